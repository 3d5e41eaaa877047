/*
 * Builds PushNotificationManagerImpl from three providers: get() pulls context, appPrefs and
 * tokenProvider and passes them to newInstance in constructor order, so a new manager comes out of
 * every get(). create and newInstance are static, so callers can build the factory from providers,
 * or the manager from values already in hand, without going through get().
 */
package com.elsanor.mobifitnessdemo.android.integration.impl;

import android.content.Context;

import com.elsanor.mobifitnessdemo.android.integration.PushNotificationManager;
import com.elsanor.mobifitnessdemo.domain.model.preferences.AppPrefs;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory that builds a new PushNotificationManagerImpl from context, appPrefs and
 * tokenProvider each time get() is called.
 */
public final class PushNotificationManagerImpl_Factory implements Factory<PushNotificationManagerImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<AppPrefs> appPrefsProvider;

  private final Provider<PushNotificationManager.TokenProvider> tokenProviderProvider;

  public PushNotificationManagerImpl_Factory(
      Provider<Context> contextProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<PushNotificationManager.TokenProvider> tokenProviderProvider) {
    this.contextProvider = contextProvider;
    this.appPrefsProvider = appPrefsProvider;
    this.tokenProviderProvider = tokenProviderProvider;
  }

  @Override
  public PushNotificationManagerImpl get() {
    // The providers are read on each call, in the order context, appPrefs, tokenProvider; with a
    // provider that builds anew, each manager gets its own tokenProvider.
    return newInstance(contextProvider.get(), appPrefsProvider.get(), tokenProviderProvider.get());
  }

  public static PushNotificationManagerImpl_Factory create(
      Provider<Context> contextProvider, Provider<AppPrefs> appPrefsProvider,
      Provider<PushNotificationManager.TokenProvider> tokenProviderProvider) {
    return new PushNotificationManagerImpl_Factory(contextProvider, appPrefsProvider, tokenProviderProvider);
  }

  public static PushNotificationManagerImpl newInstance(
      Context context, AppPrefs appPrefs, PushNotificationManager.TokenProvider tokenProvider) {
    return new PushNotificationManagerImpl(context, appPrefs, tokenProvider);
  }
}
