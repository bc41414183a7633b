/*
 * Base activity for the app's screens: it inflates a shared layout with a content container and a
 * five-tab bottom bar, wires the tabs to navigation, and hooks lifecycle calls into ImageManager,
 * the A4S SDK and EventBus. Subclasses add their own layout into the container and can set up the
 * toolbar, show snackbars or coach-mark dialogs, and opt into keyboard show and hide callbacks. A
 * broadcast action lets any caller finish every live instance at once. A static message slot
 * carries a one-time snackbar text from one screen to the next through an intent extra.
 */
package com.cysanex.carrefouretmoi.application;

import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.DrawableRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ad4screen.sdk.A4S;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.BaseFidActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.StoreMapActivity;
import com.cysanex.carrefouretmoi.notation.PopupNotationDialog;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailActivity;
import com.cysanex.carrefouretmoi.storelocator.storedetail.news.StoreLocatorNewsActivity;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishListCheckoutActivity;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4AppCompatActivity;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.snackbar.C4SnackBar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * For use high standards across activities
 */
public abstract class BaseActivity extends C4AppCompatActivity {

    private static final String TAG = "BaseActivity";

    /**
     * Each instance registers for this action in onCreate and unregisters it in onDestroy, so
     * killAllActivites finishes every instance created and not yet destroyed.
     */
    public static final String KILL_ACTION_NAME = "kill_all_activities";

    protected Toolbar mToolbar;

    protected TextView mToolbarTitlePrimary;

    protected TextView mToolbarTitleSecondary;

    protected WidgetBroadcastReceiver widgetBroadcastReceiver;

    /**
     * Set true in onCreate and onResume and false in onPause and onDestroy; showDialog and
     * showStringError do nothing while it is false.
     */
    private boolean isRunning;

    private LinearLayout tabbarContainer;

    private ViewGroup contentContainer;

    private LinearLayout homeBox;

    private LinearLayout listBox;

    private LinearLayout cardBox;

    private LinearLayout storeBox;

    private LinearLayout accountBox;

    /**
     * Intent extra key used by putMsgInIntent and notifyMsgFromIntent.
     */
    private static String MSG_TO_POST = "MSG_TO_POST";

    /**
     * Static, so one pending message is shared by all activities in the process until a
     * notifyMsgFromIntent call shows it and resets it to empty.
     */
    private static String msgToToastValue = "";

    /**
     * Delay in milliseconds (10 s) after which a coach mark starts fading out on its own.
     */
    private static long mTime = 10 * 1000;

    protected boolean keyboardListenersAttached = false;

    private ViewTreeObserver.OnGlobalLayoutListener keyboardLayoutListener;


    private RelativeLayout rootLayout;

    /**
     * Captured once, on the first keyboard layout pass that sees a positive root height; later
     * passes compare against this value.
     */
    private int initialRootLayoutHeight;


