/*
 * Dagger factory that builds a BaseHeaders from a preferences storage, an AppEnvironment and an
 * ApplicationBuildInfo. The three providers are only stored at construction. Each get() call asks
 * every provider for a value, in constructor-argument order, and passes them to newInstance.
 * newInstance calls the BaseHeaders constructor directly, so code that already holds resolved
 * values can build headers without providers.
 */
package com.cysanex.fid.android.shared.data.headers;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BaseHeadersFactory implements Factory<BaseHeaders> {
    public final Provider<BaseAppPreferencesStorage> preferencesStorageProvider;

    public final Provider<AppEnvironment> environmentProvider;

    /**
     * Despite its name, this provider supplies the ApplicationBuildInfo argument.
     */
    public final Provider<ApplicationBuildInfo> deviceInfoProvider;

    public BaseHeadersFactory(Provider<BaseAppPreferencesStorage> preferencesStorageProvider, Provider<AppEnvironment> environmentProvider, Provider<ApplicationBuildInfo> deviceInfoProvider) {
        this.preferencesStorageProvider = preferencesStorageProvider;
        this.environmentProvider = environmentProvider;
        this.deviceInfoProvider = deviceInfoProvider;
    }

    @Override
    public BaseHeaders get() {
        // Providers are resolved here rather than in the constructor. Each call therefore builds a
        // new BaseHeaders from whatever the providers return at that moment.
        return newInstance(preferencesStorageProvider.get(), environmentProvider.get(), deviceInfoProvider.get());
    }

    public static BaseHeadersFactory create(Provider<BaseAppPreferencesStorage> preferencesStorageProvider, Provider<AppEnvironment> environmentProvider, Provider<ApplicationBuildInfo> deviceInfoProvider) {
        return new BaseHeadersFactory(preferencesStorageProvider, environmentProvider, deviceInfoProvider);
    }

    /**
     * Argument order must match the BaseHeaders constructor: storage, environment, then build
     * info.
     */
    public static BaseHeaders newInstance(BaseAppPreferencesStorage preferencesStorage, AppEnvironment environment, ApplicationBuildInfo deviceInfo) {
        return new BaseHeaders(preferencesStorage, environment, deviceInfo);
    }
}
