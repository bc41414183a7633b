package com.solraren.android.internal.features.clientmode.fab;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import com.solraren.android.R;
import com.solraren.android.sdk.OverlayController;

/**
 * The client mode's floating button, laid over the app while the service runs (FabLauncherActivity
 * starts it once the overlay permission is held; OverlayController.stop() ends it). A tap on it
 * takes a snapshot of the screen the user sees.
 */
public class FabService extends Service {

    private WindowManager windowManager;
    private View fab;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        windowManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        Button button = new Button(this);
        button.setText(R.string.solraren_fab_snapshot);
        button.setOnClickListener(view -> OverlayController.getInstance(getApplicationContext()).takeSnapshot());
        // Below API 26 an overlay window is a phone-type window.
        int type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The button never takes the focus, so the app underneath keeps its keyboard and touches.
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                type,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                PixelFormat.TRANSLUCENT);
        params.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        windowManager.addView(button, params);
        fab = button;
    }

    @Override
    public void onDestroy() {
        if (fab != null) {
            windowManager.removeView(fab);
            fab = null;
        }
        super.onDestroy();
    }
}
