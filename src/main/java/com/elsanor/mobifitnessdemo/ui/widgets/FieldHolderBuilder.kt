/*
 * Collects FieldHolder settings in mutable properties that can be changed after construction.
 * build then passes them, in the constructor's order, to a new FieldHolder.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolderBuilder(
        val field: TextView,
        val infoId: InfoId,
        var tag: String = "",
        applyData: (Customer) -> Unit,
        applyScheme: ((CustomerScheme, FieldHolder) -> Unit)? = null,
        var isEnabled: Boolean = true,
        var isUsed: Boolean = true,
        var isRequired: Boolean = false,
        setValueToCustomer: (Customer) -> Unit = { },
        var linkedViews: List<View>? = null,
        var errorMessageProvider: () -> String = { "" },
        var checker: () -> Boolean = { field.text.isNotBlank() }
) {

    // These lambdas are plain constructor parameters redeclared as vars, so they too can be
    // replaced before build.
    var applyData: (Customer) -> Unit = applyData
    var applyScheme: ((CustomerScheme, FieldHolder) -> Unit)? = applyScheme
    var setValueToCustomer: (Customer) -> Unit = setValueToCustomer

    // Each call makes a new holder from the current values. The holder's init then applies
    // isEnabled to the views.
    fun build() = FieldHolder(
            field,
            infoId,
            applyData,
            applyScheme,
            isEnabled,
            isRequired,
            isUsed,
            setValueToCustomer,
            tag,
            linkedViews,
            errorMessageProvider,
            checker
    )
}
