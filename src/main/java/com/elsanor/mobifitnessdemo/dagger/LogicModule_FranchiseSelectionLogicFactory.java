/*
 * Adapts LogicModule.franchiseSelectionLogic to the Factory interface. The module and providers
 * for ServerApi, ServerPrefs and CustomerProperties are stored at construction. get() resolves the
 * three in that order and passes them to the static franchiseSelectionLogic method, which calls
 * the module and null-checks its result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.api.network.ServerApi;
import com.elsanor.mobifitnessdemo.domain.model.logic.FranchiseSelectionLogic;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.ServerPrefs;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies FranchiseSelectionLogic from LogicModule.franchiseSelectionLogic, taking serverApi,
 * serverPrefs and customerProperties from their providers on every get() call.
 */
public final class LogicModule_FranchiseSelectionLogicFactory implements Factory<FranchiseSelectionLogic> {
  private final LogicModule module;

  private final Provider<ServerApi> serverApiProvider;

  private final Provider<ServerPrefs> serverPrefsProvider;

  private final Provider<CustomerProperties> customerPropertiesProvider;

  /**
   * Only keeps the references; no provider is called until get(), so constructing the factory
   * resolves none of its dependencies.
   */
  public LogicModule_FranchiseSelectionLogicFactory(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    this.module = module;
    this.serverApiProvider = serverApiProvider;
    this.serverPrefsProvider = serverPrefsProvider;
    this.customerPropertiesProvider = customerPropertiesProvider;
  }

  @Override
  public FranchiseSelectionLogic get() {
    // Each of the three providers is asked exactly once per call; if one throws, later providers
    // are not asked and the module is not called.
    return franchiseSelectionLogic(module, serverApiProvider.get(), serverPrefsProvider.get(), customerPropertiesProvider.get());
  }

  public static LogicModule_FranchiseSelectionLogicFactory create(
      LogicModule module, Provider<ServerApi> serverApiProvider,
      Provider<ServerPrefs> serverPrefsProvider,
      Provider<CustomerProperties> customerPropertiesProvider) {
    return new LogicModule_FranchiseSelectionLogicFactory(module, serverApiProvider, serverPrefsProvider, customerPropertiesProvider);
  }

  public static FranchiseSelectionLogic franchiseSelectionLogic(
      LogicModule instance, ServerApi serverApi, ServerPrefs serverPrefs,
      CustomerProperties customerProperties) {
    // Returns the module's object unchanged unless it is null, in which case NullPointerException
    // is thrown.
    return Preconditions.checkNotNullFromProvides(instance.franchiseSelectionLogic(serverApi, serverPrefs, customerProperties));
  }
}
