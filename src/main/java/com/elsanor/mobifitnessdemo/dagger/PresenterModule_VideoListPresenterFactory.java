/*
 * Creates a VideoListPresenter on each get() by fetching videoLogic and accountLogic from their
 * providers and passing them to the module's videoListPresenter method, which the static
 * videoListPresenter also calls directly with ready instances.
 */
package com.elsanor.mobifitnessdemo.dagger;

import com.elsanor.mobifitnessdemo.domain.model.logic.AccountLogic;
import com.elsanor.mobifitnessdemo.domain.model.logic.VideoLogic;
import com.elsanor.mobifitnessdemo.mvp.presenter.VideoListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies VideoListPresenter from PresenterModule.videoListPresenter, taking videoLogic and
 * accountLogic from their providers on every get() call.
 */
public final class PresenterModule_VideoListPresenterFactory implements Factory<VideoListPresenter> {
  private final PresenterModule module;

  private final Provider<VideoLogic> videoLogicProvider;

  private final Provider<AccountLogic> accountLogicProvider;

  public PresenterModule_VideoListPresenterFactory(
      PresenterModule module, Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    this.module = module;
    this.videoLogicProvider = videoLogicProvider;
    this.accountLogicProvider = accountLogicProvider;
  }

  @Override
  public VideoListPresenter get() {
    // The module method takes videoLogic first, then accountLogic, the reverse of the
    // AccountLogic-first order used by the other presenter factories here; keep that order if the
    // signature changes.
    return videoListPresenter(module, videoLogicProvider.get(), accountLogicProvider.get());
  }

  public static PresenterModule_VideoListPresenterFactory create(
      PresenterModule module, Provider<VideoLogic> videoLogicProvider,
      Provider<AccountLogic> accountLogicProvider) {
    return new PresenterModule_VideoListPresenterFactory(module, videoLogicProvider, accountLogicProvider);
  }

  public static VideoListPresenter videoListPresenter(
      PresenterModule instance, VideoLogic videoLogic, AccountLogic accountLogic) {
    // A null return from the module triggers a NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(instance.videoListPresenter(videoLogic, accountLogic));
  }
}
