/*
 * Reads message counts from the Airship Message Center inbox as coroutine calls, looking up the
 * shared MessageCenter on every call rather than holding it.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import androidx.compose.runtime.internal.StabilityInferred;

import com.urbanairship.messagecenter.MessageCenter;

import javax.inject.Inject;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class InboxNotificationAdapter {
    public static final int $stable = 0;

    @Inject
    public InboxNotificationAdapter() {
    }

    @Nullable
    public final Object countTotalMessages(@NotNull Continuation<? super Integer> continuation) {
        return MessageCenter.shared().getInbox().getMessageCount(continuation);
    }

    @Nullable
    public final Object countUnreadMessages(@NotNull Continuation<? super Integer> continuation) {
        // Same pattern as countTotalMessages, but only messages not yet read are counted.
        return MessageCenter.shared().getInbox().getUnreadCount(continuation);
    }
}
