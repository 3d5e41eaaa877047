/*
 * Builds a ShareVideoPresenter each time get() is called, resolving a VideoLogic and then an
 * AccountLogic from providers. Both go to PresenterModule.shareVideoPresenter, and a null result
 * is rejected.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.ShareVideoPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies ShareVideoPresenter from PresenterModule.shareVideoPresenter, taking videoLogic and
 * accountLogic from their providers on every get() call.
 */
public final class PresenterModule_ShareVideoPresenterFactory implements Factory<ShareVideoPresenter> {
  /**
   * Module on which shareVideoPresenter is invoked; fixed after construction.
   */
  private final PresenterModule module;

  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_ShareVideoPresenterFactory(
      PresenterModule module, Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public ShareVideoPresenter get() {
    // videoLogicProvider is called before accountLogicProvider; if it throws, the account logic is
    // never requested.
    return shareVideoPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_ShareVideoPresenterFactory create(
      PresenterModule module, Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_ShareVideoPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static ShareVideoPresenter shareVideoPresenter(
      PresenterModule instance, VideoLogic videoLogic, AccountLogic accountLogic) {
    // checkNotNullFromProvides throws NullPointerException for a null presenter from the module
    // and otherwise returns it unchanged.
    return Preconditions.checkNotNullFromProvides(instance.shareVideoPresenter(videoLogic, accountLogic));
  }
}
