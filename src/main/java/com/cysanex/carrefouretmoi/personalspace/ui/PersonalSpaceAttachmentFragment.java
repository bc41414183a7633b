/*
 * Lets a user attach a loyalty card by entering its card number and personal code, restyling each
 * form while typing and handing the pair to a presenter for checking. onCreate reads an optional
 * card number from the arguments. onCreateView binds the views, builds the presenter, registers it
 * on the event bus, and installs listeners and length limits; each onResume prefills the card
 * field. The presenter answers through the notify and progress methods. Outcomes that leave the
 * screen go to the host activity, which onAttach requires to implement
 * OnFragmentInteractionListener.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.util.C4TextWatcher;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceAttachmentContract;
import com.cysanex.carrefouretmoi.personalspace.presenter.PersonalSpaceAttachmentPresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;

public class PersonalSpaceAttachmentFragment extends C4Fragment2 implements PersonalSpaceAttachmentContract.View {


    /**
     * Host callbacks for leaving this screen: forgotten code, new card creation and successful
     * authentication.
     */
    public interface OnFragmentInteractionListener {
        void OnClickForgottenCode();

        void onClickCreateNewCard();

        void onFidAuthenticated();
    }

    private static final String ARG_LOYALTY_CODE = "loyalty_code";

    //  **************** VARIABLES
    private static final InputFilter[] filterForMaxCard = new InputFilter[]{new InputFilter.LengthFilter(19)};
    private static final InputFilter[] filterForMaxCode = new InputFilter[]{new InputFilter.LengthFilter(5)};
    /**
     * Host activity, set in onAttach and cleared in onDetach. The click and success handlers call
     * it without a null check, so they rely on the fragment being attached.
     */
    private OnFragmentInteractionListener mListener;

    private PersonalSpaceAttachmentContract.ActionsListener mUserActionsListener;

    /* -------------             BIND VIEW            ------------*/
    @Bind(R.id.personal_space_attachment_card)
    FormulaireView mCardForm;

    @Bind(R.id.personal_space_attachment_code)
    FormulaireView mCodeForm;

    /**
     * Card number taken from the arguments; null when none was given.
     */
    private String mLoyaltyCode;

    /* -------------             CONSTRUCTORS             ------------*/
    public PersonalSpaceAttachmentFragment() {

        // Required empty public constructor
    }

    public static PersonalSpaceAttachmentFragment newInstance(String loyaltyCode) {

        PersonalSpaceAttachmentFragment fragment = new PersonalSpaceAttachmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_LOYALTY_CODE, loyaltyCode);
        fragment.setArguments(args);

        return fragment;
    }

    /* -------------             LIFECYCLE             ------------*/
    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Arguments are absent when the fragment was created through the empty constructor, and
        // mLoyaltyCode then stays null.
        if (getArguments() != null) {
            mLoyaltyCode = getArguments().getString(ARG_LOYALTY_CODE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View root = inflater.inflate(R.layout.fragment_personal_space_attachment, container, false);

        // Binding must come before initListener and fixeMaxLenght, which both read the bound
        // forms.
        ButterKnife.bind(this, root);

        CouponFidInjection couponFidInjection = CouponFidInjection.getInstance();

        this.mUserActionsListener = new PersonalSpaceAttachmentPresenter(couponFidInjection, this);

        // Paired with unregisterEventBus in onDestroyView, so each created view has one matching
        // registration and removal.
        mUserActionsListener.registerEventBus();

        initListener();
        fixeMaxLenght();

        return root;
    }

    /**
     * A null or empty number leaves the field untouched. setText fires the card text watcher
     * first, then checkCardNumber sets the final look, including an error for an invalid number.
     * Because onResume calls this each time, returning to the fragment rewrites the field with the
     * argument value.
     */
    private void initCardNumberField(final String cardNumber) {

        if (!TextUtils.isEmpty(cardNumber)) {
            mCardForm.getFormEdit().setText(cardNumber);

            checkCardNumber(cardNumber);
        }

    }

    ;

    private void checkCardNumber(String cardNumber) {

        if (AccountCard.isValideCardNumber(cardNumber)) {

            mCardForm.apparenceValideOk();
        } else {
            mCardForm.apparenceError(getString(R.string.error_card_number));
        }

    }

    public void initListener() {

        // The card form's button re-checks whatever number is currently typed.
        mCardForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                checkCardNumber(mCardForm.getFormEditText());
            }
        });

        mCardForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                changeAppearance(s.toString(), mCardForm, AccountCard.MAX_CARD_NUMBER, true);
            }
        });

        mCodeForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                C4ZentaTix.getInstance().sendFidClickTag("fidelite::adhesion::on-se-connait-code-perso::je-valide");
                // Sends the raw text of both fields. The presenter decides validity and answers
                // through the notify methods below.
                mUserActionsListener.checkAccount(mCardForm.getFormEditText(), mCodeForm.getFormEditText());
            }
        });

        mCodeForm.getFormEdit().setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(final View v, final boolean hasFocus) {

                // The tag is sent only when the code field gains focus, not when it loses it.
                if (hasFocus) {

                    C4ZentaTix.getInstance().sendFidClickTag("fidelite::adhesion::on-se-connait-code-perso::code");
                }

            }
        });

        mCodeForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {

                changeAppearance(s.toString(), mCodeForm, AccountCard.MAX_CODE_NUMBER, false);
            }
        });
    }

    /**
     * At or above limite, a card form turns valid only for a valid number and otherwise keeps its
     * current look, while a code form switches to its action look. Below limite with at least one
     * character, the form returns to normal; an empty field keeps its look. For example, deleting
     * one character from a full code drops it below the limit and back to normal.
     */
    private void changeAppearance(String nb, FormulaireView form, int limite, boolean isCard) {

        int len = nb.length();

        if (len >= limite) {

            if (isCard) {

                if (AccountCard.isValideCardNumber(nb)) {
                    form.apparenceValideOk();
                }
            } else {

                form.apparenceDoAction();
            }
        } else if (len > 0) {
            form.apparenceNormal();
        }
    }

    private void fixeMaxLenght() {

        // setFilters replaces any filters the edit fields already had.
        mCardForm.getFormEdit().setFilters(filterForMaxCard);
        mCodeForm.getFormEdit().setFilters(filterForMaxCode);
    }

    @OnClick(R.id.personal_space_attachment_button_forgottencode)
    public void sendForgottenCode() {

        // Connectivity is checked first. The forgotten code flow then also requires a valid card
        // number in the field.
        if (Connectivity.isConnected(getActivity())) {

            if (AccountCard.isValideCardNumber(mCardForm.getFormEditText())) {
                mListener.OnClickForgottenCode();

            } else {
                BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.card_not_found));
            }

        } else {
            BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_noconnectivity_message));
        }
    }

    @OnClick(R.id.personal_space_attachment_button_createnewcard)
    public void launchCreateCardScreen() {

        if (Connectivity.isConnected(getActivity())) {
            // New card creation only needs connectivity; the card field content is not checked.
            mListener.onClickCreateNewCard();
        } else {

            BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_noconnectivity_message));
        }
    }

    /* -------------             OVERRIDE METHODS             ------------*/

    @Override
    public void onResume() {

        super.onResume();

        // Tag commander
        C4ZentaTix.getInstance().sendFidScreenTag("fidelite::adhesion::on-se-connait-code-perso");
        // Runs after the screen tag so the prefilled appearance is applied on every resume.
        initCardNumberField(mLoyaltyCode);

    }

    @Override
    public void onAttach(Context context) {

        super.onAttach(context);

        // A host that does not implement the listener is rejected at once, instead of failing
        // later on the first button click.
        if (context instanceof OnFragmentInteractionListener) {
            this.mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString() + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {

        super.onDetach();

        this.mListener = null;
    }

    @Override
    public void onDestroyView() {

        // Unregistering before super stops event bus callbacks from reaching views that are being
        // torn down.
        mUserActionsListener.unregisterEventBus();

        super.onDestroyView();
    }

    @Override
    public void setCardFormToValid() {
        mCardForm.apparenceValideOk();
    }

    @Override
    public void setCardFormError() {

        mCardForm.apparenceError(getString(R.string.error_card_number));
    }

    @Override
    public void notifyCardExists() {
        mCardForm.apparenceValideOk();
        mCodeForm.getFormEdit().requestFocus();
    }

    @Override
    public void notifyCardNotActivated() {
        mCardForm.apparenceError(getString(R.string.error_czam_not_activated));
    }

    @Override
    public void notifyCardNotExists() {
        mCardForm.apparenceError(getString(R.string.bad_carte));
    }

    @Override
    public void notifyBadCode() {
        // The error is applied after the action look, so it is the appearance left showing.
        mCodeForm.apparenceDoAction();
        mCodeForm.apparenceError(getString(R.string.bad_code));
    }

    @Override
    public void notifyAuthSuccess() {

        mCardForm.apparenceValideOk();
        mCodeForm.apparenceValideOk();

        // The host is told only after both forms are shown as valid.
        mListener.onFidAuthenticated();
    }

    @Override
    public void showError(String error) {
        Toast.makeText(getActivity(), error, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showErrorByID(int errorID) {
        Toast.makeText(getActivity(), getString(errorID), Toast.LENGTH_LONG).show();
    }

    @Override
    public void showProgressBarCode() {
        mCodeForm.apparenceDoProgress();
    }

    @Override
    public void hideProgressBarCode() {
        // Hiding progress restores the action look, the same one a fully typed code gets.
        mCodeForm.apparenceDoAction();
    }

}
