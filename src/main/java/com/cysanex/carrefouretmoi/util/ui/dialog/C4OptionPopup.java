/*
 * Shows a confirmation pop-up and reports clicks to an IOptionPopUpListener. It has a title, a
 * message, a confirm button, an optional second button and an optional close icon. The newInstance
 * factories store the layout id, texts and close flag in the fragment arguments. onCreateView
 * reads them back to fill or hide the views, and onResume sizes the dialog window. getLayoutId
 * prefers a positive id from the arguments and otherwise uses the layoutId field. The listener
 * lives only in a field, not in the arguments.
 */
package com.cysanex.carrefouretmoi.util.ui.dialog;

import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

/**
 * @use display a dialog with multiple option buttons
 */
public class C4OptionPopup extends AbstractPopUpFragment {

    /**
     * Argument key for the close-button flag, read with false as its default.
     */
    public static final String CLOSE_BTN = "close_btn";

    /**
     * Typefaces applied at the end of onCreateView: black for the title, regular for the message
     * and the confirm button.
     */
    private static final Pair[] fontArray = {new Pair<>(R.id.c4_simple_dialog_title, TypefaceManager.Typefaces.ROBOTO_BLACK), new Pair<>(R.id.c4_simple_dialog_message, TypefaceManager.Typefaces.ROBOTO_REGULAR), new Pair<>(R.id.c4_simple_dialog_ok_button, TypefaceManager.Typefaces.ROBOTO_REGULAR),};

    /**
     * Receives confirm, cancel and close clicks. While it is null, confirm and cancel do nothing,
     * and close only dismisses.
     */
    protected IOptionPopUpListener listener;

    /**
     * Fallback for getLayoutId when the arguments hold no positive layout id.
     */
    public int layoutId = R.layout.layout_option_popup;

