/*
 * Opens the first camera with the wanted facing and sets the nearest supported preview size and
 * frame rate, plus the focus and flash modes when supported. It then shows the preview on a
 * surface and passes NV21 frames to a detector on one background thread. Settings are written
 * through Builder before start. start, stop and release share cameraLock. A frame that arrives
 * while the previous one is still in detection is dropped, not queued.
 */
package com.cysanex.barcodescanner.camera.ui;

import android.content.Context;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import com.google.android.gms.common.images.Size;
import com.google.android.gms.vision.Detector;
import com.google.android.gms.vision.Frame;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Runs the device's camera with the focus and flash modes asked, shows its preview on a surface
 * and hands its frames to a detector (one at a time; frames coming while one is detected are
 * dropped).
 */
@SuppressWarnings("deprecation")
public class CameraSource {

    public static final int CAMERA_FACING_BACK = Camera.CameraInfo.CAMERA_FACING_BACK;
    public static final int CAMERA_FACING_FRONT = Camera.CameraInfo.CAMERA_FACING_FRONT;

    /**
     * Guards the camera field across start, stop and release.
     */
    private final Object cameraLock = new Object();
    private Detector<?> detector;
    private int facing = CAMERA_FACING_BACK;
    /**
     * Only a request: bestPreviewSize picks the nearest supported size, which may differ.
     */
    private int requestedPreviewWidth = 1024;
    private int requestedPreviewHeight = 768;
    private float requestedFps = 30.0f;
    /**
     * When null, the camera's default is kept. A mode missing from the supported list is also
     * ignored.
     */
    private String focusMode;
    private String flashMode;

    private Camera camera;
    private Size previewSize;
    /**
     * A single thread, so receiveFrame never runs twice at once.
     */
    private final ExecutorService frameExecutor = Executors.newSingleThreadExecutor();
    /**
     * True from the moment a frame is handed to the executor until its detection ends.
     */
    private final AtomicBoolean detecting = new AtomicBoolean(false);

    public static class Builder {
        /**
         * build returns this same instance, not a copy.
         */
        private final CameraSource cameraSource = new CameraSource();

        public Builder(Context context, Detector<?> detector) {
            cameraSource.detector = detector;
        }

        public Builder setFacing(int facing) {
            cameraSource.facing = facing;
            return this;
        }

        public Builder setRequestedPreviewSize(int width, int height) {
            cameraSource.requestedPreviewWidth = width;
            cameraSource.requestedPreviewHeight = height;
            return this;
        }

        public Builder setRequestedFps(float fps) {
            cameraSource.requestedFps = fps;
            return this;
        }

        public Builder setFocusMode(String focusMode) {
            cameraSource.focusMode = focusMode;
            return this;
        }

        public Builder setFlashMode(String flashMode) {
            cameraSource.flashMode = flashMode;
            return this;
        }

        public CameraSource build() {
            return cameraSource;
        }
    }

    /**
     * Returns at once when a camera is already open, so a second start keeps the first camera and
     * surface.
     */
    public CameraSource start(SurfaceHolder surfaceHolder) throws IOException {
        synchronized (cameraLock) {
            if (camera != null) {
                return this;
            }
            Camera opened = openCamera();
            try {
                opened.setPreviewDisplay(surfaceHolder);
                opened.startPreview();
            } catch (IOException | RuntimeException e) {
                opened.setPreviewCallback(null);
                opened.release();
                throw e;
            }
            camera = opened;
        }
        return this;
    }

    public void stop() {
        synchronized (cameraLock) {
            if (camera != null) {
                camera.stopPreview();
                camera.setPreviewCallback(null);
                camera.release();
                camera = null;
            }
        }
    }

    /**
     * Once the executor is shut down it takes no more frames, so this is the last call on the
     * instance.
     */
    public void release() {
        synchronized (cameraLock) {
            stop();
            frameExecutor.shutdown();
            if (detector != null) {
                detector.release();
            }
        }
    }

    public Size getPreviewSize() {
        return previewSize;
    }

