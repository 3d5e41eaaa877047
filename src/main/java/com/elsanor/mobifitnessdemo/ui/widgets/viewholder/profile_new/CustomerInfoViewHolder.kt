/*
 * Binds the customer's profile header: name, club, phone and card barcode are read from
 * dataProvider for the bound position on each applyData. The phone is shown only through the
 * optional phoneFormatter. Click listeners are attached in init only when the matching callback is
 * supplied, so without them the account area and card field get no click handling.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View
import android.widget.TextView

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileNewViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerInfoViewHolder(
    view: View,
    private val dataProvider: (dataPosition: Int) -> ProfileNewViewModel.CustomerInfo,
    private val phoneFormatter: ((phone: String) -> String)? = null,
    private val onInfoClickListener: ((dataPosition: Int) -> Unit)? = null,
    private val onCardClickListener: ((dataPosition: Int) -> Unit)? = null
) : SimpleRecyclerViewHolder(view) {

    private val profileAccountLayout: View = view.findViewById(R.id.profileAccountLayout)

    private val profileNameView: TextView = view.findViewById(R.id.profileNameView)

    private val profileClubView: TextView = view.findViewById(R.id.profileClubView)

    private val profilePhoneView: TextView = view.findViewById(R.id.profilePhoneView)

    private val profileCardView: TextView = view.findViewById(R.id.profileCardView)

    init {
        // The check runs once at construction, so supplying a callback later has no effect on this
        // holder.
        if (onInfoClickListener != null) {
            profileAccountLayout.setOnClickListener { onInfoClickListener.invoke(dataPosition) }
        }
        if (onCardClickListener != null) {
            profileCardView.setOnClickListener { onCardClickListener.invoke(dataPosition) }
        }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val data = dataProvider(dataPosition)
        profileNameView.text = data.fullName
        profileClubView.text = data.clubTitle
        // With phoneFormatter null the safe call yields null, which leaves the phone view empty.
        profilePhoneView.text = phoneFormatter?.invoke(data.phone)
        profileCardView.setTextOrHide(data.barcode)
    }
}
