/*
 * Rating popup dialog: the static show() opens a new instance, tags the screen and records the
 * display in PopupNotationModel. After onCreateView wires the buttons, onActivityCreated builds
 * the presenter, whose init shows the rating panel. A nonzero rating enables the rate button,
 * which hands the truncated star count to the presenter, and the presenter calls back one of the
 * show methods to swap panels. The store and mail buttons both dismiss the dialog, and only the
 * store path marks the popup as clicked.
 */
package com.cysanex.carrefouretmoi.notation;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

/**
 * Popup notation dialog class
 */
public class PopupNotationDialog extends AbstractPopUpFragment implements PopupNotationContract.View
{
    /**
     * Three panels of one layout; showView keeps exactly one of them visible.
     */
    private LinearLayout notationLayout;
    private LinearLayout thanksView;
    private LinearLayout helpView;
    private RatingBar mRatingBar;
    private View mRateButton; // rate button, enabled once a rating is set
    private PopupNotationPresenter mPresenter;

    /**
     * Builds a fresh dialog on every call.
     */
    private static PopupNotationDialog getInstance()
    {
        return new PopupNotationDialog();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // A transparent window background lets only the inflated layout show.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.getWindow().getAttributes().windowAnimations = R.style.storelocator_dialog_animation;
        return dialog;
    }

    @Override
    protected int getLayoutId()
    {
        return R.layout.notation_popin;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Dismissing with state loss allowed avoids the exception a plain dismiss raises after the
        // host has saved its state.
        View btnClose = view.findViewById(R.id.notation_close_button);
        btnClose.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismissAllowingStateLoss();
            }
        });

        initView(view);
        return view;
    }

    private void initView(View root)
    {
        notationLayout = (LinearLayout) root.findViewById(R.id.notation_popin_view);
        thanksView = (LinearLayout) root.findViewById(R.id.notation_thanks_view);
        helpView = (LinearLayout) root.findViewById(R.id.notation_help_us_view);
        mRatingBar = (RatingBar) root.findViewById(R.id.notation_ratingbar);
        // Runs before mRateButton is assigned, which is why its listener null-checks the button.
        initRatingBar();
        mRateButton = root.findViewById(R.id.notation_rate_app);
        mRateButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                doActionRate();
            }
        });
        // Starts disabled; the rating listener enables it once a whole star is set.
        mRateButton.setEnabled(false);
        View sendMailButton = root.findViewById(R.id.notation_send_mail_button);
        sendMailButton.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                sendMail();
            }
        });
        View noteAppStore = root.findViewById(R.id.notation_rate_app_in_store);
        noteAppStore.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                goToStore();
            }
        });
    }

    private void initRatingBar()
    {
        mRatingBar.setRating(0.0f);
        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener()
        {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser)
            {
                if (mRateButton != null)
                {
                    // Truncation decides the state: 0.5 gives 0 and keeps the button disabled, 1.0
                    // gives 1 and enables it.
                    int rateIntValue = (int) rating;
                    if (rateIntValue == 0)
                    {
                        mRateButton.setEnabled(false);
                    } else
                    {
                        mRateButton.setEnabled(true);
                    }

                }
            }
        });
    }

    private void doActionRate()
    {
        // Fractions are dropped, so 2.5 stars becomes 2 and the presenter shows the help-us panel.
        int rating = (int) mRatingBar.getRating();
        mPresenter.rateApp(rating);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Built here, after onCreateView has filled the panel fields that init's showNotationView
        // needs.
        mPresenter = new PopupNotationPresenter(this);
        mPresenter.init();
    }

    private void showView(LinearLayout view)
    {
        // Matches by reference; a layout other than the three changes nothing.
        if (view == this.notationLayout)
        {
            notationLayout.setVisibility(View.VISIBLE);
            thanksView.setVisibility(View.GONE);
            helpView.setVisibility(View.GONE);
        }
        if (view == this.thanksView)
        {
            notationLayout.setVisibility(View.GONE);
            thanksView.setVisibility(View.VISIBLE);
            helpView.setVisibility(View.GONE);
        }
        if (view == this.helpView)
        {
            notationLayout.setVisibility(View.GONE);
            thanksView.setVisibility(View.GONE);
            helpView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens the app's page in the Play Store
     */
    private void goToStore()
    {
        PLog.d("Dialog", "goToStore() called.");
        String packageName = "com.cysanex.fid.android";
        // Dismiss first; the store page only opens while the host BaseActivity is running, but the
        // click is recorded either way.
        dismiss();
        if (((BaseActivity) getActivity()).isRunning())
        {
            // Opens the store listing URL for the hard-coded package with whatever app handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName));
            startActivity(intent);
        }
        // Needs PopupNotationModel.init to have run, or getInstance returns null; once the click
        // is set, shouldShowPopUp returns false.
        PopupNotationModel.getInstance().setPopupClicked();
    }

    private void sendMail()
    {
        PLog.d("Dialog", "sendMail() called.");
        // Sends the mail only while attached to an activity; the popup is dismissed regardless and
        // not marked clicked, so it can come back later.
        if (getActivity() != null)
        {
            HomeActivity.sendContactUsMail(getActivity(), getActivity().getString(R.string.mail_subject_unlike));
        }
        dismiss();
    }

    public static void show(BaseActivity activity)
    {
        if (activity != null && activity.isRunning())
        {
            FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
            ft.setCustomAnimations(R.anim.fadein, R.anim.fadeout);
            // If show throws, the error is only logged and neither the tag nor the display record
            // is written.
            try
            {
                getInstance().show(ft, PopupNotationDialog.class.getSimpleName());
                C4ZentaTix.getInstance().sendRatingScreenTag("notation::saisie-note");
                // Recording the display resets the session count, so the next showing waits twenty
                // sessions.
                PopupNotationModel.getInstance().setPopupDisplayed();
            } catch (Exception e)
            {
                PLog.e("Dialog", "show()", e);
            }
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();
        // Sizing runs in onResume, when the dialog window exists; the width is the screen width
        // minus margin12 on each side, so a 1080 px screen with a 36 px margin would give 1008 px,
        // with height wrapping content.
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int margin = getContext().getResources().getDimensionPixelSize(R.dimen.margin12);
        int finalWidth = width - (margin * 2);
        getDialog().getWindow().setLayout(finalWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Called by the presenter's init to show the rating panel.
     */
    @Override
    public void showNotationView()
    {
        showView(notationLayout);
    }

    /**
     * Shown by the presenter for three or more stars.
     */
    @Override
    public void showThanksView()
    {
        showView(thanksView);
    }

    /**
     * Shown by the presenter for two stars or fewer.
     */
    @Override
    public void showHelpUsView()
    {
        showView(helpView);
    }

}
