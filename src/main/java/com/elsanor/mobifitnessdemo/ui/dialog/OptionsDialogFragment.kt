/*
 * Dialog that shows a list of strings and reports the index of the tapped row to an
 * OptionsDialogListener. OptionsDialogBuilder.setItems puts the strings into the argument bundle
 * and build creates the fragment from it. onCreateDialog reads them back into an adapter that
 * passes each row view through withPalette.
 */
package com.elsanor.mobifitnessdemo.ui.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.elsanor.mobifitnessdemo.R

class OptionsDialogFragment : BaseDialogFragment<OptionsDialogFragment.OptionsDialogListener>() {

    override fun getListenerClass() = OptionsDialogListener::class.java

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = this.context!!
        // Missing items give an empty list rather than an error.
        val items = this.arguments?.getStringArrayList(PARAM_ITEMS) ?: emptyList()
        val adapter = DesignArrayAdapter(context, R.layout.design_dialog_options_item, items)

        val builder = buildDialog()
        // which is the tapped row's position in the items list and is forwarded unchanged.
        builder.setAdapter(adapter) { _, which ->
            this.listener?.onOptionSelected(which)
        }
        return builder.create()
    }

    inner class DesignArrayAdapter(context: Context, resource: Int, data: List<String>)
        : ArrayAdapter<String>(context, resource, data) {
        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            return super.getView(position, convertView, parent).withPalette()
        }
    }

    interface OptionsDialogListener {
        fun onOptionSelected(position: Int)
    }

    class OptionsDialogBuilder(context: Context) : BaseDialogBuilder<OptionsDialogBuilder>(context) {

        fun setItems(items: List<String>): OptionsDialogBuilder {
            // Copied into an ArrayList because Bundle.putStringArrayList only accepts ArrayList.
            args.putStringArrayList(PARAM_ITEMS, ArrayList(items))
            return this
        }

        fun build(): OptionsDialogFragment = build(OptionsDialogFragment::class.java)
    }

    companion object {
        /**
         * The argument key that setItems writes and onCreateDialog reads.
         */
        private const val PARAM_ITEMS = "items"
    }

}
