/*
 * Dagger factory that produces AuthenticatedHeaders, not a type matching its own name. It takes
 * the same three inputs as the base headers factory plus a HeaderValues. get() resolves all four
 * providers and passes them through newInstance to the AuthenticatedHeaders constructor. create
 * only wraps the providers and resolves nothing until get() is called.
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
public final class ExtendedHeadersFactory implements Factory<AuthenticatedHeaders> {
    public final Provider<BaseAppPreferencesStorage> preferencesStorageProvider;

    public final Provider<AppEnvironment> environmentProvider;

    public final Provider<ApplicationBuildInfo> deviceInfoProvider;

    /**
     * Supplies the HeaderValues that is passed as the last constructor argument.
     */
    public final Provider<HeaderValues> headerValuesProvider;

    public ExtendedHeadersFactory(Provider<BaseAppPreferencesStorage> preferencesStorageProvider, Provider<AppEnvironment> environmentProvider, Provider<ApplicationBuildInfo> deviceInfoProvider, Provider<HeaderValues> headerValuesProvider) {
        this.preferencesStorageProvider = preferencesStorageProvider;
        this.environmentProvider = environmentProvider;
        this.deviceInfoProvider = deviceInfoProvider;
        this.headerValuesProvider = headerValuesProvider;
    }

    @Override
    public AuthenticatedHeaders get() {
        // The four providers are queried in declaration order on every call, and each call yields
        // a new AuthenticatedHeaders.
        return newInstance(preferencesStorageProvider.get(), environmentProvider.get(), deviceInfoProvider.get(), headerValuesProvider.get());
    }

    public static ExtendedHeadersFactory create(Provider<BaseAppPreferencesStorage> preferencesStorageProvider, Provider<AppEnvironment> environmentProvider, Provider<ApplicationBuildInfo> deviceInfoProvider, Provider<HeaderValues> headerValuesProvider) {
        return new ExtendedHeadersFactory(preferencesStorageProvider, environmentProvider, deviceInfoProvider, headerValuesProvider);
    }

    /**
     * Keep this parameter order in step with the AuthenticatedHeaders constructor when adding
     * inputs.
     */
    public static AuthenticatedHeaders newInstance(BaseAppPreferencesStorage preferencesStorage, AppEnvironment environment, ApplicationBuildInfo deviceInfo, HeaderValues headerValues) {
        return new AuthenticatedHeaders(preferencesStorage, environment, deviceInfo, headerValues);
    }
}
