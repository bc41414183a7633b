/*
 * Shows a full-screen coach mark overlay whose content layout is passed in at creation and kept in
 * the fragment arguments. newInstance stores the layout id, onCreateDialog builds a titleless
 * full-screen dialog with the coach background colour and animation, and onCreateView inflates the
 * layout and dismisses on any tap. showWithAnim commits the show and schedules an automatic
 * dismissal.
 */
package com.cysanex.carrefouretmoi.coachmarks;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.ui.R;

public class IndoorCoachMarkDialogFragment extends DialogFragment {

    /**
     * Milliseconds before showWithAnim dismisses the overlay on its own: 12000 ms is 12 seconds.
     */
    private static final int AUTO_DISPEAR_DELAY = 12000;
    public static final String LAYOUT_ID = "LayoutId";

    public static final String TAG = IndoorCoachMarkDialogFragment.class.getSimpleName();

    public static IndoorCoachMarkDialogFragment newInstance(@LayoutRes int layoutId) {
        Bundle args = new Bundle();
        args.putInt(LAYOUT_ID, layoutId);
        IndoorCoachMarkDialogFragment frag = new IndoorCoachMarkDialogFragment();
        frag.setArguments(args);
        return frag;
    }

    /**
     * The RelativeLayout set here is only a placeholder, since DialogFragment puts the view
     * returned by onCreateView into the dialog as its content.
     */
    @Override
    public @NonNull Dialog onCreateDialog(Bundle savedInstanceState) {
        RelativeLayout layout = new RelativeLayout(getActivity());
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(layout);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(ContextCompat.getColor(getContext(),
                R.color.bg_coach)));
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().getAttributes().windowAnimations = com.cysanex.fid.android.R.style.coarchmark_animations;
        return dialog;
    }

    @Override
    public
    @Nullable
    View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
        @Nullable Bundle savedInstanceState) {
        // Requires creation through newInstance, since otherwise getArguments() returns null.
        int layoutId = getArguments().getInt(LAYOUT_ID);
        // A null parent drops the root's own layout params, which is fine because the dialog
        // window already fills the screen.
        View view = inflater.inflate(layoutId, null);
        view.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                dismiss();
            }
        });
        return view;
    }

    /**
     * Must run on a thread with a Looper, because new Handler() binds to the current thread's
     * looper. If show() throws, for example after the activity has saved its state, the exception
     * is logged instead of propagating.
     */
    public void showWithAnim(FragmentManager fm) {
        FragmentTransaction transaction = fm.beginTransaction();
        try {
            show(transaction, getClass().getSimpleName());
            new Handler().postDelayed(new Runnable() {
                @Override public void run() {
                    // Skips the dismissal if the user already closed the overlay;
                    // dismissAllowingStateLoss avoids the exception dismiss() would throw once
                    // state is saved.
                    if (isVisible()) {
                        dismissAllowingStateLoss();
                    }
                }
            }, AUTO_DISPEAR_DELAY);
        } catch (Exception e) {
            PLog.e(TAG, "exception", e);
        }
    }
}
