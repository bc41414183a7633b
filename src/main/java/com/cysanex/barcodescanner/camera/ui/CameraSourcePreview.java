/*
 * Hosts a SurfaceView that fills this view, and starts a CameraSource on it only when two things
 * are true: start() has been asked for and the surface exists. Whichever comes second, the start()
 * call or surfaceCreated, runs startIfReady. That method starts the camera on the surface's holder
 * and passes the preview size and facing to the overlay. stop() and release() act on the camera
 * currently held, and release() also drops it.
 */
package com.cysanex.barcodescanner.camera.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.google.android.gms.common.images.Size;

import java.io.IOException;

/**
 * Shows the camera's preview and lays the overlay of what is detected over it; the camera starts
 * once the preview's surface is ready.
 */
public class CameraSourcePreview extends ViewGroup {

    private final SurfaceView surfaceView;
    /**
     * Set by start() and cleared once the camera has started, so a surface recreated later does
     * not restart the camera without a new start().
     */
    private boolean startRequested;
    private boolean surfaceAvailable;
    private CameraSource cameraSource;
    private GraphicOverlay overlay;

    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(SurfaceHolder holder) {
                // If start() came first, this starts the camera; an IOException here is logged,
                // not thrown, because the callback cannot throw it.
                surfaceAvailable = true;
                try {
                    startIfReady();
                } catch (IOException e) {
                    android.util.Log.e("CameraSourcePreview", "Could not start camera source.", e);
                }
            }

            @Override
            public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(SurfaceHolder holder) {
                surfaceAvailable = false;
            }
        });
        addView(surfaceView);
    }

    public void start(CameraSource cameraSource, GraphicOverlay overlay) throws IOException {
        this.overlay = overlay;
        // A null camera stops the one held so far, then null is stored, so later stop() and
        // release() calls do nothing.
        if (cameraSource == null) {
            stop();
        }
        this.cameraSource = cameraSource;
        if (cameraSource != null) {
            startRequested = true;
            startIfReady();
        }
    }

    public void stop() {
        if (cameraSource != null) {
            cameraSource.stop();
        }
    }

    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
    }

    private void startIfReady() throws IOException {
        // If cameraSource.start throws, startRequested stays true and the next surfaceCreated
        // tries again.
        if (startRequested && surfaceAvailable) {
            cameraSource.start(surfaceView.getHolder());
            if (overlay != null) {
                Size size = cameraSource.getPreviewSize();
                if (size != null) {
                    // The shorter side becomes the overlay's width and the longer its height: a
                    // 1280x720 preview gives width 720 and height 1280.
                    overlay.setCameraInfo(Math.min(size.getWidth(), size.getHeight()),
                            Math.max(size.getWidth(), size.getHeight()), cameraSource.getCameraFacing());
                }
                overlay.clear();
            }
            startRequested = false;
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int i = 0; i < getChildCount(); i++) {
            // Each child gets the full size: bounds with left 0 and right 1080 give a child 1080
            // wide placed at x 0.
            getChildAt(i).layout(0, 0, right - left, bottom - top);
        }
    }
}
