/*
 * Dagger factory that builds BaseAppPreferencesStorage from an Android Context supplied by a
 * provider.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata({"dagger.hilt.android.qualifiers.ApplicationContext"})
@DaggerGenerated
public final class BaseAppPreferencesStorage_Factory implements Factory<BaseAppPreferencesStorage> {
    // The metadata above marks this provider as carrying the application context qualifier.
    private final Provider<Context> contextProvider;

    public BaseAppPreferencesStorage_Factory(Provider<Context> context) {
        this.contextProvider = context;
    }

    // Pulls a context and builds a new storage on each call; nothing in this factory keeps a
    // single instance.
    @Override
    public BaseAppPreferencesStorage get() {
        return newInstance(this.contextProvider.get());
    }

    public static BaseAppPreferencesStorage_Factory create(Provider<Context> context) {
        return new BaseAppPreferencesStorage_Factory(context);
    }

    public static BaseAppPreferencesStorage newInstance(Context context) {
        return new BaseAppPreferencesStorage(context);
    }
}
