/*
 * Builds an AlertDialog from resource ids passed in the fragment arguments, where every key is
 * optional. A button appears only when its key is present, and its click is forwarded to the
 * listener set through setListener. Back and outside touches cannot dismiss the dialog, so only
 * the buttons close it.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatDialogFragment;

/**
 * Simple dialog with title, message, ok button and cancel button
 */

public class C4SimpleAlertDialogFragment extends AppCompatDialogFragment {

    /**
     * Each key holds an int resource id: strings for the title, message and buttons, and a layout
     * for the view.
     */
    public static final String TITLE_ID_KEY = "key.title.id";
    public static final String MESSAGE_ID_KEY = "key.message.id";
    public static final String OK_ID_KEY = "key.ok.id";
    public static final String CANCEL_ID_KEY = "key.cancel.id";
    public static final String VIEW_ID_KEY = "key.view.id";

    private C4SimpleAlertDialogListener listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Use the Builder class for convenient dialog construction
        Bundle args = getArguments();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        // getArguments must be non-null, or this line throws a NullPointerException.
        if (args.containsKey(TITLE_ID_KEY)) {
            builder.setTitle(args.getInt(TITLE_ID_KEY));
        }

        if (args.containsKey(MESSAGE_ID_KEY)) {
            builder.setMessage(args.getInt(MESSAGE_ID_KEY));
        }

        if (args.containsKey(OK_ID_KEY)) {
            builder.setPositiveButton(args.getInt(OK_ID_KEY), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // With no listener a click only dismisses the dialog. The listener is a plain
                    // field, so after the fragment is recreated it stays null until setListener is
                    // called again.
                    if (listener != null) listener.onDialogPositiveClick(C4SimpleAlertDialogFragment.this);
                }
            });
        }

        if (args.containsKey(CANCEL_ID_KEY)) {
            builder.setNegativeButton(args.getInt(CANCEL_ID_KEY), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    if (listener != null) listener.onDialogNegativeClick(C4SimpleAlertDialogFragment.this);
                }
            });
        }

        if (args.containsKey(VIEW_ID_KEY)) {
            // The layout id is inflated by the builder and shown under any message.
            builder.setView(args.getInt(VIEW_ID_KEY));
        }

        builder.setCancelable(false);
        // The fragment flag is needed as well, because DialogFragment applies its own cancelable
        // setting to the dialog and would override the builder's.
        setCancelable(false);

        // Create the AlertDialog object and return it
        return builder.create();
    }

    public void setListener(C4SimpleAlertDialogListener listener) {
        this.listener = listener;
    }

    /* Receives the button click events of this dialog.
    * Each method passes the DialogFragment in case the host needs to query it. */
    public interface C4SimpleAlertDialogListener {
        public void onDialogNegativeClick(DialogFragment dialog);
        public void onDialogPositiveClick(DialogFragment dialog);
    }
}
