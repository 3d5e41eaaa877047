/*
 * Static setters, one per injected field of DesignFragment. Each is a plain assignment with no
 * check of its own. A subclass's members injector calls them with values from its providers, so
 * each field declared on DesignFragment is written in one place.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import com.elsanor.mobifitnessdemo.domain.model.preferences.AccountPrefs;
import com.elsanor.mobifitnessdemo.domain.model.preferences.CustomerProperties;
import com.elsanor.mobifitnessdemo.domain.model.preferences.FranchisePrefs;
import com.elsanor.mobifitnessdemo.domain.model.utils.SpellingResHelper;

/**
 * Sets the injected fields of a DesignFragment; the injectors of the component fragments call these.
 */
public final class DesignFragment_MembersInjector {
  /**
   * Private, so the class is never instantiated and only its static setters are used.
   */
  private DesignFragment_MembersInjector() {
  }

  public static void injectFranchisePrefs(DesignFragment instance, FranchisePrefs franchisePrefs) {
    instance.franchisePrefs = franchisePrefs;
  }

  public static void injectAccountPrefs(DesignFragment instance, AccountPrefs accountPrefs) {
    instance.accountPrefs = accountPrefs;
  }

  public static void injectCustomerProperties(DesignFragment instance, CustomerProperties customerProperties) {
    instance.customerProperties = customerProperties;
  }

  public static void injectSpellingResHelper(DesignFragment instance, SpellingResHelper spellingResHelper) {
    instance.spellingResHelper = spellingResHelper;
  }
}
