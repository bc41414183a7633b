/*
 * A three-step password-change form. First, the current password is checked by the presenter
 * against the email stored in prefs. Then the new password is validated locally by
 * Utils.passwordValidation. Then the confirmation is compared with the new password. Each step's
 * button reveals the next field, and the validate button calls changePassword only when all three
 * validity flags are true. Editing a field clears its flag, so that step must be checked again.
 * The presenter calls back for progress, for the current password's validity, for errors, and for
 * success, which returns RESULT_OK and finishes the activity.
 */
package com.cysanex.carrefouretmoi.personalspace.ui.infos;

import android.app.Activity;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.myaccount.Utils;
import com.cysanex.carrefouretmoi.personalspace.presenter.infos.PersonalSpaceChangePasswordContrat;
import com.cysanex.carrefouretmoi.personalspace.presenter.infos.PersonalSpaceChangePasswordPresenter;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;

/**
 * This fragment lets the user change his password (current, new and confirmation)
 *
 */
public class PersonalSpaceChangePasswordFragment extends C4Fragment2 implements PersonalSpaceChangePasswordContrat.View {

    // --------------------------------------------------------------------------------------------
    // DECLARATION
    // --------------------------------------------------------------------------------------------


    private PasswordFormulaireView actualPassword;

    private PasswordFormulaireView newPassword;

    private PasswordFormulaireView confirmNewPassword;

    private Button validateButton;

    private ProgressDialog progressDialog;

    private PersonalSpaceChangePasswordContrat.Presenter mPresenter;

    /**
     * Set true only by the step buttons or by showMDPIsValid, and cleared by the text watchers.
     * Example: current, new and confirmation are all validated, then the current password is
     * edited. actualMDPIsValid becomes false and validation is refused until it is checked again.
     */
    private boolean actualMDPIsValid = false;
    private boolean newMDPIsValid = false;
    private boolean confirmMDPIsValid = false;

    // --------------------------------------------------------------------------------------------
    // FRAGMENT
    // --------------------------------------------------------------------------------------------

    public static PersonalSpaceChangePasswordFragment newInstance() {
        return new PersonalSpaceChangePasswordFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // A new presenter is made each time the view is created, and it is bound to this fragment
        // as its view.
        ViewGroup mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_personal_space_change_password, container, false);
        PersonalSpaceManager personalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();
        this.mPresenter = new PersonalSpaceChangePasswordPresenter(this, personalSpaceManager);
        this.actualPassword = (PasswordFormulaireView) mRootView.findViewById(R.id.actualPassword);
        this.newPassword = (PasswordFormulaireView) mRootView.findViewById(R.id.newPassword);
        this.confirmNewPassword = (PasswordFormulaireView) mRootView.findViewById(R.id.confirmNewPassword);
        this.validateButton = (Button) mRootView.findViewById(R.id.changeButton);

