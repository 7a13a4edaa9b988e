/*
 * An AppCompatEditText subclass that adds no behaviour. Its three constructors pass straight
 * through, so it can be inflated from XML or built in code.
 */
package com.i100c.openlib.common.view.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The library's text field, used in layouts like an EditText.
 */
public class ClearEditText extends AppCompatEditText {

    public ClearEditText(Context context) {
        super(context);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
