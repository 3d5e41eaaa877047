package com.elsanor.mobifitnessdemo.android.integration.platform;

import dagger.internal.Factory;

/**
 * Dagger factory that builds a new PlatformVideoPlayerManager, which needs no dependencies, each
 * time get() is called.
 */
public final class PlatformVideoPlayerManager_Factory implements Factory<PlatformVideoPlayerManager> {
  @Override
  public PlatformVideoPlayerManager get() {
    return newInstance();
  }

  public static PlatformVideoPlayerManager_Factory create() {
    return new PlatformVideoPlayerManager_Factory();
  }

  public static PlatformVideoPlayerManager newInstance() {
    return new PlatformVideoPlayerManager();
  }
}
