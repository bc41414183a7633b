/*
 * Supplies SolraRenSettings to Dagger by resolving a Context provider and passing the result to
 * the constructor.
 */
package com.cysanex.fid.android.various.core;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * The Context must come from the ApplicationContext-qualified binding. Each get() creates a new
 * SolraRenSettings.
 */
@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SolraRenSettings_Factory implements Factory<SolraRenSettings> {
    private final Provider<Context> contextProvider;

    public SolraRenSettings_Factory(Provider<Context> contextProvider) {
        // Only the provider is kept. The Context itself is fetched lazily inside get, so creating
        // the factory touches no Android state.
        this.contextProvider = contextProvider;
    }

    @Override
    public SolraRenSettings get() {
        return newInstance(this.contextProvider.get());
    }

    public static SolraRenSettings_Factory create(Provider<Context> contextProvider) {
        return new SolraRenSettings_Factory(contextProvider);
    }

    /**
     * Builds directly from a Context the caller already holds, skipping the provider. The caller
     * must still pass an application context, because this path cannot enforce the qualifier.
     */
    public static SolraRenSettings newInstance(Context context) {
        return new SolraRenSettings(context);
    }
}
