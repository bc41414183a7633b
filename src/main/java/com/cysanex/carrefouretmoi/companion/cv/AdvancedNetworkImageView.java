package com.cysanex.carrefouretmoi.companion.cv;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.util.AttributeSet;

import com.android.volley.toolbox.NetworkImageView;

/**
 * A {@link NetworkImageView} that can turn the loaded picture (catalogue covers in landscape),
 * keep only its top part scaled to a width (the home card), and tell a listener when it is loaded.
 */
public class AdvancedNetworkImageView extends NetworkImageView {

    /**
     * Told when the picture is loaded.
     */
    public interface NetworkImageListener {
        void onImageLoaded(Bitmap bitmap);
    }

    /**
     * Whether the picture is let go when the view leaves the window (true, as Volley's view does);
     * views in pagers that come back keep it.
     */
    public boolean nullImageBitmapOnDetachedFromWindow = true;

    private NetworkImageListener networkImageListener;
    private float rotationAngle;
    private int cropHeight;
    private int cropWidth;

    public AdvancedNetworkImageView(Context context) {
        super(context);
    }

    public AdvancedNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNetworkImageListener(NetworkImageListener networkImageListener) {
        this.networkImageListener = networkImageListener;
    }

    public void setRotationAngle(float rotationAngle) {
        this.rotationAngle = rotationAngle;
    }

    /**
     * The picture, scaled to the width given, is cut to the height given from its top.
     */
    public void setCropTop(int height, int width) {
        this.cropHeight = height;
        this.cropWidth = width;
    }

    public void disableCropTop() {
        this.cropHeight = 0;
        this.cropWidth = 0;
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        Bitmap shown = bitmap;
        if (shown != null && rotationAngle != 0f) {
            Matrix matrix = new Matrix();
            matrix.postRotate(rotationAngle);
            shown = Bitmap.createBitmap(shown, 0, 0, shown.getWidth(), shown.getHeight(), matrix, true);
        }
        if (shown != null && cropWidth > 0 && cropHeight > 0) {
            int scaledHeight = Math.max(1, shown.getHeight() * cropWidth / shown.getWidth());
            Bitmap scaled = Bitmap.createScaledBitmap(shown, cropWidth, scaledHeight, true);
            shown = Bitmap.createBitmap(scaled, 0, 0, cropWidth, Math.min(cropHeight, scaledHeight));
        }
        super.setImageBitmap(shown);
        if (bitmap != null && networkImageListener != null) {
            networkImageListener.onImageLoaded(shown);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (nullImageBitmapOnDetachedFromWindow) {
            super.onDetachedFromWindow();
        }
    }
}
