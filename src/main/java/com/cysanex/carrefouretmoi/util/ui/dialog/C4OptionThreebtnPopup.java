/*
 * Option pop-up variant that always uses the three-button layout, whatever layout id the arguments
 * hold. Its factory stores the title, message and both labels but no close flag, so the parent's
 * close handling is skipped. This class attaches its own close handler, which notifies the
 * listener without dismissing. After the parent fills the views, each label is set again when
 * present.
 */
package com.cysanex.carrefouretmoi.util.ui.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.cysanex.fid.android.R;

public final class C4OptionThreebtnPopup extends C4OptionPopup {


    public static C4OptionThreebtnPopup newInstance(String title, String message, String okLabel, String noLabel) {

        final Bundle args = new Bundle();

        args.putString("key.title", title);
        args.putString("key.message", message);
        args.putString("key.ok.label", okLabel);
        args.putString("key.no.label", noLabel);

        C4OptionThreebtnPopup fragment = new C4OptionThreebtnPopup();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected
    @LayoutRes
    int getLayoutId() {
        return R.layout.option_popup_three_btn;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        final View view = super.onCreateView(inflater, container, savedInstanceState);

        final View closeIcon = view.findViewById(R.id.c4_simple_dialog_close_button);
        // Unlike the parent's close handler, this one never calls dismiss; the listener decides
        // what happens.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCloseClicked(v);
                }
            }
        });

        Bundle args = getArguments();
        final String okLabel = args.getString("key.ok.label", null);
        final String cancelLabel = args.getString("key.no.label", null);


        // A null label leaves the text the parent already set, so the confirm button keeps the
        // je_authorise default.
        if (okLabel != null) {
            final Button okBtn = (Button) view.findViewById(R.id.c4_simple_dialog_ok_button);
            okBtn.setText(okLabel);
        }

        if (cancelLabel != null) {
            final Button cancel = (Button) view.findViewById(R.id.c4_simple_dialog_no_button);
            cancel.setText(cancelLabel);
        }

        return view;
    }

}
