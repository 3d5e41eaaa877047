package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.mvp.Presenter;

/**
 * Sets the presenter of a DesignMvpFragment (raw types, as the component code passes a Presenter).
 */
public final class DesignMvpFragment_MembersInjector {
  private DesignMvpFragment_MembersInjector() {
  }

  public static void injectPresenter(DesignMvpFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
