/*
 * Creates styled Snackbars. Error and warning ones stay until dismissed, and info ones use
 * LENGTH_LONG. Every factory ends in SnackbarWrapper.build(Snackbar, ...), which adds the action
 * only when a listener is given, colours the message text, replaces the background with a drawable
 * resource and caps the text at four lines. The wrapper holds the snackbar, its root view and its
 * message TextView, and its setters are chainable and do nothing when no TextView was found.
 * Nothing here calls show, so callers must use getSnackbar().show().
 */
package com.cysanex.mobile.android.framework.android.util;

import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.cysanex.mobile.android.companion.R;

public class C4SnackHelper {
    public static final String TAG = C4SnackHelper.class.getSimpleName();


    public static SnackbarWrapper snackError(View view, int message, int action, View.OnClickListener listener) {
        // message and action are string resource ids, and both colour arguments are colour
        // resource ids.
        return SnackbarWrapper.build(view, message, Snackbar.LENGTH_INDEFINITE, R.color.c4_snack_error_background, R.color.c4_snack_error_text_color, action, listener);
    }

    public static SnackbarWrapper snackWarning(View view, int message, int action, View.OnClickListener listener) {
        return SnackbarWrapper.build(view, message, Snackbar.LENGTH_INDEFINITE, R.color.c4_snack_warning_background, R.color.c4_snack_warning_text_color, action, listener);
    }

    public static SnackbarWrapper snackWarning(View view, String message, int action, View.OnClickListener listener) {
        return SnackbarWrapper.build(view, message, Snackbar.LENGTH_INDEFINITE, R.color.c4_snack_warning_background, R.color.c4_snack_warning_text_color, action, listener);
    }

    /**
     * backgroundColor is a resource id passed on to getDrawable, while colorAction is an already
     * resolved colour int.
     */
    public static SnackbarWrapper snackWarning(View view, int message, int action, int backgroundColor, @ColorInt int colorAction, View.OnClickListener listener) {
        return SnackbarWrapper.build(view, message, Snackbar.LENGTH_INDEFINITE, backgroundColor, R.color.c4_snack_warning_text_color, colorAction, action, listener);
    }

    public static SnackbarWrapper snackWarning(View view, String message, int action, int backgroundColor, @ColorInt int colorAction, View.OnClickListener listener) {
        // Builds the snackbar here because no build overload takes a String message together with
        // an action colour.
        return SnackbarWrapper.build(Snackbar.make(view, message, Snackbar.LENGTH_INDEFINITE).setActionTextColor(colorAction), backgroundColor, R.color.c4_snack_warning_text_color, action, listener);
    }

    public static SnackbarWrapper snackInfo(View view, int message, int action, View.OnClickListener listener) {
        return SnackbarWrapper.build(view, message, Snackbar.LENGTH_LONG, R.color.c4_snack_info_background, R.color.c4_snack_info_text_color, action, listener);
    }

    /** no action , no-network message */
    public static SnackbarWrapper snackGenericNetworkWarning(View view) {
        // The listener is null, so the action string is never attached and only the message shows;
        // Color.WHITE goes unused for the same reason.
        return snackWarning(view, R.string.c4_snackbar_noconnectivity_message, R.string.c4_snackbar_noconnectivity_action_message, R.color.GreyMain, Color.WHITE, null);
    }

    /** no action, generic error */
    public static SnackbarWrapper snackGenericError(View view) {
        // An action of 0 does no harm, because the null listener skips setAction.
        return snackError(view, R.string.c4_snackbar_generic_error_message,0, null);
    }

    public static class SnackbarWrapper {
        /**
         * Package-private, so code in this package can reach the views directly.
         */
        Snackbar mSnack;
        TextView mTextView;
        View mView;

        SnackbarWrapper(Snackbar snack) {
            mSnack = snack;
            mView = snack.getView();
            mTextView = getTextView();
        }

        public static SnackbarWrapper build(View view, int message, int duration, int backgroundColor, int textColor, int actionTitle, View.OnClickListener listener) {
            Snackbar snack = Snackbar.make(view, message, duration);
            return build(snack, backgroundColor, textColor, actionTitle, listener);

        }

        public static SnackbarWrapper build(View view, int message, int duration, int backgroundColor, @ColorInt int textColor, @ColorInt int actionColor, int actionTitle, View.OnClickListener listener) {
            Snackbar snack = Snackbar.make(view, message, duration);
            snack.setActionTextColor(actionColor);
            return build(snack, backgroundColor, textColor, actionTitle, listener);
        }

        public static SnackbarWrapper build(View view, String message, int duration, int backgroundColor, int textColor, int actionTitle, View.OnClickListener listener) {
            Snackbar snack = Snackbar.make(view, message, duration);
            return build(snack, backgroundColor, textColor, actionTitle, listener);
        }

        public static SnackbarWrapper build(Snackbar snack, int backgroundColor, int textColor, int actionTitle, View.OnClickListener listener) {
            // Without a listener there is no action button, and actionTitle is ignored, so 0 is
            // allowed.
            if (listener != null) snack.setAction(actionTitle, listener);
            SnackbarWrapper wrapper = new SnackbarWrapper(snack);
            wrapper.setTextColor(textColor);
            // The background goes through getDrawable, so a colour resource works as well, and it
            // replaces the snackbar's default background.
            wrapper.setBackgroundDrawable(backgroundColor);
            // Messages longer than four lines are cut off; call setTextMaxLines afterwards to
            // change this.
            wrapper.setTextMaxLines(4);
            return wrapper;
        }

        public Snackbar getSnackbar() {
            return mSnack;
        }

        public SnackbarWrapper setTextColor(int textColor) {
            // Expects a colour resource id resolved to a colour state list; a raw @ColorInt would
            // be looked up as a resource id and fail.
            if (mTextView != null) mTextView.setTextColor(ContextCompat.getColorStateList(mTextView.getContext(), textColor));
            return this;
        }

        public SnackbarWrapper setSpTextSize(int spTextSize) {
            // The size is read in sp, so it follows the user's font scale.
            if (mTextView != null) mTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, spTextSize);
            return this;
        }

        public SnackbarWrapper setTextTypeface(C4TypefaceUtil.TypefaceEnum typeface) {
            // getTypeface returns null for any typeface not passed to C4TypefaceUtil.load, so load
            // must run first to change the font.
            if (mTextView != null) mTextView.setTypeface(C4TypefaceUtil.getTypeface(typeface));
            return this;
        }

        public SnackbarWrapper setTextMaxLines(int maxLines) {
            if (mTextView != null) mTextView.setMaxLines(maxLines);
            return this;
        }

        public SnackbarWrapper setBackgroundDrawable(int sectorBackgroundColor) {
            if (mView != null) mView.setBackgroundDrawable(ContextCompat.getDrawable(mView.getContext(), sectorBackgroundColor));
            return this;
        }

        private TextView getTextView() {
            View view = mSnack.getView();
            // Looks up the design library's message view; if it is missing or not a TextView, the
            // result is null and the text setters do nothing.
            View textView = view.findViewById(R.id.snackbar_text);

            if (textView != null && textView instanceof TextView) {
                textView = (TextView) textView;
            } else {
                textView = null;
            }

            return (TextView) textView;
        }
    }
}
