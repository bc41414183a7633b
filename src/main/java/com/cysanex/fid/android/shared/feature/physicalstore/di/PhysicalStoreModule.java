/*
 * Tells Dagger to satisfy every request for PhysicalStoreAnalytics in the singleton component with
 * PhysicalStoreAnalyticsImpl.
 */
package com.cysanex.fid.android.shared.feature.physicalstore.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.shared.feature.physicalstore.analytics.PhysicalStoreAnalytics;
import com.cysanex.fid.android.shared.feature.physicalstore.analytics.PhysicalStoreAnalyticsImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn({SingletonComponent.class})
@StabilityInferred(parameters = 1)
public abstract class PhysicalStoreModule {
    public static final int $stable = 0;
    
    // This abstract @Binds method has no body: Dagger reads the parameter type as the
    // implementation to hand out for the return type, so PhysicalStoreAnalyticsImpl must itself be
    // injectable.
    @Binds
    @NotNull
    public abstract PhysicalStoreAnalytics bindPhysicalStoreAnalytics(@NotNull()
    PhysicalStoreAnalyticsImpl physicalStoreAnalyticsImpl);
}
