/*
 * Pairs the chat screen's presenter and view interfaces. The presenter turns typed text, button
 * taps and resets into chatbot requests. The view carries out the screen changes listed here when
 * the presenter asks for them.
 */
package com.cysanex.carrefouretmoi.chatbot.presenter.chat;

import com.cysanex.mobile.chatbot.model.ChatBotCTA;
import com.cysanex.mobile.chatbot.model.ChatBotProduct;

import java.util.List;

public class ChatBotChatContract {

    public interface Presenter {

        void init();

        void sendTextRequestFromUser(String inputText);

        void sendCTARequestFromUser(ChatBotCTA chatBotCTA);

        void resetChat();
    }

    public interface View {

        void displayInputChat(boolean activate);

        void addChatBotLoader();

        void removeAllChatBotLoaders();

        void showError(String message);

        void writeUserTextRequest(String request);

        void setEvaluationMode(boolean isEvalMode);

        void removeCTAContainer(ChatBotCTA chatBotCTA);

        /**
         * The presenter relies on finalCallback running after the messages are written. That is
         * how actions, products and buttons are shown afterwards.
         */
        void writeChatBotTextResponse(List<String> messages, Runnable finalCallback);

        void writeChatBotLastMessage(String lastMessage, Runnable finalCallback);

        void writeChatBotCTAResponse(List<ChatBotCTA> chatBotCTAList);

        void displayProducts(List<ChatBotProduct> productList);

        /**
         * The presenter passes the measured request time in milliseconds, or -1 after a reset.
         */
        void runDelayedFromWS(Runnable runnable, long elapseTime);

        void clearChatWithoutLast();

        void clearChat();

        void displayWelcomeMessage();
    }

}
