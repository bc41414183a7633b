/*
 * Hosts an invisible, non-touchable activity whose only job is to start FabService once the app
 * may draw over other apps. It checks the overlay permission and sends the user to the system
 * settings screen when it is missing. On return it either starts the service or shows a message
 * and stops the overlay controller.
 */
package com.solraren.android.internal.features.clientmode.fab;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.WindowManager;

import com.solraren.android.R;
import com.solraren.android.internal.features.clientmode.ui.BaseActivity;
import com.solraren.android.sdk.OverlayController;
import com.solraren.android.sdk.ToastNotifier;
import com.solraren.android.sdk.OverlayPermissionChecker;

import javax.inject.Inject;

public class FabLauncherActivity extends BaseActivity {

    @Inject
    public OverlayController controller;

    public static void start(final Context context) {
        Intent i = new Intent(context, FabLauncherActivity.class);
        // The new-task flag lets callers start this activity from a non-activity context such as a
        // service.
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }

    @Override
    public void onSetupView() {
        // Injection must come first so controller is set before stopAndFinish can use it.
        FabInjector.inject(this);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
        startServiceIfPermitted();
    }

    public final void startServiceIfPermitted() {
        if (hasOverlayPermission()) {
            startService(new Intent(this, FabService.class));
            finish();
        }
    }

    /**
     * Has a side effect: on Android M and later without the permission, it opens the settings
     * screen with request code 2084 and returns false; older versions always return true.
     */
    public final boolean hasOverlayPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !new OverlayPermissionChecker().hasPermission(getApplicationContext())) {
            startActivityForResult(
                    new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + getPackageName())), 2084);
            return false;
        }
        return true;
    }

    public final void stopAndFinish() {
        controller.stop();
        finish();
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code stops the controller and closes; for 2084 the permission is
        // checked again, since the user may have left it off.
        if (requestCode != 2084) {
            super.onActivityResult(requestCode, resultCode, data);
            stopAndFinish();
        } else {
            OverlayPermissionChecker checker = new OverlayPermissionChecker();
            if (!checker.hasPermission(getApplicationContext())) {
                ToastNotifier.show(this, R.string.solraren_draw_over_app_permission_msg);
                stopAndFinish();
            } else {
                startServiceIfPermitted();
            }
        }
    }
}
