/*
 * Dagger factory for InboxNotificationAdapter, which has no dependencies. One shared factory
 * object serves every caller, but each get still makes a new adapter.
 */
package com.cysanex.fid.android.utils.tagging.inbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class InboxNotificationAdapter_Factory implements Factory<InboxNotificationAdapter> {
    @Override
    public InboxNotificationAdapter get() {
        return newInstance();
    }

    /**
     * Returns the holder's single instance. The JVM creates it on first access of InstanceHolder,
     * and class initialisation makes that creation happen once even across threads.
     */
    public static InboxNotificationAdapter_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static InboxNotificationAdapter newInstance() {
        return new InboxNotificationAdapter();
    }

    public static final class InstanceHolder {
        static final InboxNotificationAdapter_Factory INSTANCE = new InboxNotificationAdapter_Factory();

        private InstanceHolder() {
        }
    }
}
