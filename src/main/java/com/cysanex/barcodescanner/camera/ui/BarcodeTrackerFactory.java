package com.cysanex.barcodescanner.camera.ui;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.MultiProcessor;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Factory for creating a tracker and associated graphic to be associated with a new barcode.  The
 * multi-processor uses this factory to create barcode trackers as needed -- one for each barcode.
 */
public class BarcodeTrackerFactory implements MultiProcessor.Factory<Barcode> {

    private GraphicOverlay<BarcodeGraphic> mGraphicOverlay;
    private TrackerResult mTrackerResult;


    public BarcodeTrackerFactory(GraphicOverlay<BarcodeGraphic> barcodeGraphicOverlay, TrackerResult trackerResult) {
        mGraphicOverlay = barcodeGraphicOverlay;
        mTrackerResult = trackerResult;
    }

    @Override
    public Tracker<Barcode> create(Barcode barcode) {
        BarcodeGraphic graphic = new BarcodeGraphic(mGraphicOverlay);
        return new BarcodeGraphicTracker(mGraphicOverlay, graphic) {
            @Override
            public void onUpdateResult(Detector.Detections<Barcode> detectionResults, Barcode item) {
                mTrackerResult.onScanResult(detectionResults, item);
            }
        };
    }

    /**
     * BarCodeInterface implements this interface. Each update passes both the whole detection set
     * and the individual tracked barcode.
     */
    public interface TrackerResult {
        void onScanResult(Detector.Detections<Barcode> detectionResults, Barcode item);
    }

}
