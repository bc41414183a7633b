/*
 * Dagger factory that builds ApplicationBuildInfo from an application Context. The scope metadata
 * is empty, so the binding is unscoped and every get() constructs a new instance with a context
 * taken fresh from the provider.
 */
package com.cysanex.fid.android.shared.util;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@ScopeMetadata
public final class UtilFactory implements Factory<ApplicationBuildInfo> {
    public final Provider<Context> contextProvider;

    public UtilFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    public static UtilFactory create(Provider<Context> provider) {
        return new UtilFactory(provider);
    }

    /**
     * Static so a caller that already holds a Context can build the instance without going through
     * a provider.
     */
    public static ApplicationBuildInfo newInstance(Context context) {
        return new ApplicationBuildInfo(context);
    }

    @Override // javax.inject.Provider
    public ApplicationBuildInfo get() {
        return newInstance(this.contextProvider.get());
    }
}
