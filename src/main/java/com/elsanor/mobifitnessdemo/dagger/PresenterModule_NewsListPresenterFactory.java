/*
 * Feeds two dependencies into the module's newsListPresenter. Construction stores the module and
 * providers, get() resolves account logic then news logic, and the static newsListPresenter helper
 * calls the module and refuses a null result.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.NewsLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.NewsListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies NewsListPresenter from PresenterModule.newsListPresenter, taking accountLogic and
 * newsLogic from their providers on every get() call.
 */
public final class PresenterModule_NewsListPresenterFactory implements Factory<NewsListPresenter> {
  /**
   * Module instance used for every presenter this factory returns.
   */
  private final PresenterModule module;

  private final Provider<AccountLogic> accountLogicProvider;

  private final Provider<NewsLogic> newsLogicProvider;

  public PresenterModule_NewsListPresenterFactory(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    this.module = module;
    this.accountLogicProvider = accountLogicProvider;
    this.newsLogicProvider = newsLogicProvider;
  }

  /**
   * No result is kept, so each call asks the module again, and the providers decide whether
   * dependencies are fresh or shared.
   */
  @Override
  public NewsListPresenter get() {
    return newsListPresenter(module, accountLogicProvider.get(), newsLogicProvider.get());
  }

  public static PresenterModule_NewsListPresenterFactory create(
      PresenterModule module, Provider<AccountLogic> accountLogicProvider,
      Provider<NewsLogic> newsLogicProvider) {
    return new PresenterModule_NewsListPresenterFactory(module, accountLogicProvider, newsLogicProvider);
  }

  /**
   * Callable without a factory; a null from the module raises NullPointerException.
   */
  public static NewsListPresenter newsListPresenter(
      PresenterModule instance, AccountLogic accountLogic, NewsLogic newsLogic) {
    return Preconditions.checkNotNullFromProvides(instance.newsListPresenter(accountLogic, newsLogic));
  }
}
