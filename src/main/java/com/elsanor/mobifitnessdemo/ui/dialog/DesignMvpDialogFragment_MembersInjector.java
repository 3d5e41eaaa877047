package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.mvp.Presenter;

/**
 * Sets the presenter of a DesignMvpDialogFragment (raw types, as the component code passes a Presenter).
 */
public final class DesignMvpDialogFragment_MembersInjector {
  private DesignMvpDialogFragment_MembersInjector() {
  }

  public static void injectPresenter(DesignMvpDialogFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
