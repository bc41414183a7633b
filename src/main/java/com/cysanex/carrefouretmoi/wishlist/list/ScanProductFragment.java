/*
 * Shows a full-screen dialog that previews the camera, detects barcodes through BarCodeManager and
 * passes each detected value, on the UI thread, to the ScanProductListener given to newInstance.
 * The scanner is built in onResume and released in onPause. The info text switches between two
 * messages depending on whether the CAMERA permission is held. If it is not held, the permission
 * is asked for by a delayed popup, by a tap on the info text, or by a trip to the app settings
 * page. The host activity receives the permission result and calls updateFragmentWithPermission,
 * which either starts scanning or shows the refused state.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.barcode.Barcode;

public class ScanProductFragment extends DialogFragment {

    private static final String TAG = "FidAddCardFragment";

    /**
     * ContextManager key set once a system permission request has been made; askCameraPermission()
     * uses it to tell a request that was never made from one that was permanently refused.
     */
    private static final String FIRST_CAMERA_PERMISSION_DEMAND = "first_camera_permission_demand";

    /**
     * Request code given to requestPermissions; the host activity checks it in
     * onRequestPermissionsResult before forwarding the result here.
     */
    public static int RESQ_CODE = 500;
    /**
     * Request code for the settings screen; onActivityResult refreshes the info text only for this
     * code.
     */
    private static final int REQUEST_CODE_PERMISSION_SETTING = 21;
    /**
     * Delay in milliseconds before the first permission popup appears.
     */
    private static final int THREE_SECONDS = 3000;

    @Bind(R.id.scan_produit_preview)
    CameraSourcePreview sourcePreview;
    @Bind(R.id.graphicOverlay)
    GraphicOverlay graphicOverlay;
    @Bind(R.id.scan_info_user)
    TextView scanInfoUser;

    private boolean isCardFormClicked;

    /**
     * the dialog shown to ask for camera permission.
     */
    private C4OptionPopup popup;

    /**
     * the class responsible of the scanner interface.
     */
    private BarCodeManager barCodeManager;

    /**
     * Set only by newInstance; onScanResultUI calls it on the UI thread for each scan.
     */
    private WishlistListContract.ScanProductListener scanProductCallBack;

    /**
     * The detections set is ignored; only the displayValue of lastDetectedBarcode is forwarded,
     * one callback per onScanResult call.
     */
    private BarCodeInterface barCodeInterface = new BarCodeInterface() {
        @Override
        public void onScanResult(Detector.Detections<Barcode> detections, Barcode lastDetectedBarcode) {
            onScanResultUI(lastDetectedBarcode.displayValue);
        }
    };

    /**
     * Create a new instance of {@link ScanProductFragment}
     * @param listener notified with the scanned product code
     * @return a fragment
     */
    public static ScanProductFragment newInstance(WishlistListContract.ScanProductListener listener) {
        ScanProductFragment frag = new ScanProductFragment();
        frag.scanProductCallBack = listener;
        return frag;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removes the dialog title and uses the base platform Theme instead of a dialog theme.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.wishlist_fragment_scan_product, container, false);
        // Binding must happen before showInfoDependOfPermission, which writes to scanInfoUser.
        ButterKnife.bind(this, rootView);

        PLog.d(TAG, "onCreateView called in FidAddCardFragment");

        showInfoDependOfPermission();

        // A tap anywhere on the root hides the soft keyboard when a view in the activity has
        // focus.
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PLog.d(TAG, "Rootview has been clicked.");
                hideSoftKeyboard(getActivity());
            }
        });

        return rootView;

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        PLog.d(TAG, "onViewCreated() called.");
        if (!hasCameraPermission(getActivity())) {
            // permission is not granted yet.
            if (!ContextManager.isAlreadyUsed(C4OptionPopup.class.getSimpleName())) {
                // first time the popup is shown. We ask for camera permission after 3 sec.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Checked again after the delay because the fragment may have been removed
                        // within the three seconds; isAdded() keeps getString and getActivity from
                        // running on a detached fragment.
                        if (!isCardFormClicked && isAdded()) {
                            showCameraPopin();
                            // The popup is marked as used only after it has actually been shown,
                            // so if the fragment was gone the popup is offered again next time.
                            ContextManager.setFirstTimeUsage(C4OptionPopup.class.getSimpleName());
                        }
                    }
                }, THREE_SECONDS);
            }
        }
    }

    /**
     * Display the dialog asking for camera permission.
     */
    private void showCameraPopin() {
        popup = C4OptionPopup.newInstance(null, getString(R.string.info_camera), null, true);

        popup.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onCancelClicked(View clickedView) {
                if (isAdded()) {
                    popup.dismiss();
                }
            }

            @Override
            public void onConfirmClicked(View clickedView) {
                if (isAdded()) {
                    popup.dismiss();
                    // The permission is checked again because it may have been granted while the
                    // popup was open; forceAsk true skips the rationale test in the static
                    // askCameraPermission.
                    if (!hasCameraPermission(getActivity()) && !isCardFormClicked) {
                        askCameraPermission(getActivity(), true);
                    }
                }
            }

            @Override
            public void onCloseClicked(View clickedView) {
                PLog.d(TAG, "click on close btn of PopUp");
            }
        });
        // The cast requires the host to be a BaseActivity; isRunning() keeps the popup from being
        // shown on an activity that is not running.
        BaseActivity activity = (BaseActivity) getActivity();
        if (isAdded() && activity.isRunning()) {
            AbstractPopUpFragment.show((BaseActivity) getActivity(), popup);
        }
    }

    /**
     * Displays the info text and background matching the current camera permission.
     */
    private void showInfoDependOfPermission() {
        // Reads the permission from the host activity on every call, so it picks up changes made
        // on the settings page.
        showInfoDependOfPermission(hasCameraPermission(getActivity()));
    }

    /**
     * @param accept whether the camera permission is granted
     */
    private void showInfoDependOfPermission (boolean accept) {
        // Granted shows the placement hint with the normal background; refused shows the retry
        // text with the no-permission background.
        if(accept) {
            scanInfoUser.setText(R.string.placez_le_code_barres);
            scanInfoUser.setBackgroundResource(R.drawable.scan_background);
        } else {
            scanInfoUser.setText(R.string.scan_aigain_product);
            scanInfoUser.setBackgroundResource(R.drawable.scan_background_no_permit);
        }
    }

    /**
     * Closes the scan dialog.
     */
    @OnClick(R.id.finish_frag)
    public void goToFinisFrag() {
        // Dismissing removes the fragment, so onPause runs and releases the camera.
        getDialog().dismiss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the settings round trip is handled; other results go only to the superclass.
        if(requestCode == REQUEST_CODE_PERMISSION_SETTING) {
            // user go back from setting page. we reflect the change.
            showInfoDependOfPermission();
        }
    }

    @OnClick(R.id.scan_info_user)
    public void clickInfoUser() {
        // we make sure that the activity is still running
        BaseActivity parentActivity = (BaseActivity) getActivity();
        if(parentActivity.isRunning()) {
            // hide keyboard and ask for the camera permission.
            hideSoftKeyboard(getActivity());
            // After a refusal, tapping the info text is how the user gets back to a permission
            // request.
            askCameraPermission();
        }
    }

    /**
     * we ask the user to accept if he didn't refuse permission to camera.
     */
    public void askCameraPermission() {
        //We ask for camera permission if it wasn't granted before
        if (!hasCameraPermission(getActivity())) {
            // The flag is needed because shouldShowRequestPermissionRationale is also false before
            // any request. Example: on the first tap the flag is unset, so a system request is
            // made. After a "don't ask again" denial the flag is set and the rationale is false,
            // so the settings page opens, because a new request would return at once as refused.
            if (ContextManager.isAlreadyUsed(FIRST_CAMERA_PERMISSION_DEMAND)
                    && !shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                goToApplicationSettingsPage();
            } else {
                askCameraPermission(getActivity(), true);
            }
        }
    }

    /**
     * if user refuse to accept camera permission, we try to ask him through setting page.
     */
    private void goToApplicationSettingsPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.fromParts("package", "com.cysanex.fid.android", null);
        intent.setData(uri);
        // Starting from the fragment sends the return to this fragment's onActivityResult with
        // code 21.
        startActivityForResult(intent, REQUEST_CODE_PERMISSION_SETTING);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Any manager left from an earlier resume is stopped and released before a new one is
        // built, so only one camera source is held.
        if (barCodeManager != null) {
            barCodeManager.stop();
            barCodeManager.release();
        }
        // init uses the bound preview and overlay views, so onCreateView must already have run.
        barCodeManager = BarCodeManager.init(getActivity(), sourcePreview, graphicOverlay, barCodeInterface);
        barCodeManager.startCameraSource();
    }

    @Override
    public void onPause() {
        super.onPause();
        PLog.d(TAG, "onPause() called");
        // Expects the manager built by onResume; setting it to null makes the next onResume build
        // a fresh one.
        barCodeManager.stop();
        barCodeManager.release();
        barCodeManager = null;
    }

    /**
     * forwards the scanned product code on the UI thread.
     */
    private void onScanResultUI(final String code) {
        // runOnUiThread runs the listener at once when already on the UI thread and otherwise
        // queues it; getActivity() must be non-null when a result arrives.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                scanProductCallBack.onScanProductResult(code);
            }
        });
    }

    /**
     * configuration of the scanner.
     */
    private void userAcceptCameraPermission() {

        // Reached after the user grants permission while the fragment is shown. The preview is
        // made non-clickable, and a new manager is built, initialised and started.
        showInfoDependOfPermission(true);
        sourcePreview.setClickable(false);
        barCodeManager = BarCodeManager.init(getActivity(), sourcePreview, graphicOverlay, barCodeInterface);
        barCodeManager.initialisation();
        barCodeManager.startCameraSource();
    }

    private void userDiniedCameraPermission () {
        // user disable camera permission.
        showInfoDependOfPermission(false);
    }

    /**
     * With forceAsk true the request is always made; otherwise it is made only when the permission
     * is missing and no rationale is due. Every request also sets the
     * FIRST_CAMERA_PERMISSION_DEMAND flag. Both call sites here pass true.
     */
    public static void askCameraPermission(Activity act, boolean forceAsk) {
        if (forceAsk || (!(ContextCompat.checkSelfPermission(act, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) &&
                !ActivityCompat.shouldShowRequestPermissionRationale(act, Manifest.permission.CAMERA))) {
            // The activity form of requestPermissions is used, so the result goes to the
            // activity's onRequestPermissionsResult with RESQ_CODE, not to this fragment.
            ActivityCompat.requestPermissions(act, new String[]{ Manifest.permission.CAMERA }, RESQ_CODE);
            ContextManager.setFirstTimeUsage(FIRST_CAMERA_PERMISSION_DEMAND);
        }
    }

    /**
     * Receives the outcome of the permission request; it is ignored when the fragment is not
     * attached, so no views are touched after removal.
     */
    public void updateFragmentWithPermission (boolean permissionIsAccepted) {
        // if we are on the fragment context.
        if(isAdded() && !isDetached()) {
            if(permissionIsAccepted) {
                userAcceptCameraPermission();
            } else {
                userDiniedCameraPermission();
            }
        }
    }

    /**
     * Returns true only for PERMISSION_GRANTED; both denied and never asked give false.
     */
    public static boolean hasCameraPermission (Activity act) {
        // we check if user is allowed to use camera yet. case where the user didn't answer
        // to the first popup.

        boolean retour = false;
        int rc = ActivityCompat.checkSelfPermission(act, Manifest.permission.CAMERA);
        if (rc == PackageManager.PERMISSION_GRANTED) {
            retour = true;
        }
        return retour;
    }

    /**
     * Does nothing when no view in the activity has focus, because there is then no window token
     * to hide the keyboard from.
     */
    public static void hideSoftKeyboard(Activity activity)  {
        if (activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View currentFocusedView = activity.getCurrentFocus();
            if (currentFocusedView != null) {
                inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
            }
        }
    }
}
