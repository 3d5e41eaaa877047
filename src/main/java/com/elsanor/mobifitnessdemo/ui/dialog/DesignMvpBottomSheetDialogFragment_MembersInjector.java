package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.mvp.Presenter;

/**
 * Sets the presenter of a DesignMvpBottomSheetDialogFragment (raw types, as the component code passes a Presenter).
 */
public final class DesignMvpBottomSheetDialogFragment_MembersInjector {
  private DesignMvpBottomSheetDialogFragment_MembersInjector() {
  }

  public static void injectPresenter(DesignMvpBottomSheetDialogFragment instance, Presenter presenter) {
    instance.presenter = presenter;
  }
}