    public int getCameraFacing() {
        return facing;
    }

    private Camera openCamera() throws IOException {
        // The value -1 means none found. The loop keeps the lowest index with the wanted facing:
        // with camera 0 facing back and camera 1 facing front, asking for front gives 1.
        int cameraId = -1;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                cameraId = i;
                break;
            }
        }
        if (cameraId == -1) {
            throw new IOException("No camera facing " + facing);
        }
        Camera opened = Camera.open(cameraId);
        Camera.Parameters parameters = opened.getParameters();
        // With no supported size, previewSize keeps its earlier value (null on the first open),
        // and the callback then skips every frame.
        Camera.Size size = bestPreviewSize(parameters.getSupportedPreviewSizes());
        if (size != null) {
            parameters.setPreviewSize(size.width, size.height);
            previewSize = new Size(size.width, size.height);
        }
        // Must match the format passed to Frame.Builder in the callback.
        parameters.setPreviewFormat(ImageFormat.NV21);
        int[] fpsRange = bestFpsRange(parameters.getSupportedPreviewFpsRange());
        if (fpsRange != null) {
            parameters.setPreviewFpsRange(fpsRange[0], fpsRange[1]);
        }
        if (focusMode != null && parameters.getSupportedFocusModes() != null
                && parameters.getSupportedFocusModes().contains(focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        if (flashMode != null && parameters.getSupportedFlashModes() != null
                && parameters.getSupportedFlashModes().contains(flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        // Changes to parameters take effect only once they are set back on the camera.
        opened.setParameters(parameters);
        // Turns the sensor orientation in degrees into quarter turns for the frame's rotation: 270
        // gives 3.
        final int rotation = info.orientation / 90;
        opened.setPreviewCallback(new Camera.PreviewCallback() {
            @Override
            public void onPreviewFrame(final byte[] data, Camera camera) {
                // compareAndSet claims the single detection slot. While a frame is still being
                // detected it fails, and this frame is dropped.
                if (previewSize == null || detector == null || !detecting.compareAndSet(false, true)) {
                    return;
                }
                frameExecutor.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            detector.receiveFrame(new Frame.Builder()
                                    .setImageData(ByteBuffer.wrap(data), previewSize.getWidth(), previewSize.getHeight(), ImageFormat.NV21)
                                    .setRotation(rotation)
                                    .build());
                        } finally {
                            // Clearing the flag in finally, even when receiveFrame throws, keeps
                            // later frames from being dropped for good.
                            detecting.set(false);
                        }
                    }
                });
            }
        });
        return opened;
    }

    /**
     * Picks the smallest sum of width and height distance, keeping the earlier size on ties. For a
     * 1024×768 request, 1280×720 scores 256+48=304 and 800×600 scores 224+168=392, so 1280×720
     * wins. A null or empty list gives null.
     */
    private Camera.Size bestPreviewSize(List<Camera.Size> sizes) {
        Camera.Size best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (sizes != null) {
            for (Camera.Size size : sizes) {
                int diff = Math.abs(size.width - requestedPreviewWidth) + Math.abs(size.height - requestedPreviewHeight);
                if (diff < bestDiff) {
                    best = size;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }

    private int[] bestFpsRange(List<int[]> ranges) {
        // Camera fps ranges are in thousandths of a frame per second, so 30 fps becomes 30000.
        int wanted = (int) (requestedFps * 1000.0f);
        int[] best = null;
        int bestDiff = Integer.MAX_VALUE;
        if (ranges != null) {
            for (int[] range : ranges) {
                // Sums the distance of both ends from the wanted rate. For 30000, the range
                // [15000,30000] scores 15000 and [30000,30000] scores 0, so the fixed range wins.
                int diff = Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MIN_INDEX])
                        + Math.abs(wanted - range[Camera.Parameters.PREVIEW_FPS_MAX_INDEX]);
                if (diff < bestDiff) {
                    best = range;
                    bestDiff = diff;
                }
            }
        }
        return best;
    }
}
