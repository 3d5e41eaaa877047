/*
 * Feeds a provider-supplied Context into AppModule.provideShopPrefs and returns the ShopPrefs it
 * builds, failing on null. No caching happens here, so repeated get() calls each reach the module.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.preferences.ShopPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShopPrefs from AppModule.provideShopPrefs, taking context from its provider on every
 * get() call.
 */
public final class AppModule_ProvideShopPrefsFactory implements Factory<ShopPrefs> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideShopPrefsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ShopPrefs get() {
    return provideShopPrefs(module, contextProvider.get());
  }

  public static AppModule_ProvideShopPrefsFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideShopPrefsFactory(module, contextProvider);
  }

  /**
   * Static so the module call needs no factory instance; get() calls it with the stored module and
   * a freshly fetched context.
   */
  public static ShopPrefs provideShopPrefs(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideShopPrefs(context));
  }
}
