/*
 * Shows the screen for a personal space that is not yet activated. It inflates the layout, builds
 * a presenter on the shared personal space manager, and appends the email the presenter reports to
 * the explanation text. A clickable span in the second text opens the home screen. The resend
 * button asks the presenter to send an activation mail to the email passed in the arguments, then
 * shows a confirmation popup. Of the presenter and dialog callbacks, only the generic error toast,
 * the popup and the disconnect confirmation act; the others are empty.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceActivateContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceActivatePresenter;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionThreebtnPopup;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.ArrayList;

public class PersonalSpaceActivateFragment extends C4Fragment2 implements PersonalSpaceActivateContract.View, C4SimpleDialogFragment.EventListener {


    /**
     * Text view whose layout text gets the presenter's email appended in initView.
     */
    private TextView tv;
    /**
     * Email read from the fragment arguments. It stays null when the list factory was used, and
     * then the button shows the popup without sending mail.
     */
    private String accountEmail;
    private PersonalSpaceActivateContract.ActionsListener mPresenter;
    private View rootView;
    private TextView wrongMail;
    private static final String EMAIL_ACTIVATION_KEY = "email_activation_key";

    /**
     * Creates the fragment with no arguments, so accountEmail remains null for this instance.
     */
    public static PersonalSpaceActivateFragment newInstance(ArrayList<String> personalSpaceEmails) {

        PersonalSpaceActivateFragment personalSpaceSelectEmailFragment = new PersonalSpaceActivateFragment();

        return personalSpaceSelectEmailFragment;
    }

    /**
     * Stores the email under EMAIL_ACTIVATION_KEY so that onCreateView can read it back, also
     * after the framework recreates the fragment from its arguments.
     */
    public static PersonalSpaceActivateFragment newInstance(String personalSpaceEmail) {

        PersonalSpaceActivateFragment personalSpaceSelectEmailFragment = new PersonalSpaceActivateFragment();

        Bundle bundle = new Bundle();
        bundle.putString(EMAIL_ACTIVATION_KEY, personalSpaceEmail);
        personalSpaceSelectEmailFragment.setArguments(bundle);

        return personalSpaceSelectEmailFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.layout_personal_space_not_activated, container, false);
        PersonalSpaceManager personalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();

        // The presenter receives this fragment as its view and reports back through the contract
        // methods below.
        mPresenter = new PersonalSpaceActivatePresenter(this, personalSpaceManager);

        tv = (TextView) rootView.findViewById(R.id.activateAccountWithMail);
        wrongMail = (TextView) rootView.findViewById(R.id.wrongMail);

        // initView must run after both text views are found. It displays the presenter's email,
        // not the argument email.
        initView(mPresenter.getPersonalSpaceEmail());

        ((BaseActivity) getActivity()).updateToolBarText(getString(R.string.personal_space_activate_title));

        // The argument email is read after initView. This still works because the button listener
        // reads accountEmail only when it is clicked.
        if (getArguments() != null) {

            accountEmail = getArguments().getString(EMAIL_ACTIVATION_KEY);
        }
        return rootView;
    }


    private void initView(final String email) {

        // The link runs from the first "Plus" to the first "d" of the resource text. The resource
        // must contain both, with "Plus" first, or setSpan receives invalid bounds.
        final String contentText = getString(R.string.personal_space_account_later);
        int linkStart = contentText.indexOf("Plus");
        int linkEnd = contentText.indexOf("d");

        // Without LinkMovementMethod the ClickableSpan would not receive taps.
        wrongMail.setMovementMethod(LinkMovementMethod.getInstance());

        // BufferType.SPANNABLE makes getText return a Spannable, so the cast on the next line
        // holds.
        wrongMail.setText(contentText, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) wrongMail.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                startActivity(new Intent(getActivity(), HomeActivity.class));

            }


        };

        // Span ends are exclusive, so linkEnd + 1 includes the "d" itself. EXCLUSIVE_EXCLUSIVE
        // keeps text inserted at either edge outside the link.
        mySpannable.setSpan(myClickableSpan, linkStart, linkEnd + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        Button newMailButton = (Button) rootView.findViewById(R.id.newMailButton);

        newMailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (accountEmail != null) {
                    mPresenter.sendActivationMail(accountEmail);

                }
                // The popup shows on every click, whether or not a mail was sent.
                showPopup();
            }
        });
        // Appends to the text the layout already set, so layout text T and email E become "T E.".
        tv.setText(tv.getText() + " " + email + ".");
    }

    @Override
    public void showError(String error) {

    }

    @Override
    public void showDefautError() {

        Toast.makeText(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }


    @Override
    public void onClose(int requestCode) {

    }

    @Override
    public void onConfirm(int requestCode) {

        // Only REQUEST_CODE_DISCONECT_ACCOUNT leads to disconnection. Other confirmations are ignored.
        if (requestCode == C4SimpleDialogFragment.REQUEST_CODE_DISCONECT_ACCOUNT) {
            mPresenter.proceedDisconnectPersonalSpace();
        }
    }


    @Override
    public void showPopup() {
        // The popup's three buttons all just dismiss it; nothing else reacts to the user's choice.
        final C4OptionPopup popUpFragment = C4OptionThreebtnPopup.newInstance(getString(R.string.activation), getString(R.string.personal_space_popup_activate_popup_content), getString(R.string.ok), true);
        popUpFragment.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {

            @Override
            public void onCancelClicked(final View clickedView) {
                popUpFragment.dismiss();
            }

            @Override
            public void onConfirmClicked(final View clickedView) {
                popUpFragment.dismiss();

            }

            @Override
            public void onCloseClicked(final View clickedView) {
                popUpFragment.dismiss();
            }
        });
        // The host must be a BaseActivity, as the toolbar update in onCreateView also assumes, or
        // the cast fails.
        AbstractPopUpFragment.show((BaseActivity) getActivity(), popUpFragment);

    }

}
