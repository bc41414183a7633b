/*
 * Tells Hilt that, in the app-wide singleton component, any request for AudienceTrackingManager is
 * met by injecting an AudienceTrackingManagerImpl.
 */
package com.cysanex.fid.android.core.di.module.data;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.airship.data.datasource.AudienceTrackingManager;
import com.cysanex.fid.android.utils.tagging.inbox.AudienceTrackingManagerImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@StabilityInferred(parameters = 1)
@InstallIn(SingletonComponent.class)
public abstract class AudienceTrackingModule {
    public static final int $stable = 0;

    /**
     * The binding has no scope of its own, so it caches nothing; whether consumers share one
     * instance depends only on any scope AudienceTrackingManagerImpl declares.
     */
    @Binds
    @NotNull
    public abstract AudienceTrackingManager bindAudienceTrackingManager(@NotNull AudienceTrackingManagerImpl impl);
}
