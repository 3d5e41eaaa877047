/*
 * Binds one editable comment line in the salon booking summary. Every edit is passed to
 * onTextChangeListener as it happens. The text is committed only when the field loses focus. The
 * Done action and the Enter key both just clear focus, so commitEnter runs through the focus
 * listener as the single commit path.
 */
package com.elsanor.mobifitnessdemo.ui.widgets.viewholder.salon_record

import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.elsanor.mobifitnessdemo.R
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardHelper
import com.elsanor.mobifitnessdemo.ui.widgets.viewholder.SimpleRecyclerViewHolder

class SalonRecordSummaryCommentViewHolder(
    view: View,
    private val onCommitListener: ((position: Int, inputText: String) -> Unit)? = null,
    private val onTextChangeListener: ((position: Int, inputText: String) -> Unit)? = null,
    private val dataProvider: (position: Int) -> String,
) : SimpleRecyclerViewHolder(view) {

    private val commentField: EditText = view.findViewById(R.id.salonRecordSummaryCommentField)

    init {
        // Single-line mode with IME_ACTION_DONE makes the keyboard show Done instead of inserting
        // a newline.
        commentField.imeOptions = EditorInfo.IME_ACTION_DONE
        commentField.isSingleLine = true

        commentField.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A null sequence is reported as an empty string.
                onTextChangeListener?.invoke(dataPosition, s?.toString().orEmpty())
            }

            override fun afterTextChanged(s: Editable?) = Unit
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })

        commentField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    commentField.clearFocus()
                    true
                }
                else -> false
            }
        }
        commentField.setOnKeyListener { _, keyCode, event ->
            when {
                // Enter is consumed only on key release, and key-down events return false.
                keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP -> {
                    commentField.clearFocus()
                    true
                }
                else -> false
            }
        }
        // Focus loss from any cause commits, including tapping elsewhere, not only Done or Enter.
        commentField.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                commitEnter()
            }
        }
    }

    /**
     * Sends the whole current text with the holder's current position, then hides the keyboard.
     */
    private fun commitEnter() {
        onCommitListener?.invoke(dataPosition, commentField.text.toString())
        KeyboardHelper.hideKeyboard(commentField)
    }

    override fun applyData(position: Int) {
        super.applyData(position)

        val text = dataProvider.invoke(position)
        // setText only runs when the text differs. setText fires onTextChanged and moves the
        // cursor, so skipping it avoids echoing unchanged text back to the listener while the user
        // types.
        if (text != commentField.text.toString()) {
            commentField.setText(text)
        }
    }
}
