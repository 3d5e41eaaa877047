/*
 * Shows a list of strings as a single-choice dialog and reports the tapped index to a host
 * callback. newInstance packs the dialog id, the items and the preselected index into the
 * arguments bundle, and onCreateDialog reads them back through the param getters to build the
 * list. A tap calls onPositiveButtonClicked with the index and then closes the dialog, while
 * Cancel closes it with no result.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.appcompat.app.AlertDialog
import com.elsanor.mobifitnessdemo.R

class SingleChoiceDialogFragment : DesignDialogFragment() {

    interface OnFragmentListener {
        fun onSingleChoiceDialogResult(dialogId: Int, selectedItem: Int)
    }

    companion object {
        private const val PARAM_DIALOG_ID = "PARAM_DIALOG_ID"
        private const val PARAM_ITEMS = "PARAM_ITEMS"
        private const val PARAM_SELECTED_ITEM = "PARAM_SELECTED_ITEM"

        fun newInstance(dialogId: Int, items: List<String>, selectedItem: Int): SingleChoiceDialogFragment {
            return SingleChoiceDialogFragment().apply {
                val args = Bundle()
                args.putInt(PARAM_DIALOG_ID, dialogId)
                args.putStringArrayList(PARAM_ITEMS, ArrayList(items))
                args.putInt(PARAM_SELECTED_ITEM, selectedItem)
                arguments = args
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Throws if the fragment is not attached to a context when the dialog is built.
        val context = context!!
        val adapter = DesignArrayAdapter(context, R.layout.design_single_choice_dialog_item, paramItems)
        // There is no positive button: tapping a row both reports and closes, so the callback
        // fires at most once per dialog.
        return AlertDialog.Builder(context)
            .setSingleChoiceItems(adapter, paramSelectedItem) { _, which ->
                onPositiveButtonClicked(which)
                dismiss()
            }
            .setNegativeButton(R.string.cancel) { _, _ -> dismiss() }
            .create()
    }

    /**
     * Each getter re-reads the bundle on every access; with no arguments the list is empty and the
     * checked index is -1, which leaves no row checked.
     */
    private val paramItems: List<String> get() = arguments?.getStringArrayList(PARAM_ITEMS) ?: emptyList()
    private val paramSelectedItem: Int get() = arguments?.getInt(PARAM_SELECTED_ITEM) ?: -1
    private val paramDialogId: Int get() = arguments?.getInt(PARAM_DIALOG_ID) ?: 0

    private fun onPositiveButtonClicked(selectedItem: Int) {
        // The result goes to the activity, else the parent fragment, else the target fragment
        val listener: OnFragmentListener = when {
            // The first match wins; if none of the three implements the interface, the tap is
            // dropped, but the dialog is still dismissed.
            activity is OnFragmentListener -> activity as OnFragmentListener
            parentFragment is OnFragmentListener -> parentFragment as OnFragmentListener
            targetFragment is OnFragmentListener -> targetFragment as OnFragmentListener
            else -> return
        }
        listener.onSingleChoiceDialogResult(paramDialogId, selectedItem)
    }

    /**
     * The view built by the base adapter is passed through withPalette before it is returned, for
     * every row.
     */
    inner class DesignArrayAdapter(context: Context, resource: Int, items: List<String>) : ArrayAdapter<String>(context, resource, items) {

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent).withPalette()
        }
    }
}
