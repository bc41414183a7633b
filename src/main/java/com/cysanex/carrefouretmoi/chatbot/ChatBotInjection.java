/*
 * Holds one process-wide ChatBotManager. init builds a network DAO from the given configuration
 * and network manager and wraps it in a ChatBotManagerImpl, and getChatBotManager returns that
 * instance. Until init runs, the getter returns null, and each later init replaces the manager.
 */
package com.cysanex.carrefouretmoi.chatbot;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.chatbot.configuration.ChatBotConfiguration;
import com.cysanex.mobile.chatbot.dao.ChatBotNetworkDAO;
import com.cysanex.mobile.chatbot.dao.impl.ChatBotNetworkDAOImpl;
import com.cysanex.mobile.chatbot.manager.ChatBotManager;
import com.cysanex.mobile.chatbot.manager.impl.ChatBotManagerImpl;

public class ChatBotInjection {

    private static ChatBotManager chatBotManager;

    public static void init(ChatBotConfiguration chatBotConfiguration, C4NetworkManager c4NetworkManager){
        ChatBotNetworkDAO chatBotNetworkDAO = new ChatBotNetworkDAOImpl(chatBotConfiguration, c4NetworkManager);
        chatBotManager = new ChatBotManagerImpl(chatBotNetworkDAO);
    }

    public static ChatBotManager getChatBotManager(){
        return chatBotManager;
    }
}
