/*
 * An AppCompat button that takes the theme's selectableItemBackground as its foreground, so the
 * ripple is drawn over the button's own background.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatButton;

/**
 * A button that shows the platform's ripple when touched.
 */
public class RippleButton extends AppCompatButton {

    public RippleButton(Context context) {
        this(context, null);
    }

    public RippleButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue ripple = new TypedValue();
        // The drawable is set only when the attribute resolves to a real resource id; otherwise
        // the button gets no foreground.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, ripple, true) && ripple.resourceId != 0) {
            setForeground(context.getDrawable(ripple.resourceId));
        }
    }
}
