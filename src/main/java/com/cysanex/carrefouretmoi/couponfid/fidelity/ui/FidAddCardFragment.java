/*
 * Screen for adding a loyalty card, either by scanning its barcode with the camera or by typing
 * the card number and then a code into two forms. Input and button taps are passed to a presenter
 * created in onCreateView, which answers through the view methods (setCard..., notify..., show...)
 * that change form appearance, show errors or report to the host activity through AddCardCallBack.
 * The camera scanner is rebuilt in every onResume and stopped and released in onPause, and scan
 * results reach the presenter on the UI thread. The camera permission is requested from a delayed
 * popup, from a tap on the info text, or through the host's settings page, and the host passes
 * permission results back through parseRequestPermissionsResult.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.barcodescanner.camera.BarCodeInterface;
import com.cysanex.barcodescanner.camera.BarCodeManager;
import com.cysanex.barcodescanner.camera.ui.CameraSourcePreview;
import com.cysanex.barcodescanner.camera.ui.GraphicOverlay;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.companion.cv.FormulaireView;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.companion.util.C4TextWatcher;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.AllFidContrat;
import com.cysanex.carrefouretmoi.couponfid.fidelity.presenter.FidAddCardPresenter;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

public class FidAddCardFragment extends BaseFidFragment implements AllFidContrat.FidAddCardView {

    private static final String TAG = "FidAddCardFragment";
    /**
     * Camera preview surface, handed to BarCodeManager together with graphicOverlay in onResume.
     */
    @Bind(R.id.preview)
    CameraSourcePreview sourcePreview;
    @Bind(R.id.graphicOverlay)
    GraphicOverlay graphicOverlay;
    @Bind(R.id.card_form)
    FormulaireView cardForm;
    @Bind(R.id.code_form)
    FormulaireView codeForm;
    @Bind(R.id.scan_info_user)
    TextView scanInfoUser;
    @Bind(R.id.showHelpButton)
    Button showHelp;
    /**
     * A new instance is made in each onResume and stopped and released in onPause;
     * userAcceptCameraPermission uses whichever instance was made last.
     */
    private BarCodeManager barCodeManager;
    @Bind(R.id.code_container)
    View codeContainer;

    /**
     * The card number field accepts at most 19 characters; applied in fixMaxLength.
     */
    private static final InputFilter[] filterForMaxCard = new InputFilter[]{new InputFilter.LengthFilter(19)};
    /**
     * The code field accepts at most 5 characters.
     */
    private static final InputFilter[] filterForMaxCode = new InputFilter[]{new InputFilter.LengthFilter(5)};
    private AllFidContrat.FidAddCardActionsListener fidAddCardActions;
    /**
     * Set once the user taps the card number field and never reset here; while true, the delayed
     * camera popup is not shown and its confirm button does not request the permission.
     */
    private boolean isCardFormClicked;
    /**
     * Delay in milliseconds before the camera popup appears, counted from onViewCreated.
     */
    private static final int THREE_SECONDS = 3000;

    /**
     * Request code for the camera permission request; parseRequestPermissionsResult ignores
     * results carrying any other code.
     */
    private static int RESQ_CODE = 500;

    /**
     * Passed to BarCodeManager; only the displayValue of the detected barcode is kept and
     * forwarded.
     */
    private BarCodeInterface barCodeInterface = new BarCodeInterface() {

        @Override
        public void onScanResult(Detector.Detections<Barcode> detections, Barcode item) {
            onScanResultUI(item.displayValue);
        }
    };



    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fidelity_fragment_add_card, container, false);
        // Views must be bound before the listeners below touch them.
        ButterKnife.bind(this, view);
        PLog.d(TAG, "onCreateView called in FidAddCardFragment");
        //create presenter & register Event Bus
        fidAddCardActions = new FidAddCardPresenter(this, CouponFidInjection.getInstance());
        // Paired with unregisterEventBus in onDestroyView.
        fidAddCardActions.registerEventBus();

        // The presenter must exist before this, because every listener set here calls it.
        initListener();
        fixMaxLength();


        // Tapping the card field marks that the user chose manual entry, which cancels the delayed
        // camera popup.
        cardForm.getFormEdit().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PLog.d(TAG, "cardForm has been clicked.");
                isCardFormClicked = true;
            }
        });

        // Tapping empty space on the screen hides the keyboard.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PLog.d(TAG, "Rootview has been clicked.");
                hideSoftKeyboard(FidAddCardFragment.this.getActivity());
            }
        });

        showHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getContext and getResources need an attached fragment, so the dialog is built
                // only while added.
                if (isAdded()) {
                    final DialogFragment confirmDeleteAllFragment = C4SimpleDialogFragment.newInstance(getContext(),
                            getResources().getDimensionPixelSize(R.dimen.wishlist_list_dialog_width), WindowManager.LayoutParams.WRAP_CONTENT,
                            R.string.fid_info_title, R.layout.fidelity_dialog_info_content, R.string.ok,
                            new int[]{R.string.fid_info_content_title_pass_card,R.string.fid_info_content_pass_card_message,R.string.fid_info_content_title_czam_card,R.string.fid_info_content_czam_message});
                    showDialog(confirmDeleteAllFragment);
                }
            }
        });

            return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PLog.d(TAG, "onViewCreated() called.");

        // The popup is scheduled only when the camera permission is missing and the popup has not
        // been shown before.
        if (!hasCameraPermission(getActivity())) {

            if (!ContextManager.isAlreadyUsed(C4OptionPopup.class.getSimpleName())) {

                // The Handler is created on the main thread, so the runnable runs there after
                // three seconds. The popup is then marked as used only if it was really shown,
                // that is, if the user has not tapped the card field and the fragment is still
                // added.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isCardFormClicked && isAdded()) {
                            showCameraPopin();
                            // mark as used
                            ContextManager.setFirstTimeUsage(C4OptionPopup.class.getSimpleName());
                        }
                    }
                }, THREE_SECONDS);
            }
        }
    }

    private C4OptionPopup popup;

    /**
     * The confirm button checks the permission and the card-field flag again before requesting,
     * because either may have changed while the popup was open; cancel only dismisses the popup.
     */
    private void showCameraPopin() {
        // show the pop up
        popup = C4OptionPopup.newInstance(null, getString(R.string.info_camera), null, false);
        popup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onCancelClicked(View view) {
                if (isAdded()) {
                    popup.dismiss();
                }
            }

            @Override
            public void onConfirmClicked(View view) {
                if (isAdded()) {
                    popup.dismiss();
                    if (!hasCameraPermission(getActivity()) && !isCardFormClicked) {
                        askCameraPermission(getActivity(), true);

                    }
                }
            }

            @Override
            public void onCloseClicked(View view) {
                PLog.d(TAG, "click on close btn of PopUp");
            }
        });


        final BaseActivity activity = (BaseActivity) getActivity();

        // The permission is checked a third time so the popup is not shown if access was granted
        // before this point.
        if (isAdded() && activity.isRunning() && !hasCameraPermission((getActivity()))) {
            // only show the pop up while the host activity is running
            AbstractPopUpFragment.show((BaseActivity) getActivity(), popup);
        }
    }

    /**
     * Besides the length limits, the info text is set to the scanning hint when the camera is
     * allowed and to the retry text otherwise; onActivityResult calls this again so the text
     * follows a change made in the settings page.
     */
    private void fixMaxLength() {
        cardForm.getFormEdit().setFilters(filterForMaxCard);
        codeForm.getFormEdit().setFilters(filterForMaxCode);

        if (hasCameraPermission(getActivity())) {
            scanInfoUser.setText(R.string.help_for_scanne);
        } else {
            scanInfoUser.setText(R.string.scan_aigain);
        }
    }

    /**
     * The text watchers send every edit to the presenter, so it always holds the current card
     * number and code. The code form's button checks the account with both the card text and the
     * code text.
     */
    private void initListener() {
        cardForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fidAddCardActions.checkCardNumber(cardForm.getFormEditText());
            }
        });

        cardForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fidAddCardActions.updateCardValue(s.toString());
            }
        });

        codeForm.getFormBtn().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                fidAddCardActions.checkAccount(cardForm.getFormEditText(), codeForm.getFormEditText());
            }
        });

        codeForm.getFormEdit().addTextChangedListener(new C4TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                fidAddCardActions.updateCodeValue(s.toString());
            }
        });
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // the resultCode is not checked
        if (requestCode == REQUEST_CODE_PERMISSION_SETTING) {
            fixMaxLength();
        }
    }

    /**
     * Called through the view binder's debouncing listener; does nothing while the host activity
     * is not running.
     */
    @OnClick(R.id.scan_info_user)
    public void clickInfoUser() {
        BaseActivity parentActivity = (BaseActivity) getActivity();

        if (parentActivity.isRunning()) {
            hideSoftKeyboard(getActivity());
            askCameraPermission();
        }
    }

    private static final int REQUEST_CODE_PERMISSION_SETTING = 21;
    /**
     * ContextManager key recorded by the static askCameraPermission after the first request has
     * been made.
     */
    private static final String FIRST_CAMERA_PERMISSION_DEMAND = "first_camera_permission_demand";

    /**
     * shouldShowRequestPermissionRationale is false both before the first request and after a
     * permanent refusal, so the stored flag tells them apart. After a refusal the system shows no
     * dialog, so the settings page is opened instead. Otherwise a BaseFidActivity host first
     * records this fragment as current, and then the request is sent.
     */
    public void askCameraPermission() {
        if (!hasCameraPermission(getActivity())) {
            // already asked and no rationale to show: open the application settings
            if (ContextManager.isAlreadyUsed(FIRST_CAMERA_PERMISSION_DEMAND) && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                goToApplicationSettingsPage();
            } else {
                // store the current fragment in the host activity
                if(getActivity() instanceof  BaseFidActivity){
                    getFidActivity().setCurrentFragment(this);
                }
                askCameraPermission(getActivity(), true);
            }
        }
    }


    /**
     * The settings page is opened for a fixed application id; coming back from it triggers
     * onActivityResult with REQUEST_CODE_PERMISSION_SETTING.
     */
    private void goToApplicationSettingsPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.cysanex.fid.android", null);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_PERMISSION_SETTING);
    }

    @OnClick(R.id.forget_code_btn)
    public void goToLostCodeFragment() {
        //  close the keyboard
        closeKeyBoard();
        // infos are missing
        if (TextUtils.isEmpty(cardForm.getFormEditText())) {
            snackError(R.string.give_card);
        }
        else {
            AccountCard ac = CouponFidInjection.getInstance().getBackUpCardNumber();
            if (AccountCard.isValideCardNumber(ac)) {
                // When offline, nothing is shown and the host is not notified.
                if (Connectivity.isConnected(getActivity())) {
                    loadFragmentForLostCodeCard();
                }
            }
            else {
                snackError(R.string.valid_your_card);
            }
        }
    }

    /**
     * notify the host activity that the user forgot the code
     */
    private void loadFragmentForLostCodeCard() {
        // Nothing happens if the host activity does not implement AddCardCallBack.
        if (getActivity() instanceof AddCardCallBack) {
            ((AddCardCallBack) getActivity()).onForgetCodeClick();
    }

    }

    /**
     * close the sofkeyboard
     */
    @Override
    public void closeKeyBoard() {
        closeKeyboard(cardForm.getFormEdit());
        closeKeyboard(codeForm.getFormEdit());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The scanner is rebuilt on every resume because onPause releases the previous one.
        barCodeManager = BarCodeManager.init(getActivity(), sourcePreview, graphicOverlay, barCodeInterface);
        barCodeManager.startCameraSource();
        // check card backup into presenter
        fidAddCardActions.checkBackUpCard();
        C4ZentaTix.getInstance().sendFidScreenTag("fidelite::ajout-carte::scan-saisie");
    }

    @Override
    public void onPause() {
        super.onPause();
        PLog.d(TAG, "onPause() called");
        // stop & release camera
        barCodeManager.stop();
        barCodeManager.release();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unregister Event Bus
        fidAddCardActions.unregisterEventBus();
    }

    /**
     * @param cardValue : fill the cardForm edittext
     */
    @Override
    public void setCardNumber(String cardValue) {
        // setText fires the TextWatcher from initListener, so the presenter also receives this
        // value through updateCardValue.
        cardForm.getFormEdit().setText(cardValue);
    }

    /**
     * @param cardValue Barcode scanned, passed to the presenter on the UI thread
     */
    private void onScanResultUI(final String cardValue) {
        // The presenter changes views, so the scan result is passed on from the UI thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                fidAddCardActions.onScanResult(cardValue);
            }
        });
    }

    /**
     * @param cardValue : fill the codeForm edittext
     */
    @Override
    public void setCardCode(String cardValue) {
        // setText also fires the code watcher, which passes the value to the presenter through
        // updateCodeValue.
        codeForm.getFormEdit().setText(cardValue);
    }

    /**
     * card number is ok :
     * - green check
     * - focus on code form
     * - show the code container
     */
    @Override
    public void notifyCardExists() {
        // green check
        cardForm.apparenceValideOk();
        // focus on code form
        codeForm.getFormEdit().requestFocus();
        // Shows the code container and opens the keyboard on the code field.
        showCodeContainer(true);
    }

    @Override
    public void notifyCardNotActivated() {
        // Presenter answers may arrive after the fragment is removed. The error is then not
        // shown.
        if (isAdded())
            cardForm.apparenceError(getString(R.string.error_czam_not_activated));
    }

    /**
     * error on card
     */
    @Override
    public void notifyCardNotExists() {
        // getString needs an attached fragment, so the error is skipped once it has been removed.
        if (isAdded())
            cardForm.apparenceError(getString(R.string.bad_carte));

    }

    /**
     * error on code
     */
    @Override
    public void notifyBadCode() {
        // The form is put back in its action state before the error is shown.
        codeForm.apparenceDoAction();
        codeForm.apparenceError(getString(R.string.bad_code));
    }

    /**
     * authentification has been done successfully :
     * - activate green check on card & code forms
     * - store a success message
     * - notify the host activity
     */
    @Override
    public void notifyAuthSuccess() {

        // The success message is stored in a BaseActivity host before the host is told of the
        // success through AddCardCallBack.
        cardForm.apparenceValideOk();
        codeForm.apparenceValideOk();
        if (getActivity() instanceof BaseActivity) {
            BaseActivity activity = (BaseActivity) getActivity();
            activity.putMsgIn(getResources().getString(R.string.felicitation_carte_add));
        }

        if (getActivity() instanceof AddCardCallBack) {
            ((AddCardCallBack) getActivity()).onAuthAddCardSuccess();
        }
    }

    @Override
    public void onNetworkError() {
        // The card form goes back to its action state after the error.
        snackError(R.string.network_off);
        cardForm.apparenceDoAction();
    }

    @Override
    public void onServiceError() {
        snackError(R.string.service_off);
        cardForm.apparenceDoAction();
    }

    /**
     * Called when the permission was granted: the info text changes to the scanning hint, the
     * preview stops taking taps, and the scanner made in the last onResume is initialised.
     */
    private void userAcceptCameraPermission() {
        scanInfoUser.setText(R.string.help_for_scanne);
        sourcePreview.setClickable(false);
        barCodeManager.initialisation();

    }

    /**
     * Called when the permission was refused; the info text invites the user to try again.
     */
    private void userDiniedCameraPermission() {
        scanInfoUser.setText(R.string.scan_aigain);
    }


    @Override
    public void showActionButtonCard() {
        cardForm.apparenceDoAction();
    }

    @Override
    public void showActionButtonCode() {
        codeForm.apparenceDoAction();
    }

    /**
     * card : card form, progress on
     */
    @Override
    public void showProgressBarCard() {
        cardForm.apparenceDoProgress();
    }

    /**
     * code : code form, progress on
     */
    @Override
    public void showProgressBarCode() {
        codeForm.apparenceDoProgress();
    }

    /**
     * @param show : true, open & show the code container
     */
    @Override
    public void showCodeContainer(boolean show) {
        // The container is shown when show is true and hidden when it is false.
        codeContainer.setVisibility(show ? View.VISIBLE : View.GONE);
        AppUtil.showKeyboard(getContext(), codeForm.getFormEdit());
    }

    @Override
    public void showNormalApparenceCard() {
        cardForm.apparenceNormal();
    }

    @Override
    public void showWarningApparenceCard() {
        cardForm.apparenceWarning();
    }


    @Override
    public void showNormalApparenceCode() {
        codeForm.apparenceNormal();
    }

    /**
     * Requests the camera permission, always when forceAsk is true.
     *
     * @param act
     */
    public static void askCameraPermission(Activity act, boolean forceAsk) {

        // Without forceAsk, the request is sent only when access is not granted and no rationale
        // is due. The result comes back to the activity with RESQ_CODE, and each request made here
        // sets FIRST_CAMERA_PERMISSION_DEMAND.
        if (forceAsk
                || (ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED &&
                !ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.CAMERA))) {
            ActivityCompat.requestPermissions(act,
                    new String[]{
                            Manifest.permission.CAMERA},
                    RESQ_CODE);
            ContextManager.setFirstTimeUsage(FIRST_CAMERA_PERMISSION_DEMAND);
        }
    }

    /**
     * Static so the host activity can forward its permission results. Results with another request
     * code, or a null fragment, are ignored.
     */
    public static void parseRequestPermissionsResult
            (FidAddCardFragment frag,
             int requestCode,
             @NonNull String permissions[],
             @NonNull int[] grantResults) {

        if (requestCode == RESQ_CODE) {
            if (frag != null) {
                // An empty result array, as when the request is interrupted, counts as a refusal.
                // PERMISSION_DENIED is -1 and PERMISSION_GRANTED is 0, so for example {-1} leads
                // to userDiniedCameraPermission and {0} to userAcceptCameraPermission.
                if (grantResults.length == 0 || grantResults[0] < 0) {
                    frag.userDiniedCameraPermission();
                } else {
                    frag.userAcceptCameraPermission();
                }
            }
        }
    }

    /**
     * Returns true only when the camera permission is currently granted.
     */
    public static boolean hasCameraPermission(Activity act) {
        boolean retour = false;

        int rc = ActivityCompat.checkSelfPermission(act, Manifest.permission.CAMERA);

        if (rc == PackageManager.PERMISSION_GRANTED) {
            retour = true;
        }

        return retour;
    }


    /**
     * Does nothing when no view has focus; otherwise hides the keyboard using the window token of
     * the focused view.
     */
    public static void hideSoftKeyboard(Activity activity) {
        // Hide the soft keyboard
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager =
                    (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);

            // Check if no view has focus:
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }

    /**
     * contrat for managing a callback
     */
    public interface AddCardCallBack {
        /**
         * Called from notifyAuthSuccess after the success message has been stored.
         */
        void onAuthAddCardSuccess();

        /**
         * Called from loadFragmentForLostCodeCard, only when the backup card is valid and the
         * device is connected.
         */
        void onForgetCodeClick();
    }


    /**
     * Called through the view binder; finishes the whole host activity, not just this fragment.
     */
    @OnClick(R.id.plustard_try_again)
    public void onClickLaterButton() {
        getActivity().finish();
    }
}
