/*
 * Exposes AppModule.provideMoneyFormatFactory through Dagger; the MoneyFormatFactory it returns is
 * an app type, separate from the Dagger Factory interface this class implements. Each get()
 * fetches a Context, calls the module and rejects null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.domain.model.utils.MoneyFormatFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies MoneyFormatFactory from AppModule.provideMoneyFormatFactory, taking context from its
 * provider on every get() call.
 */
public final class AppModule_ProvideMoneyFormatFactoryFactory implements Factory<MoneyFormatFactory> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideMoneyFormatFactoryFactory(
      AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public MoneyFormatFactory get() {
    return provideMoneyFormatFactory(module, contextProvider.get());
  }

  public static AppModule_ProvideMoneyFormatFactoryFactory create(
      AppModule module, Provider<Context> contextProvider) {
    return new AppModule_ProvideMoneyFormatFactoryFactory(module, contextProvider);
  }

  public static MoneyFormatFactory provideMoneyFormatFactory(AppModule instance, Context context) {
    // The Context is passed on unchanged; how it shapes the returned MoneyFormatFactory is decided
    // in AppModule, not here.
    return Preconditions.checkNotNullFromProvides(instance.provideMoneyFormatFactory(context));
  }
}
