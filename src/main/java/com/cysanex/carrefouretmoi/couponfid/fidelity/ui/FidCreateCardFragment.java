/*
 * Runs one data-entry screen whose shown fields, validity rules and submit action depend on a
 * launch mode (mFromWhere) read from the fragment arguments. onCreateView builds a
 * FidCreateCardPresenter and applies the mode-specific setup, then wires the handlers. The
 * presenter is sent card creation, personal-space registration or profile updates, and calls back
 * through the AllFidContrat.FidCreateCardView methods to fill fields, show progress or errors, and
 * navigate. Six per-field validity flags are shared by every focus, keyboard, button and checkbox
 * handler, and together with the two consent checkboxes they decide whether createButton is
 * enabled. Editing a field clears its flag and unchecks both consent boxes, so the user must
 * re-validate and accept again.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.about.AboutActivity;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.cv.PasswordFormulaireView;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.FidCreateCardPresenter;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.mobile.myaccount.Utils;
import com.cysanex.carrefouretmoi.personalspace.ui.PersonalSpaceLoginActivity;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppDateUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.myaccount.model.FromScreen;
import com.cysanex.mobile.myaccount.model.PersonalSpaceUser;

import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Also serves as the view half of the presenter contract, so most public methods here are
 * callbacks the presenter invokes.
 */
public class FidCreateCardFragment extends BaseFidFragment implements AllFidContrat.FidCreateCardView {

    /**
     * Argument key for the mode string, which onCreate turns back into a FromWhereEnum constant.
     */
    private static final String ARG_FID_FROM_PERSONAL_SPACE = "fid_from_personal_space";
    private static final String ARG_UID = "uid";
    private static final String ARG_EMAIL = "email";
    private final static String TAG = FidCreateCardFragment.class.getName();
    private static final String ARG_FROM_SCREEN = "from_screen";
    private View rootView;
    private LinearLayout civiliteContainer;
    private LinearLayout dataContainer;
    private LinearLayout conditionContainer;
    private LinearLayout conditionEPContainer;
    private Button madameButton;
    /**
     * Civility code passed to the card-creation calls. The code always sets it together with
     * currentCivilite: "1" goes with CIVILITY_MME and "3" with CIVILITY_M.
     */
    private String civiliteChecked = "1";
    private Button monsieurButton;
    private Button createButton;
    private CheckBox dataBox;
    private CheckBox conditionBox;
    private CheckBox epConditionBox;
    private TextView textViewCondition;
    /**
     * Last computed overall validity. Several handlers recompute it from the flags below and then
     * enable or disable createButton from it.
     */
    private boolean mFormIsValid = false;
    private FormulaireView mailForm;
    private PasswordFormulaireView mdpForm;
    private FormulaireView firstnameForm;
    private FormulaireView lastnameForm;
    private FormulaireView postCodeForm;
    private FormulaireView birthdayForm;
    /**
     * One flag per field, set by the verify methods. The text watchers reset a flag to false when
     * its field changes, and some modes preset flags to true for fields they hide or lock.
     */
    private boolean lastnameIsValid = false;
    private boolean firsnameIsValid = false;
    private boolean emailIsValid = false;
    private boolean passwordIsValid = false;
    private boolean postcodeIsValid = false;
    private boolean birthdayIsValid = false;
    private C4ZentaTix mC4ZentaTix;
    private String mUid;
    private String mEmail;
    private FromScreen mFromScreen;
    private FromWhereEnum mFromWhere;
    /**
     * Birth date sent on submit. It stays null until the date picker, updateFormWithUserInfo or
     * loadFormWithFidInfos sets it, and every submit path calls getTime() on it.
     */
    private Calendar birthdayDate;
    private PersonalSpaceUser.EnumCivility currentCivilite;
    /**
     * Presenter created anew in each onCreateView. It is registered on the event bus there and
     * unregistered in onDestroyView.
     */
    private AllFidContrat.FidCreateCardActionsListener fidCreateCardActions;
    private OnFragmentInteractionListener mListener;
    private TextView firstWording;
    private TextView title;
    private TextView subtitle;
    /**
     * Created on first showProgressBar, then hidden and shown again, and only dismissed and
     * dropped in onDestroyView.
     */
    private ProgressDialog progressDialog;

