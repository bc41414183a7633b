/*
 * Links one tracked barcode to one BarcodeGraphic. A new item only refreshes the graphic. Each
 * update adds the graphic to the overlay, refreshes it and then calls the subclass's
 * onUpdateResult. A missing or finished item removes the graphic. The overlay may be null, and
 * then only the graphic and the callback see the item.
 */
package com.cysanex.barcodescanner.camera.ui;

import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Tracker;
import com.google.android.gms.vision.barcode.Barcode;

/**
 * Follows one barcode: shows its graphic on the overlay while it is seen and hands each update on
 * to {@link #onUpdateResult}.
 */
public abstract class BarcodeGraphicTracker extends Tracker<Barcode> {

    private final GraphicOverlay<BarcodeGraphic> overlay;
    private final BarcodeGraphic graphic;

    public BarcodeGraphicTracker(GraphicOverlay<BarcodeGraphic> overlay, BarcodeGraphic graphic) {
        this.overlay = overlay;
        this.graphic = graphic;
    }

    public abstract void onUpdateResult(Detector.Detections<Barcode> detectionResults, Barcode item);

    @Override
    public void onNewItem(int id, Barcode item) {
        graphic.updateItem(item);
    }

    @Override
    public void onUpdate(Detector.Detections<Barcode> detectionResults, Barcode item) {
        // Adding on every update, not in onNewItem, puts a graphic removed by onMissing back once
        // the barcode is seen again.
        if (overlay != null) {
            overlay.add(graphic);
        }
        graphic.updateItem(item);
        // Runs after the graphic holds the item, so the subclass gets the same barcode that is
        // drawn.
        onUpdateResult(detectionResults, item);
    }

    @Override
    public void onMissing(Detector.Detections<Barcode> detectionResults) {
        if (overlay != null) {
            overlay.remove(graphic);
        }
    }

    @Override
    public void onDone() {
        if (overlay != null) {
            overlay.remove(graphic);
        }
    }
}
