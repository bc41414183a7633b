/*
 * Hosts the chatbot chat screen. It inflates the chatbot layout and puts a ChatBotChatFragment in
 * the container. Menu selections and connectivity changes are forwarded to that fragment. Static
 * helpers start the screen, or ask a running instance to close through an intent extra. Back and
 * the up button open HomeActivity instead of finishing, and the bottom bar is hidden while the
 * keyboard is shown.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.IdRes;
import android.view.Menu;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;

public class ChatBotChatActivity extends BaseActivity {

    interface IOptionsSelectedListener {
        void onItemSelected(@IdRes int idSelected);
    }

    private static final String TAG = ChatBotChatActivity.class.getName();
    /**
     * Set in onCreate and, within this class, cleared only when the kill extra arrives in
     * onNewIntent.
     */
    public static boolean isStarted = false;

    private IOptionsSelectedListener mOptionsSelectedListener;

    public static void startChatBotChatActivity(Activity activity) {
        Intent starter = new Intent(activity, ChatBotChatActivity.class);
        activity.startActivity(starter);
        // Passing zero for both animations makes the screen change without a transition.
        activity.overridePendingTransition(0, 0);
    }

    /**
     * The KillChat extra is checked only in onNewIntent, so it acts only when this intent reaches
     * an instance that already exists.
     */
    public static void killChatBotChatActivity(Activity activity) {
        Intent starter = new Intent(activity, ChatBotChatActivity.class);
        starter.putExtra("KillChat", "true");
        activity.startActivity(starter);
        activity.overridePendingTransition(0, 0);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStarted = true;
        setContentBaseView(R.layout.activity_chatbot);
        setupAppBar(getString(R.string.chatbot_title_chat_activity));

        initWithFragment();

        // enable keyboard listener
        enableKeyboardListener();
    }

    private void initWithFragment() {
        ChatBotChatFragment chatFragment = ChatBotChatFragment.newInstance();
        // The fragment is kept as the menu listener so that onOptionsItemSelected can pass item
        // ids to it.
        mOptionsSelectedListener = chatFragment;
        initFragment(R.id.chatbot_container, chatFragment, true, false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_chatbot_chat, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Every item id, including home, goes to the fragment before the activity handles it.
        if (mOptionsSelectedListener != null) {
            mOptionsSelectedListener.onItemSelected(item.getItemId());
        }

        boolean ret;

        int id = item.getItemId();
        if (id == android.R.id.home) {
            onBackPressed();
            ret =  true;
        }else {
            ret =  super.onOptionsItemSelected(item);
        }
        return ret;
    }

    /**
     * super is not called, so back does not finish this activity; it starts HomeActivity instead.
     */
    @Override
    public void onBackPressed() {
        navigateToHome();
    }

    public void navigateToHome() {
        Intent starter = new Intent(ChatBotChatActivity.this, HomeActivity.class);
        startActivity(starter);
    }

    @Override
    protected void onHideKeyboard() {
        super.onHideKeyboard();
        // This only has an effect when the base class reports that keyboard listeners are
        // attached.
        if (keyboardListenersAttached) {
            showBottomBar();
        }
    }

    @Override
    protected void onShowKeyboard() {
        super.onShowKeyboard();
        if (keyboardListenersAttached) {
            hideBottomBar();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The cast needs the fragment in chatbot_container to implement
        // ConnectivityChangeListener, which ChatBotChatFragment does. Registration happens again
        // on each resume.
        startMonitoringConnectivity((C4ConnectivityHelper.ConnectivityChangeListener) getSupportFragmentManager().findFragmentById(R.id.chatbot_container));
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        String key = "KillChat";
        if(intent!=null && intent.hasExtra(key)) {
            isStarted = false;
            finish();
        }
    }
}