        initView();
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // Dismissed and dropped before the view goes, so the dialog isn't left attached to the
        // activity's window and a later showProgressBar builds a new one.
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
        super.onDestroyView();
    }

    // --------------------------------------------------------------------------------------------
    // INITIALIZE INTERFACE
    // --------------------------------------------------------------------------------------------

    private void initView() {
        // Enabled from the start. Whether it is visible is only changed once the confirmation
        // matches.
        validateButton.setEnabled(true);
        actualPassword.apparenceDoAction();
        newPassword.apparenceDoAction();
        confirmNewPassword.apparenceDoAction();

        actualPassword.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //doINothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //doINothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any edit to the current password invalidates the earlier server check.
                actualMDPIsValid = false;
                actualPassword.apparenceDoAction();
            }
        });

        newPassword.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //doINothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //doINothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Confirmation is cleared too, because it matched the old text. Example: confirm
                // "abc" matched new "abc", and editing new to "abcd" sets both flags false.
                newMDPIsValid = false;
                confirmMDPIsValid = false;
                newPassword.apparenceDoAction();
            }
        });

        confirmNewPassword.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //doINothing
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //doINothing
            }

            @Override
            public void afterTextChanged(Editable s) {
                confirmMDPIsValid = false;
                confirmNewPassword.apparenceDoAction();
            }
        });

        actualPassword.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PersonalSpaceData personalSpaceData = null;
                try {
                    // The account email is read from stored prefs. An exception here is printed
                    // and the check is skipped.
                    personalSpaceData = PersonalSpaceInjection.getPersonalSpaceManager().getPersonalSpaceDataFromPrefs();
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
                String userMail = personalSpaceData.getEmail();
                // The presenter answers through showMDPIsValid or showMDPIsInvalid, which set
                // actualMDPIsValid.
                mPresenter.checkIfMDPIsValid(userMail, actualPassword.getFormEditText());
            }
        });

        newPassword.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Utils.passwordValidation decides the rules. Passing it reveals the confirmation
                // field.
                newMDPIsValid = Utils.passwordValidation(newPassword.getFormEditText());
                if (newMDPIsValid) {
                    newPassword.apparenceValideOk();
                    confirmNewPassword.setVisibility(View.VISIBLE);
                } else {
                    newPassword.apparenceError(getString(R.string.error_mdp));
                }
            }
        });

        confirmNewPassword.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Exact string equality with the current text of the new-password field.
                confirmMDPIsValid = confirmNewPassword.getFormEditText().equals(newPassword.getFormEditText());
                if (confirmMDPIsValid) {
                    confirmNewPassword.apparenceValideOk();
                    validateButton.setVisibility(View.VISIBLE);
                } else {
                    confirmNewPassword.apparenceError(getString(R.string.error_confirm_mdp));
                }
            }
        });

        validateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: current checked and new valid but confirmation not yet matched gives
                // true, true, false, so the form error is shown instead.
                if (actualMDPIsValid && newMDPIsValid && confirmMDPIsValid) {
                    mPresenter.changePassword(newPassword.getFormEditText(), actualPassword.getFormEditText());
                }else {
                    showError(getString(R.string.error_form));
                }
            }
        });
    }

    // --------------------------------------------------------------------------------------------
    // ACTION AFTER CLICK
    // --------------------------------------------------------------------------------------------

    @Override
    public void showError(String error) {
        // Skips the snackbar while the fragment is being removed.
        if (!isRemoving()) {
            BaseActivity.showSystemSnackbar(getActivity(), error);
        }
    }

    @Override
    public void sendChangeIsOK() {
        // RESULT_OK reaches the caller that started this screen for a result, and then the screen
        // closes.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    public void showProgressBar() {
        if (progressDialog == null) {
            // The first call builds a cancelable dialog with no title or message, a transparent
            // window background and the custom layout. Later calls re-show the same instance.
            progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void showMDPIsValid() {
        // The current password passed the presenter's check, so the new-password field is
        // revealed.
        actualMDPIsValid = true;
        actualPassword.apparenceValideOk();
        newPassword.setVisibility(View.VISIBLE);
    }

    @Override
    public void showMDPIsInvalid() {
        actualMDPIsValid = false;
        // Clears the flag as well as showing the error, so the validate button keeps refusing.
        actualPassword.apparenceError(getString(R.string.mdp_incorrect));
    }

    @Override
    public void hideProgressBar() {
        // hide keeps the instance for reuse by showProgressBar. The keyboard is closed only when
        // the dialog was showing.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            closeKeyboard();
        }
    }

    /**
     * hide keyboard
     */
    private void closeKeyboard() {
        // this will give us the view
        // which is currently focus
        // in this layout
        View view = getActivity().getCurrentFocus();

        // if nothing is currently
        // focus then this will protect
        // the app from crash
        if (view != null) {

            // now assign the system
            // service to InputMethodManager
            InputMethodManager manager
                    = (InputMethodManager)
                    getActivity().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
            // Hides the soft keyboard for the focused view's window, with no extra flags.
            manager
                    .hideSoftInputFromWindow(
                            view.getWindowToken(), 0);
        }
    }
}
