/*
 * Shows a modal dialog with a title, a separator, a message, a close button and an ok button. The
 * message is plain text, styled text, or a list of strings spread over the TextViews of a
 * caller-supplied layout. The static factories put every setting into the arguments Bundle.
 * onCreateView inflates and wires the views, and onResume reads the arguments back, fills the
 * views and sizes the window, so the arguments are the single source of content. Both buttons
 * dismiss the dialog and then post a callback to the target fragment if it implements
 * EventListener, passing the target request code.
 */
package com.cysanex.carrefouretmoi.util.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;

public class C4SimpleDialogFragment extends DialogFragment {

    /**
     * Composed by:
     * - header
     * - separator
     * - body
     * - ok button
     */
    private View root;
    /**
     * Switched to child 1 only when a custom message layout is given; otherwise it keeps the child
     * the inflated layout shows by default.
     */
    private ViewSwitcher mSwitch;
    private ImageButton mCloseButton;
    private TextView mTitle;
    private View mSeparator;
    private TextView mMessage;
    private Button mOkButton;
    /**
     * Assigned only when MESSAGE_LAYOUT_KEY is present, so it stays null for plain and styled
     * messages; only the message-parts display reads it.
     */
    private FrameLayout mMessageCustomLayoutContainer;

    // bundle param constants
    public static final String TITLE_KEY = "key.title";
    /**
     * Passed as is to Window.setLayout in onResume, so it may be a pixel size or a LayoutParams
     * constant such as WRAP_CONTENT.
     */
    public static final String WIDTH_KEY = "key.width";
    public static final String HEIGHT_KEY = "key.height";
    public static final String MESSAGE_KEY = "key.message";
    public static final String MESSAGE_PARTS_KEY = "key.message.parts";
    /**
     * Holds the styled CharSequence itself, not a flag; its presence alone selects the styled
     * display in onResume.
     */
    public static final String IS_SPANNED_KEY = "key.spanned";
    public static final String OK_LABEL_KEY = "key.ok.label";
    public static final String CANCEL_LABEL_KEY = "key.no.label";
    public static final String OK_BUTTON_WIDTH_KEY = "key.width.ok.button";
    /**
     * Boolean; the base factory stores true, and false makes onResume hide the ok button.
     */
    public static final String VISIBILITY_KEY = "key.buttonVisibility";
    public static final String LAYOUT_ID = "key.layoutID";
    public static final String MESSAGE_LAYOUT_KEY = "key.message.layout";



    /**
     * Implemented by the target fragment; both callbacks receive the request code given with
     * setTargetFragment, so one listener can tell several dialogs apart.
     */
    public interface EventListener {
        void onConfirm(int requestCode);
        void onClose(int requestCode);
    }

    public static final int REQUEST_CODE_CHANGE_CARD = 9;
    public static final int REQUEST_CODE_DISCONECT_ACCOUNT = 910;
    public static final int REQUEST_MAKE_CALL = 920;
    public static final int REQUEST_UPDATE_SELECTION = 1010;

