package com.ad4screen.sdk;

import com.ad4screen.sdk.inbox.Message;

import java.util.ArrayList;
import java.util.List;

/**
 * The messages of the push messaging inbox kept on the device (the SDK's servers are not rebuilt,
 * so it holds those the app received).
 */
public class Inbox {

    private final List<Message> messages;

    Inbox(List<Message> messages) {
        this.messages = new ArrayList<>(messages);
    }

    public int countMessages() {
        return messages.size();
    }

    public void getMessage(int index, A4S.MessageCallback callback) {
        if (index < 0 || index >= messages.size()) {
            callback.onError(index, "no message at " + index);
        } else {
            callback.onResult(messages.get(index), index);
        }
    }

    List<Message> getMessages() {
        return messages;
    }
}
