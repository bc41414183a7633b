/*
 * Login screen for the personal space, where the user first enters an email and then, if the
 * account is known, a password. onCreateView inflates the layout and either shows the promotion
 * child fragment or inflates the attached-card layout. It then binds the views, starts
 * connectivity monitoring, creates the presenter and registers it on the event bus.
 * onActivityCreated relies on that presenter already existing. From there the presenter drives the
 * screen through the Contract.View callbacks, and the email text watcher moves the screen between
 * the email step and the password step. Outcomes leave through the host's
 * OnFragmentInteractionListener or PersonalSpaceLoginActivity, and the presenter is unregistered
 * in onDestroyView.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.EnhancedScrollView;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.RippleButton;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAuthFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidPromotionFragment;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.myaccount.Utils;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceFullLoginContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceFullLoginPresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4AppCompatActivity;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.List;

/**
 * @desc Fragment handling the first login view for
 * checking Email/Fid registration
 *
 */

public class PersonalSpaceFullLoginFragment extends C4Fragment2 implements PersonalSpaceFullLoginContract.View, FidAuthFragment.FidAuthFragmentCallBack, C4ConnectivityHelper.ConnectivityChangeListener {

    /**
     * The fully qualified class name, used as the log tag in onConnectivityChange.
     */
    public static final String TAG = PersonalSpaceFullLoginFragment.class.getName();

    /**
     * Bundle key read in onCreate; a stored value of zero or less means the promotion fragment is
     * shown.
     */
    public static final String ARG_OVERRIDING_PROMOTION_RESOURCE = "overriding_promotion_resource";
    public static final String ARG_LOGIN = "ARG_LOGIN";

    @Bind(R.id.personal_space_login)
    FormulaireView mLoginView;
    @Bind(R.id.personal_space_password)
    PasswordFormulaireView mPasswordView;
    @Bind(R.id.personal_space_login_container)
    LinearLayout mContainer;
    @Bind(R.id.personal_space_button_forgotten_password)
    RippleButton mForgottenPasswordLink;
    @Bind(R.id.personal_space_button_other_email)
    RippleButton mOtherEmailLink;
    @Bind(R.id.personal_space_full_login_container)
    EnhancedScrollView mFullLoginContainer;
    @Bind(R.id.personal_space_full_login_container_ll)
    LinearLayout mFullLoginContainerLL;
    /**
     * The inflated root; ButterKnife binds the annotated fields against it.
     */
    private View mRootView;
    @Bind(R.id.personal_space_login_info)
    TextView mLoginInfo;
    /**
     * Stays 0 when there are no arguments. A positive value selects the attached-card layout
     * instead of the promotion fragment, and also stops showPasswordInput from hiding the
     * promotion.
     */
    private int mOverridingPromotionResource;
    /**
     * Set only by notifieIsCardButNoCode; later success and error callbacks act on it only when it
     * is non-null.
     */
    private FidAuthFragment fidAuthFragment;

    /**
     * Built on the first showProgressBar, reused through show and hide, and dismissed and cleared
     * in onDestroyView.
     */
    private ProgressDialog progressDialog;

    /**
     * The host activity, cast in onAttach, so a host that does not implement the interface fails
     * there with a ClassCastException; it is null after onDetach.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Emails for the fid card, null until displayEmailSuggestions runs. Membership in this list
     * decides whether the password step opens straight away and whether goToNextScreen reports a
     * registered email.
     */
    private List<String> mPersonalSpaceEmails;

    private PersonalSpaceFullLoginContract.ActionsListener mUserActionsListener;
    /**
     * Inverted as the email field's touch result: while false, touches are consumed after the
     * suggestions open. It becomes true when the last suggestion is picked or the promotion is
     * hidden.
     */
    private boolean mailIsEditable = false;
    /**
     * Milliseconds passed to postDelayed before the scroll in hidePromotionalFragment.
     */
    public static final int PROMOTIONAL_FRAGMENT_HIDE_DELAY = 300;

