package com.elsanor.mobifitnessdemo.ui.widgets.phone;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.elsanor.mobifitnessdemo.api.models.PhoneMask;

/**
 * Drives a phone field made of a prefix view ("+7") and an edit field: the field's digits are
 * kept formatted by the franchise's phone mask while typing, and the number is valid when its
 * count of digits fits the mask. Written in Java so that its getters read as properties too.
 */
public class PhoneFieldController {

    private final TextView prefixView;
    private final EditText fieldView;
    private PhoneMask phoneMask = PhoneMask.getDefault();
    private PhoneHelper helper = new PhoneHelper(phoneMask, false);
    private boolean formatting = false;

    public PhoneFieldController(TextView prefixView, EditText fieldView) {
        this.prefixView = prefixView;
        this.fieldView = fieldView;
        fieldView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) return;
                reformat();
            }
        });
        update(phoneMask);
    }

    /** Takes a new mask: the prefix view shows its prefix and the field is formatted anew. */
    public void update(PhoneMask mask) {
        phoneMask = mask;
        helper = new PhoneHelper(mask, false);
        prefixView.setText("+" + mask.getPhonePrefix());
        reformat();
    }

    public PhoneMask getPhoneMask() {
        return phoneMask;
    }

    /** The digits typed in the field, without the prefix. */
    private String getFieldDigits() {
        CharSequence text = fieldView.getText();
        return helper.getOnlyDigits(text == null ? "" : text.toString());
    }

    private void reformat() {
        String digits = getFieldDigits();
        int max = phoneMask.getMaxDynamicSize();
        if (max > 0 && digits.length() > max) digits = digits.substring(0, max);
        String formatted = helper.getPhoneFormatted(digits);
        CharSequence current = fieldView.getText();
        if (current != null && formatted.contentEquals(current)) return;
        formatting = true;
        fieldView.setText(formatted);
        fieldView.setSelection(formatted.length());
        formatting = false;
    }

    /** True while the field holds no digits. */
    public boolean isEmptyData() {
        return getFieldDigits().isEmpty();
    }

    /** True when the number of digits lies between the mask's minimum and maximum. */
    public boolean isValid() {
        int count = getFieldDigits().length();
        if (phoneMask.getMaxDynamicSize() == 0) return count > 0;
        return count >= phoneMask.getMinDynamicSize() && count <= phoneMask.getMaxDynamicSize();
    }

    /** The prefix and the field's digits, e.g. "79991234567"; empty while the field is. */
    public String getPhoneOnlyDigits() {
        String digits = getFieldDigits();
        return digits.isEmpty() ? "" : phoneMask.getPhonePrefix() + digits;
    }

    /** The number as shown, e.g. "+7(999)1234567"; empty while the field is. */
    public String getPhoneFormatted() {
        String digits = getFieldDigits();
        return digits.isEmpty() ? "" : "+" + phoneMask.getPhonePrefix() + helper.getPhoneFormatted(digits);
    }

    public String getPhone() {
        return getPhoneOnlyDigits();
    }

    /** Puts a number into the field; a leading prefix is dropped. */
    public void setPhone(String phone) {
        String local = new PhoneHelper(phoneMask, true).getLocalDigits(phone);
        fieldView.setText(local);
        reformat();
    }
}
