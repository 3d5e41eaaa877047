/*
 * Stand-in for com.rengwuxian.materialedittext.MaterialEditText (the MaterialEditText library),
 * which is built on the old support library and no registry serves for AndroidX: a plain
 * AppCompat edit text with only the color setters that the app calls. The text and hint colors go
 * to the text view; the primary, base and error colors (the library's underline and error line)
 * are only kept.
 */
package com.rengwuxian.materialedittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class MaterialEditText extends AppCompatEditText {

    private int primaryColor;
    private int baseColor;
    private int errorColor;

    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMetTextColor(int color) {
        setTextColor(color);
    }

    public void setMetHintTextColor(int color) {
        setHintTextColor(color);
    }

    public void setPrimaryColor(int color) {
        primaryColor = color;
    }

    public void setBaseColor(int color) {
        baseColor = color;
    }

    public void setErrorColor(int color) {
        errorColor = color;
    }

    public void setPaddings(int left, int top, int right, int bottom) {
        setPadding(left, top, right, bottom);
    }
}
