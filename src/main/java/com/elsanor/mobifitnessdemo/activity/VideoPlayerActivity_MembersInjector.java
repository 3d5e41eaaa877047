/*
 * Holds one Provider per injected field and, on each injectMembers call, asks every provider for a
 * value and writes it straight into the activity; whether that value is new or shared is up to the
 * provider. create builds the injector from the two providers. The per-field static setter is
 * public so that an injector of a subclass can reuse it, the way this one reuses the setter of
 * DaggerAppCompatActivity_MembersInjector for androidInjector.
 */
package com.elsanor.mobifitnessdemo.activity;

import com.elsanor.mobifitnessdemo.android.integration.VideoPlayerManager;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.DaggerAppCompatActivity_MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a VideoPlayerActivity: the inherited ones first, in class-hierarchy
 * order, then videoPlayerManager.
 */
public final class VideoPlayerActivity_MembersInjector implements MembersInjector<VideoPlayerActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider;

  private final Provider<VideoPlayerManager> videoPlayerManagerProvider;

  public VideoPlayerActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    this.androidInjectorProvider = androidInjectorProvider;
    this.videoPlayerManagerProvider = videoPlayerManagerProvider;
  }

  public static MembersInjector<VideoPlayerActivity> create(
      Provider<DispatchingAndroidInjector<Object>> androidInjectorProvider,
      Provider<VideoPlayerManager> videoPlayerManagerProvider) {
    return new VideoPlayerActivity_MembersInjector(androidInjectorProvider, videoPlayerManagerProvider);
  }

  @Override
  public void injectMembers(VideoPlayerActivity instance) {
    // Each call takes a fresh get() from both providers, so injecting the same activity twice
    // replaces both fields.
    DaggerAppCompatActivity_MembersInjector.injectAndroidInjector(instance, androidInjectorProvider.get());
    injectVideoPlayerManager(instance, videoPlayerManagerProvider.get());
  }

  public static void injectVideoPlayerManager(
      VideoPlayerActivity instance, VideoPlayerManager videoPlayerManager) {
    instance.videoPlayerManager = videoPlayerManager;
  }
}
