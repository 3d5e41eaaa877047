/*
 * Holds a module and two providers that get() resolves on each call. The resolved values go
 * through the static instructorCommentsPresenter helper, which delegates to the module and refuses
 * a null result. Nothing is cached between calls.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.datasource.FranchiseCommentDataSource;
import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.InstructorCommentsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies InstructorCommentsPresenter from PresenterModule.instructorCommentsPresenter, taking
 * accountLogic and franchiseCommentDataSource from their providers on every get() call.
 */
public final class PresenterModule_InstructorCommentsPresenterFactory implements Factory<InstructorCommentsPresenter> {
  /**
   * Owner of the instructorCommentsPresenter method; the factory calls it on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider;

  public PresenterModule_InstructorCommentsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.franchiseCommentDataSourceProvider = franchiseCommentDataSourceProvider;
  }

  /**
   * Account logic is resolved before the comment data source because arguments are evaluated left
   * to right.
   */
  @Override
  public InstructorCommentsPresenter get() {
    return instructorCommentsPresenter(module, accountLogicProvider.get(), franchiseCommentDataSourceProvider.get());
  }

  /**
   * Builds a fresh factory around the given module and providers without resolving any provider
   * yet.
   */
  public static PresenterModule_InstructorCommentsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<FranchiseCommentDataSource> franchiseCommentDataSourceProvider) {
    return new PresenterModule_InstructorCommentsPresenterFactory(module, accountLogicProvider, franchiseCommentDataSourceProvider);
  }

  /**
   * Throws NullPointerException if the module returns null, so the result is always non-null when
   * the method returns.
   */
  public static InstructorCommentsPresenter instructorCommentsPresenter(
      PresenterModule instance, AccountLogic accountLogic,
      FranchiseCommentDataSource franchiseCommentDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.instructorCommentsPresenter(accountLogic, franchiseCommentDataSource));
  }
}
