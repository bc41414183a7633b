/*
 * Supplies DriveLocationAnalyticsReporter objects built around an AnalyticsManager. get() asks the
 * held provider for a manager and passes it to newInstance, which calls the reporter's
 * constructor. create wraps a provider in a new factory.
 */
package com.cysanex.fid.android.service.presentation.analytics.drive;

import com.cysanex.fid.android.analytics.data.analytics.AnalyticsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DriveLocationAnalyticsReporter_Factory implements Factory<DriveLocationAnalyticsReporter> {
    private final javax.inject.Provider<AnalyticsManager> analyticManagerProvider;

    public DriveLocationAnalyticsReporter_Factory(javax.inject.Provider<AnalyticsManager> provider) {
        this.analyticManagerProvider = provider;
    }

    @Override // javax.inject.Provider
    public DriveLocationAnalyticsReporter get() {
        // Every call constructs a separate reporter, so whether reporters share one
        // AnalyticsManager depends on how its provider is bound.
        return newInstance(this.analyticManagerProvider.get());
    }

    public static DriveLocationAnalyticsReporter_Factory create(javax.inject.Provider<AnalyticsManager> provider) {
        return new DriveLocationAnalyticsReporter_Factory(provider);
    }

    public static DriveLocationAnalyticsReporter newInstance(AnalyticsManager analyticsManager) {
        return new DriveLocationAnalyticsReporter(analyticsManager);
    }
}
