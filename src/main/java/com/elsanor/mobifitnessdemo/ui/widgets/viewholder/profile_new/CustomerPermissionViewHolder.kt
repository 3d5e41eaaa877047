/*
 * Shows one permission as a labelled switch whose title, enabled state and checked state come from
 * dataProvider. User toggles are passed back through onCheckedChanged together with the position.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.profile_new

import android.view.View

import androidx.appcompat.widget.SwitchCompat

import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.mvp.viewmodel.ProfileRelativeSettingsViewModel
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class CustomerPermissionViewHolder(
    view: View,
    private val dataProvider: (dataPosition: Int) -> ProfileRelativeSettingsViewModel.Permission,
    private val onCheckedChanged: (dataPosition: Int, checked: Boolean) -> Unit
) : SimpleRecyclerViewHolder(view) {

    private val permissionSwitch = view.findViewById<SwitchCompat>(R.id.permissionSwitch)

    init {
        // Only report changes that differ from the bound state
        permissionSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked != dataProvider(dataPosition).allowed)
                onCheckedChanged(dataPosition, isChecked)
        }
    }

    override fun applyData(dataPosition: Int) {
        super.applyData(dataPosition)
        val data = dataProvider(dataPosition)
        permissionSwitch.text = data.title
        permissionSwitch.isEnabled = data.enabled
        // Setting isChecked here fires the listener from init, but because the new value equals
        // data.allowed, the comparison there keeps this bind from being reported as a user toggle.
        permissionSwitch.isChecked = data.allowed
    }
}
