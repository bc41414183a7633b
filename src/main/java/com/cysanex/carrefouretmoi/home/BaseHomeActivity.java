/*
 * Hosts the home screen. onCreate sets up the toolbar, starts the config load with this activity
 * as listener, adds the first HomeFragment only on a fresh start, starts the analytics and push
 * SDKs, and feeds the launch intent through onNewIntent so cold-start deep links follow the same
 * routing as later ones. It also sends tracking events, loads the A4S inbox and schedules the
 * rating popup. When config is ready or reloading fails, checkVersionApp may block the screen with
 * an update prompt.
 */
package com.cysanex.carrefouretmoi.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import com.ad4screen.sdk.A4S;
import com.ad4screen.sdk.Inbox;
import com.appsflyer.AppsFlyerLib;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.carrefourapps.CarrefourAppsListActivity;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.ChatBotChatActivity;
import com.cysanex.carrefouretmoi.companion.cv.StoreModeCustomView;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.contact.SupplementaryInfoModel;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.ChangePersonalCodeActivity;
import com.cysanex.carrefouretmoi.deeplinking.DeeplinkingRouting;
import com.cysanex.carrefouretmoi.models.PushNotificationModel;
import com.cysanex.carrefouretmoi.notation.PopupNotationModel;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.EmailUtils;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BaseHomeActivity extends BaseActivity implements ConfigManager.OnConfigReadyListener {

    public static final String DEEPLINKING_URL_ACTION = "deeplinking_url_action";
    public static final String DEEPLINKING_URL_DATA = "deeplinking_url_data";
    public static final String INTENT_URI_PARAMETER = "ean";
    public static final String IS_FROM_LOGIN_KEY = "is_from_login_key";
    /**
     * The Toolbar app bar.
     */
    protected Toolbar mToolbar;
    /**
     * Log tag used by the PLog calls in this class.
     */
    private String TAG = BaseHomeActivity.class.getSimpleName();

    /**
     * True between onResume and onPause.
     */
    private boolean activityDisplayed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Asked before the layout is set, so the permission prompt can appear during the first
        // creation.
        requestLocationPermission();
        setContentBaseView(R.layout.home_activity_main);
        setupHomeAppBar();

        // Both onConfigReady and onConfigReloadFailed lead to checkVersionApp.
        ConfigManager configManager = ConfigManager.getConfigManager();
        configManager.loadConfig();
        configManager.addConfigReadyListener(this);


        // On recreation the fragment manager restores the existing fragment, so adding one here
        // only on a fresh start avoids a duplicate.
        if (savedInstanceState == null) {
            if (getIntent().equals(null)) {
                initFragment(R.id.home_container, HomeFragment.newInstance());
            } else {
                initFragment(R.id.home_container, HomeFragment.newInstance(getIntent()));
            }
        }
        AppsFlyerLib.getInstance().start(getApplication(), "YOUR_APPSFLYER_DEV_KEY");

        // active GCM Ad4screens only if user didn't disable Notifications through settings
        A4S.get(this).setGCMEnabled(PushNotificationModel.getInstance(this).isEnabled());

        onNewIntent(getIntent());

        // Sends the wishlist size as a string, only when the list is not empty.
        List<CGWishlist> productList = WishlistInjection.getCatalogManager().getWishlistProducts();
        if(!productList.isEmpty())
            AccencageTrackingManager.getInstance().sendTracking("produit_liste", ""+productList.size());

        // If reading the prefs throws, the stack trace is printed and no espace_perso event is
        // sent.
        try {
            boolean isPersonalSpace = PersonalSpaceInjection.getPersonalSpaceManager().isPersonalSpaceDataExistInPrefs();
            if(isPersonalSpace)
                AccencageTrackingManager.getInstance().sendTracking("espace_perso", "Oui");
            else
                AccencageTrackingManager.getInstance().sendTracking("espace_perso", "Non");
        } catch (Exception e) {
            e.printStackTrace();
        }

        getA4S().setInAppDisplayLocked(false);
        getA4S().setPushNotificationLocked(false);
        // The EXIT extra finishes the activity, but only after the setup above has run.
        if(getIntent().getExtras() != null) {
            if (getIntent().getExtras().getBoolean("EXIT", false))
                finish();
        }

        initInbox();

        initNotationPopin();
    }

    /**
     * The session counter grows on each onCreate; after 8000 ms the model decides whether a
     * PopupNotationNotif event is posted on the default EventBus.
     */
    private void initNotationPopin() {
        PopupNotationModel.getInstance().incrementSessionCounter();
        //Delay Popup
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (PopupNotationModel.getInstance().shouldShowPopUp()) {
                    EventBus.getDefault().post(new PopupNotationNotif());
                }
            }
        }, 8*1000);

    }

    /**
     * Requests only when fine location is not granted and no rationale is due; coarse and fine are
     * asked together with request code 0.
     */
    private void requestLocationPermission() {
        //for android 22 and below permission will be accepted if defined in Manifest
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && !ActivityCompat.shouldShowRequestPermissionRationale(this,
                Manifest.permission.ACCESS_FINE_LOCATION)) {

                        ActivityCompat.requestPermissions(this,
                                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                                0);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        PLog.d(TAG, "onNewIntent() called.");
        // Intents without data skip URI routing but are still checked for the personal-code result
        // extra.
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();

            // URIs whose host matches host_contact_us open a contact email; all other hosts go to
            // DeeplinkingRouting.
            String authority = getResources().getString(R.string.host_contact_us);
            if (authority.equals(uri.getHost())) {
                sendContactUsMail(this, getString(R.string.mail_subject));
            } else {
                DeeplinkingRouting.parseUri(uri, this);
            }
        }

        // The snackbar shows only when the extra equals SUCCESS_RESULT_STRING; any other value is
        // ignored.
        String result = intent.getStringExtra(ChangePersonalCodeActivity.SUCCESS_CHANGE_CODE_MSG);
        if (result != null){
            if(result.equals(ChangePersonalCodeActivity.SUCCESS_RESULT_STRING))
                showSnack(R.string.change_personal_code_success);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        activityDisplayed = true;
        // The fragment in home_container is cast to HomeFragment and passed to connectivity
        // monitoring on each resume.
        startMonitoringConnectivity(((HomeFragment) getSupportFragmentManager().findFragmentById(R.id.home_container)));
    }

    @Override
    protected void onPause() {
        super.onPause();
        activityDisplayed = false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * setDisplayOptions(int) replaces the whole option set, so after this method the bar shows
     * only the custom view.
     */
    private void setupHomeAppBar() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);

        ActionBar actionBar = getSupportActionBar();

        actionBar.setDisplayShowCustomEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar.setDisplayUseLogoEnabled(true);
        actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
    }

    @Override
    public void onBackPressed() {
        // Closes the chatbot screen first when its static flag says it is running, then performs
        // normal back handling.
        if (ChatBotChatActivity.isStarted) {
            ChatBotChatActivity.killChatBotChatActivity(this);
        }
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.other_app_menu, menu);
        return true;
    }

    /**
     * The body is mail_body_template formatted with the text of a SupplementaryInfoModel built
     * from the context.
     */
    public static void sendContactUsMail(Activity context, String subject) {
        EmailUtils.sendContactUsMail(context,
                context.getString(R.string.mail_to_address),
                subject,
                String.format(
                        context.getString(R.string.mail_body_template),
                        new SupplementaryInfoModel(context).toString()));
    }

    /**
     * Shows the wishlist screen
     */

    private void openWishList() {
        Intent intent = new Intent(this, WishlistListActivity.class);
        startActivity(intent);
    }

    /**
     * When the version check fails, a non-cancelable dialog is shown only if the activity is
     * running. Its button listener is replaced after show(), so a tap opens the store page and
     * leaves the dialog open.
     */
    public void checkVersionApp() {
        if(ConfigManager.getConfigManager().checkVersion()) {
            PLog.d("checkVersionApp - success");
        } else {
            AlertDialog.Builder builder = new AlertDialog.Builder(this)
                    .setMessage(R.string.app_update_text)
                    .setPositiveButton(android.R.string.yes, null)
                    .setCancelable(false);
            final AlertDialog dialog = builder.create();
            if (isRunning()) {
                dialog.show();
                dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        AppUtil.redirectToAppPageOnStore(BaseHomeActivity.this);
                    }
                });
            }
        }

    }
    
    @Override
    public void onConfigReady() {
        checkVersionApp();
    }

    @Override
    public void onConfigReloadFailed() {
        checkVersionApp();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        boolean returnValue = false;
        // Opens the apps list in a new task with slide animations and reports the item as handled.
        if (item.getItemId() == R.id.other_app_menu) {
            Intent carrefourAppsListIntent = new Intent(this, CarrefourAppsListActivity.class);
            carrefourAppsListIntent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
            );
            startActivity(carrefourAppsListIntent);
            overridePendingTransition(R.anim.slide_in,
                    R.anim.slide_out);
            returnValue = true;
        }
        else {
            // If we got here, the user's action was not recognized.
            // Invoke the superclass to handle it.
            returnValue = super.onOptionsItemSelected(item);
        }
        return returnValue;
    }

    /**
     * The inbox from A4S is stored in ContextManager.notifInbox for later use; errors are only
     * logged.
     */
    public void initInbox(){
        final A4S.Callback<Inbox> callback = new A4S.Callback<Inbox>() {

            @Override
            public void onResult(Inbox result) {
                // Keep the inbox for later use.
                ContextManager.notifInbox = result;
                LinearLayout.LayoutParams marg = new LinearLayout.LayoutParams(75, 75);
                int g = Gravity.LEFT;
                marg.gravity = g;
            }

            @Override
            public void onError(int code, String message) {
                PLog.e(TAG, "[A4S]: " + message);
            }
        };

        getA4S().getInbox(callback);
    }

    /**
     * Relies on setupHomeAppBar having installed the support action bar, which it does in
     * onCreate.
     */
    public void setActionBar(StoreModeCustomView customView){
        getSupportActionBar().setCustomView(customView);
    }
}
