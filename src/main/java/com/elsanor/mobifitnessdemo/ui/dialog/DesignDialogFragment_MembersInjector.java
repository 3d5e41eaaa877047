/*
 * Static setters for the two fields DesignDialogFragment declares. The injectors of
 * RateDialogFragment and CallForPreEntryDialogFragment call them after setting the android
 * injector.
 */
package com.elsanor.mobifitnessdemo.ui.dialog;

import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

/**
 * Sets the injected fields of a DesignDialogFragment.
 */
public final class DesignDialogFragment_MembersInjector {
  private DesignDialogFragment_MembersInjector() {
  }

  public static void injectFranchisePrefs(DesignDialogFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectSpellingHelper(DesignDialogFragment instance, SpellingResHelper spellingHelper) {
    instance.spellingHelper = spellingHelper;
  }
}