    /**
     * Installs activity_base as the whole content view, so subclasses must add their screens with
     * setContentBaseView; a later setContentView call would replace the tab bar and container this
     * class looks up.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);

        this.tabbarContainer = (LinearLayout) findViewById(R.id.tabbar_container);
        this.contentContainer = (ViewGroup) findViewById(R.id.container);

        homeBox = (LinearLayout) findViewById(R.id.tab_home_button);
        listBox = (LinearLayout) findViewById(R.id.tab_list_button);
        cardBox = (LinearLayout) findViewById(R.id.tab_card_button);
        storeBox = (LinearLayout) findViewById(R.id.tab_store_button);
        accountBox = (LinearLayout) findViewById(R.id.tab_account_button);

        rootLayout = (RelativeLayout) findViewById(R.id.base_activity_root);

        // Only built here; it receives layout passes after enableKeyboardListener attaches it.
        keyboardLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                if (rootLayout != null) {

                    if (initialRootLayoutHeight <= 0) {
                        initialRootLayoutHeight = rootLayout.getHeight();
                    }

                    int screenHeight = rootLayout.getRootView().getHeight();


                    Rect r = new Rect();
                    View view = rootLayout;
                    view.getWindowVisibleDisplayFrame(r);


                    // Example: a 1920 px root view with a visible frame ending at 1100 gives
                    // keypadHeight 820; if the layout first measured 1700, heightDiff is 220, and
                    // 820 > 220 selects onShowKeyboard. With no keyboard, r.bottom is near 1920,
                    // so keypadHeight stays at or below heightDiff and onHideKeyboard runs.
                    int keypadHeight = screenHeight - r.bottom;


                    int heightDiff = rootLayout.getRootView().getHeight() - initialRootLayoutHeight;
                    // Runs on every global layout pass, so the hooks can be called many times in a
                    // row with the same state.
                    if (keypadHeight > heightDiff) {
                        onShowKeyboard();
                    } else {
                        onHideKeyboard();
                    }
                }
            }
        };
        // Paired with ImageManager.doPause in onPause and doDestroy in onDestroy.
        ImageManager.doCreate();
        isRunning = true;

        widgetBroadcastReceiver = new WidgetBroadcastReceiver();
        // Must stay paired with the unregisterReceiver call in onDestroy; unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        registerReceiver(widgetBroadcastReceiver, new IntentFilter(KILL_ACTION_NAME));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        ImageManager.doDestroy();
        this.isRunning = false;
        unregisterReceiver(widgetBroadcastReceiver);
        // Also makes the tab bar visible again if the keyboard listener was attached.
        disableKeyboardListener();
    }

    public boolean isRunning() {
        return this.isRunning;
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Tab selection and click handlers are rebuilt on each resume.
        setUpBottomNavigationBar();

        A4S a4s = getA4S();
        a4s.startActivity(this);

        // Registered only between onResume and onPause, so notation events reach the activity only
        // while it is in the foreground; EventBus throws if the same subscriber is registered
        // twice, which this pairing avoids.
        EventBus.getDefault().register(this);

        this.isRunning = true;
    }

    @Override
    protected void onPause() {
        super.onPause();

        ImageManager.doPause();

        A4S a4s = getA4S();
        a4s.stopActivity(this);

        EventBus.getDefault().unregister(this);

        this.isRunning = false;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Reads the new intent directly, since getIntent() still returns the previous one here.
        notifyMsgFromIntent(intent);
        super.onNewIntent(intent);
        A4S a4s = getA4S();
        a4s.setIntent(intent);
    }

    /**
     * True only when the launching intent carries a data URI whose scheme and host equal the
     * scheme_app and host_coupon strings; a null intent or null data gives false.
     */
    private boolean isFromCoupon() {
        boolean isFromCoupon = false;

        Uri data = getIntent() == null ? null : getIntent().getData();
        if (data != null) {

            String scheme = data.getScheme();
            String host = data.getHost();

            if (getString(R.string.scheme_app).equals(scheme)
                    && getString(R.string.host_coupon).equals(host)) {
                isFromCoupon = true;
            }
        }

        return isFromCoupon;
    }

    private void launchCouponActivity() {

        Intent intent = new Intent(this, EcouponActivity.class);
        startActivity(intent);
    }

    public A4S getA4S() {
        return A4S.get(this);
    }

    /**
     * FLAG_ACTIVITY_NEW_TASK lets this work from a non-Activity context; if no installed app can
     * handle the URI, startActivity throws ActivityNotFoundException.
     */
    public static void openUrl(Context context, String urlInString) {
        Uri uriUrl = Uri.parse(urlInString);
        Intent launchBrowser = new Intent("android.intent.action.VIEW", uriUrl);
        launchBrowser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(launchBrowser);
    }

