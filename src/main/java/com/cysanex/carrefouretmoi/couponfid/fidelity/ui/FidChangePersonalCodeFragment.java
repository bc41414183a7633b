/*
 * Walks the user through changing a secret code in steps: checking the current code against the
 * stored card's password, entering a new 4-digit code, typing it again to confirm, then handing
 * the card number, the current password and the new code to the presenter. Each step switches
 * which of the three input forms is visible and rewrites the title and subtitle. The listeners,
 * manageBack and reset share progress through currentStep and SecretCode. When mode is 1 the
 * current-code check is skipped and the flow opens on the new-code step. The presenter is built in
 * onCreateView and the indicator lists are filled in onViewCreated, before any typing reaches the
 * watchers.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.PersonalCodeFormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.RippleButton;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.FidChangePersonalCodePresenter;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;

import java.util.ArrayList;

public class FidChangePersonalCodeFragment extends C4Fragment2 implements AllFidContrat.FidChangePersonalCodeView {

    /**
     * Created in onCreateView with the mode; supplies the card through getFidManager and receives
     * the final initSecretCode call.
     */
    private FidChangePersonalCodePresenter mPresenter;

    /**
     * Step numbers held in currentStep; manageBack compares against them, and FOURTH_STEP is only
     * reached through successStep.
     */
    private static final int FIRST_STEP = 1;
    private static final int SECOND_STEP = 2;
    private static final int THIRD_STEP = 3;
    private static final int FOURTH_STEP = 4;

    private static final String ARG_MODE = "mode";

    /**
     * Read from the arguments; 1 starts at the new-code step and changes back handling, while any
     * other value, including the 0 used when arguments are missing, starts with the current-code
     * check.
     */
    private int mode;
    /**
     * The empty initial lists are replaced in onViewCreated with the forms' own radio buttons,
     * which the text watchers tick one per typed digit.
     */
    private ArrayList<RadioButton> newCodeListRadioButton = new ArrayList<>();
    private ArrayList<RadioButton> confirmCodeListRadioButton = new ArrayList<>();

    private TextView title;
    private TextView subtitle;
    private FormulaireView personalCodeForm;
    private PersonalCodeFormulaireView newSecretCode;
    private PersonalCodeFormulaireView confirmSecretCode;
    private RippleButton codePersoForgotten;
    private ProgressDialog progressDialog;

    /**
     * New code captured when leaving step two; the confirmation entry must equal it, and reset
     * clears it back to "".
     */
    private String SecretCode = "";
    private int currentStep = FIRST_STEP;

    /**
     * The mode goes into the arguments Bundle, which the framework keeps when it recreates the
     * fragment, so onCreateView can read it again.
     */
    public static FidChangePersonalCodeFragment newInstance(int modeInt) {
        FidChangePersonalCodeFragment personalSpaceInfosFragment = new FidChangePersonalCodeFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_MODE, modeInt);
        personalSpaceInfosFragment.setArguments(args);
        return personalSpaceInfosFragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        ViewGroup mRootView = (ViewGroup) inflater.inflate(R.layout.fragment_personal_space_change_personal_code, container, false);

        // Missing arguments fall back to 0, which takes the non-1 flow.
        mode = getArguments() != null ? getArguments().getInt(ARG_MODE) : 0;
        mPresenter = new FidChangePersonalCodePresenter(this, CouponFidInjection.getInstance(), mode);

        title = (TextView) mRootView.findViewById(com.cysanex.ui.R.id.title);
        subtitle = (TextView) mRootView.findViewById(R.id.subtitle);
        title.setText(getString(R.string.to_change_secret_code));
        subtitle.setText(getString(R.string.write_personal_code));
        newSecretCode = (PersonalCodeFormulaireView) mRootView.findViewById(R.id.newSecretCode);
        confirmSecretCode = (PersonalCodeFormulaireView) mRootView.findViewById(R.id.confirmSecretCode);
        personalCodeForm = (FormulaireView) mRootView.findViewById(R.id.personalCode);
        codePersoForgotten = (RippleButton) mRootView.findViewById(R.id.codePersoForgotten);

        // The current code is capped at 5 characters and the new and confirmation codes at 4,
        // which matches the length check in the Done handler and limits how many indicators the
        // watchers tick.
        personalCodeForm.getFormEdit().setFilters(new InputFilter[] { new InputFilter.LengthFilter(5) });
        newSecretCode.getFormEdit().setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });
        confirmSecretCode.getFormEdit().setFilters(new InputFilter[] { new InputFilter.LengthFilter(4) });

        newSecretCode.getFormEdit().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        // Numeric password input brings up a digit keyboard and masks what is typed.
        newSecretCode.getFormEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        personalCodeForm.getFormEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        confirmSecretCode.getFormEdit().setGravity(Gravity.CENTER_HORIZONTAL | Gravity.CENTER_VERTICAL);
        confirmSecretCode.getFormEdit().setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);

        newSecretCode.getFormEdit().setTextColor(Color.WHITE);
        confirmSecretCode.getFormEdit().setTextColor(Color.WHITE);

        // Must run after every view field above is assigned, because the listeners are attached
        // directly to those views.
        initListener();

        // Mode 1 skips verification of the current code and opens the new-code step at once.
        if(mode == 1){
            showSecondStep();
        }

        return mRootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Fetched here, after the view exists; the watchers read these fields when the user types,
        // so they use these lists.
        newCodeListRadioButton = newSecretCode.getAllRadioButton();
        confirmCodeListRadioButton = confirmSecretCode.getAllRadioButton();

        // Focuses whichever field is visible in the starting step.
        if(mode == 1){
            newSecretCode.requestFocus();
        } else {
            personalCodeForm.requestFocus();
        }
    }


    private void initListener(){

        // The cast requires the host to be a ChangePersonalCodeActivity.
        codePersoForgotten.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ChangePersonalCodeActivity) getActivity()).initLostCodeFragment();
            }
        });

        newSecretCode.getFormEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // Done moves on only with exactly 4 digits; with "123" the user stays on this
                // step. Returning false leaves the keyboard's default Done behaviour in place.
                if( actionId == EditorInfo.IME_ACTION_DONE && (newSecretCode.getFormEditText().length() == 4)){
                    showThirdStep();
                }

                return false;
            }
        });

        confirmSecretCode.getFormEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                if ( actionId == EditorInfo.IME_ACTION_DONE) {
                    // A match submits the code; a mismatch shows an error and empties the field,
                    // which through its watcher unchecks every confirmation indicator.
                    if (confirmSecretCode.getFormEditText().equals(SecretCode)) {
                        successStep();
                    } else {
                        showStringError(getString(R.string.passes_not_match));
                        confirmSecretCode.getFormEdit().setText("");
                    }
                }
                return false;
            }
        });

        personalCodeForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Called after every edit of the current-code field.
                personalCodeForm.apparenceDoAction();
            }
        });


        personalCodeForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The typed code is compared with the password of the stored backup card: if the
                // stored value is "12345", typing "12345" opens step two, and anything else shows
                // the wrong-code error.
                AccountCard accountCard = mPresenter.getFidManager().getBackUpCardNumber();

                if(personalCodeForm.getFormEditText().equals(accountCard.getPasswd())){
                    showSecondStep();
                }
                else{
                    showStringError(getString(R.string.code_wrong));
                }
            }
        });

        newSecretCode.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // All indicators are cleared first and the first s.length() are ticked again, so
                // deleting from "123" to "12" leaves exactly two checked.
                resetNewCodeIndicators();
                for(int j=0; j < s.length() ;j++){
                    newCodeListRadioButton.get(j).setChecked(true);
                }
            }
        });

        confirmSecretCode.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                resetConfirmCodeIndicators();
                for(int j=0; j < s.length() ;j++){
                    confirmCodeListRadioButton.get(j).setChecked(true);
                }
            }
        });

        newSecretCode.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

    }


    /**
     * Unchecks every confirmation indicator; shared by the watcher and reset.
     */
    private void resetConfirmCodeIndicators(){
        for(int i=0; i<confirmCodeListRadioButton.size(); i++){
            confirmCodeListRadioButton.get(i).setChecked(false);
        }
    }

    private void resetNewCodeIndicators(){
        for(int i=0; i< newCodeListRadioButton.size(); i++){
            newCodeListRadioButton.get(i).setChecked(false);
        }
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void notifyError(int error) {
    }

    @Override
    public void notifyInfo(int info) {
    }

    /**
     * Skipped while the fragment is being removed or has no view, so getString and the snackbar
     * are only used while the screen is shown.
     */
    @Override
    public void showError(int errorRes) {
        if (!isRemoving() && getView() != null) {
            String message = getString(errorRes);
            BaseActivity.showSystemSnackbar(getActivity(), message);
        }
    }

    @Override
    public void showStringError(String error) {
        if (!isRemoving() && getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), error);
        }
    }

    @Override
    public void showProgressBar() {
        // The first call creates an indeterminate-false, cancelable dialog with a transparent
        // window and a custom layout; later calls show that same dialog again.
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, null, false, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    @Override
    public void hideProgressBar() {
        // Safe to call before any showProgressBar, since a null dialog is skipped.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onNetworkError() {

    }

    @Override
    public void onServiceError() {

    }


    /**
     * In mode 1 the home button is hidden and the last-step texts are used; in both modes the
     * current-code form and forgotten-code button disappear and the new-code field takes focus.
     */
    private void showSecondStep() {
        currentStep = SECOND_STEP;
        if( mode == 1 ){
            ((BaseActivity) getActivity()).hideHomeButton();
            title.setText(getString(R.string.last_step));
            subtitle.setText(getString(R.string.choose_new_code));
        } else {
            title.setText(getString(R.string.my_new_secret_code));
            subtitle.setText(getString(R.string.write_secret_code));
        }
        codePersoForgotten.setVisibility(View.GONE);
        personalCodeForm.setVisibility(View.GONE);
        newSecretCode.setVisibility(View.VISIBLE);
        newSecretCode.getFormEdit().requestFocus();
    }

    /**
     * The new code is copied into SecretCode before its field is hidden, so the confirmation can
     * be compared against it. Mode 1 shows the home button again.
     */
    private void showThirdStep() {
        currentStep = THIRD_STEP;
        if( mode == 1) {
            ((BaseActivity) getActivity()).showHomeButton();
        }
        codePersoForgotten.setVisibility(View.GONE);
        SecretCode = newSecretCode.getFormEditText();
        title.setText(getString(R.string.to_verify));
        subtitle.setText(getString(R.string.check_again));
        newSecretCode.setVisibility(View.GONE);
        confirmSecretCode.setVisibility(View.VISIBLE);
        confirmSecretCode.getFormEdit().requestFocus();
    }

    /**
     * Sends the card number, the current stored password and the confirmed new code; only the step
     * number changes here.
     */
    private void successStep(){
        currentStep = FOURTH_STEP;
        AccountCard card = mPresenter.getFidManager().getBackUpCardNumber();
        mPresenter.initSecretCode( card.getCardNumber(), card.getPasswd(), confirmSecretCode.getFormEditText());
    }

    /**
     * Clears both codes and their indicators and hides the confirmation field, but leaves
     * currentStep and the new-code field's visibility alone, so manageBack follows it with
     * showSecondStep.
     */
    public void reset() {
        newSecretCode.getFormEdit().setText(null);
        resetNewCodeIndicators();
        SecretCode = "";
        confirmSecretCode.getFormEdit().setText(null);
        confirmSecretCode.setVisibility(View.GONE);
        resetConfirmCodeIndicators();
    }

    /**
     * The result is set before finishing so the caller receives RESULT_OK, and the intent is then
     * handed to the host activity.
     */
    @Override
    public void goToSuccessActivity(Intent intent) {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
        ((ChangePersonalCodeActivity) getActivity()).secretCodeSuccessfullyModified(intent);
    }

    @Override
    public Activity getCurrentActivity() {
        return this.getActivity();
    }

    /**
     * Handles back only in mode 1 and returns false otherwise, so the caller applies the default.
     * In mode 1, step 3 returns to step 2 with fresh fields, while steps 1, 2 and 4 go to the home
     * screen.
     */
    public boolean manageBack() {
        boolean backHandeld = false;
        if(mode == 1) {
            if(currentStep > SECOND_STEP && currentStep != FOURTH_STEP) {
                reset();
                showSecondStep();
            } else if(currentStep == FOURTH_STEP) {
                ((BaseActivity) getActivity()).goTo(getActivity(), new Intent(getActivity(), HomeActivity.class));
                return true;
            }
            else {
                ((BaseActivity) getActivity()).goTo(getActivity(), new Intent(getActivity(), HomeActivity.class));
            }
            backHandeld = true;
        }
        return backHandeld;
    }

}
