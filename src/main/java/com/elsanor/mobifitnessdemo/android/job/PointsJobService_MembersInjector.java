/*
 * Keeps the provider of accountLogic and, in injectMembers, writes provider.get() into the job
 * service; create wraps the provider, and injectAccountLogic sets the field from any value, so it
 * can also be called without this injector.
 */
package com.elsanor.mobifitnessdemo.android.job;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected fields of a PointsJobService: accountLogic.
 */
public final class PointsJobService_MembersInjector implements MembersInjector<PointsJobService> {
  private final Provider<AccountLogic> accountLogicProvider;

  public PointsJobService_MembersInjector(Provider<AccountLogic> accountLogicProvider) {
    this.accountLogicProvider = accountLogicProvider;
  }

  public static MembersInjector<PointsJobService> create(
      Provider<AccountLogic> accountLogicProvider) {
    return new PointsJobService_MembersInjector(accountLogicProvider);
  }

  @Override
  public void injectMembers(PointsJobService instance) {
    injectAccountLogic(instance, accountLogicProvider.get());
  }

  public static void injectAccountLogic(PointsJobService instance, AccountLogic accountLogic) {
    // Each injection replaces the field with the provider's current value.
    instance.accountLogic = accountLogic;
  }
}
