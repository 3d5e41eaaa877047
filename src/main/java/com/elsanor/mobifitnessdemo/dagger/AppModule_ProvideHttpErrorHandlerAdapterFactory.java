/*
 * Supplies HttpErrorHandlerAdapter by calling AppModule.provideHttpErrorHandlerAdapter, which
 * takes no dependencies. Each get calls the module again, and a null from the module is rejected
 * by checkNotNullFromProvides.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvideHttpErrorHandlerAdapterFactory implements Factory<HttpErrorHandlerAdapter> {
  private final AppModule module;

  public AppModule_ProvideHttpErrorHandlerAdapterFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public HttpErrorHandlerAdapter get() {
    return provideHttpErrorHandlerAdapter(module);
  }

  public static AppModule_ProvideHttpErrorHandlerAdapterFactory create(AppModule module) {
    return new AppModule_ProvideHttpErrorHandlerAdapterFactory(module);
  }

  public static HttpErrorHandlerAdapter provideHttpErrorHandlerAdapter(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideHttpErrorHandlerAdapter());
  }
}