    /**
     * Factory for modes that need the uid and email passed in. A null fromScreen is simply not
     * stored, so mFromScreen reads back as null.
     */
    public static FidCreateCardFragment newInstance(String fromWhereEnum, String personalSpaceEmail, String uid, FromScreen fromScreen) {
        FidCreateCardFragment fidCreateCardFragment = new FidCreateCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FID_FROM_PERSONAL_SPACE, fromWhereEnum);
        args.putString(ARG_UID, uid);
        args.putString(ARG_EMAIL, personalSpaceEmail);
        if (fromScreen != null) {
            args.putParcelable(ARG_FROM_SCREEN, fromScreen);
        }
        fidCreateCardFragment.setArguments(args);
        return fidCreateCardFragment;
    }

    /**
     * Factory without uid or email, so mUid and mEmail read back as null in onCreate.
     */
    public static FidCreateCardFragment newInstance(String fromWhereEnum, FromScreen fromScreen) {
        FidCreateCardFragment fidCreateCardFragment = new FidCreateCardFragment();
        Bundle args = new Bundle();
        args.putString(ARG_FID_FROM_PERSONAL_SPACE, fromWhereEnum);
        if (fromScreen != null) {
            args.putParcelable(ARG_FROM_SCREEN, fromScreen);
        }
        fidCreateCardFragment.setArguments(args);
        return fidCreateCardFragment;
    }

    /**
     * Factory with no mode string, so onCreate falls back to NOFID_NOPS.
     */
    public static FidCreateCardFragment newInstance(FromScreen fromScreen) {
        FidCreateCardFragment fidCreateCardFragment = new FidCreateCardFragment();
        Bundle args = new Bundle();
        if (fromScreen != null) {
            args.putParcelable(ARG_FROM_SCREEN, fromScreen);
        }
        fidCreateCardFragment.setArguments(args);
        return fidCreateCardFragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host activity is only used as a listener if it implements the interface. Otherwise
        // mListener stays null and the navigation callbacks do nothing.
        if (getActivity() instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) getActivity();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Default mode, kept when there are no arguments or no mode string.
        mFromWhere = FromWhereEnum.NOFID_NOPS;
        if (getArguments() != null) {
            if (getArguments().getString(ARG_FID_FROM_PERSONAL_SPACE) != null) {
                // Enum.valueOf needs the exact constant name, for example "NOFID_PS". Any other
                // non-null string throws IllegalArgumentException here.
                mFromWhere = FromWhereEnum.valueOf(getArguments().getString(ARG_FID_FROM_PERSONAL_SPACE));
            }
            mUid = getArguments().getString(ARG_UID);
            mEmail = getArguments().getString(ARG_EMAIL);
            mFromScreen = getArguments().getParcelable(ARG_FROM_SCREEN);
        }
        mC4ZentaTix = C4ZentaTix.getInstance();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fidelity_fragment_create_card, container, false);
        ButterKnife.bind(this, rootView);
        createButton = (Button) rootView.findViewById(R.id.createfidButton);
        mailForm = (FormulaireView) rootView.findViewById(R.id.etEmail);
        birthdayForm = (FormulaireView) rootView.findViewById(R.id.birthdayForm);
        // The birthday text cannot take focus or typing. It is filled only through the date picker
        // opened by its click listener or by the lastname keyboard action.
        birthdayForm.getFormEdit().setFocusable(false);
        mdpForm = (PasswordFormulaireView) rootView.findViewById(R.id.mdp);
        firstnameForm = (FormulaireView) rootView.findViewById(R.id.firstnameForm);
        lastnameForm = (FormulaireView) rootView.findViewById(R.id.lastnameForm);
        postCodeForm = (FormulaireView) rootView.findViewById(R.id.postCodeForm);
        // Numeric keyboard for the postcode. The five-character cap is added later in
        // initListener.
        postCodeForm.getFormEdit().setInputType(InputType.TYPE_CLASS_NUMBER);
        conditionContainer = (LinearLayout) rootView.findViewById(R.id.conditionLinear);
        dataContainer = (LinearLayout) rootView.findViewById(R.id.dataLinear);
        conditionEPContainer = (LinearLayout) rootView.findViewById(R.id.conditionEPContainer);
        textViewCondition = (TextView) rootView.findViewById(R.id.textViewCondition);
        dataBox = (CheckBox) rootView.findViewById(R.id.dataBox);
        conditionBox = (CheckBox) rootView.findViewById(R.id.conditionBox);
        epConditionBox = (CheckBox) rootView.findViewById(R.id.epConditionBox);
        madameButton = (Button) rootView.findViewById(R.id.missButton);
        monsieurButton = (Button) rootView.findViewById(R.id.misterButton);
        civiliteContainer = (LinearLayout) rootView.findViewById(R.id.civiliteGroup);
        title = (TextView) rootView.findViewById(com.cysanex.ui.R.id.title);
        subtitle = (TextView) rootView.findViewById(R.id.subtitle);
        firstWording = (TextView) rootView.findViewById(R.id.firstWording);
        currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
        mdpForm.apparenceDoAction();

        // The presenter needs the view fields above to exist, because its callbacks may touch them
        // as soon as it is registered.
        fidCreateCardActions = new FidCreateCardPresenter(this, CouponFidInjection.getInstance(), PersonalSpaceInjection.getPersonalSpaceManager());
        fidCreateCardActions.registerEventBus();
        // This baseline civility button state is applied for every mode, and the switch then adds
        // the mode-specific setup. FID_PS has no case, so only this baseline applies to it.
        initNoFidNoPS();
        switch (mFromWhere) {
            case NOFID_NOPS:
                initNoFidNoPS();
                break;
            case NOFID_PS:
                initNoFidPS();
                break;
            case FID_NOPS:
                initFidNoPS();
                break;
            case MODIFY_INFOS:
                initModifyInfos();
                break;
        }
        // Listeners are attached after the mode setup, so the setText and setChecked calls made
        // during setup do not fire the watchers or checkbox listeners.
        initListener();
        initConditionUtilisation();
        return rootView;
    }

    /**
     * Wires validation, invalidation and tagging for every input. Text changes revoke validity,
     * while focus loss, keyboard actions and button taps re-run the verify methods and recompute
     * createButton.
     */
    private void initListener() {
        postCodeForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Any postcode edit makes the previous check stale, so the flag is cleared and
                // both consent boxes are unchecked until the field is verified again.
                postcodeIsValid = false;
                revokeFormValidity();
                postCodeForm.apparenceNormal();
            }
        });
        firstnameForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                firsnameIsValid = false;
                revokeFormValidity();
                firstnameForm.apparenceNormal();
            }
        });
        lastnameForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                lastnameIsValid = false;
                revokeFormValidity();
                lastnameForm.apparenceNormal();
            }
        });
        mailForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The else branch runs on each edit that does not end in a space. It revokes
                // validity and shows the action button so the user re-checks the address.
                String formEditText = mailForm.getFormEditText();
                if (!TextUtils.isEmpty(formEditText) && formEditText.charAt(formEditText.length() - 1) == ' ') {
                    mailForm.getFormEdit().setTextKeepState(formEditText.trim());
                } else {
                    emailIsValid = false;
                    revokeFormValidity();
                    mailForm.apparenceDoAction();
                }
            }
        });
        // The email is checked only on this button tap or on the keyboard Done action, never on
        // each keystroke. The soft keyboard is hidden first.
        mailForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mailForm.getWindowToken(), 0);

                validationMail();

            }
        });
        // Done on email triggers validationMail. Next on lastname opens the date picker, because
        // the birthday field cannot take focus.
        mailForm.getFormEdit().setImeOptions(EditorInfo.IME_ACTION_DONE);
        mdpForm.getFormEdit().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        firstnameForm.getFormEdit().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        lastnameForm.getFormEdit().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        birthdayForm.getFormEdit().setImeOptions(EditorInfo.IME_ACTION_NEXT);
        mailForm.getFormEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    validationMail();
                }
                return false;
            }
        });

        // Returning false lets the keyboard also perform its default Next handling after the
        // picker is shown.
        lastnameForm.getFormEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    showDatePicker();
                }
                return false;
            }
        });

        // Only the Done action is handled. It verifies the postcode, then moves focus to the
        // conditions block so the postcode loses focus.
        postCodeForm.getFormEdit().setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    verifyPostCodeIsValid();
                    conditionContainer.requestFocus();
                }
                return false;
            }
        });

        // The chosen civility button is disabled to show it as selected, and the other is enabled.
        // This mirrors initNoFidNoPS and the fill-in callbacks.
        madameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                civiliteChecked = "1";
                currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
                madameButton.setEnabled(false);
                monsieurButton.setEnabled(true);

                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::civilite");
                } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::civilite");
                }
            }
        });

        monsieurButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                civiliteChecked = "3";
                currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_M;
                monsieurButton.setEnabled(false);
                madameButton.setEnabled(true);
                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::civilite");
                } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::civilite");
                }
            }
        });

        // Runs on both check and uncheck, including the programmatic unchecks done by the verify
        // methods. setChecked only notifies on an actual change, so this re-entry stops after one
        // round.
        CompoundButton.OnCheckedChangeListener conditionCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (mFromWhere != FromWhereEnum.MODIFY_INFOS) {
                }
                // Postcode is not re-verified here, so its flag keeps whatever the last postcode
                // check or edit left.
                verifyFirstnameIsValid();
                verifyLastnameIsValid();
                verifyAgeIsValid();
                mFormIsValid = emailIsValid && passwordIsValid && postcodeIsValid && firsnameIsValid && lastnameIsValid && birthdayIsValid;
                // In FID_NOPS the consent containers are hidden, so only field validity decides
                // the button. Other modes also need both boxes checked.
                if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    createButton.setEnabled(mFormIsValid);
                } else {
                    // isChecked is this box's new state. The error snackbar appears whenever the
                    // data box is checked but a field is invalid, even when this box was just
                    // unchecked.
                    createButton.setEnabled(dataBox.isChecked() && isChecked && mFormIsValid);
                    if (!mFormIsValid && dataBox.isChecked()) {
                        showStringError(getString(R.string.error_form));
                    }
                }

                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::optin1");
                }
            }
        };
        // Same re-check as the condition listener, but it also verifies the postcode, which may
        // itself uncheck conditionBox and fire that listener.
        CompoundButton.OnCheckedChangeListener epConditionCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                verifyFirstnameIsValid();
                verifyLastnameIsValid();
                verifyAgeIsValid();
                verifyPostCodeIsValid();
                mFormIsValid = emailIsValid && passwordIsValid && postcodeIsValid && firsnameIsValid && lastnameIsValid && birthdayIsValid;
                if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    createButton.setEnabled(mFormIsValid);
                } else if (mFromWhere == FromWhereEnum.NOFID_NOPS) {
                    createButton.setEnabled(dataBox.isChecked() && conditionBox.isChecked()&& mFormIsValid);
                    if (!mFormIsValid && dataBox.isChecked()) {
                        showStringError(getString(R.string.error_form));
                    }
                }

                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::optin1");
                }
            }
        };
        // Unlike the other checkbox listeners, this one does not re-verify any field. It only
        // recombines the stored flags with the box states.
        CompoundButton.OnCheckedChangeListener dataCheckListener = new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mFormIsValid = emailIsValid && passwordIsValid && postcodeIsValid && firsnameIsValid && lastnameIsValid && birthdayIsValid;
                // Every mode except FID_NOPS needs this box and conditionBox checked plus all six
                // flags.
                if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    createButton.setEnabled(mFormIsValid);
                } else if (mFromWhere == FromWhereEnum.NOFID_PS) {
                    createButton.setEnabled(isChecked && conditionBox.isChecked() && mFormIsValid);
                } else {
                    createButton.setEnabled(isChecked && conditionBox.isChecked() && mFormIsValid);
                }
                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::optin2");
                }
            }
        };
        // showAllForm and revokeFormValidity check and uncheck this box from code, so this
        // listener also runs outside user taps once it is attached.
        dataBox.setOnCheckedChangeListener(dataCheckListener);


        epConditionBox.setOnCheckedChangeListener(epConditionCheckListener);
        conditionBox.setOnCheckedChangeListener(conditionCheckListener);
        // Names are validated when focus leaves the field. In MODIFY_INFOS the button state is
        // also recomputed here, because that mode has no consent boxes to do it.
        firstnameForm.getFormEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    verifyFirstnameIsValid();
                    if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                        mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::prenom");
                    } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                        mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::prenom");
                    } else if (mFromWhere == FromWhereEnum.MODIFY_INFOS) {
                        verifyFormIsValid();
                    }
                }
            }
        });
        lastnameForm.getFormEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    verifyLastnameIsValid();
                    if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                        mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::nom");
                    } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                        mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::nom");
                    } else if (mFromWhere == FromWhereEnum.MODIFY_INFOS) {
                        verifyFormIsValid();
                    }
                }
            }
        });
        // The picker dialog does not block, so the MODIFY_INFOS recompute below uses the state
        // before a date is picked. onDateSet recomputes again once a date is chosen.
        birthdayForm.getFormEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::date-naiss");
                } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::date-naissance");
                } else if (mFromWhere == FromWhereEnum.MODIFY_INFOS) {
                    verifyFormIsValid();
                }

            }
        });

        // Caps the postcode at five characters. setFilters replaces any filters already on the
        // field.
        postCodeForm.getFormEdit().setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        // The postcode is validated when focus leaves the field. Only FID_NOPS and NOFID_PS also
        // recompute the button, inside verifyPostCodeIsValid.
        postCodeForm.getFormEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (!hasFocus) {
                    verifyPostCodeIsValid();
                    if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                        mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::cp");
                    } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                        mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::code-postal");
                    }
                }

            }
        });

        // Typing a password only restores the action-button look. passwordIsValid is not cleared
        // here, so it keeps its last value until the button is tapped again.
        mdpForm.getFormEdit().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mdpForm.apparenceDoAction();
            }
        });
        // The password is judged only on this tap. Unchecking conditionBox first forces the user
        // to accept again after any password check.
        mdpForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionBox.setChecked(false);
                passwordIsValid = Utils.passwordValidation(mdpForm.getFormEditText());
                verifyFormIsValid();
                if (passwordIsValid) {
                    mdpForm.apparenceValideOk();
                } else {
                    conditionBox.setChecked(false);
                    createButton.setEnabled(false);
                    mdpForm.apparenceError(getString(R.string.error_mdp));
                }

                if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                    mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::mot-de-passe");
                } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                    mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::mot-de-passe");
                }
            }
        });
        // Submit. MODIFY_INFOS sends only profile fields. Other modes re-check the email, then
        // choose by mode and by the consent boxes.
        createButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In MODIFY_INFOS, birthdayDate must already be set by the picker or by
                // updateFormWithUserInfo, or getTime() fails on null.
                if (mFromWhere.equals(FromWhereEnum.MODIFY_INFOS)) {
                    fidCreateCardActions.modifyPersonalSpaceInfos(firstnameForm.getFormEditText(),
                            lastnameForm.getFormEditText(), birthdayDate.getTime(), postCodeForm.getFormEditText(), currentCivilite);
                } else {
                    // A malformed or empty email stops submission before any presenter call.
                    if (!Utils.isEmailValid(mailForm.getFormEditText()) || mailForm.getFormEditText().equals("")) {
                        mailForm.apparenceError(getString(R.string.fid_email_incorrect));
                    } else {
                        // Both boxes checked: NOFID_NOPS creates card and personal space, NOFID_PS
                        // creates the card only, FID_NOPS registers the personal space. FID_PS
                        // matches no case, so nothing is sent.
                        if (dataBox.isChecked() && conditionBox.isChecked()) {
                            switch (mFromWhere) {
                                case NOFID_NOPS:
                                    fidCreateCardActions.createFIDCardAndPersonalSpace(mailForm.getFormEditText(), mdpForm.getFormEditText(), civiliteChecked, firstnameForm.getFormEditText(), lastnameForm.getFormEditText(), birthdayDate.getTime(), "", postCodeForm.getFormEditText(), epConditionBox.isChecked());
                                    break;
                                case NOFID_PS:

                                    fidCreateCardActions.createFIDCard(mailForm.getFormEditText(), mdpForm.getFormEditText(), civiliteChecked, firstnameForm.getFormEditText(), lastnameForm.getFormEditText(), birthdayDate.getTime(), "", postCodeForm.getFormEditText(), epConditionBox.isChecked());
                                    break;
                                case FID_NOPS:
                                    createPersonalSpace();
                                    break;
                            }
                        } else {
                            // FID_NOPS hides both consent boxes, so it submits regardless of their
                            // state. Other modes get the accept-terms error instead.
                            if (mFromWhere == FromWhereEnum.FID_NOPS) {
                                createPersonalSpace();
                            } else {
                                showStringError(getString(R.string.fid_accept_cgu));
                            }
                        }

                    }
                    // The submit tag is sent whatever the validation outcome above.
                    if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
                        mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::je-valide");
                    } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
                        mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::je-valide");

                    }

                }
            }
        });
    }

    /**
     * Checks the typed email and, if it is well formed, hands it to the presenter for its own
     * email check and keeps it in mEmail for createPersonalSpace.
     */
    private void validationMail() {
        // Revoking first unchecks both consent boxes and disables the button, whatever the result
        // of the check.
        revokeFormValidity();
        emailIsValid = Utils.isEmailValid(mailForm.getFormEditText());
        if (emailIsValid) {
            fidCreateCardActions.checkEmailInput(mailForm.getFormEditText());
            mEmail = mailForm.getFormEditText();
            mailForm.apparenceValideOk();
            // In NOFID_PS the password counts as valid without checking. Other modes validate what
            // is currently typed in mdpForm.
            passwordIsValid = mFromWhere == FromWhereEnum.NOFID_PS || Utils.passwordValidation(mdpForm.getFormEditText());
        } else {
            conditionBox.setChecked(false);
            createButton.setEnabled(false);
            mailForm.apparenceError(getString(R.string.fid_form_email_not_valid));
        }
        if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
            mC4ZentaTix.sendFidClickTag("fidelite::adhesion::formulaire::email");
        } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
            mC4ZentaTix.sendPersonalSpaceCreationFormClickTag("fidelite::espace-perso::formulaire::email");
        }
    }

    /**
     * Makes part of the terms sentence clickable to open the terms screen. The wording differs for
     * FID_NOPS.
     */
    private void initConditionUtilisation() {
        final String myString;
        if (mFromWhere == FromWhereEnum.FID_NOPS) {
            myString = getString(R.string.my_account_read_accept) + "  ";
        } else {
            myString = getString(R.string.fid_read_accept) + "  ";
        }
        // The text must contain "les", since start must not be negative. The two appended spaces
        // give a fixed end marker: for a 20-character text, end is 20, so the span covers index
        // start up to and including 20.
        int start = myString.indexOf("les");
        int end = myString.indexOf("  ");
        textViewCondition.setMovementMethod(LinkMovementMethod.getInstance());
        textViewCondition.setText(myString, TextView.BufferType.SPANNABLE);
        Spannable mySpannable = (Spannable) textViewCondition.getText();
        ClickableSpan myClickableSpan = new ClickableSpan() {

            @Override
            public void onClick(View widget) {
                WindowManager window = getActivity().getWindowManager();
                window.getDefaultDisplay();
                showCGU();
            }

        };
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of the link.
        // LinkMovementMethod, set above, delivers taps to onClick.
        mySpannable.setSpan(myClickableSpan, start, end + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with registerEventBus in onCreateView, so a recreated view does not leave an older
        // presenter receiving events.
        fidCreateCardActions.unregisterEventBus();
        if (progressDialog != null) {
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }


    @Override
    public void onNetworkError() {

    }

    @Override
    public void onServiceError() {

    }

    /**
     * Launch modes stored in mFromWhere. They choose which fields are shown, which flags are
     * preset, which checks gate the button and which presenter call submits.
     */
    public enum FromWhereEnum {
        NOFID_NOPS,
        FID_NOPS,
        NOFID_PS,
        FID_PS,
        MODIFY_INFOS
    }

    /**
     * Opens a date picker set to the typed birthday if it parses. Otherwise it stays on the fixed
     * default set below.
     */
    private void showDatePicker() {
        Calendar inputCalendar = Calendar.getInstance(Locale.FRENCH);
        // Calendar months are zero-based, so 5 here is June. This default remains when the field
        // is empty or fails to parse.
        inputCalendar.set(1998, 5, 12);
        if (!TextUtils.isEmpty(birthdayForm.getFormEditText())) {
            Date inputDate = null;
            try {
                // On ParseException only the stack trace is printed, and the picker keeps the
                // default date.
                inputDate = AllFidContrat.FidCreateCardActionsListener.displayDateFormat.parse(birthdayForm.getFormEditText());
                inputCalendar.setTime(inputDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        int year = inputCalendar.get(Calendar.YEAR);
        int month = inputCalendar.get(Calendar.MONTH);
        int day = inputCalendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // getInstance starts from the current time, and set only replaces year, month and
                // day, so the time of day stays that of the pick.
                birthdayDate = Calendar.getInstance();
                birthdayDate.set(year, monthOfYear, dayOfMonth);
                // The picker month is zero-based, hence +1. Picking 3 March 1990 gives monthOfYear
                // 2 and text "3/3/1990", without zero padding.
                birthdayForm.getFormEdit().setText(dayOfMonth + "/" + (monthOfYear + 1) + "/" + year);
                // A new date means consent must be given again. Unchecking fires
                // conditionCheckListener before age and overall validity are recomputed.
                conditionBox.setChecked(false);
                verifyAgeIsValid();
                verifyFormIsValid();
            }
        }, year, month, day);
        dialog.show();
    }

    /**
     * Works on the displayed birthday text, not birthdayDate, so a date filled by the fill-in
     * callbacks is judged by its formatted string.
     */
    private void verifyAgeIsValid() {
        if (Utils.isMoreThan18(birthdayForm.getFormEditText())) {
            birthdayIsValid = true;
            birthdayForm.apparenceValideOk();
        } else {
            birthdayIsValid = false;
            birthdayForm.apparenceError(getString(R.string.should_be_adult));
        }
    }

    /**
     * Opens the terms page. Both branches pass the same file; only the toolbar title differs, and
     * FID_NOPS gets its own title.
     */
    private void showCGU() {
        Intent intent = new Intent(getActivity(), AboutActivity.class);
        if (mFromWhere == FromWhereEnum.FID_NOPS) {
            intent.putExtra("file_name", "loyalty_card_cgu.html");
            intent.putExtra("tool_bar_title", getString(R.string.condition_my_account));
        } else {
            intent.putExtra("file_name", "loyalty_card_cgu.html");
            intent.putExtra("tool_bar_title", getString(R.string.condition_carte));
        }
        startActivity(intent);
    }

    /**
     * Presenter callback that reveals the rest of the form. Outside FID_NOPS it also clears names,
     * birthday and postcode; once the watchers are attached, that clearing also resets their
     * flags.
     */
    @Override
    public void continueForm() {
        mdpForm.setVisibility(View.VISIBLE);
        dataContainer.setVisibility(View.VISIBLE);
        conditionContainer.setVisibility(View.VISIBLE);
        if (mFromWhere != FromWhereEnum.FID_NOPS) {
            resetFormulaire();
        } else {
            // FID_NOPS has no consent step, so the containers just made visible are hidden again.
            dataContainer.setVisibility(View.GONE);
            conditionContainer.setVisibility(View.GONE);
        }
        // showAllForm also checks dataBox, which fires dataCheckListener once it is attached.
        showAllForm();
    }

    /**
     * Starts the login screen with the hosting activity, the origin screen and the email typed in
     * the form, under PERSONAL_SPACE_LOGIN_REQUEST_CODE.
     */
    @Override
    public void authenticate(String uid) {
        PersonalSpaceLoginActivity.startActivityForResult(getActivity(), mFromScreen, mailForm.getFormEditText(), FidCreateCardActivity.PERSONAL_SPACE_LOGIN_REQUEST_CODE);
    }

    /**
     * Hands the mode and typed first name to the host. It does nothing when the host is not an
     * OnFragmentInteractionListener.
     */
    @Override
    public void goToSuccessActivity() {
        if (mListener != null) {
            mListener.onAccountCreationDone(mFromWhere, firstnameForm.getFormEditText());
        }
    }

    /**
     * Asks the host to show its activation step with the typed first name. It does nothing without
     * a listener.
     */
    @Override
    public void goToActivateScreen() {
        if (mListener != null) {
            mListener.showActivationFragment(firstnameForm.getFormEditText());
        }
    }

    @Override
    public void goToInitPersonalCodeActivity() {
        // FID_NOPS skips setting up a personal code and goes straight to success.
        // INIT_PERSONAL_CODE_REQUEST_CODE matches onActivityResult.
        if (mFromWhere != FromWhereEnum.FID_NOPS) {
            Intent intent = new Intent(getActivity(), ChangePersonalCodeActivity.class);
            intent.putExtra("key_personal_code_mode", ChangePersonalCodeActivity.INIT_PERSONAL_CODE);
            startActivityForResult(intent, FidCreateCardActivity.INIT_PERSONAL_CODE_REQUEST_CODE);
        } else {
            goToSuccessActivity();
        }

    }

    /**
     * The snackbar is skipped while the fragment is being removed or has no view, so late
     * presenter callbacks do nothing.
     */
    @Override
    public void showError(int errorRes) {
        if (!isRemoving() && getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), getString(errorRes));
        }
    }

    @Override
    public void showStringError(String error) {
        if (!isRemoving() && getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), error);
        }
    }

    /**
     * Fills the form from a stored user. The date of birth is expected to be non-null, since it is
     * both set on birthdayDate and formatted.
     */
    @Override
    public void updateFormWithUserInfo(PersonalSpaceUser userInfos) {

        // A null civility leaves the current civility and buttons as they are.
        if (userInfos.getCivility() != null) {
            switch (userInfos.getCivility()) {
                case CIVILITY_M:
                    civiliteChecked = "3";
                    currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_M;
                    monsieurButton.setEnabled(false);
                    madameButton.setEnabled(true);
                    break;
                case CIVILITY_MME:
                    civiliteChecked = "1";
                    currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
                    madameButton.setEnabled(false);
                    monsieurButton.setEnabled(true);
                    break;
                // Any other civility value is treated as CIVILITY_MME.
                default:
                    civiliteChecked = "1";
                    currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
                    madameButton.setEnabled(false);
                    monsieurButton.setEnabled(true);
                    break;
            }
        }
        firstnameForm.getFormEdit().setText(userInfos.getFirstName());
        lastnameForm.getFormEdit().setText(userInfos.getLastName());
        // birthdayDate is taken from the user's date, not parsed from the displayed text, so
        // submit uses the exact stored value.
        birthdayDate = Calendar.getInstance();
        birthdayDate.setTime(userInfos.getDateOfBirth());
        birthdayForm.getFormEdit().setText(AppDateUtil.SIMPLE_DATE_FORMATTER_DD_MM_YYYY.format(userInfos.getDateOfBirth()));
        postCodeForm.setVisibility(View.VISIBLE);
        // If the listeners are already attached, the setText calls above fired the watchers, which
        // cleared the flags and unchecked the boxes. This recomputes name and age validity from
        // the new text.
        verifyTextInputs(firstnameForm.getFormEditText(), lastnameForm.getFormEditText(), birthdayForm.getFormEditText(), postCodeForm.getFormEditText());

    }

    /**
     * Reuses one dialog instance. Later calls only show it again after hideProgressBar hid it.
     */
    @Override
    public void showProgressBar() {
        if (progressDialog == null) {
            progressDialog = ProgressDialog.show(getActivity(), null, null, true, true);
            // Overrides the cancelable argument passed to show, so the user cannot dismiss the
            // progress dialog.
            progressDialog.setCancelable(false);
            Window window = progressDialog.getWindow();
            if (window != null) {
                // transparent background behind the custom progress layout
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            // Called after show, so the dialog's content is replaced by the custom progress
            // layout.
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            progressDialog.show();
        }
    }

    /**
     * Only hides, keeping the instance for the next showProgressBar. Dismissal happens in
     * onDestroyView.
     */
    @Override
    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
        }
    }


    /**
     * Baseline state: CIVILITY_MME selected, matching the initial civiliteChecked and
     * currentCivilite values.
     */
    private void initNoFidNoPS() {
        monsieurButton.setEnabled(true);
        madameButton.setEnabled(false);
    }

    /**
     * The email comes from the arguments and is locked. The remaining fields are asked from the
     * presenter for mUid.
     */
    private void initNoFidPS() {
        madameButton.setEnabled(false);
        monsieurButton.setEnabled(true);
        mailForm.getFormEdit().setText(mEmail);
        mailForm.apparenceValideOk();
        mailForm.getFormEdit().setEnabled(false);
        // Email, password and birthday are preset valid, so only names and postcode still need
        // checking before submit.
        emailIsValid = true;
        passwordIsValid = true;
        birthdayIsValid = true;
        birthdayForm.apparenceValideOk();
        dataContainer.setVisibility(View.VISIBLE);
        conditionContainer.setVisibility(View.VISIBLE);
        showAllForm();
        conditionEPContainer.setVisibility(View.GONE);
        // Requests the user's details for mUid from the presenter.
        fidCreateCardActions.getUserInfo(mUid);
    }

    /**
     * The email comes from the arguments and is locked. Names, birthday and postcode are asked
     * from the presenter, and a password must be entered and confirmed.
     */
    private void initFidNoPS() {
        firstWording.setVisibility(View.GONE);
        mailForm.getFormEdit().setText(mEmail);
        mailForm.setVisibility(View.VISIBLE);
        // Runs the full email check on the prefilled address: the presenter email check, storing
        // mEmail and the tag. It also revokes validity.
        validationMail();
        mailForm.getFormEdit().setEnabled(false);
        // Overrides what validationMail set: the email counts as valid, and the password stays
        // invalid until mdpForm's button accepts it.
        emailIsValid = true;
        passwordIsValid = false;
        conditionEPContainer.setVisibility(View.VISIBLE);
        mdpForm.setVisibility(View.VISIBLE);
        firstnameForm.setVisibility(View.VISIBLE);
        lastnameForm.setVisibility(View.VISIBLE);
        birthdayForm.setVisibility(View.VISIBLE);
        postCodeForm.setVisibility(View.VISIBLE);
        civiliteContainer.setVisibility(View.VISIBLE);
        createButton.setVisibility(View.VISIBLE);
        fidCreateCardActions.getFidInfos();
        conditionContainer.setVisibility(View.GONE);
        dataContainer.setVisibility(View.GONE);
    }

    /**
     * Profile-edit mode: email and postcode are hidden and only civility, names and birthday are
     * editable. The host must be a BaseActivity for the toolbar call at the end.
     */
    private void initModifyInfos() {
        firstWording.setVisibility(View.GONE);
        title.setVisibility(View.GONE);
        subtitle.setVisibility(View.GONE);
        mailForm.setVisibility(View.GONE);
        firstnameForm.setVisibility(View.VISIBLE);
        lastnameForm.setVisibility(View.VISIBLE);
        birthdayForm.setVisibility(View.VISIBLE);
        civiliteContainer.setVisibility(View.VISIBLE);
        conditionContainer.setVisibility(View.GONE);
        dataContainer.setVisibility(View.GONE);
        createButton.setVisibility(View.VISIBLE);
        fidCreateCardActions.getPersonalSpaceInfos();
        // Hidden fields are preset valid, so verifyFormIsValid in this mode depends on names and
        // birthday only.
        passwordIsValid = true;
        emailIsValid = true;
        postcodeIsValid = true;
        // Checked before the listeners exist, so no callback runs. The data-box rule in the other
        // checkbox paths then holds for this mode.
        conditionBox.setChecked(true);
        dataBox.setChecked(true);
        postCodeForm.setVisibility(View.GONE);
        verifyFormIsValid();
        ((BaseActivity) getActivity()).updateToolBarText(getString(R.string.personal_space_modify_my_infos));

    }

    /**
     * Presenter callback with card-holder details. It sets the toolbar title for FID_NOPS and
     * MODIFY_INFOS only, then fills civility, names and birthday.
     */
    @Override
    public void loadFormWithFidInfos(String firstame, String lastname, String birthday, String postcode, String genre) {
        switch (mFromWhere) {
            case FID_NOPS:
                ((BaseActivity) getActivity()).updateToolBarText(getString(R.string.creation_personal_space_title));
                break;
            case MODIFY_INFOS:
                ((BaseActivity) getActivity()).updateToolBarText(getString(R.string.personal_space_modify_my_infos));
                break;
        }

        // Only "F" maps to CIVILITY_MME. Any other value, including null, selects CIVILITY_M.
        if ("F".equals(genre)) {
            civiliteChecked = "1";
            currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_MME;
            madameButton.setEnabled(false);
            monsieurButton.setEnabled(true);
        } else {
            civiliteChecked = "3";
            currentCivilite = PersonalSpaceUser.EnumCivility.CIVILITY_M;
            madameButton.setEnabled(true);
            monsieurButton.setEnabled(false);
        }
        firstnameForm.getFormEdit().setText(firstame);
        lastnameForm.getFormEdit().setText(lastname);
        birthdayForm.getFormEdit().setText(birthday);
        // The verify methods read the form fields, which now hold these same values. Empty values
        // are skipped, so their flags keep whatever the watchers left.
        verifyTextInputs(firstame, lastname, birthday, postcode);
        // Reset to the current time before parsing. A null birthday therefore leaves birthdayDate
        // as now.
        birthdayDate = Calendar.getInstance();
        Date birthdayDateDate = null;
        if (birthday != null) {
            try {
                birthdayDateDate = AllFidContrat.FidCreateCardActionsListener.displayDateFormat.parse(birthday);
            } catch (ParseException e) {
                PLog.e(TAG, "Error formatting birthday", e);
            }
            // A date that fails to parse clears the displayed birthday, while birthdayDate keeps
            // the current time.
            if (birthdayDateDate != null)
                birthdayDate.setTime(birthdayDateDate);
            else
                birthdayForm.getFormEdit().setText("");

        }

    }

    /**
     * Validates only the fields given non-empty values, so a blank incoming value does not show an
     * error on an untouched field.
     */
    private void verifyTextInputs(String firstame, String lastname, String birthday, String postcode) {
        if (!TextUtils.isEmpty(firstame)) {
            verifyFirstnameIsValid();
        }
        if (!TextUtils.isEmpty(lastname)) {
            verifyLastnameIsValid();
        }
        if (!TextUtils.isEmpty(birthday)) {
            verifyAgeIsValid();
        }
        if (!TextUtils.isEmpty(postcode)) {
        }

    }

    @Override
    public void inflateCGUPopup(String data) {

    }

    /**
     * Sends the screen tag on each resume. MODIFY_INFOS and FID_PS send none.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (mFromWhere == FromWhereEnum.NOFID_NOPS || mFromWhere == FromWhereEnum.NOFID_PS) {
            mC4ZentaTix.sendFidScreenTag("fidelite::adhesion::formulaire");

        } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
            mC4ZentaTix.sendPersonalSpaceCreationFormScreenTag();
        }

    }

    /**
     * Unchecking fires the checkbox listeners for any box that was checked. conditionCheckListener
     * then re-verifies names and age, and the snackbar can appear.
     */
    private void revokeFormValidity() {
        createButton.setEnabled(false);
        conditionBox.setChecked(false);
        dataBox.setChecked(false);
    }

    /**
     * Reveals every field except the password. Checking dataBox here fires dataCheckListener once
     * it is attached.
     */
    @Override
    public void showAllForm() {
        civiliteContainer.setVisibility(View.VISIBLE);
        firstnameForm.setVisibility(View.VISIBLE);
        lastnameForm.setVisibility(View.VISIBLE);
        postCodeForm.setVisibility(View.VISIBLE);
        birthdayForm.setVisibility(View.VISIBLE);
        conditionEPContainer.setVisibility(View.VISIBLE);
        createButton.setVisibility(View.VISIBLE);
        dataBox.setChecked(true);
    }

    /**
     * Recomputes mFormIsValid for the current mode and applies it directly to createButton.
     */
    private void verifyFormIsValid() {
        if (mFromWhere == FromWhereEnum.MODIFY_INFOS) {
            // True only when first name, last name and birthday are all valid. For example, a
            // valid name with an under-age birthday gives false.
            mFormIsValid = !firsnameIsValid || !lastnameIsValid || !birthdayIsValid ? false : true;
        } else if (mFromWhere == FromWhereEnum.FID_NOPS) {
            mFormIsValid = !emailIsValid || !passwordIsValid || !postcodeIsValid || !firsnameIsValid || !lastnameIsValid || !birthdayIsValid ? false : true;
        } else if (mFromWhere == FromWhereEnum.NOFID_PS) {
            // NOFID_PS, and the default case covering NOFID_NOPS and FID_PS, also require both
            // consent boxes to be checked.
            mFormIsValid = !emailIsValid || !passwordIsValid || !postcodeIsValid || !firsnameIsValid || !lastnameIsValid || !birthdayIsValid || !conditionBox.isChecked() || !dataBox.isChecked() ? false : true;
        } else {
            mFormIsValid = !emailIsValid || !passwordIsValid || !postcodeIsValid || !firsnameIsValid || !lastnameIsValid || !birthdayIsValid || !conditionBox.isChecked() || !dataBox.isChecked() ? false : true;

        }

        // Overwrites any enable state set by the checkbox listeners, so whichever runs last
        // decides.
        createButton.setEnabled(mFormIsValid);
    }

    /**
     * Ends the host activity with RESULT_OK and a "result" extra of 3.
     */
    @Override
    public void backPressed() {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("result", 3);
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    /**
     * Clears names, birthday and postcode. Once the watchers are attached, each setText also
     * resets the matching flag and unchecks both boxes.
     */
    @Override
    public void resetFormulaire() {
        firstnameForm.getFormEdit().setText("");
        lastnameForm.getFormEdit().setText("");
        birthdayForm.getFormEdit().setText("");
        firstnameForm.apparenceNormal();
        lastnameForm.apparenceNormal();
        birthdayForm.apparenceNormal();
        postCodeForm.apparenceNormal();
        postCodeForm.getFormEdit().setText("");
    }

    /**
     * Only FID_NOPS and NOFID_PS recompute the button here. In other modes a valid postcode does
     * not enable it by itself.
     */
    private void verifyPostCodeIsValid() {
        postcodeIsValid = Utils.postCodeValidation(postCodeForm.getFormEditText());
        if (postcodeIsValid) {
            postCodeForm.apparenceValideOk();
        } else {
            conditionBox.setChecked(false);
            createButton.setEnabled(false);
            postCodeForm.apparenceError(getString(R.string.postcode_incorrect));
        }
        if (mFromWhere == FromWhereEnum.FID_NOPS) {
            verifyFormIsValid();
        } else if (mFromWhere == FromWhereEnum.NOFID_PS) {
            verifyFormIsValid();
        }

    }

    /**
     * On failure it unchecks conditionBox. When that box was checked, this fires
     * conditionCheckListener, which calls this method once more and then stops because the box no
     * longer changes.
     */
    private void verifyFirstnameIsValid() {
        firsnameIsValid = Utils.nameValidation(firstnameForm.getFormEditText());
        if (firsnameIsValid) {
            firstnameForm.apparenceValideOk();
        } else {
            conditionBox.setChecked(false);
            createButton.setEnabled(false);
            firstnameForm.apparenceError(getString(R.string.firstname_incorrect));
        }
    }

    /**
     * Same pattern as the first-name check, with its own flag and error text.
     */
    private void verifyLastnameIsValid() {
        lastnameIsValid = Utils.nameValidation(lastnameForm.getFormEditText());
        if (lastnameIsValid) {
            lastnameForm.apparenceValideOk();
        } else {
            conditionBox.setChecked(false);
            createButton.setEnabled(false);
            lastnameForm.apparenceError(getString(R.string.lastname_incorrect));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only an OK result from the personal code screen (INIT_PERSONAL_CODE_REQUEST_CODE) leads
        // to success. Other codes and results are ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == FidCreateCardActivity.INIT_PERSONAL_CODE_REQUEST_CODE) {
                goToSuccessActivity();
            }
        }
    }

    /**
     * Builds the registration user from mEmail, not the email field. mEmail is set by
     * validationMail or taken from the arguments.
     */
    private void createPersonalSpace() {
        PersonalSpaceUser user = new PersonalSpaceUser();
        user.setEmail(mEmail);
        user.setPassword(mdpForm.getFormEditText());
        user.setFirstName(firstnameForm.getFormEditText());
        user.setLastName(lastnameForm.getFormEditText());
        user.setCivility(currentCivilite);
        // Requires birthdayDate, which FID_NOPS gets from loadFormWithFidInfos or the date picker.
        user.setDateOfBirth(birthdayDate.getTime());
        fidCreateCardActions.registerPersonalSpace(false, user, postCodeForm.getFormEditText(), epConditionBox.isChecked());
    }

    /**
     * Shows the personal-info screen with an update message.
     */
    @Override
    public void goToMyAccount() {
        // finish only schedules the activity's end, so getActivity() is still usable as the
        // context for the intent and goTo below.
        getActivity().finish();
        Intent intent = new Intent(getActivity(), PersonalSpaceInfosActivity.class);
        intent = BaseActivity.putMsgInIntent(intent, getString(R.string.vos_info_mise_a_jour));
        ((BaseActivity) getActivity()).goTo(getActivity(), intent);
    }

    /**
     * Same removal and view guard as showError, so a late network callback does not show a
     * snackbar.
     */
    @Override
    public void showNetworkFailedSnack() {
        if (!isRemoving() && getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.network_off));
        }
    }


    /**
     * Contract the host activity implements to receive the end of the flow. mListener is only set
     * when the host implements it.
     */
    public interface OnFragmentInteractionListener {
        void onAccountCreationDone(FromWhereEnum fromWhere, String firstname);

        void showActivationFragment(String firstname);
    }

}
