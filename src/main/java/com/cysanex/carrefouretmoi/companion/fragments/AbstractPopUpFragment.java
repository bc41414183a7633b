package com.cysanex.carrefouretmoi.companion.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

/**
 * Base dialog for pop-ups: subclasses supply the layout through getLayoutId(), and the static
 * show() tracks whether the dialog is visible.
 */
public abstract class AbstractPopUpFragment extends DialogFragment {

    /********CONSTANTS*********/
    public static final String TAG = "Dialog";


    /*******FIELDS*****/
    private boolean isShowing = false;

    /*******LIFECYCLE*****/
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // request a window without the title
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Override
    @Nullable
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {

        View rootView = null;

        int layoutId = getLayoutId();
        // Only a positive layout id is inflated; zero or a negative id falls back to the
        // superclass view.
        if (layoutId > 0) {
            // The layout is inflated with a null parent, so the root's layout_* attributes in the
            // XML are not applied.
            rootView = inflater.inflate(getLayoutId(), null);
        } else {
            rootView = super.onCreateView(inflater, container, savedInstanceState);
        }

        return rootView;
    }

    @Override
    public void dismiss() {
        PLog.d(TAG, "dismiss() called.");
        // The state-loss variant is used so that dismissing after the activity has saved its state
        // does not throw IllegalStateException.
        super.dismissAllowingStateLoss();
        isShowing = false;
    }

    /**
     * Indicates if the pop up is already shown on the caller view
     *
     * @return true if the pop-up is shown or false otherwise
     */
    public boolean isShowing() {
        return isShowing;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Back press or an outside touch cancels without going through dismiss(), so the flag is
        // reset here too.
        isShowing = false;
    }

    /**
     * Does nothing when the activity is null or not running, and isShowing then stays false. The
     * fragment tag is the subclass's simple name.
     */
    public static void show(BaseActivity activity, final AbstractPopUpFragment fragment) {

        if (activity != null && activity.isRunning()) {

            FragmentManager manager = activity.getSupportFragmentManager();

            FragmentTransaction ft = manager.beginTransaction();
            ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout);

            try {
                fragment.show(ft, fragment.getClass().getSimpleName());
                // The flag is set only after show() returns normally. A failing show is logged and
                // leaves the flag unchanged.
                fragment.isShowing = true;
            } catch (Exception e) {
                PLog.e(TAG, "show()", e);
            }
        }
    }

    @LayoutRes
    protected abstract int getLayoutId();

    /**
     * The interface to implement it in the view with pop up
     */
    public interface IOptionPopUpListener {
        /**
         * Called when clicking on close button
         *
         * @param view
         */
        void onCloseClicked(View view);


        /**
         * Called when clicking on cancel button
         *
         * @param view
         */
        void onCancelClicked(View view);

        /**
         * Called when clicking on confirm/validate button
         *
         * @param view
         */
        void onConfirmClicked(View view);
    }
}
