/*
 * Fills the registration card field with the card from the fragment arguments, or with the
 * customer's card when there is no such argument; the fragment's view must exist, or this throws.
 */
package com.elsanor.mobifitnessdemo.ui.fragment

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.ui.widgets.AppMaterialEditText4

class RegistrationFragmentCardFieldDataApplier(private val fragment: RegistrationFragment) : Function1<Customer, Unit> {

    override fun invoke(customer: Customer) {
        val card = fragment.arguments?.getString("card") ?: customer.card
        fragment.view!!.findViewById<AppMaterialEditText4>(R.id.registrationCardField).setText(card)
    }

}
