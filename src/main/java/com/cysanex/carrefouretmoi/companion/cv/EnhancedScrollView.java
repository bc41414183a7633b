/*
 * Lets a screen lock the user's scrolling of a ScrollView: while enableScrolling is false, touch
 * handling is refused.
 */
package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * A scroll view whose scrolling by the user can be turned off.
 */
public class EnhancedScrollView extends ScrollView {

    private boolean enableScrolling = true;

    public EnhancedScrollView(Context context) {
        super(context);
    }

    public EnhancedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableScrolling(boolean enableScrolling) {
        this.enableScrolling = enableScrolling;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves touches to the children, and the && skips the
        // parent's call entirely, so ScrollView never starts a drag or a fling from those events.
        return enableScrolling && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return enableScrolling && super.onTouchEvent(ev);
    }
}