    /**
     * Shows a dialog with the given drawable, fades it in, then fades it out on a tap or after
     * mTime; the end of the fade-out dismisses the dialog and, only when withNotification is true
     * and a callback is given, calls onShowCoachMarkEnd.
     */
    public static void showCoachMark(final Context context, final int nDrawableId, boolean enableTransparenceMode, boolean withNotification,
                                     ShowCoachMarkCallBack showCoachMarkCallBack) {
        final Animation slide_up_anim = AnimationUtils.loadAnimation(context, R.anim.fadein);
        final Animation slide_down_anim = AnimationUtils.loadAnimation(context, R.anim.fadeout);

        final Dialog dialog = new Dialog(context, R.style.Coachmark_Dialog);

        View root = View.inflate(context, R.layout.coach_mark, null);
        dialog.setContentView(root);

        final ImageView imageView = (ImageView) dialog.findViewById(R.id.coach_mark_image);
        imageView.setImageResource(nDrawableId);

        if (enableTransparenceMode) {
            // Transparence mode uses the coachmark_background color behind the image; otherwise
            // the background is plain white.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(com.cysanex.ui.R.color.coachmark_background)));
        } else {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        }

        dialog.setCanceledOnTouchOutside(true);
        // With the dialog not cancelable, neither the back key nor an outside touch closes it, so
        // it closes only through the fade-out listener set below.
        dialog.setCancelable(false);

        // The end listener must be attached before any fade-out can start, because dismissing the
        // dialog happens only there.
        animOutListener(slide_down_anim, dialog, withNotification, context, showCoachMarkCallBack);

        final View masterView = dialog.findViewById(R.id.parent);

        masterView.setOnClickListener(new View.OnClickListener() {
            @Override
            public synchronized void onClick(View view) {
                slide_down_anim.setDuration(1000);
                imageView.startAnimation(slide_down_anim);
                // Removing the listener keeps a second tap from restarting the fade-out.
                masterView.setOnClickListener(null);
            }
        });

        dialog.show();
        imageView.startAnimation(slide_up_anim);

        // This timer is not cancelled by a tap; after mTime it still clears the listener and
        // starts the fade-out on the image.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                masterView.setOnClickListener(null);
                imageView.startAnimation(slide_down_anim);
            }
        }, mTime);
    }

    private static void animOutListener(final Animation slide_down_anim, final Dialog dialog, final boolean withNotification,
                                        final Context context, final ShowCoachMarkCallBack showCoachMarkCallBack) {
        slide_down_anim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                dialog.dismiss();
                if (withNotification) {
                    if (showCoachMarkCallBack != null) {
                        showCoachMarkCallBack.onShowCoachMarkEnd();
                    }
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    /**
     * Callback for the end of a coach mark's fade-out.
     */
    public interface ShowCoachMarkCallBack {

        void onShowCoachMarkEnd();
    }

    /**
     * Must be called after onCreate, because the toolbar views come from activity_base. A null
     * title becomes empty, and indicatorResId 0 keeps the default up indicator. The built-in title
     * is turned off, so text appears only in the custom primary TextView.
     */
    protected void setupAppBar(String primaryTitle, @DrawableRes int indicatorResId, boolean hasBackBtn) {

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mToolbarTitleSecondary = (TextView) findViewById(R.id.toolbar_title_secondary);
        mToolbarTitlePrimary = (TextView) findViewById(R.id.toolbar_title_primary);

        if (primaryTitle == null) {
            primaryTitle = "";
        }

        mToolbarTitlePrimary.setText(primaryTitle);

        setSupportActionBar(mToolbar);

        getSupportActionBar().setDisplayShowCustomEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(hasBackBtn);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        if (indicatorResId != 0) {
            getSupportActionBar().setHomeAsUpIndicator(indicatorResId);
        }
    }

    /**
     * Shortcut with the back button shown and the default indicator.
     */
    protected void setupAppBar(String primaryTitle) {
        setupAppBar(primaryTitle, 0, true);
    }

    /**
     * Skipped when not running, since committing a fragment transaction after onSaveInstanceState
     * throws IllegalStateException. Any fragment already tagged "dialog" is removed first, so at
     * most one is shown, and the back stack entry lets back close it.
     */
    public void showDialog(DialogFragment newFragment) {
        if (this.isRunning) {

            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
            if (prev != null) {
                ft.remove(prev);
            }
            ft.addToBackStack(null);

            newFragment.show(ft, "dialog");
        }
    }

    /**
     * Needs setupAppBar first; before that mToolbarTitlePrimary is null.
     */
    public void updateToolBarText(String message) {
        mToolbarTitlePrimary.setText(message);
    }

    public void hideHomeButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    public void showHomeButton() {
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * With CLEAR_TOP, if the target activity is already in the task, the activities above it are
     * closed; the calling activity is then finished either way.
     */
    public void goTo(Activity currentActivity, Intent upIntent) {
        upIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        currentActivity.startActivity(upIntent);
        currentActivity.finish();
    }

    /**
     * Event type posted through EventBus; receiving one opens the notation popup.
     */
    public class PopupNotationNotif {
    }


    public void saveActivationInfo(String intentAction, Uri data) {
        if (Intent.ACTION_VIEW.equals(intentAction) && data != null) {

        }
    }

    protected void showSnack(int resId) {
        showInfoSnackbar(this, getString(resId));
    }

    /**
     * Returns the first child of the window content frame, which after onCreate is the root of
     * activity_base.
     */
    private ViewGroup getViewGroup() {
        ViewGroup content = (ViewGroup) findViewById(android.R.id.content);
        return (ViewGroup) content.getChildAt(0);
    }

    /**
     * Returns 0 until the toolbar has been laid out, and needs setupAppBar first.
     */
    public int getToolbarHeight() {
        return mToolbar.getHeight();
    }

    public static void disableCoachMark(Context context, String c4lHomeCoachmark) {

        CoachMarkDialog cmdHome = new CoachMarkDialog(context, c4lHomeCoachmark);
        cmdHome.saveState(7);
    }

    /**
     * The broadcast is delivered asynchronously, so activities finish after this returns.
     */
    public static void killAllActivites(Context context) {
        Intent intent = new Intent(KILL_ACTION_NAME);
        context.sendBroadcast(intent);
    }

    /**
     * Inner class, so each receiver finishes only the activity that registered it.
     */
    class WidgetBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            finish(); //Finish Acitivity when I receive the message
        }
    }

    /**
     * Highlights a tab from the runtime class of the activity, testing the branches in order, and
     * falls back to home. For example, StoreMapActivity selects the store tab, and an activity
     * matching no branch selects home.
     */
    protected void setUpBottomNavigationBar() {
        if (this instanceof HomeActivity) {
            homeBox.setSelected(true);
        } else if (this instanceof StoreLocatorStoreSearchActivity || this instanceof StoreLocatorStoreDetailActivity ||
                this instanceof StoreLocatorNewsActivity || this instanceof StoreMapActivity) {
            storeBox.setSelected(true);
        } else if (this instanceof BaseFidActivity || this instanceof WishListCheckoutActivity) {
            cardBox.setSelected(true);
        } else if (this instanceof WishlistListActivity) {
            listBox.setSelected(true);
        } else if (this instanceof PersonalSpaceInfosActivity) {
            accountBox.setSelected(true);
        } else {
            homeBox.setSelected(true);
        }

        homeBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The home tab also navigates when this is not HomeActivity, so a screen that only
                // defaulted to the home highlight can still reach HomeActivity.
                if (homeBox == null || !homeBox.isSelected() || !(BaseActivity.this instanceof HomeActivity)) {
                    Intent intent = new Intent(BaseActivity.this, HomeActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    // Turns off the transition animation so switching tabs looks instant.
                    overridePendingTransition(0, 0);
                    C4ZentaTix.getInstance().sendTabBarClickTag("home::tabbar::accueil");
                }
            }
        });

        storeBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // A tap on the tab that is already highlighted does nothing; the other tabs follow
                // the same rule.
                if (storeBox == null || !storeBox.isSelected()) {
                    startActivity(new Intent(BaseActivity.this, StoreLocatorStoreSearchActivity.class));
                    overridePendingTransition(0, 0);
                    C4ZentaTix.getInstance().sendTabBarClickTag("home::tabbar::trouver-un-magasin");
                }
            }
        });

        cardBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {

                if (cardBox == null || !cardBox.isSelected()) {
                    goToFidScreen();
                }
            }
        });

        listBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (listBox == null || !listBox.isSelected()) {
                    WishlistListActivity.openWishlist(getApplicationContext());
                    overridePendingTransition(0, 0);
                    C4ZentaTix.getInstance().sendTabBarClickTag("home::tabbar::ma-liste");
                }
            }
        });

        accountBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (accountBox == null || !accountBox.isSelected()) {
                    startActivity(new Intent(BaseActivity.this, PersonalSpaceInfosActivity.class));
                    overridePendingTransition(0, 0);
                    C4ZentaTix.getInstance().sendTabBarClickTag("home::tabbar::mon-compte");
                }
            }
        });
    }

    /**
     * Inflating with a null parent drops the layout_* attributes of the child's root, so addView
     * applies the container's default layout params.
     */
    public void setContentBaseView(int layoutId) {
        LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        ViewGroup containerRelativeLayout = (ViewGroup) findViewById(R.id.container);
        View childView = inflater.inflate(layoutId, null, false);
        containerRelativeLayout.addView(childView);
    }

    /**
     * Dropped silently when the activity is paused or destroyed.
     */
    protected void showStringError(String errorMessage) {
        if (isRunning()) {
            showSystemSnackbar(this, errorMessage);
        }
    }

    @Override
    public void onBackPressed() {
        // On these top-level tab screens, back opens HomeActivity instead; this activity is not
        // finished here.
        if (this instanceof StoreLocatorStoreSearchActivity || this instanceof WishlistListActivity
                || this instanceof PersonalSpaceInfosActivity || this instanceof FidCagnotteActivity) {
            Intent homeIntent = new Intent(this, HomeActivity.class);
            startActivity(homeIntent);
        } else {
            super.onBackPressed();
        }
    }

    protected void showBottomBar() {
        // Looks the view up again on each call rather than relying on the field set in onCreate.
        tabbarContainer = (LinearLayout) findViewById(R.id.tabbar_container);
        if (tabbarContainer != null) {
            tabbarContainer.setVisibility(View.VISIBLE);
        }
    }

    protected void hideBottomBar() {
        tabbarContainer = (LinearLayout) findViewById(R.id.tabbar_container);
        if (tabbarContainer != null) {
            tabbarContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Idempotent: the flag keeps the listener from being added twice.
     */
    protected void enableKeyboardListener() {

        if (!keyboardListenersAttached) {
            rootLayout = (RelativeLayout) findViewById(R.id.base_activity_root);
            rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = true;
        }
    }

    /**
     * No-op unless attached; afterwards the tab bar is always visible.
     */
    protected void disableKeyboardListener() {
        if (keyboardListenersAttached) {
            rootLayout.getViewTreeObserver().removeGlobalOnLayoutListener(keyboardLayoutListener);
            keyboardListenersAttached = false;
            showBottomBar();
        }
    }

    /**
     * Empty hook for subclasses; it can run on every layout pass while the keyboard listener is
     * attached.
     */
    protected void onShowKeyboard() {

    }

    protected void onHideKeyboard() {

    }


    private void goToFidScreen() {

        startActivity(new Intent(this, FidShowCardActivity.class));
        overridePendingTransition(0, 0);
        C4ZentaTix.getInstance().sendTabBarClickTag("home::tabbar::ma-carte");
    }

    private void displayNotationPopup() {
        PopupNotationDialog.show(this);
    }

    /**
     * Delivered only while registered, that is, between onResume and onPause.
     */
    @Subscribe
    public void onNotationNotificationReceived(PopupNotationNotif popupNotationNotif) {
        displayNotationPopup();
    }

    /**
     * Snackbars are attached to this container rather than to the window content.
     */
    public ViewGroup getContentContainer() {
        return contentContainer;
    }

    /* @TAG: SNACK BAR */
    public static void showInfoSnackbar(final Activity baseActivity, final String content, String action, final View.OnClickListener listener) {
        // Does nothing for a destroyed or finishing activity; an activity that is not a
        // BaseActivity only gets a warning log, since it has no content container.
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }

        if (baseActivity instanceof BaseActivity) {
            C4SnackBar.showInfoSnackbar(((BaseActivity) baseActivity).getContentContainer(), content, action, listener);
        } else {
            PLog.w("Snackbar can't be displayed");
        }
    }

    /**
     * Same checks as the overload above, without an action button.
     */
    public static void showInfoSnackbar(final Activity baseActivity, final String content) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }

        if (baseActivity instanceof BaseActivity) {
            C4SnackBar.showInfoSnackbar(((BaseActivity) baseActivity).getContentContainer(), content);
        } else {
            PLog.w("Snackbar can't be displayed");
        }
    }

    /**
     * Same checks as showInfoSnackbar, but uses the system snackbar style.
     */
    public static void showSystemSnackbar(final Activity baseActivity, final String content, String action, final View.OnClickListener listener) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }

        if (baseActivity instanceof BaseActivity) {
            C4SnackBar.showSystemSnackbar(((BaseActivity) baseActivity).getContentContainer(), content, action, listener);
        } else {
            PLog.w("Snackbar can't be displayed");
        }
    }

    /**
     * System-style snackbar without an action button.
     */
    public static void showSystemSnackbar(final Activity baseActivity, final String content) {
        if (baseActivity.isDestroyed() || baseActivity.isFinishing()) {
            return;
        }

        if (baseActivity instanceof BaseActivity) {
            C4SnackBar.showSystemSnackbar(((BaseActivity) baseActivity).getContentContainer(), content);
        } else {
            PLog.w("Snackbar can't be displayed");
        }
    }


    /**
     * The intent's extra takes priority over the static pending message. Example: after
     * putMsgInIntent(i, "Saved"), this shows "Saved" once, blanks the extra and resets the static
     * value, so a repeat delivery of the same intent shows nothing. In this class it runs only
     * from onNewIntent.
     */
    protected void notifyMsgFromIntent(final Intent intent) {
        String msgToToast = intent == null ? null : intent.getStringExtra(MSG_TO_POST);
        msgToToastValue = TextUtils.isEmpty(msgToToast) ? msgToToastValue : msgToToast;
        if (!TextUtils.isEmpty(msgToToastValue)) {
            showInfoSnackbar(this, msgToToastValue);
            if (intent != null) {
                intent.putExtra(MSG_TO_POST, "");
            }
            msgToToastValue = "";
        }
    }

    /**
     * Also stores the message statically, so whichever activity next calls notifyMsgFromIntent
     * shows it, even with another intent. A null message or intent changes nothing, and the intent
     * is returned as given.
     */
    public static Intent putMsgInIntent(final Intent intent, final String msg) {
        if (msg != null && intent != null) {
            intent.putExtra(MSG_TO_POST, msg);
            msgToToastValue = msg;
        }
        return intent;
    }

    /**
     * Sets only the static slot; an empty string clears any pending message.
     */
    public static void putMsgIn(String msg) {
        if (msg != null) {
            msgToToastValue = msg;
        }
    }
}
