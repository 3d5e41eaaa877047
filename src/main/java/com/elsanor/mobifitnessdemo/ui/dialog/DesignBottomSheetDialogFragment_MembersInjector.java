/*
 * Static setters for three injected fields of DesignBottomSheetDialogFragment, among them a
 * dispatching injector kept in childFragmentInjector. A subclass's injector calls them, and each
 * is a direct field assignment.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;
import dagger.android.DispatchingAndroidInjector;

/**
 * Sets the injected fields of a DesignBottomSheetDialogFragment.
 */
public final class DesignBottomSheetDialogFragment_MembersInjector {
  /**
   * Private: there is no instance, only the static setters.
   */
  private DesignBottomSheetDialogFragment_MembersInjector() {
  }

  public static void injectChildFragmentInjector(DesignBottomSheetDialogFragment instance, DispatchingAndroidInjector<Object> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }

  public static void injectFranchisePrefs(DesignBottomSheetDialogFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectSpellingHelper(DesignBottomSheetDialogFragment instance, SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
