/*
 * Tells the singleton component which classes stand behind the two analytics interfaces; both
 * entries bind an interface to an implementation instead of building an object here.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanlib.analytics;

import androidx.compose.runtime.internal.StabilityInferred;

import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalytics;
import com.cysanex.fid.android.scan.presentation.ui.dallabex.analytics.DallaBexAnalyticsImpl;

import dagger.Binds;
import dagger.Module;

import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@StabilityInferred(
        parameters = 1
)
@InstallIn({SingletonComponent.class})
public abstract class AnalyticsModule {
    // Compose stability flag; 0 marks the class as stable, which fits since it has no instance
    // state.
    public static final int $stable = 0;

    // Anything that injects DallaBexAnalytics receives DallaBexAnalyticsImpl. Its scope is
    // set by the implementation class, not by this binding.
    @Binds
    @NotNull
    public abstract DallaBexAnalytics bindDallaBexAnalytics(@NotNull DallaBexAnalyticsImpl dallaBexAnalyticsImpl);

    // Same pattern as the binding above: ScanlibAnalytics resolves to ScanlibAnalyticsImpl, which
    // must itself be injectable.
    @Binds
    @NotNull
    public abstract ScanlibAnalytics bindScanlibAnalytics(@NotNull ScanlibAnalyticsImpl scanlibAnalyticsImpl);
}
