/*
 * Builds BaseAppPreferencesStorage for dependency injection, using a provider of the context that
 * the ApplicationContext qualifier marks.
 */
package com.cysanex.fid.android.shared.data.datastore.pref;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class BaseAppPreferencesStorageFactory implements Factory<BaseAppPreferencesStorage> {

    public final Provider<Context> contextProvider;

    public BaseAppPreferencesStorageFactory(Provider<Context> contextProvider){
        this.contextProvider = contextProvider;
    }

    @Override
    public BaseAppPreferencesStorage get() {
        // Asks the provider for a context on every call and builds a fresh storage, so this
        // factory keeps no single instance.
        return newInstance(contextProvider.get());
    }

    public static BaseAppPreferencesStorageFactory create(Provider<Context> contextProvider) {
        return new BaseAppPreferencesStorageFactory(contextProvider);
    }

    /**
     * Builds the storage straight from a given context, without going through the provider.
     */
    public static BaseAppPreferencesStorage newInstance(Context context) {
        return new BaseAppPreferencesStorage(context);
    }
}
