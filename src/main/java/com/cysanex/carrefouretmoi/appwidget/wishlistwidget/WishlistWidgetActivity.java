/*
 * Runs a short voice-capture flow that adds spoken product names to the stored needs list, then
 * closes itself. onCreate checks the microphone permission. If it is granted, recording starts
 * through VoiceManager, a non-cancelable popup appears and a 10-second timer is armed. Confirming
 * the popup, or the timer firing, posts the recording to voiceListener, while close or cancel only
 * stops it. The VoiceManager enabled flag marks a live recording, so a recording is posted at most
 * once and stopped on destroy only if still live. Without the permission, the activity either
 * shows a popup that leads to the app settings or asks for the permission.
 */
package com.cysanex.carrefouretmoi.appwidget.wishlistwidget;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Toast;

import com.android.volley.VolleyError;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.companion.fragments.AbstractPopUpFragment;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.recordvoice.VoiceManager;
import com.cysanex.carrefouretmoi.recordvoice.VoiceResp;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4OptionPopup;
import com.cysanex.fid.android.R;

import java.util.List;

public class WishlistWidgetActivity extends BaseActivity {

    /**
     * Created in onCreate with an empty second argument; every other method assumes it is already
     * set.
     */
    private VoiceManager voiceManager;
    private C4OptionPopup popUp;
    /**
     * Holds only the auto-stop timer, so onDestroy can clear everything it has queued.
     */
    private final Handler handler = new Handler();
    /**
     * Milliseconds, so recording is sent automatically 10 seconds after it starts.
     */
    public static final int DELAY_FOR_STOP_RECORD = 10000;

    private VoiceManager.VoiceListener voiceListener = new VoiceManager.VoiceListener() {

        @Override
        public void onResponse(VoiceResp response) {
            // The microphone is released first, whether or not products were recognised.
            stopRecord();
            if (response.needs != null && response.needs.size() > 0) {
                Toast.makeText(getApplicationContext(), "Produit ajouté : " + response.needs, Toast.LENGTH_LONG).show();
                // Recognised names are persisted before the activity finishes, so they survive the
                // finish call below.
                addNeedProduct(response.needs);

                C4ZentaTix.getInstance().sendWhistListClickTag("liste::besoins::ajout-vocal");

            } else {
                Toast.makeText(getApplicationContext(), WishlistWidgetActivity.this.getString(R.string.wishlist_list_aucun_produit_message), Toast.LENGTH_LONG).show();
            }
            finish();
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // A failed request closes the activity without any message to the user.
            finish();
            stopRecord();
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wishlist_widget);

        voiceManager = new VoiceManager(getApplicationContext(), "");
        checkPermissionAndShowMicroSpeaking();

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Any pause ends the activity, including opening the settings screen from the permission
        // popup, so returning from settings does not come back here.
        finish();
    }

    @Override
    protected void onDestroy() {
        // Drops a pending auto-stop timer so it cannot dismiss the popup or post a recording after
        // the activity is gone.
        handler.removeCallbacksAndMessages(null);
        // After sendRecord the flag is already false, so only an unsent recording is stopped here.
        if (voiceManager.isEnable()) {
            stopRecord();
        }
        super.onDestroy();
    }

    private void showPopupForSpeack() {
        // Recording and the 10-second timer start before the popup is built, so the countdown
        // includes the time the popup takes to appear.
        starRecord();
        popUp = C4OptionPopup.newInstance(R.layout.layout_option_popup_for_record, getString(R.string.wishlist_list_enregistrer_dialog_title),
                getString(R.string.wishlist_list_enregistrer_dialog_message), getString(R.string.wishlist_list_enregistrer_button),
                true);

        popUp.setCancelable(false);
        popUp.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onConfirmClicked(View clickedView) {
                // Posts the recording; the response listener also calls finish when the reply
                // arrives.
                sendRecord();
                popUp.dismiss();
                finish();
            }

            @Override
            public void onCloseClicked(View clickedView) {
                stopRecord();
                popUp.dismiss();
                finish();
            }

            @Override
            public void onCancelClicked(View clickedView) {
                stopRecord();
                popUp.dismiss();
                finish();
            }
        });
        AbstractPopUpFragment.show(this, popUp);
    }

    private void starRecord() {
        voiceManager.resume();
        // The flag is set only after resume, and sendRecord needs it set to post anything.
        voiceManager.setEnable(true);
        starTimerForStopMicro();

    }

    private void stopRecord() {
        voiceManager.stop();
        voiceManager.setEnable(false);
    }

    private void starTimerForStopMicro() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                // If the user already confirmed, the flag is false, so sendRecord only shows its
                // toast and posts nothing.
                popUp.dismiss();
                sendRecord();
            }
        }, DELAY_FOR_STOP_RECORD);
    }


    private void sendRecord() {
        Toast.makeText(getApplicationContext(), "Recherche en cours...",
                Toast.LENGTH_LONG).show();
        // Clearing the flag before posting means a second call, from the timer or a button, cannot
        // post the same recording again.
        if (voiceManager.isEnable()) {
            voiceManager.setEnable(false);
            voiceManager.postVoice(voiceListener);
        }
    }


    public void addNeedProduct(List<String> products) {
        // Existing needs are loaded so that new names are added to them. A fresh object is used
        // when nothing is stored, and the whole object is saved back afterwards.
        UserNeedProduct userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if(userNeedProduct == null ){
            userNeedProduct = new UserNeedProduct();
        }
        for (String product : products) {
            userNeedProduct.addInSelectedNeeds(product);
        }
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    private void checkPermissionAndShowMicroSpeaking() {
        if (hasMicroPermission()) {
            showPopupForSpeack();
        } else {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.RECORD_AUDIO)) {
                showPopupForActiveMicro();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.RECORD_AUDIO}, 123);
            }
        }
    }

    /**
     * check if user has granted the permission to use the microphone
     */
    public boolean hasMicroPermission() {
        boolean retour = false;
        // Any result other than PERMISSION_DENIED counts as granted.
        if (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED) {
            retour = true;
        }
        return retour;
    }

    /**
     * show pop up leading the user to the app settings to enable the microphone
     */
    public void showPopupForActiveMicro() {
        final C4OptionPopup popUp = C4OptionPopup.newInstance(getString(R.string.wishlist_list_permission_dialog_title),
                getString(R.string.wishlist_list_permission_dialog_message), getString(R.string.wishlist_list_permission_button), true);

        popUp.setCancelable(false);
        popUp.setListener(new AbstractPopUpFragment.IOptionPopUpListener() {
            @Override
            public void onConfirmClicked(View clickedView) {

                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // Builds a URI of the form "package:<this app's package>", which opens this app's
                // system settings page.
                Uri uri = Uri.fromParts("package", getPackageName(), null);
                intent.setData(uri);
                startActivity(intent);
                popUp.dismiss();

            }

            @Override
            public void onCloseClicked(View clickedView) {

            }

            @Override
            public void onCancelClicked(View clickedView) {
                // Cancelling ends the flow without recording.
                popUp.dismiss();
                finish();
            }
        });

        AbstractPopUpFragment.show(this, popUp);
    }

}