    /**
     * Pairs view ids with typefaces; onCreateView applies them to the inflated root.
     */
    private static final Pair<Integer, TypefaceManager.Typefaces>[] fontArray = new Pair[]{
            new Pair<>(R.id.c4_simple_dialog_title, TypefaceManager.Typefaces.ROBOTO_BLACK),
            new Pair<>(R.id.c4_simple_dialog_message, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair<>(R.id.c4_simple_dialog_ok_button, TypefaceManager.Typefaces.ROBOTO_REGULAR)
    };

    /**
     * A resource id of 0 becomes null, which later means a hidden title, a hidden message or the
     * default ok label.
     */
    public static C4SimpleDialogFragment newInstance(Context context, int width, int height, @StringRes int title, @StringRes int message,
                                                     @StringRes int okLabel) {
        return newInstance(width, height,
                title == 0 ? null : context.getString(title),
                message == 0 ? null : context.getString(message),
                okLabel == 0 ? null : context.getString(okLabel));
    }

    public static C4SimpleDialogFragment newInstance(Context context, int width, int height,
                                                     @StringRes int title,
                                                     @LayoutRes int layout,
                                                     @StringRes int okLabel,
                                                     @StringRes int... messageParts) {
        // Parts are resolved in order, and that order matters because show fills the custom
        // layout's TextViews in the same sequence.
        String[] tmpStringArray = new String[messageParts.length];
        for(int i = 0 ; i < messageParts.length ; i++) {
            tmpStringArray[i] = context.getString(messageParts[i]);
        }
        return newInstance(width, height,
                title == 0 ? null : context.getString(title),
                layout,
                okLabel == 0 ? null : context.getString(okLabel),
               tmpStringArray);
    }

    public static C4SimpleDialogFragment newInstance(Context context, int width, int height,
                                                     @StringRes int title,
                                                     @StringRes  int message,
                                                     @StringRes int okLabel,
                                                     int visibility) {
        // The int is mapped to a flag stored under VISIBILITY_KEY; GONE or INVISIBLE hides
        // the ok button.
        return newInstance(width, height,
                title == 0 ? null : context.getString(title),
                message == 0 ? null : context.getString(message),
                okLabel == 0 ? null : context.getString(okLabel),
                visibility != View.GONE && visibility != View.INVISIBLE);
    }

    public static C4SimpleDialogFragment newInstance(Context context, @StringRes int title, @StringRes int message) {
          // Uses a width from a dimension resource, a height that wraps the content and a fixed ok
          // label resource.
          return newInstance(context, context.getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                title, message,
                R.string.wishlist_list_confirm_delete_all_dialog_ok_label);
    }

    public static C4SimpleDialogFragment newInstance(Context context, @StringRes int title, @StringRes int message, @StringRes int okLabel) {
        // The 50 is neither GONE nor INVISIBLE, so the ok button stays visible.
        return newInstance(context, context.getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width),
                ViewGroup.LayoutParams.WRAP_CONTENT,
                 title, message, okLabel, 50);
    }

    /**
     * Every public String-based factory starts from this one; it stores no message, so the caller
     * must add exactly the key that makes onResume pick the matching display.
     */
    private static C4SimpleDialogFragment newInstance(int width, int height, String title, String okLabel) {
        final C4SimpleDialogFragment result = new C4SimpleDialogFragment();
        final Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putString(OK_LABEL_KEY, okLabel);
        bundle.putInt(WIDTH_KEY, width);
        bundle.putInt(HEIGHT_KEY, height);
        bundle.putBoolean(VISIBILITY_KEY, true);
        result.setArguments(bundle);
        return result;
    }

    public static C4SimpleDialogFragment newInstance(int width, int height, String title, String message, String okLabel) {
        final C4SimpleDialogFragment result = newInstance(width, height, title, okLabel);
        // Bundle keeps a null value under its key, so a null message still selects the plain-text
        // display, and that display then hides the message view.
        result.getArguments().putString(MESSAGE_KEY, message);
        return result;
    }

    public static C4SimpleDialogFragment newInstance(int width, int height, String title, Spanned message, String okLabel) {
        final C4SimpleDialogFragment result = newInstance(width, height, title, okLabel);
        result.getArguments().putString(MESSAGE_KEY, message.toString());
        // Both keys are stored, but onResume checks IS_SPANNED_KEY first, so the styled text wins
        // over the plain copy.
        result.getArguments().putCharSequence(IS_SPANNED_KEY, message);
        return result;
    }
    //return instance with ok button width
    public static C4SimpleDialogFragment newInstance(int width, int height, String title, String message, String okLabel, int okButtonWidth) {
        final C4SimpleDialogFragment result = newInstance(width, height, title, message, okLabel);
        result.getArguments().putInt(OK_BUTTON_WIDTH_KEY, okButtonWidth);
        return result;
    }
    //return instance with ok button visibility
    public static C4SimpleDialogFragment newInstance(int width, int height, String title, String message, String okLabel, boolean buttonVisibility) {
        final C4SimpleDialogFragment result = newInstance(width, height, title, message, okLabel);
        result.getArguments().putBoolean(VISIBILITY_KEY, buttonVisibility);
        return result;
    }

