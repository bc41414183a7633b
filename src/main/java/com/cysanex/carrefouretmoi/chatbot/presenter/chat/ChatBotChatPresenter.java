/*
 * Drives the chat screen. Each user action is echoed, a loader is shown, and the request goes
 * through ChatBotManager with a callback. On success, the response is handed to the view's
 * runDelayedFromWS along with the measured round-trip time. processChatBotResponse then writes the
 * bot's text, applies its actions, shows products and finally shows its buttons, in that order. A
 * failure logs the exception, clears the loaders and shows a generic French error. mEvalMode
 * mirrors the evaluation flag last sent to the view.
 */
package com.cysanex.carrefouretmoi.chatbot.presenter.chat;

import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotMessage;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;
import com.cysanex.mobile.chatbot.model.ChatBotResponse;

import java.util.Date;
import java.util.List;

public class ChatBotChatPresenter implements ChatBotChatContract.Presenter {

    /**
     * Set on the manager right after each reset in init, so every new conversation uses this
     * universe.
     */
    public static final String DEFAULT_UNIVERSE = "jouet";

    private ChatBotManager chatBotManager;

    private ChatBotChatContract.View mView;

    /**
     * Set by EVALUATE_ME. Cleared by init, by FOLLOWUP_REINIT and by any button tap.
     */
    private boolean mEvalMode;

    public ChatBotChatPresenter(ChatBotManager chatBotManager, ChatBotChatContract.View view){
        this.chatBotManager = chatBotManager;

        mView = view;
    }


    @Override
    public void init(){
        // The manager is reset before the universe is set. The view then returns to a fresh state:
        // evaluation off, input on and the welcome message shown.
        chatBotManager.resetChatBot();
        chatBotManager.setChatBotUniverse(DEFAULT_UNIVERSE);

        mEvalMode = false;
        mView.setEvaluationMode(false);
        mView.displayInputChat(true);
        mView.displayWelcomeMessage();
    }


    @Override
    public void sendTextRequestFromUser(final String inputText){
        mView.writeUserTextRequest(inputText);

        mView.addChatBotLoader();
        // beforeTime is taken after the loader appears. For example, a request sent at 1000 ms and
        // answered at 1350 ms gives a diff of 350.
        final long beforeTime = getCurrentTime();

        chatBotManager.sendMessageToChatBot(inputText, new ChatBotManager.ChatBotResponseCallback() {
            @Override
            public void onSuccess(final ChatBotResponse chatBotResponse) {
                long afterTime = getCurrentTime();
                long diff = afterTime - beforeTime;
                // Loaders are removed and the response is processed only inside the delayed
                // runnable, so the loader stays visible until the view runs it.
                mView.runDelayedFromWS(new Runnable() {
                    @Override
                    public void run() {
                        mView.removeAllChatBotLoaders();
                        processChatBotResponse(chatBotResponse);
                    }
                }, diff);
            }

            @Override
            public void onFailed(C4Exception c4Exception) {
                // A failure has no delay: loaders go at once, a generic message is shown, and the
                // exception is only logged.
                PLog.e(getClass().getName(), "sendMessageToChatBot failed", c4Exception);
                mView.removeAllChatBotLoaders();
                mView.showError("Une erreur est survenue");
            }
        });
    }


    @Override
    public void sendCTARequestFromUser(final ChatBotCTA chatBotCTA){
        // The tapped button's container is removed and its message is echoed as if the user had
        // typed it.
        mView.removeCTAContainer(chatBotCTA);
        mView.writeUserTextRequest(chatBotCTA.getCtaMesssage());

        // Any tap ends evaluation mode, so the view is told only when the flag was set.
        if(mEvalMode){
            mEvalMode = false;
            mView.setEvaluationMode(false);
        }

        mView.addChatBotLoader();
        final long beforeTime = getCurrentTime();

        chatBotManager.sendButtonActionToChatBot(chatBotCTA, new ChatBotManager.ChatBotResponseCallback() {
            @Override
            public void onSuccess(final ChatBotResponse chatBotResponse) {
                long afterTime = getCurrentTime();
                long diff = afterTime - beforeTime;
                mView.runDelayedFromWS(new Runnable() {
                    @Override
                    public void run() {
                        mView.removeAllChatBotLoaders();
                        processChatBotResponse(chatBotResponse);
                    }
                }, diff);
            }

            @Override
            public void onFailed(C4Exception c4Exception) {
                PLog.e(getClass().getName(), "sendMessageToChatBot failed", c4Exception);
                mView.removeAllChatBotLoaders();
                mView.showError("Une erreur est survenue");
            }
        });
    }

    private long getCurrentTime(){
        Date date= new Date();
        return date.getTime();
    }

