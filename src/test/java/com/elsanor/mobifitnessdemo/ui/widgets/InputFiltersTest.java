/*
 * Runs under Robolectric and types keys one at a time into an EditText that has a
 * DecimalDigitsInputFilter, then checks three things: the comma stays as the decimal mark, a third
 * decimal digit is refused, and a digit can still be put in front of a full amount;
 * toFloatNumberOrNull must read the text as 1.55 and give null for two commas.
 */
package com.elsanor.mobifitnessdemo.ui.widgets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;
import com.elsanor.mobifitnessdemo.utils.StringExtentionsKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputFiltersTest {

    @Test
    public void amountFieldTakesTwoDecimalsAndReadsCommaAsPoint() {
        EditText field = new EditText(RuntimeEnvironment.getApplication());
        field.setFilters(new DecimalDigitsInputFilter().inArray());

        for (String key : new String[]{"1", ",", "5", "5"}) {
            field.append(key);
        }
        assertEquals("1,55", field.getText().toString());
        field.append("7");
        assertEquals("1,55", field.getText().toString());

        // A delta of 0 makes the float check exact.
        assertEquals(1.55f, StringExtentionsKt.toFloatNumberOrNull(field.getText().toString()), 0f);
        assertNull(StringExtentionsKt.toFloatNumberOrNull("1,5,5"));
        // a full amount can still be changed
        field.getText().insert(0, "2");
        assertEquals("21,55", field.getText().toString());
    }
}
