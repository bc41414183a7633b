/*
 * Dagger factory for AppPickupPointProvider. create hands out one shared factory held in
 * InstanceHolder, and get calls newInstance, which builds a new provider on each call.
 */
package com.cysanex.fid.android.domain.events.checkout;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class AppPickupPointProvider_Factory implements Factory<AppPickupPointProvider> {
    public static final class InstanceHolder {
        static final AppPickupPointProvider_Factory INSTANCE = new AppPickupPointProvider_Factory();

        private InstanceHolder() {
        }
    }

    public static AppPickupPointProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    public static AppPickupPointProvider newInstance() {
        return new AppPickupPointProvider();
    }

    @Override
    public AppPickupPointProvider get() {
        // Returns a fresh instance every time. The Singleton scope in ScopeMetadata is applied by
        // the Dagger component that wraps this factory.
        return newInstance();
    }
}
