/*
 * Shows a bundled HTML asset in a WebView under a toolbar. The file is picked from each intent
 * that arrives. A deep-link URI whose host matches the legal-notice resource loads legal.html and
 * sends a screen tag, one matching the CGU host loads cgu.html, and anything else falls back to
 * the FILE_NAME extra. onCreate sends its launch intent through onNewIntent, so both paths share
 * this choice. The home button goes back when FROM_MEALPLANNER is present, and otherwise navigates
 * up to the parent activity.
 */
package com.cysanex.carrefouretmoi.about;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.NavUtils;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

/**
 * Cgu Activity class.
 */
public class AboutActivity extends BaseActivity {

    private static final String TAG = "AboutActivity";

    public static final String TOOLBAR_TITLE = "tool_bar_title";

    /**
     * The file name to load.
     */
    public static final String FILE_NAME = "file_name";

    /**
     * Use for Menu. If started from Meal planner we don't want to go back in Main Activity but in Meal planner.
     */
    public static final String FROM_MEALPLANNER = "FROM_MEALPLANNER";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.cgu_activity);

        // A missing or empty TOOLBAR_TITLE extra falls back to the default CGU title string.
        String toolBarTitle = getIntent().getStringExtra(TOOLBAR_TITLE);
        if (TextUtils.isEmpty(toolBarTitle)) {
            setupAppBar(getString(R.string.toolbar_title_cgu));
        } else {
            setupAppBar(toolBarTitle);
        }

        // The launch intent goes through the same handler as later intents, so the first load and
        // a re-delivered intent pick the file the same way.
        onNewIntent(getIntent());
    }

    private void loadFile(final String fileName) {

        WebView mWebView = (WebView) findViewById(R.id.cgu_text);

        initWebview(mWebView);
        mWebView.loadUrl("file:///android_asset/" + fileName);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null && intent.getData() != null) {
            Uri uri = intent.getData();
            if (uri != null) {
                // Only the URI host is compared with the string resources; its path and query play
                // no part in the choice.
                if (getResources().getString(R.string.host_legal_notice).equals(uri.getHost())) {
                    final String fileName = "legal.html";
                    C4ZentaTix.getInstance().sendLegalInfosScreenTag("mentions::liste-mentions");
                    loadFile(fileName);
                    return;
                } else if (getResources().getString(R.string.host_cgu).equals(uri.getHost())) {
                    final String fileName = "cgu.html";
                    loadFile(fileName);
                    return;
                }
            }
        }

        // otherwise load the file given in the extras
        final String fileName = intent.getStringExtra(FILE_NAME);
        // Reached when there is no URI, or when its host matches neither resource.
        loadFile(fileName);
    }

    /**
     * Initiate the webView.
     *
     * @param destWebView the webview to initiate
     *
     */
    private void initWebview(final WebView destWebView) {
        destWebView.getSettings().setJavaScriptEnabled(true);
        final WebSettings settings = destWebView.getSettings();
        // Wide viewport together with overview mode makes the page fit the screen width when it
        // first loads.
        destWebView.getSettings().setUseWideViewPort(true);
        destWebView.getSettings().setLoadWithOverviewMode(true);

        // Enable zoom
        destWebView.getSettings().setBuiltInZoomControls(true);
        settings.setDefaultTextEncodingName("utf-8");

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        PLog.d(TAG, "onOptionsItemSelected() called.");
        boolean retour = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Only the presence of the extra matters, not its value.
                if (getIntent().hasExtra(FROM_MEALPLANNER)) {
                    onBackPressed();
                } else {
                    Intent upIntent = getParentActivityIntent();
                    if (upIntent != null) {
                        // When the parent is not in the current task, a new task stack is built
                        // from the parent intent instead of navigating within this task.
                        if (NavUtils.shouldUpRecreateTask(this, upIntent)) {
                            TaskStackBuilder.create(this).addNextIntent(upIntent).startActivities();
                        } else {
                            navigateUpTo(upIntent);
                        }
                    } else {
                        // With no declared parent activity, the base class handles the item.
                        retour = super.onOptionsItemSelected(item);
                    }
                }
                break;
            default:
                retour = super.onOptionsItemSelected(item);
                break;
        }
        return retour;
    }
}