    @Override
    public void resetChat(){
        // Asks the bot to clear its console. The reply is processed like any other, but -1 is
        // passed as the delay instead of a measured time.
        chatBotManager.sendActionToChatBot(ChatBotManager.ChatBotAction.CLEAR_CONSOLE, new ChatBotManager.ChatBotResponseCallback() {
            @Override
            public void onSuccess(final ChatBotResponse chatBotResponse) {
                getCurrentTime();
                mView.runDelayedFromWS(new Runnable() {
                    @Override
                    public void run() {
                        mView.removeAllChatBotLoaders();
                        processChatBotResponse(chatBotResponse);
                    }
                }, -1L);            }

            @Override
            public void onFailed(C4Exception c4Exception) {
                PLog.e(getClass().getName(), "sendMessageToChatBot failed", c4Exception);
                mView.removeAllChatBotLoaders();
                mView.showError("Une erreur est survenue");
            }
        });
    }


    /**
     * A null response is only logged. Otherwise the text list is written first and finishCallBack
     * runs after the view finishes it, or runs right away when there is no text.
     */
    private void processChatBotResponse(ChatBotResponse chatBotResponse){
        if(chatBotResponse != null) {
            final ChatBotMessage message = chatBotResponse.getMessage();

            // Runs once the text is written. It applies each action in list order, shows the
            // message's products, and then writes the held-back last line, if any. Only after that
            // does it write the buttons.
            MessageCallBack finishCallBack = new MessageCallBack() {
                @Override
                public void run() {
                    List<ChatBotMessage.EnumChatBotAction> actionList = message.getActionList();

                    if (actionList != null && !actionList.isEmpty()) {
                        for (ChatBotMessage.EnumChatBotAction action : actionList) {
                            // Actions without a case here are ignored. SHOW_ALL shows the
                            // manager's cached products and is skipped when that cache is null.
                            switch (action) {
                                case EVALUATE_ME:
                                    mEvalMode = true;
                                    mView.setEvaluationMode(true);
                                    break;
                                case FOLLOWUP_REINIT:
                                    mEvalMode = false;
                                    mView.setEvaluationMode(false);
                                    mView.clearChatWithoutLast();
                                    break;
                                case INPUT_OFF:
                                    mView.displayInputChat(false);
                                    break;
                                case INPUT_ON:
                                    mView.displayInputChat(true);
                                    break;
                                case SHOW_ALL:
                                    List<ChatBotProduct> cachedProductList = chatBotManager.getLocalCachedProducts();
                                    if(cachedProductList != null){
                                        mView.displayProducts(cachedProductList);
                                    }
                                    break;
                            }
                        }
                    }

                    // Message products are shown after any SHOW_ALL products, so both can appear.
                    List<ChatBotProduct> productList = message.getProductList();
                    if (productList != null && !productList.isEmpty()) {
                        mView.displayProducts(productList);
                    }


                    final Runnable runnableCTA = new Runnable() {
                        @Override
                        public void run() {
                            List<ChatBotCTA> chatBotCTAList = message.getCtaList();

                            if (chatBotCTAList != null && !chatBotCTAList.isEmpty()) {
                                mView.writeChatBotCTAResponse(chatBotCTAList);
                            }
                        }
                    };


                    // lastMessage is the MessageCallBack field set below. When it is set, the
                    // buttons wait for the view's callback after that line is written.
                    if(lastMessage != null){
                        mView.writeChatBotLastMessage(lastMessage, runnableCTA);
                    } else {
                        runnableCTA.run();
                    }
                }
            };


            // messageList is changed in place: its last element may be removed and kept aside.
            List<String> messageList = message.getMessageList();
            if (messageList != null && !messageList.isEmpty()) {
                // With products present, the final text line is held back until after them. For
                // example, texts [A, B] with products give this order: A is written, the products
                // show, then B, then the buttons.
                if(message.getProductList() != null && !message.getProductList().isEmpty()){
                    String lastMessage = messageList.remove(messageList.size()-1);
                    finishCallBack.setLastMessage(lastMessage);
                }

                if(message.getActionList() != null && !message.getActionList().isEmpty()){
                    List<ChatBotMessage.EnumChatBotAction> actionList = message.getActionList();
                    // SHOW_ALL also holds back the last line, but only if products have not
                    // already done so, so at most one line is removed. If that was the only line,
                    // an empty list is still passed to the view.
                    if(actionList.contains(ChatBotMessage.EnumChatBotAction.SHOW_ALL) && finishCallBack.lastMessage == null){
                        String lastMessage = messageList.remove(messageList.size()-1);
                        finishCallBack.setLastMessage(lastMessage);
                    }
                }

                mView.writeChatBotTextResponse(messageList, finishCallBack);
            } else {
                // With no text, actions, products and buttons are handled at once, and lastMessage
                // stays null, so the buttons are written directly.
                finishCallBack.run();
            }
        } else {
            PLog.w("chatbot response is null !!");
        }
    }


    /**
     * This is an inner class so that run() can reach the presenter's view and state. lastMessage
     * carries the held-back line into run().
     */
    abstract class MessageCallBack implements Runnable {
        protected String lastMessage;

        public void setLastMessage(String lastMessage){
            this.lastMessage = lastMessage;
        }
    }

}