    //return instance with message parts displayed in a custom layout
    public static C4SimpleDialogFragment newInstance(int width, int height, String title, @LayoutRes int layout, String okLabel, String... messageParts) {
        // No MESSAGE_KEY is stored, so onResume falls through to filling the parts into the custom
        // layout.
        final C4SimpleDialogFragment result = newInstance(width, height, title, okLabel);
        result.getArguments().putInt(MESSAGE_LAYOUT_KEY, layout);
        result.getArguments().putStringArray(MESSAGE_PARTS_KEY, messageParts);
        return result;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Must 'setStyle' before 'onCreateView'
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.c4_simple_dialog_popup);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);


        //add animations
        dialog.getWindow().getAttributes().windowAnimations = R.style.c4_simple_dialog_animation;

        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.c4_dialog_fragment, container, false);
        mSwitch = (ViewSwitcher) root.findViewById(R.id.c4_message_switch);
        if(getArguments().containsKey(MESSAGE_LAYOUT_KEY)) {
            // doing custom layout
            mMessageCustomLayoutContainer = (FrameLayout) root.findViewById(R.id.c4_custom_message_layout);
            // Attaching to the container makes the custom layout's root the container's child 0,
            // which is the ViewGroup the parts display walks.
            inflater.inflate(getArguments().getInt(MESSAGE_LAYOUT_KEY), mMessageCustomLayoutContainer, true);
            mSwitch.setDisplayedChild(1);
        }
        mCloseButton = (ImageButton) root.findViewById(R.id.c4_simple_dialog_close_button);
        mCloseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                close();
            }
        });

        mTitle = (TextView) root.findViewById(R.id.c4_simple_dialog_title);
        mSeparator = root.findViewById(R.id.c4_simple_dialog_separator);
        mMessage = (TextView) root.findViewById(R.id.c4_simple_dialog_message);
        mOkButton = (Button) root.findViewById(R.id.c4_simple_dialog_ok_button);
        mOkButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                confirm();
            }
        });
        // An explicit OK_BUTTON_WIDTH_KEY overrides the layout width. Otherwise a fixed positive
        // width is enlarged by half with integer math, for example 200 to 300 or 201 to 301.
        // MATCH_PARENT (-1) and WRAP_CONTENT (-2) are not positive, so they stay unchanged.
        ViewGroup.LayoutParams lp = mOkButton.getLayoutParams();
        if (getArguments().containsKey(OK_BUTTON_WIDTH_KEY)) {
            lp.width = getArguments().getInt(OK_BUTTON_WIDTH_KEY);
        } else if (lp.width > 0) {
            lp.width = (lp.width * 3) / 2;
        }
        mOkButton.setLayoutParams(lp);

        // Runs after all views exist so that each id in fontArray can be found under root.
        C4TypefaceUtil.applyFonts(root, fontArray);

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the views are refilled from the arguments each time rather
        // than kept from an earlier pass.
        String title = getArguments().getString(TITLE_KEY);
        String message = getArguments().getString(MESSAGE_KEY);
        String[] message_parts = getArguments().getStringArray(MESSAGE_PARTS_KEY);
        CharSequence spannedMessage = getArguments().getCharSequence(IS_SPANNED_KEY);
        String okLabel = getArguments().getString(OK_LABEL_KEY);
        boolean visibility = getArguments().getBoolean(VISIBILITY_KEY);
        // The button is only ever hidden here, never shown again; when the flag is true it keeps
        // the visibility from the layout.
        if(!visibility){
            mOkButton.setVisibility(View.GONE);

        }
        // A missing size defaults to -1, which equals MATCH_PARENT, so an absent key makes the
        // window fill that dimension.
        int width = getArguments().getInt(WIDTH_KEY, -1);
        int height = getArguments().getInt(HEIGHT_KEY, -1);
        mOkButton.setAllCaps(false);

        // Priority is styled text, then plain text, then message parts. Each public factory stores
        // one of these three keys.
        if (getArguments().containsKey(IS_SPANNED_KEY)) {
            showWithSpan(title, spannedMessage, okLabel);
        } else if(getArguments().containsKey(MESSAGE_KEY)) {
            show(title, message, okLabel);
        } else {
            show(title, message_parts, okLabel);
        }

        // The window is sized after its content is set, using the width and height read above.
        getDialog().getWindow().setLayout(width, height);
    }


    private void showTitleAndButton(String title, String okLabel) {
        // An empty title is made INVISIBLE, keeping its space in the header, while the separator
        // is made GONE; an empty ok label falls back to the default label resource.
        mTitle.setVisibility(TextUtils.isEmpty(title) ? View.INVISIBLE : View.VISIBLE);
        mTitle.setText(TextUtils.isEmpty(title) ? "" : title);

        mSeparator.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

        mOkButton.setText(TextUtils.isEmpty(okLabel) ?  getString(R.string.c4_simple_dialog_default_ok_label): okLabel);
    }

    private void show(String title, String message, String okLabel) {
        // isAdded guards against filling views when the fragment is no longer attached to an
        // activity.
        if (isAdded()) {
            showTitleAndButton(title, okLabel);
            mMessage.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
            mMessage.setText(TextUtils.isEmpty(message) ? "" : message);
        }
    }

    private void showWithSpan(String title, CharSequence spannedMessage, String okLabel) {
        if (isAdded()) {
            showTitleAndButton(title, okLabel);
            mMessage.setVisibility(TextUtils.isEmpty(spannedMessage) ? View.GONE : View.VISIBLE);
            mMessage.setText(TextUtils.isEmpty(spannedMessage) ? "" : spannedMessage);
        }
    }

    // in order to display an array, we are regarding all TextView available in the provided layout
    private void show(String title,String[] message_parts, String okLabel) {
        if (isAdded()) {
             showTitleAndButton(title, okLabel);

            int serialIthTextView = 0;
            for(int ith = 0 ; ith < message_parts.length ; ith++) {
                ViewGroup mCustomLayoutSubcontainer = (ViewGroup) mMessageCustomLayoutContainer.getChildAt(0);
                View tmpView;
                // retrieve the next textView after the last filled one
                for (int i = serialIthTextView; i < mCustomLayoutSubcontainer.getChildCount(); i++) {
                    tmpView = mCustomLayoutSubcontainer.getChildAt(i);
                    if (mCustomLayoutSubcontainer.getChildAt(i) instanceof TextView) {
                        ((TextView) tmpView).setText(message_parts[ith]);
                        serialIthTextView = i + 1;
                        break;
                    }
                }
            }
        }
    }

    private void close() {
        // Dismisses first, then posts the callback to the target fragment's view so it runs after
        // the current click has been handled; the instanceof test also rejects a null target.
        if (isAdded() && !isDetached()) {
            dismiss();
            if (getTargetFragment() != null && getTargetFragment() instanceof EventListener) {
                getTargetFragment().getView().post(new Runnable() {
                    @Override
                    public void run() {
                       ((EventListener) getTargetFragment()).onClose(getTargetRequestCode());
                    }
                });
            }
        }
    }

    private void confirm( ) {
        // Follows the same dismiss-then-post order as close, but reports onConfirm instead of
        // onClose.
        if (isAdded() && !isDetached()) {
            dismiss();
            if (getTargetFragment() != null && getTargetFragment() instanceof EventListener) {
                getTargetFragment().getView().post(new Runnable() {
                    @Override
                    public void run() {
                        ((EventListener) getTargetFragment()).onConfirm(getTargetRequestCode());
                    }
                });
            }
        }
    }

}
