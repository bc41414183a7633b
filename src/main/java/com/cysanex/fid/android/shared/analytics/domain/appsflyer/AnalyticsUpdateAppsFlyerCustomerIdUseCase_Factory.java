/*
 * Dagger factory that builds AnalyticsUpdateAppsFlyerCustomerIdUseCase. create wraps a provider of
 * AppsFlyerTrackingManager. Each get call asks that provider for a manager and passes it to
 * newInstance, which calls the constructor directly. The factory keeps no instance, so every get
 * yields a new use case, and any sharing of the manager depends on the provider it was given.
 */
package com.cysanex.fid.android.shared.analytics.domain.appsflyer;

import com.cysanex.fid.android.shared.analytics.data.appflyer.AppsFlyerTrackingManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AnalyticsUpdateAppsFlyerCustomerIdUseCase_Factory implements Factory<AnalyticsUpdateAppsFlyerCustomerIdUseCase> {
    private final Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider;

    public AnalyticsUpdateAppsFlyerCustomerIdUseCase_Factory(
            Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
        this.appsFlyerTrackingManagerProvider = appsFlyerTrackingManagerProvider;
    }

    @Override
    public AnalyticsUpdateAppsFlyerCustomerIdUseCase get() {
        // The provider is queried at each call, not at construction, so the manager is resolved
        // only when a use case is needed.
        return newInstance(appsFlyerTrackingManagerProvider.get());
    }

    public static AnalyticsUpdateAppsFlyerCustomerIdUseCase_Factory create(
            Provider<AppsFlyerTrackingManager> appsFlyerTrackingManagerProvider) {
        return new AnalyticsUpdateAppsFlyerCustomerIdUseCase_Factory(appsFlyerTrackingManagerProvider);
    }

    public static AnalyticsUpdateAppsFlyerCustomerIdUseCase newInstance(
            AppsFlyerTrackingManager appsFlyerTrackingManager) {
        return new AnalyticsUpdateAppsFlyerCustomerIdUseCase(appsFlyerTrackingManager);
    }
}
