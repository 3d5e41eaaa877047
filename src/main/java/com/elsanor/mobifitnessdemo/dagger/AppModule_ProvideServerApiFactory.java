/*
 * Supplies ServerApi by gathering four dependencies (ServerPrefs, DatabaseHelper,
 * HttpErrorHandlerAdapter and Context) from their providers. It passes them to
 * AppModule.provideServerApi, and checkNotNullFromProvides throws if the module returns null. The
 * HttpErrorHandlerAdapter provider may be backed by the factory for that binding, so an adapter is
 * built as part of the API. The factory keeps no result, so each get builds whatever the module
 * returns afresh.
 */
package com.elsanor.mobifitnessdemo.dagger;

import android.content.Context;

import com.elsanor.mobifitnessdemo.api.network.HttpErrorHandlerAdapter;
import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.database.DatabaseHelper;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideServerApiFactory implements Factory<ServerApi> {
  private final AppModule module;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<DatabaseHelper> dbProvider;

  private final Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider;

  private final Provider<Context> contextProvider;

  public AppModule_ProvideServerApiFactory(AppModule module,
      Provider<ServerPrefs> serverPrefsProvider, Provider<DatabaseHelper> dbProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.serverPrefsProvider = serverPrefsProvider;
    this.dbProvider = dbProvider;
    this.httpErrorHandlerAdapterProvider = httpErrorHandlerAdapterProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ServerApi get() {
    // The four providers are asked in parameter order on every call, and any one of them failing
    // stops the API from being built.
    return provideServerApi(module, serverPrefsProvider.get(), dbProvider.get(), httpErrorHandlerAdapterProvider.get(), contextProvider.get());
  }

  public static AppModule_ProvideServerApiFactory create(AppModule module,
      Provider<ServerPrefs> serverPrefsProvider, Provider<DatabaseHelper> dbProvider,
      Provider<HttpErrorHandlerAdapter> httpErrorHandlerAdapterProvider,
      Provider<Context> contextProvider) {
    return new AppModule_ProvideServerApiFactory(module, serverPrefsProvider, dbProvider, httpErrorHandlerAdapterProvider, contextProvider);
  }

  public static ServerApi provideServerApi(AppModule instance, ServerPrefs serverPrefs, DatabaseHelper db, HttpErrorHandlerAdapter httpErrorHandlerAdapter, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideServerApi(serverPrefs, db, httpErrorHandlerAdapter, context));
  }
}
