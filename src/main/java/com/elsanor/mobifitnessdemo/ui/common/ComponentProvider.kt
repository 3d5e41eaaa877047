package com.elsanor.mobifitnessdemo.ui.common

import android.os.Bundle

/**
 * Makes the fragment of a design component, for a screen, with the component's arguments.
 */
interface ComponentProvider {
    fun createDesignFragment(screen: String, id: String, bundle: Bundle?): DesignFragment
}
