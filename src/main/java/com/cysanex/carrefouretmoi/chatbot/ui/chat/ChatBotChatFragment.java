/*
 * Shows the chatbot conversation as a vertical stack of cell views inside a scroll view, and acts
 * as the view for a ChatBotChatPresenter that it creates in onActivityCreated. User text, CTA taps
 * and the reset menu item go to the presenter. The presenter calls back to append bot text, user
 * text, CTA rows, product rows and loader cells, or to clear the chat. A reply with several
 * messages is written one message at a time, DELAY_BETWEEN_MESSAGES apart, with a loader cell
 * shown in between. mapCTA links each CTA list to its container cell so that the cell can be
 * removed once a CTA is chosen.
 */
package com.cysanex.carrefouretmoi.chatbot.ui.chat;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.transition.Fade;
import android.support.transition.Transition;
import android.support.transition.TransitionManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cysanex.carrefouretmoi.chatbot.ChatBotInjection;
import com.cysanex.carrefouretmoi.chatbot.presenter.chat.ChatBotChatContract;
import com.cysanex.carrefouretmoi.chatbot.presenter.chat.ChatBotChatPresenter;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.cells.ChatBotBotCTAContainerCell;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.cells.ChatBotBotLoaderCell;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.cells.ChatBotBotProductContainerCell;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.cells.ChatBotBotTextCell;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.cells.ChatBotUserTextCell;
import com.cysanex.carrefouretmoi.chatbot.ui.detail.ChatBotProductDetailActivity;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.HtmlUtils;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.framework.android.util.C4SnackHelper;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ChatBotChatFragment extends C4Fragment implements ChatBotChatContract.View,
        ChatBotBotCTAContainerCell.OnClickOnCTAListener,
        ChatBotBotProductContainerCell.OnClickOnProductListener,
        ChatBotChatActivity.IOptionsSelectedListener,
        C4ConnectivityHelper.ConnectivityChangeListener {
    /**
     * Milliseconds between successive bot messages; runDelayedFromWS also uses it as the minimum
     * wait.
     */
    public static final int DELAY_BETWEEN_MESSAGES = 2500;

    private EditText mInputText;
    private ImageView mSendButton;
    private ScrollView mScrollView;
    private LinearLayout mLayoutScroll;
    private ChatBotChatContract.Presenter mPresenter;
    /**
     * List keys are hashed by their content, so a registered list must not change afterwards, and
     * two lists with equal content share one entry, with the later cell replacing the earlier one.
     */
    private Map<List<ChatBotCTA>, ChatBotBotCTAContainerCell> mapCTA;
    /**
     * While true, product taps and the reset menu item are ignored; setEvaluationMode also
     * disables the text input.
     */
    private boolean evalMode;


    public static ChatBotChatFragment newInstance() {
        return new ChatBotChatFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.chatbot_chat_fragment, container, false);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ChatBotManager chatBotManager = ChatBotInjection.getChatBotManager();
        mPresenter = new ChatBotChatPresenter(chatBotManager, this);
        mapCTA = new HashMap<>();
        initView();

        // Posting lets onActivityCreated return before the presenter starts writing cells into the
        // views prepared by initView.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                mPresenter.init();
            }
        });
    }


    private void initView() {
        // getView() is the layout returned by onCreateView, so it is not null at this point.
        mInputText = (EditText) getView().findViewById(R.id.chatbot_chat_edittext);

        mInputText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send button is checked again after every edit, so typing or clearing the
                // field enables or disables it at once.
                updateStateSendButton();
            }
        });


        mSendButton = (ImageView) getView().findViewById(R.id.chatbot_chat_send_button);
        mSendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doSendMessageRequestAction();
            }
        });
        // With the field still empty, this first call leaves the send button disabled.
        updateStateSendButton();

        mScrollView = (ScrollView) getView().findViewById(R.id.chatbot_chat_scrollview);

        // Each layout pass, for example when the keyboard resizes the screen, scrolls to the
        // bottom. The post makes the scroll run after that layout has finished.
        mScrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                mScrollView.post(new Runnable() {
                    public void run() {
                        mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
                    }
                });
            }
        });


        mLayoutScroll = (LinearLayout) getView().findViewById(R.id.chatbot_chat_scroll_layout);
    }

    /**
     * The text is read before the field is cleared. When the input is disabled, the field is left
     * as it is but its text is still sent to the presenter.
     */
    private void doSendMessageRequestAction() {
        // Clear the input
        String text = mInputText.getText().toString();
        if (mInputText.isEnabled()) {
            mInputText.setText("");
        }
        // Close the keyboard
        AppUtil.hideKeyboard(getActivity());


        // Do the message action
        mPresenter.sendTextRequestFromUser(text);

    }

    /**
     * The button is enabled only when the trimmed text is non-empty, so "  " disables it and " hi
     * " enables it. Nothing happens before mInputText is set.
     */
    private void updateStateSendButton() {
        boolean validateState = false;
        if (mInputText != null){
            String textInput = mInputText.getText().toString();
            if (textInput != null){
                boolean isEmpty = textInput.trim().isEmpty();
                validateState = !isEmpty;
                changeStateSendButton(validateState);
                return;
            }
            changeStateSendButton(validateState);
        }
    }

    private void changeStateSendButton(boolean newState) {
        mSendButton.setSelected(newState);
        mSendButton.setEnabled(newState);
    }

    @Override
    public void writeChatBotTextResponse(final List<String> messageList, final Runnable finishCallBack) {

        if (!isAlive()) {
            return;
        }

        if (messageList == null || messageList.isEmpty()) {
            if (finishCallBack != null) {
                finishCallBack.run();
            }
            return;
        }
        // Any loader is removed here, including one added by writeChatBotLastMessage or by the
        // presenter through addChatBotLoader.
        removeAllChatBotLoaders();

        // take the first message and post it into chat.
        String firstMessage = messageList.remove(0);

        // write in chat
        doWriteChatBotTextResponse(firstMessage);

        if (!messageList.isEmpty()) {
            // More messages are pending, so add a loader immediately.
            addChatBotLoader();

            Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    writeChatBotTextResponse(messageList, finishCallBack);
                }
            }, DELAY_BETWEEN_MESSAGES);

        } else {
            if (finishCallBack != null) {
                finishCallBack.run();
            }
        }

    }

    @Override
    public void writeUserTextRequest(String message) {
        if (!isAlive()) {
            return;
        }

        doWriteUserTextRequest(message);
    }

    @Override
    public void writeChatBotCTAResponse(List<ChatBotCTA> ctaList) {

        if (!isAlive()) {
            return;
        }

        doWriteChatBotCTAResponse(ctaList);
    }

    private void doWriteChatBotCTAResponse(List<ChatBotCTA> ctaList) {
        // Instantiate the cta view container
        ChatBotBotCTAContainerCell ctaContainerCell = new ChatBotBotCTAContainerCell(getContext());
        // Initialize with list
        ctaContainerCell.setCTAList(ctaList);
        // Define listener
        ctaContainerCell.setListener(this);
        // Register view for this object.
        registerCTAListWithView(ctaList, ctaContainerCell);
        // Add view to chat
        addCellToChat(ctaContainerCell);

    }

    /**
     * A null list is not registered, so its cell can never be removed through removeCTAContainer.
     */
    private void registerCTAListWithView(List<ChatBotCTA> ctaList, ChatBotBotCTAContainerCell ctaContainerCell) {
        if (ctaList != null) {
            mapCTA.put(ctaList, ctaContainerCell);
        }
    }

    private void doWriteUserTextRequest(String message) {
        ChatBotUserTextCell textCell = new ChatBotUserTextCell(getContext());
        // User text is HTML-unescaped before it is shown, while bot text in
        // doWriteChatBotTextResponse is set as it comes.
        textCell.setText(HtmlUtils.unescapeHtml(message));
        addCellToChat(textCell);
    }

    private void doWriteChatBotTextResponse(String message) {

        if (!isAlive()) {
            return;
        }
        ChatBotBotTextCell textCell = new ChatBotBotTextCell(getContext());
        textCell.setText(message);
        addCellToChat(textCell);

    }

    private void addCellToChat(ViewGroup cell) {

        // beginDelayedTransition makes the next change to mLayoutScroll fade in over 300 ms. The
        // scroll is posted so that it runs after the new cell has been measured.
        Transition fade = new Fade();
        fade.setDuration(300);
        TransitionManager.beginDelayedTransition(mLayoutScroll, fade);
        mLayoutScroll.addView(cell);
        mScrollView.post(new Runnable() {
            @Override
            public void run() {
                mScrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        });
    }

    @Override
    public void displayWelcomeMessage() {
        if (!isAlive()) {
            return;
        }

        writeChatBotTextResponse(getString(R.string.chatbot_chat_welcome_message));
    }

    private void writeChatBotTextResponse(String singleMessage) {
        List<String> messageList = new ArrayList<>();
        messageList.add(singleMessage);
        writeChatBotTextResponse(messageList, null);
    }

    @Override
    public void addChatBotLoader() {
        if (!isAlive()) {
            return;
        }
        doAddChatBotLoader();
    }

    private void doAddChatBotLoader() {
        ChatBotBotLoaderCell loaderCell = new ChatBotBotLoaderCell(getContext());
        addCellToChat(loaderCell);
    }

    @Override
    public void removeAllChatBotLoaders() {
        if (!isAlive()) {
            return;
        }
        int childCount =mLayoutScroll.getChildCount();
        // Loaders are collected first and removed afterwards, because removing them during the
        // index loop would shift the children still to be checked.
        List<View> viewsLoaderToCancel = new ArrayList<>();
        for(int i = 0; i < childCount; i++){
            View currentChild = mLayoutScroll.getChildAt(i);
            if(currentChild != null) {
                if(currentChild instanceof ChatBotBotLoaderCell) {
                    viewsLoaderToCancel.add(currentChild);
                }
            }
        }

        // clean now all loader views.
        for (View aLoader : viewsLoaderToCancel) {
            // removeViewInLayout does not request a layout itself, so the change shows on the next
            // layout pass, such as the one started when the next cell is added.
            mLayoutScroll.removeViewInLayout(aLoader);
        }
    }

    @Override
    public void onClickOnCTA(ChatBotCTA cta) {
        mPresenter.sendCTARequestFromUser(cta);
    }

    @Override
    public void removeCTAContainer(ChatBotCTA cta) {

        if (mapCTA == null) {
            return;
        }

        Set<List<ChatBotCTA>> ctaKeySets = mapCTA.keySet();
        if (ctaKeySets == null) {
            return;
        }

        // Only the first list that contains the CTA, by equals, is handled. HashMap iteration
        // order is unspecified, so if several lists contain it, which cell is removed is not
        // fixed.
        for (List<ChatBotCTA> list : ctaKeySets) {
            // Check into the list if there is the CTA
            if (list.contains(cta)) {
                // If yes then remove from layout the corresponding view
                ChatBotBotCTAContainerCell view = mapCTA.remove(list);
                mLayoutScroll.removeView(view);
                // The map was modified, so stop iterating over its keys
                break;
            }

        }
    }

    @Override
    public void displayProducts(List<ChatBotProduct> productList) {
        if (!isAlive()) {
            return;
        }

        doDisplayProducts(productList);
    }

    @Override
    public void clearChat() {
        if (!isAlive()) {
            return;
        }

        mLayoutScroll.removeAllViews();
        // A new map drops every CTA registration, since their cells have just been removed.
        mapCTA = new HashMap<>();
    }

    @Override
    public void clearChatWithoutLast() {
        if (!isAlive()) {
            return;
        }

        int childCount =mLayoutScroll.getChildCount();
        // Only the last child is kept; for example, with 5 children, indices 0 to 3 are removed.
        // The map is reset anyway, so a kept CTA cell can no longer be removed through
        // removeCTAContainer.
        mLayoutScroll.removeViews(0, childCount-1);
        mapCTA = new HashMap<>();

    }

    /**
     * There is no isAlive check here, so this must run only after initView has set mInputText.
     */
    @Override
    public void setEvaluationMode(boolean evaluateMode) {
        this.evalMode = evaluateMode;
        mInputText.setEnabled(!evaluateMode);
    }

    @Override
    public void displayInputChat(boolean visible) {

        if (!isAlive()) {
            return;
        }

        // Clearing the text triggers afterTextChanged, which disables the send button whatever the
        // visible flag is.
        mInputText.setText("");
        mInputText.setEnabled(visible);
    }

    @Override
    public void writeChatBotLastMessage(final String lastMessage, final Runnable callback) {
        if (!isAlive()) {
            return;
        }

        if (lastMessage == null) {
            if (callback != null) {
                callback.run();
            }
            return;
        }

        addChatBotLoader();

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                List<String> messageList = new ArrayList<>();
                messageList.add(lastMessage);
                ChatBotChatFragment.this.writeChatBotTextResponse(messageList, callback);
            }
        }, DELAY_BETWEEN_MESSAGES);
    }

    @Override
    public void showError(String error) {

        if (!isAlive()) {
            return;
        }

        C4SnackHelper.SnackbarWrapper snack = C4SnackHelper.SnackbarWrapper.build(getView(), error, Snackbar.LENGTH_SHORT,
                com.cysanex.ui.R.color.c4_snack_error_background,
                com.cysanex.ui.R.color.c4_snack_error_text_color, -1, null);

        Snackbar snackbar = snack.getSnackbar();
        snackbar.show();
    }

    @Override
    public void runDelayedFromWS(Runnable runnable, long diff) {

        if (!isAlive()) {
            return;
        }

        PLog.d("diff value: " + diff);

        // The runnable is delayed so that at least DELAY_BETWEEN_MESSAGES passes in total. For
        // example, diff 1000 waits 1500 ms, while diff 3000 or -1 runs it now; another negative
        // value such as -5 waits 2505 ms.
        if(diff < DELAY_BETWEEN_MESSAGES && diff != -1) {
            long remainingTime = DELAY_BETWEEN_MESSAGES - diff;


            Handler handler = new Handler();
            handler.postDelayed(runnable, remainingTime);
        }else{
            runnable.run();
        }


    }

    private void doDisplayProducts(List<ChatBotProduct> productList) {
        // Instantiate the product view container
        ChatBotBotProductContainerCell productContainerCell  = new ChatBotBotProductContainerCell(getContext());
        // Define listener
        productContainerCell.setListener(this);
        // Initialize with list
        productContainerCell.setProductList(productList);
        // Add view to chat
        addCellToChat(productContainerCell);
    }

    @Override
    public void onClickOnProduct(ChatBotProduct product) {
        if(!evalMode) {
            // The product is sent to the detail activity as a Gson JSON string.
            Gson gson = new Gson();
            String flatternproduct = gson.toJson(product);
            ChatBotProductDetailActivity.startChatBotProductDetailActivity(getActivity(), flatternproduct);
        }
    }

    @Override
    public void onItemSelected(@IdRes int idSelected) {
        // The activity forwards every menu id here, but only the reset item is acted on.
        if (idSelected == R.id.chatbot_menu_reset) {
            doResetAction();
        }
    }

    private void doResetAction() {
        if(!evalMode) {
            mPresenter.resetChat();
        }
    }

    @Override
    public void onConnectivityChange(boolean isConnected) {
        // Handling is left to C4Fragment; the host activity registers this fragment for changes in
        // onResume.
        super.onConnectivityChange(isConnected);
    }
}