    /**
     * True only between onResume and onPause, so notifieIsCardButNoCode never opens its dialog
     * while the screen is paused.
     */
    private boolean isInForeground = false;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param overridingPromotionResource when positive, the attached card layout is shown instead of the promotion fragment
     * @return A new instance of fragment PersonalSpaceFullLoginFragment.
     */
    public static PersonalSpaceFullLoginFragment newInstance(int overridingPromotionResource) {
        PersonalSpaceFullLoginFragment fragment = new PersonalSpaceFullLoginFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_OVERRIDING_PROMOTION_RESOURCE, overridingPromotionResource);
        fragment.setArguments(args);
        return fragment;
    }

    public PersonalSpaceFullLoginFragment() {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Casting here fails early if the host lacks the listener interface.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //noinspection ConstantConditions
        if (getArguments() != null) {
            // getInt returns 0 when the key is absent, which selects the promotion fragment.
            mOverridingPromotionResource = getArguments().getInt(ARG_OVERRIDING_PROMOTION_RESOURCE);
        }

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        mRootView = inflater.inflate(R.layout.fragment_personal_space_full_login, container, false);

        // Example: newInstance(0) puts the promotion fragment into personal_space_promotion, while
        // any positive value inflates fidelity_fragment_attached_card into that same container.
        // The argument itself is only compared with zero.
        if (mOverridingPromotionResource <= 0) {

            FidPromotionFragment.displayPromotionalFragment(getChildFragmentManager(), R.id.personal_space_promotion);

        } else {
            ViewGroup promotionSpace = (ViewGroup) mRootView.findViewById(R.id.personal_space_promotion);
            inflater.inflate(R.layout.fidelity_fragment_attached_card, promotionSpace, true);

        }

        // Binding happens after both inflates, so every bound view exists before initLoginViews
        // uses the fields.
        ButterKnife.bind(this, mRootView);

        ((C4AppCompatActivity) getActivity()).startMonitoringConnectivity(this);

        // A new presenter is created on each view creation; registerEventBus here pairs with
        // unregisterEventBus in onDestroyView.
        mUserActionsListener = new PersonalSpaceFullLoginPresenter(this, PersonalSpaceInjection.getPersonalSpaceManager(), CouponFidInjection.getInstance());

        mUserActionsListener.registerEventBus();

        initLoginViews();
        return mRootView;
    }

    @Override
    public void onPause() {
        super.onPause();
        isInForeground = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        isInForeground = true;
        // Sent on every resume, so returning to the screen sends the tag again.
        C4ZentaTix.getInstance().sendPersonalSpaceLoginScreenTag();

    }

    private void initLoginViews() {
        mLoginView.apparenceNormal();
        mPasswordView.apparenceDoAction();
        // The email step's action button submits the typed email to the presenter through
        // validateEmail.
        mLoginView.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                validateEmail();
            }
        });

        mLoginView.getFormEdit().addTextChangedListener(new LoginTextWatcher());

        mPasswordView.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                C4ZentaTix.getInstance()
                        .sendPersonalSpaceAuthenticationClickTag("fidelite::espace-perso::login::je-me-connecte");
                // Sends the current email and password texts to the presenter as they are, without
                // local validation.
                mUserActionsListener.authenticate(mLoginView.getFormEditText(), mPasswordView.getFormEditText());
            }
        });

        mPasswordView.getFormEdit().addTextChangedListener(new PasswordTextWatcher());

        mOtherEmailLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires LoginTextWatcher, which hides the password step if it is
                // visible; the empty text then changes nothing else.
                mLoginView.getFormEdit().setText(null);

            }
        });

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onCreateView, so the presenter that initDisplay uses already exists.
        initDisplay();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Dropped so the fragment keeps no reference to the detached activity.
        mListener = null;
    }

    @OnClick(R.id.personal_space_button_forgotten_password)
    public void sendEmail() {
        C4ZentaTix.getInstance()
                .sendPersonalSpaceAuthenticationClickTag("fidelite::espace-perso::login::mdp-oublie");
        // The presenter reports the result of the request through confirmMailSent or showError.
        AppUtil.hideKeyboard(getActivity());
        mUserActionsListener.sendForgottenEmail(mLoginView.getFormEditText());

    }

    @Override
    public void goToNextScreen(final String uid, String email) {
        mPasswordView.apparenceValideOk();
        AppUtil.hideKeyboard(getActivity());
        boolean isPersonalSpaceRegisteredEmail = mPersonalSpaceEmails != null && mPersonalSpaceEmails.contains(email);
        mListener.onLoginSuccessfull(uid, email, isPersonalSpaceRegisteredEmail);
    }

    // no email with Fid
    @Override
    public void presetEmail(String email) {
        // Setting the email below fires LoginTextWatcher, which then checks the text against the
        // current suggestion list and the email pattern.
        mLoginInfo.setText(getString(R.string.personal_space_intputemail_fid_noep_title));
        mLoginView.getFormEdit().setText(email);
        mOtherEmailLink.setVisibility(View.VISIBLE);


    }


    // email with Fid
    @Override
    public void displayEmailSuggestions(List<String> emails) {
        // Stored for the text watcher, the item-click handler, hidePasswordInput and
        // goToNextScreen.
        mPersonalSpaceEmails = emails;
        mLoginInfo.setText(getString(R.string.personal_space_inputemail_fid_ep_title));
        mLoginView.getFormEdit().setHint(R.string.personal_space_inputemail_emaillist_hint);
        mLoginView.setSuggestions(emails.toArray(new String[0]));
        mLoginView.getFormEdit().setEnabled(true);
        // Example: with one email, the field is filled and the dropdown hidden, and the watcher
        // finds that email in the list and opens the password step. With two or more emails, the
        // dropdown is shown instead.
        if (mPersonalSpaceEmails != null && mPersonalSpaceEmails.size() == 1) {
            mLoginView.getFormEdit().setText(mPersonalSpaceEmails.get(0));
            mLoginView.hideSuggestions();
        }else   mLoginView.showSuggestions();

        // Tapping the surrounding layout re-enables the email field and reopens the suggestions.
        mFullLoginContainerLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mLoginView.getFormEdit().setEnabled(true);
                mLoginView.showSuggestions();

            }
        });

        ((AutoCompleteTextView) mLoginView.getFormEdit()).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Example: with 3 emails, only position 2, the last entry, clears the field;
                // picking any other entry leaves the selected text in place.
                int nbEmails = mPersonalSpaceEmails.size();
                // Click sur le dernier element
                if (position == nbEmails - 1) {
                    // On vide le champ pour saisir une autre adresse
                    mLoginView.getFormEdit().setEnabled(true);
                    mLoginView.getFormEdit().setText("");
                    mLoginView.showSuggestions();
                    mailIsEditable = true;

                }
            }
        });

        // Every touch opens the suggestions first. Returning true consumes the event, so until
        // mailIsEditable is set the field does not handle the touch itself.
        mLoginView.getFormEdit().setOnTouchListener(new View.OnTouchListener() {

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                mLoginView.showSuggestions();
                mLoginView.getFormEdit().setEnabled(true);
                return !mailIsEditable;
            }
        });

    }

    @Override
    public void displayScreenForNoAccount(String email) {
        // Go to first screen of activation
        mListener.onNoAccount(email);
    }

    @Override
    public void showPasswordInput() {

        // The presenter may answer after the fragment has been removed, and the views must not be
        // changed then.
        if (isAdded() && !isDetached()) {
            mLoginView.apparenceValideOk();

            mPasswordView.setVisibility(View.VISIBLE);
            mLoginInfo.setText(getString(R.string.personal_space_login_fid_ep_title));
            mForgottenPasswordLink.setVisibility(View.VISIBLE);
            mForgottenPasswordLink.requestFocus();
            mOtherEmailLink.setVisibility(View.GONE);

            // This finds a fragment only when the promotion was added in onCreateView; the
            // resource check also keeps the attached-card layout in place.
            final FidPromotionFragment fidPromotionFragment = (FidPromotionFragment) getChildFragmentManager().findFragmentById(R.id.personal_space_promotion);
            if (fidPromotionFragment != null && mOverridingPromotionResource <= 0) {
                hidePromotionalFragment(fidPromotionFragment);
            }
        }
    }

    private void hidePromotionalFragment(final FidPromotionFragment fidPromotionFragment) {

        // The filler takes up the height the promotion would leave, so the scroll can move the
        // login block to the top.
        View promotionFiller = new View(getContext());

        // Example: a scroll view of 1600 px, a login container of 600 px and paddings of 20 px and
        // 20 px give a filler 960 px high.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                mFullLoginContainer.getHeight() - mContainer.getHeight() - mFullLoginContainerLL.getPaddingTop() - mFullLoginContainerLL.getPaddingBottom());

        // Appended after all existing children, below the login container.
        mFullLoginContainerLL.addView(promotionFiller, mFullLoginContainerLL.getChildCount(), lp);

        //In order to have the LinearLayout actually generate the layout of the filler element we need to force the post of the scroll action
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Checked again because the runnable runs 300 ms later, when the fragment may
                // already be gone.
                if (isAdded() && !isDetached()) {
                    // Scrolls by the promotion view's height so it leaves the screen, then locks
                    // scrolling so the user cannot bring it back.
                    mFullLoginContainer.smoothScrollTo(0, fidPromotionFragment.getView().getHeight());
                    mFullLoginContainer.setEnableScrolling(false);

                    mailIsEditable = true;
                    // Focus goes to the email field when it is empty, otherwise to the password
                    // field, and the keyboard opens on that field.
                    if (mLoginView.getFormEdit().getText().toString().isEmpty()) {
                        mLoginView.getFormEdit().setEnabled(true);
                        mLoginView.getFormEdit().requestFocus();
                        AppUtil.showKeyboard(getContext(), mLoginView.getFormEdit());
                    } else {
                        mPasswordView.getFormEdit().requestFocus();
                        AppUtil.showKeyboard(getContext(), mPasswordView.getFormEdit());

                    }
                }

            }
        }, PROMOTIONAL_FRAGMENT_HIDE_DELAY);
        mailIsEditable = true;

    }

    /**
     * Returns the screen to the email step; LoginTextWatcher calls it whenever the email is edited
     * while the password is visible.
     */
    private void hidePasswordInput() {
        mLoginView.apparenceNormal();

        mPasswordView.setVisibility(View.GONE);
        mForgottenPasswordLink.setVisibility(View.GONE);

        // With a card and at least one known email, the other-email link and the matching title
        // are shown; in every other case only the no-account title is set.
        if (mUserActionsListener.hasFidCard()) {
            if (mPersonalSpaceEmails != null && mPersonalSpaceEmails.size() > 0) {
                mOtherEmailLink.setVisibility(View.VISIBLE);
                mLoginInfo.setText(getString(R.string.personal_space_inputemail_fid_ep_title));
            } else {
                mLoginInfo.setText(getString(R.string.personal_space_intputemail_fid_noep_title));
            }
        } else {

            mLoginInfo.setText(getString(R.string.personal_space_intputemail_fid_noep_title));
        }

    }


    @Override
    public void showAuthenticationError() {
        // Show the wrong pass error on the password field
        mPasswordView.apparenceError(getString(R.string.personal_space_existing_login_code_error));
    }

    @Override
    public void disableEmailInput() {
        mLoginView.getFormEdit().setEnabled(false);
    }

    @Override
    public void enableEmailInput() {
        mLoginView.getFormEdit().setEnabled(true);
    }

    @Override
    public void showProgressBar() {
        // On the first call the dialog is built with a transparent window and the custom layout,
        // and setCancelable(false) overrides the cancelable flag given to show. Later calls reuse
        // that dialog.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Hidden rather than dismissed so the next showProgressBar can reuse the same dialog.
            progressDialog.hide();
        }
    }

    @Override
    public void hideKeyboard() {
        AppUtil.hideKeyboard(getActivity());
    }

    @Override
    public void showError() {
        // Skipped once the view is gone, since the snackbar needs a live activity and screen.
        if (!isDetached() && getView() != null) {
            hideKeyboard();
            BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message));
        }
    }

    @Override
    public void showError(PersonalSpaceManager.RetreivePasswordErrorType errorType) {
        hideKeyboard();
        if (getView() != null) {
            // Only WRONG_EMAIL gets its own message; every other error type falls back to the
            // generic one.
            switch (errorType) {
                case WRONG_EMAIL:
                    BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.personal_space_login_forgottenmail_wrongemail));
                    break;
                default:
                    BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message));
                    break;
            }

        }
    }

    /**
     * Called from the fid dialog with the card number and code, which are passed on to the
     * presenter.
     */
    @Override
    public void onSubmitLogin(String cardNumberDraw, String passwordDraw) {
        hideKeyboard();
        mUserActionsListener.checkLoginFid(cardNumberDraw, passwordDraw);
    }

    @Override
    public void onClickBtnLoseCode() {
        // Called from Fid Dialog Fragment to load  "lost card Code" Fragment
        ((PersonalSpaceLoginActivity) getActivity()).loadFragmentForLostCodeCard();
    }

    @Override
    public void onClickChangeCard() {
        mUserActionsListener.changeCard();
    }

    /**
     * With a fid card, the presenter is asked for the card's email list; without a card, only the
     * no-account title is shown.
     */
    public void initDisplay() {

        if (mUserActionsListener.hasFidCard()) {
            mUserActionsListener.getEmailListForFidCardNumber();
        } else {
            mLoginInfo.setText(getString(R.string.personal_space_intputemail_fid_noep_title));
        }

    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable charSequence) {

            // Any edit to the password resets the field from an error state back to its action
            // appearance.
            mPasswordView.apparenceDoAction();
        }
    }

    private class LoginTextWatcher implements TextWatcher {


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable charSequence) {

            // Editing the email while the password step is open sends the screen back to the email
            // step.
            if (mPasswordView.getVisibility() == View.VISIBLE) {
                hidePasswordInput();
            }


            String emailEdited = mLoginView.getFormEditText();

            if (TextUtils.isEmpty(emailEdited)) {
                // empty here and no email recognized
            } else {
                if (emailEdited.charAt(emailEdited.length() - 1) == ' ') {
                    mLoginView.getFormEdit().setTextKeepState(emailEdited.trim());
                    validateEmail();
                } else {
                    // A known email opens the password step at once, with no call to the
                    // presenter.
                    if (mPersonalSpaceEmails != null && mPersonalSpaceEmails.contains(mLoginView.getFormEditText())) {
                        mLoginView.apparenceValideOk();
                        showPasswordInput();
                    } else {
                        // Puis email pattern validation
                        if (Utils.isEmailValid(mLoginView.getFormEditText())) {
                            // email valid && unknown by PS
                            mLoginView.apparenceDoAction();
                        } else
                            mLoginView.apparenceNormal();
                    }

                }
            }
        }
    }

    /**
     * Implemented by the host activity, which onAttach casts to this type.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called when login is successful, will call next Activity into Personal Space flow
         */
        void onLoginSuccessfull(String UId, String email, boolean isPersonalSpaceRegisteredEmail);

        /**
         * Called when no account exists for the email
         */
        void onNoAccount(String email);

    }

    @Override
    public void onConnectivityChange(boolean connected) {

        PLog.d(TAG, "onConnectivityChange called with " + connected);

        // Online hides the network-error snackbar, and offline shows it on this fragment's view.
        if (connected) {

            unsnackNetworkError();

        } else {

           snackNetworkError(getView());

        }

    }

    @Override
    public void notifieIsCardButNoCode(String fidNumber) {

        // The card-code dialog opens only while the fragment is attached and resumed.
        if (isAdded() && !isDetached() && isInForeground) {
            // Kept so that notifySuccessLoginFid and the error callbacks reach this same dialog.
            fidAuthFragment = FidAuthFragment.newInstance(fidNumber, R.string.personal_space_login_fid_title, this);
            showDialog(fidAuthFragment);
        }
    }

    @Override
    public void displayScreenForNoFid() {
        // removing the promotion fragment
        FidPromotionFragment promotionFragment = (FidPromotionFragment) getChildFragmentManager().findFragmentById(R.id.personal_space_promotion);

        // The promotion fragment is removed before the host switches to the add-card screen.
        getChildFragmentManager().beginTransaction().remove(promotionFragment).commit();

        // Go to the add Fid card screen.
        ((PersonalSpaceLoginActivity) getActivity()).loadFragmentForAddFidCard();
    }

    @Override
    public void notifySuccessLoginFid() {

        // Closes the card-code dialog once the presenter reports a successful fid login.
        if (fidAuthFragment != null) {
            fidAuthFragment.dismiss();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEventBus in onCreateView, so events stop once the view is destroyed.
        mUserActionsListener.unregisterEventBus();
        if (progressDialog != null) {
            // Cleared so that a later view creation builds a new dialog for the current activity.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }


    @Override
    public void notifyErrorBadCardBadPass(String number, String password) {
        // Both card errors show the same bad-code message, and only while the dialog is still
        // added.
        if (fidAuthFragment != null && fidAuthFragment.isAdded()) {
            fidAuthFragment.showError(getString(R.string.bad_code));
        }
    }

    @Override
    public void notifyErrorPassword() {
        if (fidAuthFragment != null && fidAuthFragment.isAdded()) {
            fidAuthFragment.showError(getString(R.string.bad_code));
        }
    }

    @Override
    public void notifyErrorEmptyCard() {
        // nothing to do here
    }

    @Override
    public void confirmMailSent() {
        // Tells the user the forgotten-password email was sent; the presenter calls this after
        // sendEmail's request.
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.personal_space_login_confirmation_mailsent));
    }

    /**
     * Passes the current email text to the activation screen of PersonalSpaceLoginActivity.
     */
    @Override
    public void navigateToPersonalSpaceActivation() {
        ((PersonalSpaceLoginActivity) getActivity()).loadActivateFragment(mLoginView.getFormEditText().toString());
    }

    /**
     * Shared by the email button and the trailing-space path. The keyboard is always hidden, but
     * the presenter is asked only while the fragment is attached.
     */
    private void validateEmail() {
        AppUtil.hideKeyboard(getActivity());
        if (isAdded() && !isDetached()) {
            mUserActionsListener.checkEmailInput(mLoginView.getFormEditText());
        }
    }



}
