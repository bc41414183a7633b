/*
 * Abstract scanner callback base: subclasses implement onScanResult, while BarCodeManager reads
 * the overridable defaults of no-op hooks and a 1600x1024 preview at 15 fps.
 */
package com.cysanex.barcodescanner.camera;

import com.cysanex.barcodescanner.camera.ui.BarcodeTrackerFactory;

public abstract class BarCodeInterface implements BarcodeTrackerFactory.TrackerResult {
    public void onHasLowStorage() {
    }

    public void onError(Exception e, String messageError) {
    }

    public int getPreviewSizeWidth() {
        return 1600;
    }

    public int getPreviewSizeHeight() {
        return 1024;
    }

    public float getFps() {
        return 15.0f;
    }
}
