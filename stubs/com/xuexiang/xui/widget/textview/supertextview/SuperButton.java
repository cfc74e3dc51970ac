/*
 * A plain Button, unlike XUI's SuperButton, which styles its shape from attributes.
 */
package com.xuexiang.xui.widget.textview.supertextview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Stand-in for XUI's SuperButton (not served): a plain button.
 */
public class SuperButton extends Button {
    public SuperButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
