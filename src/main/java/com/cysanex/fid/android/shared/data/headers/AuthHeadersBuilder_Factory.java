/*
 * Dagger factory that builds AuthHeadersBuilder. get() takes one object from each of four
 * providers and hands them to newInstance, which calls the AuthHeadersBuilder constructor in a
 * fixed order: preferences storage, environment, build info, then auth headers repository. create
 * wraps the providers for the graph, while newInstance lets code build the object directly without
 * providers.
 */
package com.cysanex.fid.android.shared.data.headers;

import com.cysanex.fid.android.shared.data.datastore.pref.BaseAppPreferencesStorage;
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo;
import com.cysanex.fid.android.shared.util.environment.AppEnvironment;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthHeadersBuilder_Factory implements Factory<AuthHeadersBuilder> {
    /**
     * The fields are declared in a different order from the constructor parameters. Only the
     * argument order at each call site matters.
     */
    private final Provider<AuthHeadersRepository> authHeadersRepositoryProvider;
    private final Provider<ApplicationBuildInfo> applicationBuildInfoProvider;
    private final Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider;
    private final Provider<AppEnvironment> appEnvironmentProvider;
    public AuthHeadersBuilder_Factory(Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider,
                                      Provider<AppEnvironment> appEnvironmentProvider,
                                      Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
                                      Provider<AuthHeadersRepository> authHeadersRepositoryProvider) {
        this.baseAppPreferencesProvider = baseAppPreferencesProvider;
        this.appEnvironmentProvider = appEnvironmentProvider;
        this.applicationBuildInfoProvider = applicationBuildInfoProvider;
        this.authHeadersRepositoryProvider = authHeadersRepositoryProvider;
    }
    @Override
    public AuthHeadersBuilder get() {
        // The providers are queried again on every call. Whether the builders share dependencies
        // depends on each provider's own scoping, not on this factory.
        return newInstance(baseAppPreferencesProvider.get(), appEnvironmentProvider.get(), applicationBuildInfoProvider.get(), authHeadersRepositoryProvider.get());
    }
    /**
     * Same as calling the constructor. The providers are stored but not queried until get() runs.
     */
    public static AuthHeadersBuilder_Factory create(Provider<BaseAppPreferencesStorage> baseAppPreferencesProvider,
                                                    Provider<AppEnvironment> appEnvironmentProvider,
                                                    Provider<ApplicationBuildInfo> applicationBuildInfoProvider,
                                                    Provider<AuthHeadersRepository> authHeadersRepositoryProvider) {
        return new AuthHeadersBuilder_Factory(baseAppPreferencesProvider, appEnvironmentProvider, applicationBuildInfoProvider, authHeadersRepositoryProvider);
    }
    /**
     * The argument order must match the AuthHeadersBuilder constructor. Two swapped arguments of
     * the same type would not be caught by the compiler.
     */
    public static AuthHeadersBuilder newInstance(BaseAppPreferencesStorage baseAppPreferences,
                                                 AppEnvironment appEnvironment,
                                                 ApplicationBuildInfo applicationBuildInfo,
                                                 AuthHeadersRepository authHeadersRepository) {
        return new AuthHeadersBuilder(baseAppPreferences, appEnvironment, applicationBuildInfo, authHeadersRepository);
    }
}
