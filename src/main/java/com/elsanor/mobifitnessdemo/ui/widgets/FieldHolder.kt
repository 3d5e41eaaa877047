/*
 * Binds one TextView form field to a customer record through caller-supplied lambdas. applyData
 * and setValueToCustomer are stored for the caller to run in each direction, applyScheme lets a
 * CustomerScheme adjust this holder, and check runs the validator and shows an error when it
 * fails. Enabled and visible state are copied onto any linked views, and the required flag appears
 * as a suffix on the hint.
 */
package com.elsanor.mobifitnessdemo.ui.widgets

import android.view.View
import android.widget.TextView
import com.elsanor.mobifitnessdemo.api.models.Customer
import com.elsanor.mobifitnessdemo.database.CustomerScheme
import com.elsanor.mobifitnessdemo.utils.info.InfoId

class FieldHolder(
        val field: TextView,
        val infoId: InfoId,
        val applyData: (Customer) -> Unit = {},
        private val applyScheme: ((CustomerScheme, FieldHolder) -> Unit)? = null,
        isEnabled: Boolean = true,
        isRequired: Boolean = false,
        var isUsed: Boolean = true,
        val setValueToCustomer: (Customer) -> Unit = {},
        val tag: String = "",
        private val linkedViews: List<View>? = null,
        private val errorMessageProvider: () -> String = { "" },
        private val checker: () -> Boolean = { field.text.isNotBlank() }
) {
    companion object {
        private const val REQUIRE_SUFFIX = " *"
    }

    // The error text is set only on failure. A passing check leaves any earlier error in place, so
    // clearError must be called to remove it.
    fun check(): Boolean {
        val result = checker()
        if (!result) {
            field.error = errorMessageProvider()
        }

        return result
    }

    fun clearError() {
        field.error = null
    }

    // The getter reads the view, so direct changes to the view show up here, and the constructor
    // value is applied to the view at construction.
    var isEnabled: Boolean = isEnabled
        get() = this.field.isEnabled
        set(enabled) {
            field = enabled
            this.field.isEnabled = enabled
            linkedViews?.forEach { it.isEnabled = enabled }
        }

    // Runs the setter so the view and linked views take the constructor value; setting the backing
    // field alone would not touch them.
    init {
        this.isEnabled = isEnabled
    }

    var isRequired: Boolean = isRequired
        set(required) {
            field = required

            // The suffix is stripped before it is added again, so setting required twice on hint
            // "Name" still gives "Name *", not "Name * *".
            with(this.field) {
                hint.let {
                    if (it.endsWith(REQUIRE_SUFFIX)) {
                        hint = it.removeSuffix(REQUIRE_SUFFIX)
                    }
                }

                if (required) {
                    hint = "$hint$REQUIRE_SUFFIX"
                }
            }
        }

    // Other names of isUsed and isRequired; their setters get their own JVM names, since
    // setUsed and setRequired already belong to isUsed and isRequired.
    var used: Boolean
        get() = isUsed
        @JvmName("setUsedValue")
        set(value) {
            isUsed = value
        }

    var required: Boolean
        get() = isRequired
        @JvmName("setRequiredValue")
        set(value) {
            isRequired = value
        }

    // Hiding uses GONE, so the field and its linked views give up their layout space; an INVISIBLE
    // field also reads as not visible.
    var isVisible: Boolean
        get() = this.field.visibility == View.VISIBLE
        set(visible) {
            val visibility = if (visible) View.VISIBLE else View.GONE
            this.field.visibility = visibility
            linkedViews?.forEach { it.visibility = visibility }
        }

    fun applyScheme(customerScheme: CustomerScheme) {
        applyScheme?.invoke(customerScheme, this)
    }
}
