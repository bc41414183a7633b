package com.cysanex.barcodescanner.camera;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.hardware.Camera;
import android.os.Build;
import android.support.v4.app.ActivityCompat;

import com.cysanex.barcodescanner.camera.ui.BarcodeGraphic;
import com.cysanex.barcodescanner.camera.ui.BarcodeTrackerFactory;
import com.cysanex.barcodescanner.camera.ui.CameraSource;
import com.cysanex.barcodescanner.camera.ui.CameraSourcePreview;
import com.cysanex.barcodescanner.camera.ui.GraphicOverlay;
import com.cysanex.barcodescanner.camera.util.Encoder;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.barcode.Barcode;
import com.google.android.gms.vision.barcode.BarcodeDetector;
import com.google.zxing.BarcodeFormat;

import java.io.IOException;

public class BarCodeManager {

    /**
     * Both flags are read only in buildCameraSource. init already builds the source when
     * permission is held, so changing them afterwards needs another buildCameraSource.
     */
    private boolean autoFocus = true;
    private boolean useFlash = false;

    // intent request code to handle updating play services if needed.
    private static final int RC_HANDLE_GMS = 9001;
    // permission request codes need to be < 256
    private static final int RC_HANDLE_CAMERA_PERM = 2;

    private Context context;
    private Activity activity;

    private CameraSourcePreview cameraSourcePreview;
    private GraphicOverlay graphicOverlay;
    private BarCodeInterface barCodeInterface;
    public CameraSource mCameraSource = null;

    private BarCodeManager(Activity act, CameraSourcePreview cameraSourcePreview, GraphicOverlay graphicOverlay, BarCodeInterface barCodeInterface) {
        this.activity = act;
        this.cameraSourcePreview = cameraSourcePreview;
        this.graphicOverlay = graphicOverlay;
        this.barCodeInterface = barCodeInterface;
    }

    /**
     * Looks both views up in the activity's current layout, so the content view must already be
     * set. An unknown id gives null, and a view of another type throws ClassCastException.
     */
    public static BarCodeManager init(Activity act, int cameraSourcePreviewId, int graphicOverlayId, BarCodeInterface barCodeInterface) {
        CameraSourcePreview cameraSourcePreview = (CameraSourcePreview) act.findViewById(cameraSourcePreviewId);
        GraphicOverlay<BarcodeGraphic> graphicOverlay = (GraphicOverlay<BarcodeGraphic>) act.findViewById(graphicOverlayId);
        return init(act, cameraSourcePreview, graphicOverlay, barCodeInterface);
    }

    public static BarCodeManager init(Activity act, CameraSourcePreview cameraSourcePreview, GraphicOverlay graphicOverlay, BarCodeInterface barCodeInterface) {
        BarCodeManager barCodeManager = new BarCodeManager(act, cameraSourcePreview, graphicOverlay, barCodeInterface);
        // The application context is used for the detector, the camera source and the storage
        // check. The activity itself is kept only for the Play Services error dialog.
        barCodeManager.context = act.getApplicationContext();
        barCodeManager.initialisation();

        return barCodeManager;
    }

    /**
     * vérifier et paramètres la source video
     */
    public void initialisation() {
        // Without the permission no source is built and mCameraSource stays null, so
        // startCameraSource then does nothing.
        int rc = ActivityCompat.checkSelfPermission(context, Manifest.permission.CAMERA);

        if (rc != PackageManager.PERMISSION_GRANTED) {
            requestCameraPermission();
        } else {
            buildCameraSource();
        }

    }

    ///============================================================
    // Methods for CameraSource
    //============================================================

