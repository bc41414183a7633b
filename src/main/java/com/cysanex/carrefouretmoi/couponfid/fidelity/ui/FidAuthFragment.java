/*
 * Shows the loyalty-card sign-in as a full-screen dialog with a card-number form and a code form,
 * and passes the user's actions to a callback given at creation. newInstance stores the card
 * number, the title resource and the callback. onCreateView then inflates and binds the views,
 * wires the listeners, prefills the card and caps the field lengths, in that order, since the
 * listeners and filters need bound views. onResume puts a blurred snapshot of the host activity
 * behind the content, cached per activity class. Cancelling the dialog finishes the host activity.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.util.C4TextWatcher;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.BlurHelper;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

import java.util.HashMap;
import java.util.Map;

public class FidAuthFragment extends DialogFragment {

    private static final String TAG = "FidAuthFragment";
    /**
     * Keyed by the host activity's simple class name and shared by all instances, so a later
     * dialog over the same activity class reuses the first snapshot instead of blurring again.
     */
    static Map<String, Bitmap> cachedBlurImage = new HashMap<>();

    /**
     * Receives the form results; each call site checks for null first, so without a callback these
     * events are dropped.
     */
    public interface FidAuthFragmentCallBack {
        void onSubmitLogin(String cardNumber, String codeNumber);
        void onClickBtnLoseCode();
        void onClickChangeCard();
    }

    @Bind(R.id.dialog_title)   TextView dialogTitle;
    @Bind(R.id.card_form)      FormulaireView cardForm;
    @Bind(R.id.code_form)      FormulaireView codeForm;

    /**
     * Hard caps on typed length: 19 characters for the card number and 5 for the code, applied
     * separately from the limits used by the appearance checks.
     */
    private static final InputFilter[] filterForMaxCard  = new InputFilter[]{new InputFilter.LengthFilter(19)};
    private static final InputFilter[] filterForMaxCode = new InputFilter[]{new InputFilter.LengthFilter(5)};

    private FidAuthFragmentCallBack fidAuthFragCallBack;

    private String cardNumber;
    private int idResDialogTitle;

    private View rootView;


    public static FidAuthFragment newInstance(String cardNumber,int idResDialogTitle,FidAuthFragmentCallBack fidAuthFragCallBack) {
        FidAuthFragment frag = new FidAuthFragment();
        frag.fidAuthFragCallBack = fidAuthFragCallBack;
        frag.cardNumber = cardNumber;
        frag.idResDialogTitle=idResDialogTitle;
        return frag;
    }

    /**
     * Marks the code form as failed with the given message; the views must already be bound, so
     * call it only after onCreateView.
     */
    public void showError(String err) {
        codeForm.apparenceError(err);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        // The title feature has to be removed before setContentView, or the window rejects the
        // request.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        RelativeLayout root = new RelativeLayout(getActivity());

        root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        dialog.setContentView(root);

        // ColorDrawable(0) is fully transparent, so only the fragment's own view, with its blurred
        // background, shows across the full-screen window.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));

        dialog.getWindow().setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
        );

        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fidelity_fragment_auth, container, false);
        // A click on the root view that no child consumes cancels the dialog, and through onCancel
        // this also finishes the host activity.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onCancel(getDialog());
            }
        });
        ButterKnife.bind(this, rootView);

        // setText(int) throws when idResDialogTitle is not a valid string resource, for example 0
        // if none was given; the error is logged and the title keeps its inflated text.
        try {
            dialogTitle.setText(idResDialogTitle);
        } catch (Exception e) {
            PLog.e(TAG, TAG, e);
        }

        initListener();
        initCardNumberField(cardNumber);
        fixeMaxLenght();
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        final BaseActivity activity = (BaseActivity) getActivity();
        // The blur only runs above API 17 with an attached activity; otherwise the background
        // stays as inflated.
        if (Build.VERSION.SDK_INT > 17 && activity != null) {
            Bitmap savedImage = cachedBlurImage.get(activity.getClass().getSimpleName());
            if (savedImage==null) {
                // take blurImage below
                final View view = activity.getWindow().getDecorView();
                // The decor view may not be drawn yet, so the snapshot is taken just before its
                // next draw; the listener removes itself after that first run, so the blur is
                // computed once.
                view.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        Bitmap image = BlurHelper.blur(view);
                        rootView.setBackground(new BitmapDrawable(activity.getResources(), image));
                        cachedBlurImage.put(activity.getClass().getSimpleName(), image);
                        view.getViewTreeObserver().removeOnPreDrawListener(this);
                        return true;
                    }
                });
            } else {
                rootView.setBackground(new BitmapDrawable(activity.getResources(), savedImage)); // use cached version
            }
        }
    }

    /**
     * Prefills and validates only non-empty input; a null or empty number leaves the card form
     * untouched.
     */
    private void initCardNumberField(String cardNumber) {
        if (!TextUtils.isEmpty(cardNumber)) {
            cardForm.getFormEdit().setText(cardNumber);
            checkCardNumber(cardNumber);
        }
    }

    private void checkCardNumber(String cardNumberUnformatted) {
        if (AccountCard.isValideCardNumber(cardNumberUnformatted)) {
            cardForm.apparenceValideOk();
        } else {
            cardForm.apparenceError(getString(R.string.error_card_number));
        }
    }

    /**
     * At or beyond limite, a card form turns valid only if AccountCard accepts the number, and an
     * invalid full number keeps its current look; a code form switches to its action state. Below
     * the limit, non-empty text returns to the normal look, and empty text changes nothing.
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
        } else {
            if (len > 0) {
                form.apparenceNormal();
            }
        }
    }

    private void fixeMaxLenght() {
        cardForm.getFormEdit().setFilters(filterForMaxCard);
        codeForm.getFormEdit().setFilters(filterForMaxCode);
    }

    /**
     * Cancelling closes the whole host screen, not just the dialog; nothing happens to the host
     * when it is detached or isRunning returns false.
     */
    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        BaseActivity parentActivity = (BaseActivity) getActivity();
        if (parentActivity != null && parentActivity.isRunning()) {
            getActivity().finish();
        }
    }

    public void initListener() {

        cardForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card button only re-validates the typed number and updates the form's look;
                // it never calls the callback.
                checkCardNumber(cardForm.getFormEditText());
            }
        });

        cardForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeAppearance(s.toString(), cardForm, AccountCard.MAX_CARD_NUMBER, true);
            }
        });

        codeForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fidAuthFragCallBack != null) {
                    // Submits both fields as typed, with no check here; the receiver decides and
                    // can report a failure through showError.
                    fidAuthFragCallBack.onSubmitLogin(cardForm.getFormEditText(), codeForm.getFormEditText());
                }
            }
        });

        codeForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                changeAppearance(s.toString(), codeForm, AccountCard.MAX_CODE_NUMBER, false);
            }
        });
    }

    @OnClick(R.id.forget_code_btn)
    public void onClickBtnLoseCode() {

        // Needs connectivity and then a valid typed card number; only then is the dialog dismissed
        // before the callback runs. Otherwise a snackbar gives the reason and the dialog stays
        // open.
        if (Connectivity.isConnected(getActivity())) {
            String cardNumber = cardForm.getFormEditText();
            if (AccountCard.isValideCardNumber(cardNumber)) {
                dismiss();
                if (fidAuthFragCallBack != null) {
                    fidAuthFragCallBack.onClickBtnLoseCode();
                }
            } else {
                BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.card_not_found));
            }
        } else {
            BaseActivity.showSystemSnackbar(getActivity(), getString(com.cysanex.ui.R.string.c4_snackbar_noconnectivity_message));
        }
    }

    @OnClick(R.id.je_change_card)
    public void onClickChangeCard() {
        // Same card check as onClickBtnLoseCode, but without the connectivity test.
        String cardNumber = cardForm.getFormEditText();
        if (AccountCard.isValideCardNumber(cardNumber)){
            dismiss();
            if (fidAuthFragCallBack != null) {
                fidAuthFragCallBack.onClickChangeCard();
            }
        } else {
            BaseActivity.showSystemSnackbar(getActivity(), getString(R.string.card_not_found));
        }
    }
}
