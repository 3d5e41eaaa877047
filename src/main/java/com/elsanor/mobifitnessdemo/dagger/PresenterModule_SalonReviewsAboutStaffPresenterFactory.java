/*
 * Produces a SalonStaffCommentsPresenter by resolving an AccountLogic and a
 * SalonStaffCommentDataSource from providers on each get(). It passes them, in that order, with
 * the stored module to PresenterModule.salonReviewsAboutStaffPresenter, and rejects a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.SalonStaffCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.SalonStaffCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies SalonStaffCommentsPresenter from PresenterModule.salonReviewsAboutStaffPresenter, taking
 * accountLogic and staffCommentDataSource from their providers on every get() call.
 */
public final class PresenterModule_SalonReviewsAboutStaffPresenterFactory implements Factory<SalonStaffCommentsPresenter> {
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  /**
   * Asked once per get() call; nothing is fetched from it at construction.
   */
  private final Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider;

  public PresenterModule_SalonReviewsAboutStaffPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.staffCommentDataSourceProvider = staffCommentDataSourceProvider;
  }

  @Override
  public SalonStaffCommentsPresenter get() {
    // accountLogicProvider is called before staffCommentDataSourceProvider, which matches the
    // parameter order of the module method.
    return salonReviewsAboutStaffPresenter(module, accountLogicProvider.get(), staffCommentDataSourceProvider.get());
  }

  /**
   * Builds the factory with the same arguments, in the same order, as the constructor.
   */
  public static PresenterModule_SalonReviewsAboutStaffPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<SalonStaffCommentDataSource> staffCommentDataSourceProvider) {
    return new PresenterModule_SalonReviewsAboutStaffPresenterFactory(module, accountLogicProvider, staffCommentDataSourceProvider);
  }

  public static SalonStaffCommentsPresenter salonReviewsAboutStaffPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      SalonStaffCommentDataSource staffCommentDataSource) {
    // A null return from the module method ends in NullPointerException; any other result is
    // passed straight back.
    return Preconditions.checkNotNullFromProvides(instance.salonReviewsAboutStaffPresenter(accountLogic, staffCommentDataSource));
  }
}