    /**
     * Creates the camera source, using the preview size and frame rate given by the
     * {@link BarCodeInterface}.
     * <p/>
     * Suppressing InlinedApi since there is a check that the minimum version is met before using
     * the constant.
     */
    @SuppressLint("InlinedApi")
    public void buildCameraSource() {

        // A barcode detector is created to track barcodes.  An associated multi-processor instance
        // is set to receive the barcode detection results, track the bar codes, and maintain
        // graphics for each barcode on screen.  The factory is used by the multi-processor to
        // create a separate tracker instance for each barcode.
        BarcodeDetector barcodeDetector = new BarcodeDetector.Builder(context)
                .setBarcodeFormats(Barcode.ALL_FORMATS).build();
        // Every tracked barcode draws on this overlay and reports updates to barCodeInterface.
        BarcodeTrackerFactory barcodeFactory = new BarcodeTrackerFactory(graphicOverlay, barCodeInterface);
        barcodeDetector.setProcessor(new MultiProcessor.Builder<>(barcodeFactory).build());
        boolean isOperational = barcodeDetector.isOperational();

        if (!isOperational) {
            // Note: The first time that an app using the barcode or face API is installed on a
            // device, GMS will download a native libraries to the device in order to do detection.
            // Usually this completes before the app is run for the first time.  But if that
            // download has not yet completed, then the above call will not detect any barcodes
            // and/or faces.
            //
            // isOperational() can be used to check if the required native libraries are currently
            // available.  The detectors will automatically become operational once the library
            // downloads complete on device.
            IntentFilter lowstorageFilter = new IntentFilter(Intent.ACTION_DEVICE_STORAGE_LOW);
            // Registering a null receiver only returns the current sticky broadcast. A non-null
            // result means storage is low right now, and no receiver stays registered.
            boolean hasLowStorage = context.registerReceiver(null, lowstorageFilter) != null;

            // Low storage is reported only while the detector is not operational.
            if (hasLowStorage) {
                barCodeInterface.onHasLowStorage();
            }
        }

        // Size and rate come from barCodeInterface, which gives 1600x1024 at 15 fps unless
        // overridden.
        CameraSource.Builder builder = new CameraSource.Builder(context, barcodeDetector)
                .setFacing(CameraSource.CAMERA_FACING_BACK)
                .setRequestedPreviewSize(barCodeInterface.getPreviewSizeWidth(), barCodeInterface.getPreviewSizeHeight())
                .setRequestedFps(barCodeInterface.getFps());

        // make sure that auto focus is an available option
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            builder = builder.setFocusMode(
                    autoFocus ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE : null);
        }

        mCameraSource = builder
                .setFlashMode(useFlash ? Camera.Parameters.FLASH_MODE_TORCH : null)
                .build();
    }

    /**
     * Called when the camera permission is missing; the permission is not requested here.
     */
    private void requestCameraPermission() {
        final String[] permissions = new String[]{Manifest.permission.CAMERA};
    }

    /**
     * Starts or restarts the camera source, if it exists.  If the camera source doesn't exist yet
     * (e.g., because onResume was called before the camera source was created), this will be called
     * again when the camera source is created.
     */
    public void startCameraSource() {

        // check that the device has play services available.
        int code = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                context);
        // The dialog is only shown. Starting the camera is still attempted below, and
        // RC_HANDLE_GMS identifies the dialog's result for the activity.
        if (code != ConnectionResult.SUCCESS) {
            Dialog dlg =
                    GoogleApiAvailability.getInstance().getErrorDialog(activity, code, RC_HANDLE_GMS);
            dlg.show();
        }

        // This is a no-op until buildCameraSource has run, or after onError has cleared the
        // source.
        if (mCameraSource != null) {
            try {
                cameraSourcePreview.start(mCameraSource, graphicOverlay);
            } catch (SecurityException se) {
                // All three failures are handled alike. The callback is told, and the source is
                // released and set to null, so later starts do nothing until the source is
                // rebuilt.
                onError(se, "Unable to Start Camera Source");
            } catch (IOException ioe) {
                onError(ioe, "Unable to Start Camera Source");
            } catch (Exception e) {
                onError(e, "Unable to Start Camera Source");
            }
        }
    }

    /**
     * Callback interface used to communicate error results.
     *
     * @param exception A thrown exception before getting the error
     * @param error     errorMessage a user friendly error message
     */
    public void onError(Exception exception, String error) {
        // The callback runs before the source is released and cleared. Afterwards mCameraSource is
        // null until buildCameraSource runs again.
        barCodeInterface.onError(exception, error);
        mCameraSource.release();
        mCameraSource = null;
    }

    /**
     * Stops the camera.
     */
    public void stop() {
        // mCameraSource stays set, so a later startCameraSource hands the same source to the
        // preview again.
        if (cameraSourcePreview != null) {
            cameraSourcePreview.stop();
        }
    }

    /**
     * Releases the resources associated with the camera source, the associated detectors, and the
     * rest of the processing pipeline.
     */
    public void release() {
        if (cameraSourcePreview != null) {
            cameraSourcePreview.release();
        }
    }


    /**
     * Takes effect only when buildCameraSource next runs.
     */
    public BarCodeManager setAutoFocus(boolean autoFocus) {
        this.autoFocus = autoFocus;
        return this;
    }

    public BarCodeManager setUseFlash(boolean useFlash) {
        this.useFlash = useFlash;
        return this;
    }

    //============================================================
    // Methods for CreateBarCode
    //============================================================

    public static Bitmap encodeBarCodeAsBitmap(String contentsToEncode, int img_width, int img_height) {
        // Always uses CODE_128. Any exception from the encoder is swallowed and yields null, so
        // callers must check the result.
        Bitmap retour = null;

        // Création du code barre
        try {

            retour = Encoder.encodeBarCodeAsBitmap(contentsToEncode, BarcodeFormat.CODE_128, img_width, img_height);

        } catch (Exception e) {

        }

        return retour;
    }

}
