/*
 * Defers all work to get(); until then only the module and two providers are held. Each get() asks
 * both providers again before delegating to the module through the static helper, which rejects
 * null.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewsDetailsPresenter from PresenterModule.newsDetailsPresenter, taking accountLogic and
 * newsLogic from their providers on every get() call.
 */
public final class PresenterModule_NewsDetailsPresenterFactory implements Factory<NewsDetailsPresenter> {
  /**
   * Module providing newsDetailsPresenter; read on every get().
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsDetailsPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  /**
   * Account logic is resolved before news logic; if either provider throws, the module method is
   * never reached.
   */
  @Override
  public NewsDetailsPresenter get() {
    return newsDetailsPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  /**
   * Returns a new factory each call; no provider is touched here.
   */
  public static PresenterModule_NewsDetailsPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsDetailsPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  /**
   * Throws NullPointerException when the module's newsDetailsPresenter returns null.
   */
  public static NewsDetailsPresenter newsDetailsPresenter(
      PresenterModule instance, AccountLogic accountLogic, NewsLogic newsLogic) {
    return Preconditions.checkNotNullFromProvides(instance.newsDetailsPresenter(accountLogic, newsLogic));
  }
}
