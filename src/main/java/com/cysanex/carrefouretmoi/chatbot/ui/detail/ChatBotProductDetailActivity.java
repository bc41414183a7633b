/*
 * Shows the chatbot product detail screen for one product passed as a string extra. The static
 * starter puts that string in the intent; onCreate sets the layout and an empty app bar title,
 * then hosts a ChatBotProductDetailFragment built from it. Both the back key and the app bar home
 * button start ChatBotChatActivity.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.detail;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.ChatBotChatActivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;

public class ChatBotProductDetailActivity extends BaseActivity {

    private static final String TAG = ChatBotProductDetailActivity.class.getName();
    private static final String EXTRA_PRODUCT = "EXTRA_PRODUCT";

    /**
     * The string is passed unchanged to the fragment, which parses it as JSON into a
     * ChatBotProduct, so callers must pass that JSON form.
     */
    public static void startChatBotProductDetailActivity(Activity activity, String flatternProduct) {
        Intent intent = new Intent(activity, ChatBotProductDetailActivity.class);
        intent.putExtra(EXTRA_PRODUCT, flatternProduct);
        activity.startActivity(intent);
    }

    /*
     * Lifecycle
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_chatbot);
        // The title starts empty; the fragment replaces it with the product name once the product
        // is displayed.
        setupAppBar("");
        initWithFragment();
    }

    /*
     * Init
     */
    private void initWithFragment() {
        Bundle extras = getIntent().getExtras();
        // Without extras no fragment is added, so only the app bar shows.
        if(extras != null) {
            String flatternProduct = extras.getString(EXTRA_PRODUCT);
            ChatBotProductDetailFragment fragment = ChatBotProductDetailFragment.newInstance(flatternProduct);
            initFragment(R.id.chatbot_container, fragment, true, false);

        } else {
            PLog.w("extra is null");
        }
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        boolean handled;
        if(id == android.R.id.home){
            // Home is routed through onBackPressed so both exits behave the same.
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        ChatBotChatActivity.startChatBotChatActivity(this);
    }
}
