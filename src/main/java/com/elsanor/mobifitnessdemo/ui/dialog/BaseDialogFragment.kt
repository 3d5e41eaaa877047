/*
 * Turns the fragment's argument Bundle into an AlertDialog. A chained builder writes the title,
 * message, button labels, request code, cancelable flag and extra params under fixed keys. It then
 * creates the dialog class by reflection and attaches the Bundle as its arguments. When the dialog
 * is created, the fragment reads those keys back and adds only the buttons whose labels are
 * non-blank, routing each click to an overridable handler that dismisses by default. Subclasses
 * name a listener type through getListenerClass, and listener resolves it from the target
 * fragment, parent fragment or activity, so the dialog stores no listener reference.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

abstract class BaseDialogFragment<T> : DesignDialogFragment() {

    /**
     * Without arguments the dialog is not cancelable; dialogs made through BaseDialogBuilder
     * default to cancelable because its init writes true.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCancelable = arguments?.getBoolean(PARAM_CANCELABLE) ?: false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built only from arguments, so content kept anywhere other than the Bundle
        // is not shown.
        return buildDialog().create()
    }

    /**
     * Override point for the builder instance; buildDialog applies title, message and buttons to
     * whatever this returns.
     */
    open fun newDialogBuilderInstance(): AlertDialog.Builder =
        AlertDialog.Builder(requireContext())

    fun buildDialog(): AlertDialog.Builder {
        return newDialogBuilderInstance()
            .setTitle(arguments?.getString(PARAM_TITLE))
            .setMessage(arguments?.getString(PARAM_MESSAGE))
            .apply {
                // A missing label becomes an empty string, and blank labels are skipped, so the
                // button is left out entirely rather than shown empty.
                val positiveButtonText = arguments?.getString(PARAM_POSITIVE_BUTTON_TEXT).orEmpty()
                if (positiveButtonText.isNotBlank()) {
                    setPositiveButton(positiveButtonText) { _, _ -> onPositiveButtonClicked() }
                }
                val negativeButtonText = arguments?.getString(PARAM_NEGATIVE_BUTTON_TEXT).orEmpty()
                if (negativeButtonText.isNotBlank()) {
                    setNegativeButton(negativeButtonText) { _, _ -> onNegativeButtonClicked() }
                }
                val neutralButtonText = arguments?.getString(PARAM_NEUTRAL_BUTTON_TEXT).orEmpty()
                if (neutralButtonText.isNotBlank()) {
                    setNeutralButton(neutralButtonText) { _, _ -> onNeutralButtonClicked() }
                }
            }
    }

    /**
     * Default handlers only dismiss; dismissAllowingStateLoss does not throw if the click lands
     * after state was saved. Overrides should call super to keep the dismissal.
     */
    open fun onPositiveButtonClicked() {
        dismissAllowingStateLoss()
    }

    open fun onNegativeButtonClicked() {
        dismissAllowingStateLoss()
    }

    open fun onNeutralButtonClicked() {
        dismissAllowingStateLoss()
    }

    /**
     * 0 when there are no arguments or no request code was set, since getInt falls back to 0.
     */
    val requestCode: Int
        get() = arguments?.getInt(PARAM_REQUEST_CODE) ?: 0

    // Looks up the listener in the target fragment, then the parent fragment, then the activity
    @Suppress("UNCHECKED_CAST")
    val listener: T?
        get() {
            // The base implementation returns null, so listener stays null unless a subclass
            // overrides getListenerClass.
            val listenerClass: Class<T>? = getListenerClass()
            if (listenerClass == null) {
                return null
            }
            // Each cast happens only after isInstance succeeds on the same class; a null
            // targetFragment fails isInstance and the lookup falls through to the next owner.
            if (listenerClass.isInstance(targetFragment)) {
                return targetFragment as T?
            }
            if (listenerClass.isInstance(parentFragment)) {
                return parentFragment as T?
            }
            if (listenerClass.isInstance(activity)) {
                return activity as T?
            }
            return null
        }

    open fun getListenerClass(): Class<T>? {
        return null
    }

    /**
     * A fresh empty Bundle is returned when none was set, so values written into that one are not
     * kept.
     */
    val params: Bundle
        get() = arguments?.getBundle(PARAM_PARAMS) ?: Bundle()

    /**
     * T is the concrete builder subtype, so chained base setters return it and subclass-specific
     * setters can follow them.
     */
    open class BaseDialogBuilder<T : BaseDialogBuilder<T>>(
        val context: Context
    ) {

        private var targetFragment: Fragment? = null
        var args: Bundle = Bundle()

        // Writes cancelable=true into args up front; a later setCancelable(false) overwrites it.
        init {
            this.setCancelable(true)
        }

        @Suppress("UNCHECKED_CAST")
        private fun self(): T {
            return this as T
        }

        // Stored in args and read back through requestCode; build passes 0 to setTargetFragment
        // regardless of this value.
        fun setRequestCode(requestCode: Int): T {
            args.putInt(PARAM_REQUEST_CODE, requestCode)
            return self()
        }

        fun setTargetFragment(fragment: Fragment): T {
            this.targetFragment = fragment
            return self()
        }

        fun setTitle(title: String): T {
            args.putString(PARAM_TITLE, title)
            return self()
        }

        // Resource overloads resolve the string immediately with the builder's context, so the
        // fragment only stores plain text.
        fun setTitle(@StringRes title: Int): T {
            return setTitle(context.getString(title))
        }

        fun setMessage(message: String): T {
            args.putString(PARAM_MESSAGE, message)
            return self()
        }

        fun setMessage(@StringRes message: Int): T {
            return setMessage(context.getString(message))
        }

        fun setPositiveButtonText(text: String): T {
            args.putString(PARAM_POSITIVE_BUTTON_TEXT, text)
            return self()
        }

        fun setPositiveButtonText(@StringRes text: Int): T {
            return setPositiveButtonText(context.getString(text))
        }

        fun setNegativeButtonText(text: String): T {
            args.putString(PARAM_NEGATIVE_BUTTON_TEXT, text)
            return self()
        }

        fun setNegativeButtonText(@StringRes text: Int): T {
            return setNegativeButtonText(context.getString(text))
        }

        fun setNeutralButtonText(text: String): T {
            args.putString(PARAM_NEUTRAL_BUTTON_TEXT, text)
            return self()
        }

        fun setNeutralButtonText(@StringRes text: Int): T {
            return setNeutralButtonText(context.getString(text))
        }

        fun setParams(params: Bundle): T {
            args.putBundle(PARAM_PARAMS, params)
            return self()
        }

        fun setCancelable(cancelable: Boolean): T {
            args.putBoolean(PARAM_CANCELABLE, cancelable)
            return self()
        }

        // dialogClass needs an accessible no-argument constructor; reflection failures are
        // rethrown as unchecked RuntimeException. A target fragment is attached only when one was
        // set.
        fun <D : DialogFragment> build(dialogClass: Class<D>): D {
            try {
                val dialogFragment = dialogClass.newInstance()
                dialogFragment.arguments = args
                targetFragment?.let {
                    dialogFragment.setTargetFragment(it, 0)
                }
                return dialogFragment
            } catch (exception: InstantiationException) {
                throw RuntimeException(exception)
            } catch (exception: IllegalAccessException) {
                throw RuntimeException(exception)
            }
        }
    }

    companion object {

        private const val PARAM_REQUEST_CODE = "PARAM_REQUEST_CODE"
        private const val PARAM_TITLE = "PARAM_TITLE"
        private const val PARAM_MESSAGE = "PARAM_MESSAGE"
        private const val PARAM_POSITIVE_BUTTON_TEXT = "PARAM_POSITIVE_BUTTON_TEXT"
        private const val PARAM_NEGATIVE_BUTTON_TEXT = "PARAM_NEGATIVE_BUTTON_TEXT"
        private const val PARAM_NEUTRAL_BUTTON_TEXT = "PARAM_NEUTRAL_BUTTON_TEXT"
        private const val PARAM_PARAMS = "PARAM_PARAMS"
        private const val PARAM_CANCELABLE = "PARAM_CANCELABLE"
    }
}
