package com.cysanex.carrefouretmoi.catalog.utils;

import android.view.View;

/**
 * Toggles between two views standing for the "on" and "off" states (an added / not added button):
 * a click on the shown one fades it out, fades the other in and tells {@link #onOn()} or
 * {@link #onOff()}. A {@link ChangeStateValidator} can refuse the switch to "on".
 */
public abstract class AnimatedToggleListener implements View.OnClickListener {

    private static final long FADE_DURATION_MS = 200;

    /**
     * Decides whether the switch to "on" is allowed, and shows why when it is not.
     */
    public interface ChangeStateValidator {
        boolean checkChangeToOn();

        void displayChangeToOnError();
    }

    private final ChangeStateValidator changeStateValidator;
    private View onView;
    private View offView;

    public AnimatedToggleListener() {
        this(null);
    }

    public AnimatedToggleListener(ChangeStateValidator changeStateValidator) {
        this.changeStateValidator = changeStateValidator;
    }

    public abstract void onOn();

    public abstract void onOff();

    public AnimatedToggleListener attachTo(View onView, View offView) {
        this.onView = onView;
        this.offView = offView;
        onView.setOnClickListener(this);
        offView.setOnClickListener(this);
        return this;
    }

    public void detachFrom(View onView, View offView) {
        onView.setOnClickListener(null);
        offView.setOnClickListener(null);
        this.onView = null;
        this.offView = null;
    }

    public boolean isAttached() {
        return onView != null && offView != null;
    }

    public void setToOn() {
        show(onView, offView, false);
    }

    public void setToOff() {
        show(offView, onView, false);
    }

    @Override
    public void onClick(View clicked) {
        if (clicked == offView) {
            if (changeStateValidator != null && !changeStateValidator.checkChangeToOn()) {
                changeStateValidator.displayChangeToOnError();
                return;
            }
            show(onView, offView, true);
            onOn();
        } else if (clicked == onView) {
            show(offView, onView, true);
            onOff();
        }
    }

    private static void show(View shown, View hidden, boolean animate) {
        if (shown == null || hidden == null) {
            return;
        }
        hidden.setVisibility(View.GONE);
        shown.setVisibility(View.VISIBLE);
        if (animate) {
            shown.setAlpha(0f);
            shown.animate().alpha(1f).setDuration(FADE_DURATION_MS);
        } else {
            shown.setAlpha(1f);
        }
    }
}
