/*
 * Password step of the personal-space login for a login passed in through newInstance.
 * onCreateView inflates and binds the layout, starts connectivity monitoring on the host activity
 * and creates the presenter. User actions go to the presenter, which reports back through the
 * contract methods: progress, errors, the mail confirmation, activation or the next screen. The
 * host must be a C4AppCompatActivity that implements OnFragmentInteractionListener, and it must be
 * a PersonalSpaceLoginActivity for the activation path. Screen and click tags are sent at resume
 * and on each user action.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceAuthenticateContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceAuthenticatePresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4AppCompatActivity;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

/**
 * Fragment to handle the login entering process
 * From that fragment, users can enter their password
 */
public class PersonalSpaceAuthenticateFragment extends C4Fragment2 implements PersonalSpaceAuthenticateContract.View,
        C4ConnectivityHelper.ConnectivityChangeListener {

    /**
     * The tag takes the presenter's class name, so this fragment's log lines appear under the
     * presenter's tag.
     */
    private static final String TAG = PersonalSpaceAuthenticatePresenter.class.getName();

    /**
     * newInstance writes the login under this key and onCreate reads it back.
     */
    public static final String ARG_LOGIN = "ARG_LOGIN";

    /**
     * Assigned by ButterKnife.bind in onCreateView and null before then, so initLoginViews and the
     * error display rely on the view being created.
     */
    @Bind(R.id.personal_space_password)
    PasswordFormulaireView mPasswordView;



    /**
     * Created in onCreateView, so the click handlers that use it run only after the view exists.
     */
    private PersonalSpaceAuthenticateContract.ActionsListener mUserActionsListener;
    private OnFragmentInteractionListener mListener;
    /**
     * Built on the first showProgressBar call, then reused through show and hide, and released in
     * onDetach.
     */
    private ProgressDialog progressDialog;

    /*
     * user's login to check
     */
    private String mLogin;

    /**
     * Factory used to instantiate current fragment.
     * @param login login used to login to personal space
     * @return a new instance of PersonalSpaceAuthenticateFragment
     */
    public static PersonalSpaceAuthenticateFragment newInstance(String login) {
        PersonalSpaceAuthenticateFragment fragment = new PersonalSpaceAuthenticateFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOGIN, login);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException at attach time if the host activity does not implement
        // OnFragmentInteractionListener.
        mListener = (OnFragmentInteractionListener) context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null unless the fragment was built through newInstance or given
        // arguments some other way, and in that case this line throws.
        mLogin = getArguments().getString(ARG_LOGIN);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_personal_space_login, container, false);
        // Binding must come before initLoginViews, which dereferences mPasswordView.
        ButterKnife.bind(this, rootView);
        // start monitoring connectivity
        ((C4AppCompatActivity) getActivity()).startMonitoringConnectivity(this);
        // The presenter gets this fragment as its view, together with the personal-space manager
        // and the coupon instance.
        mUserActionsListener = new PersonalSpaceAuthenticatePresenter(this,
                PersonalSpaceInjection.getPersonalSpaceManager(), CouponFidInjection.getInstance());
        initLoginViews();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sent on every resume, including when the user comes back to this screen.
        C4ZentaTix.getInstance().sendFidScreenTag("fidelite::adhesion::on-se-connait-login");
    }

    private void initLoginViews(){
        // Puts the field in its action state. afterTextChanged repeats this call so that an error
        // display is cleared.
        mPasswordView.apparenceDoAction();
        mPasswordView.getFormBtn().setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Sends the login and the raw field text to the presenter. Any checking of
                        // the text and the reply happen there and come back through the contract
                        // callbacks.
                        mUserActionsListener.authenticate(mLogin, mPasswordView.getFormEditText());
                        C4ZentaTix.getInstance().sendFidClickTag("fidelite::adhesion::on-se-connait-login::je-valide");
                    }
                }
        );

        mPasswordView.getFormEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                // The tag is sent once each time the field loses focus, not on each keystroke.
                if (!hasFocus){
                    C4ZentaTix.getInstance().sendFidClickTag("fidelite::adhesion::on-se-connait-login::mdp");
                }
            }
        });

        mPasswordView.getFormEdit().addTextChangedListener(new PasswordTextWatcher());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // The dialog belongs to the departing activity, so it is dismissed and cleared. A later
        // showProgressBar then builds a new dialog.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        // After detach, goToNextScreen has no listener, so it must only be reached while the
        // fragment is attached.
        mListener = null;
    }

    @Override
    public void confirmMailSent() {
        BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.personal_space_login_confirmation_mailsent));
    }

    @Override
    public void showAuthenticationError() {
        mPasswordView.apparenceError(getString(R.string.personal_space_existing_login_code_error));
    }

    @Override
    public void showError(PersonalSpaceManager.RetreivePasswordErrorType errorType) {
    }

    @Override
    public void showError() {
        // getView() is null once the view is destroyed. In that case no snackbar is shown.
        if(getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(),
                    getString(com.cysanex.ui.R.string.c4_snackbar_generic_error_message));
        }
    }

    /**
     * Also wired by the ViewBinder through a debouncing listener. The steps run in order: request
     * the forgotten-password mail, hide the keyboard, then tag.
     */
    @OnClick(R.id.personal_space_button_forgotten_password)
    public void sendEmail(){
        mUserActionsListener.sendForgottenEmail(mLogin);
        AppUtil.hideKeyboard(getActivity());
        C4ZentaTix.getInstance().sendFidClickTag("fidelite::adhesion::on-se-connait-login::mdp-oublie");
    }

    /**
     * Casts the host to PersonalSpaceLoginActivity, so any other host throws ClassCastException
     * here.
     */
    @Override
    public void navigateToPersonalSpaceActivation(){
        ((PersonalSpaceLoginActivity)getActivity()).loadActivateFragment(mLogin);
    }

    @Override
    public void goToNextScreen(String uid, String emailErrorMessage) {
        AppUtil.hideKeyboard(getActivity());
        // Passes entering as false, which marks this screen as the login path.
        mListener.onLoginSuccessfull(uid, emailErrorMessage, false);
    }

    @Override
    public void onConnectivityChange(boolean networkConnected) {
        PLog.d(TAG, "onConnectivityChange called with " + networkConnected);

        // true removes the network snackbar and false shows it on the current view.
        if (networkConnected) {
            unsnackNetworkError();
        } else {
            snackNetworkError(getView());
        }
    }

    @Override
    public void showProgressBar() {
        // style progress bar
        if (progressDialog == null) {
            // The arguments mean no title or message, not indeterminate, and cancelable by the
            // user. The transparent background and custom layout replace the default dialog look.
            progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            // The dialog is reused after hideProgressBar hid it, not recreated.
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // hide, unlike dismiss, keeps the dialog for reuse. Only onDetach releases it.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     * For fragment passing value back to activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * The uid and email message come from the presenter through goToNextScreen.
         */
        void onLoginSuccessfull(String uid, String email, boolean entering);
    }

    private class PasswordTextWatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Any edit resets the field to its action state, which clears an authentication error
            // shown earlier.
            mPasswordView.apparenceDoAction();
        }
    }
}
