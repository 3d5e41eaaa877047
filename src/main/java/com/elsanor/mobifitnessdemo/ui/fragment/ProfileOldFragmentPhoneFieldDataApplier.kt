/*
 * Writes a customer's phone into the profile phone field of the fragment's view, after the
 * fragment's phone helper has turned it into the full formatted number.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import android.view.View
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.ui.widgets.AppUnderlinedTextView

class ProfileOldFragmentPhoneFieldDataApplier(private val fragment: ProfileOldFragment) : (Customer) -> Unit {
    override fun invoke(customer: Customer) {
        val fullPhoneFormatted = fragment.phoneHelper.getFullPhoneFormatted(customer.phone)
        // If the fragment has no view or the field is absent, the cast to a non-null widget type
        // throws, so this must run only while the view exists.
        val phoneField = fragment.view?.findViewById<View>(R.id.profileOldPhoneField) as AppUnderlinedTextView
        phoneField.text = fullPhoneFormatted
    }
}