    /**
     * Build the pop up dialog
     *
     * @param layoutId     layout id, the default layout is used when not positive
     * @param title        the title
     * @param message      the message
     * @param okLabel      the positive label
     * @param withCloseBtn whether the close button is shown
     * @return A new Instance of dialog
     */
    public static C4OptionPopup newInstance(int layoutId, @Nullable String title, String message, @Nullable String okLabel, boolean withCloseBtn) {
        final Bundle args = new Bundle();
        C4OptionPopup fragment = new C4OptionPopup();
        // Zero or a negative id falls back to the default layout. The chosen id goes both into the
        // field and into the arguments. For example, the shorter overloads pass 0 and get
        // layout_option_popup.
        fragment.layoutId = layoutId <= 0 ? R.layout.layout_option_popup : layoutId;
        args.putInt("key.layoutID", fragment.layoutId);
        args.putString("key.title", title);
        args.putString("key.message", message);
        args.putBoolean(CLOSE_BTN, withCloseBtn);
        // A null label leaves the key absent, so onCreateView shows the je_authorise string
        // instead.
        if (okLabel != null) {
            args.putString("key.ok.label", okLabel);
        }
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Build the pop up dialog
     *
     * @param title         the title
     * @param message       the message
     * @param positiveLabel the positive label
     * @param negativeLabel the negative label
     * @return A new Instance of dialog
     */
    public static C4OptionPopup newInstance(@Nullable String title, String message, String positiveLabel, String negativeLabel, boolean withCloseBtn) {
        // No layout id is stored, so getLayoutId reads 0 and uses the default field value.
        final Bundle args = new Bundle();
        final C4OptionPopup fragment = new C4OptionPopup();
        args.putString("key.title", title);
        args.putString("key.message", message);
        args.putString("key.ok.label", positiveLabel);
        args.putString("key.no.label", negativeLabel);
        args.putBoolean(CLOSE_BTN, withCloseBtn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Build the pop up dialog
     *
     * @param layoutId      layout id
     * @param title         the title
     * @param message       the message
     * @param positiveLabel the positive label
     * @param negativeLabel the negative label
     * @return Build the pop up dialog
     */
    public static C4OptionPopup newInstance(@LayoutRes int layoutId, @Nullable String title, String message, String positiveLabel, String negativeLabel, boolean withCloseBtn) {
        final Bundle args = new Bundle();
        final C4OptionPopup fragment = new C4OptionPopup();
        // The id is stored as given. If it is zero or less, getLayoutId ignores it and uses the
        // field.
        args.putInt("key.layoutID", layoutId);
        args.putString("key.title", title);
        args.putString("key.message", message);
        args.putString("key.ok.label", positiveLabel);
        args.putString("key.no.label", negativeLabel);
        args.putBoolean(CLOSE_BTN, withCloseBtn);
        fragment.setArguments(args);
        return fragment;
    }

    public static C4OptionPopup newInstance(@Nullable String title, String message, @Nullable String okLabel, boolean withCloseBtn) {
        return newInstance(0, title, message, okLabel, withCloseBtn);
    }

    public static C4OptionPopup newInstance(@Nullable String title, String message, @Nullable String okLabel) {
        return newInstance(0, title, message, okLabel, false);
    }

    /**
     * Default layout, je_authorise label and no close button. With no negative label stored, the
     * second button is hidden.
     */
    public static C4OptionPopup newInstance(@Nullable String title, String message) {
        return newInstance(0, title, message, null, false);
    }

    /**
     * A fragment recreated by the system gets a null listener until this is called again.
     */
    public void setListener(IOptionPopUpListener listener) {
        this.listener = listener;
    }


    @Override
    protected int getLayoutId() {
        // Bundle.getInt returns 0 for a missing key, so factories that store no id end up using
        // the field.
        return getArguments().getInt("key.layoutID") > 0 ? getArguments().getInt("key.layoutID") : layoutId;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        final TextView tvTitle = (TextView) view.findViewById(R.id.c4_simple_dialog_title);
        final TextView tvMsg = (TextView) view.findViewById(R.id.c4_simple_dialog_message);
        final Bundle bundle = getArguments();

        final String title = bundle.getString("key.title");
        // An empty or missing title hides the title and also the separator, if the layout has one.
        if (TextUtils.isEmpty(title)) {
            tvTitle.setVisibility(View.GONE);
            if (view.findViewById(R.id.c4_simple_dialog_separator) != null) {
                view.findViewById(R.id.c4_simple_dialog_separator).setVisibility(View.GONE);
            }
        } else {
            tvTitle.setText(title);
            if (view.findViewById(R.id.c4_simple_dialog_separator) != null) {
                view.findViewById(R.id.c4_simple_dialog_separator).setVisibility(View.VISIBLE);
            }
        }
        final String message = bundle.getString("key.message");

        // The default is used when the key is missing or holds null.
        final String okLabel = bundle.getString("key.ok.label", getString(R.string.je_authorise));
        tvMsg.setText(message);

        final String negativeLabel = bundle.getString("key.no.label");
        // An empty or missing negative label hides the second button, but the click handler below
        // is still attached to it.
        if (!TextUtils.isEmpty(negativeLabel)) {
            final TextView noBtn = (TextView) view.findViewById(R.id.c4_simple_dialog_no_button);
            noBtn.setText(negativeLabel);
        } else {
            final TextView noBtn = (TextView) view.findViewById(R.id.c4_simple_dialog_no_button);
            noBtn.setVisibility(View.GONE);
        }

        Button okButton = (Button) view.findViewById(R.id.c4_simple_dialog_ok_button);
        okButton.setText(okLabel);
        okButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The confirm button does not dismiss the dialog; closing is left to the
                    // listener.
                    listener.onConfirmClicked(v);
                }
            }
        });

        // No
        view.findViewById(R.id.c4_simple_dialog_no_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancelClicked(v);
                }
            }
        });

        final boolean withCloseBtn = bundle.getBoolean(CLOSE_BTN, false);
        // Only the close icon dismisses, before notifying the listener. When the flag is false,
        // the icon's visibility stays as the layout defines it.
        if (withCloseBtn) {
            final ImageButton ibClose = (ImageButton) view.findViewById(R.id.c4_simple_dialog_close_button);
            ibClose.setVisibility(View.VISIBLE);
            ibClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    if (listener != null) {
                        listener.onCloseClicked(v);
                    }
                }
            });
        }

        C4TypefaceUtil.applyFonts(view, fontArray);

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        // Sets a fixed width from a dimension resource and lets the height wrap the content. This
        // is done in onResume, once the dialog window exists.
        final int width = getContext().getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width);
        getDialog().getWindow().setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
    }
}
