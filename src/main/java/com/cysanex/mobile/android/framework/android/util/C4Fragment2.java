/*
 * Base fragment holding two snackbar references, one for lost connectivity and one for network
 * errors, with methods to show and dismiss them, plus dialog, keyboard and launch helpers. The
 * connectivity snack takes precedence: while it is shown, snackNetworkError shows it again instead
 * of the error snack. Both dialog methods use the single "dialog" tag, so a new dialog replaces
 * any fragment already under that tag.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * Base fragment of C4Fragment, providing dialog, snackbar and keyboard helpers.
 *
 *
 */
public class C4Fragment2
    extends Fragment {

    /////////////////////////////
    // ATTRIBUTES
    /////////////////////////////

    private Snackbar mNetworkErrorSnack;
    private Snackbar mNoConnectivitySnack;

    /////////////////////////////
    // PUBLIC METHODS
    /////////////////////////////

    public void showDialog(DialogFragment fragDialog) {
        // Any fragment already tagged "dialog" is removed in the same transaction that shows the
        // new one, and the back stack entry lets back undo both steps.
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        if (!fragDialog.isRemoving()) {
            // show commits the transaction itself; if the dialog is being removed, nothing is
            // committed and the transaction is dropped.
            fragDialog.show(ft, "dialog");
        }
    }

    public void showDialogWithDismissListener(final DialogFragment fragDialog, final DialogInterface.OnDismissListener dismissListener) {
        FragmentTransaction ft = getFragmentManager().beginTransaction();
        Fragment prev = getFragmentManager().findFragmentByTag("dialog");
        if (prev != null) {
            ft.remove(prev);
        }
        ft.addToBackStack(null);

        // Create and show the dialog.
        if (!fragDialog.isRemoving()) {
            fragDialog.show(ft, "dialog");
        }
        // Runs the show transaction now, so the dialog fragment has been processed before
        // getDialog is called below.
        getFragmentManager().executePendingTransactions();
        // Setting a listener on the Dialog replaces the DialogFragment's own, so the wrapper calls
        // fragDialog.onDismiss first and then the optional caller listener.
        fragDialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                fragDialog.onDismiss(dialog);
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialog);
                }
            }
        });
    }

    /**
     * Handle the connectivity snacking. <br/>
     * @param layoutWrapper
     * @param hasConnectivity
     */
    public void manageConnectivitySnacking(View layoutWrapper, boolean hasConnectivity) {
        if(!hasConnectivity ) {
            // Each loss of connectivity builds and shows a new snackbar; the field keeps only the
            // latest one, which regained connectivity dismisses.
            mNoConnectivitySnack = buildConnectivitySnack(layoutWrapper).getSnackbar();
            mNoConnectivitySnack.show();

        } else {
            if(mNoConnectivitySnack != null) {
                mNoConnectivitySnack.dismiss();
                mNoConnectivitySnack = null;
            }
        }
    }

    /**
     * Public and overridable so subclasses can supply their own connectivity snackbar;
     * buildNetworkErrorSnack works the same way for errors.
     */
    public C4SnackHelper.SnackbarWrapper buildConnectivitySnack(View layoutWrapper) {
        return C4SnackHelper.snackGenericNetworkWarning(layoutWrapper);
    }

    public void snackNetworkError(View layoutWrapper) {
        // A showing connectivity snack wins: it is rebuilt and shown again, and no error snack is
        // created.
        if(mNoConnectivitySnack != null) {
            manageConnectivitySnacking(layoutWrapper, false);
        } else {
            mNetworkErrorSnack = buildNetworkErrorSnack(layoutWrapper).getSnackbar();
            mNetworkErrorSnack.show();
        }
    }

    public void unsnackNetworkError() {
        //Dismiss it.
        if(mNetworkErrorSnack != null) {
            mNetworkErrorSnack.dismiss();
            mNetworkErrorSnack = null;
        }
    }

    public C4SnackHelper.SnackbarWrapper buildNetworkErrorSnack(final View layoutWrapper) {
        return C4SnackHelper.snackGenericError(layoutWrapper);
    }

    /**
     * Hides keyboard.
     * @param view
     */
    public void closeKeyboard(View view){
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }


    public void launchActivity(Class<? extends Activity> activityClass){
        C4AppCompatActivity.launchActivity(getContext(), activityClass);
    }

    /**
     * Checks if the fragment instance is alive.
     * @return true if alive, otherwise false (detached)
     */
    protected boolean isAlive() {
        // False once the fragment is no longer added to an activity or has been detached, so
        // callbacks can check it before touching views or the context.
        return isAdded() && !isDetached();
    }

}
