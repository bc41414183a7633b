/*
 * Lets code that is not constructor-injected fetch the LuckyCartAnalyticsHandler bound in the
 * activity component, through Hilt's entry point lookup.
 */
package com.cysanex.fid.android.presentation.viewmodels.luckycart;

import org.jetbrains.annotations.NotNull;

import dagger.hilt.EntryPoint;
import dagger.hilt.InstallIn;

import dagger.hilt.android.components.ActivityComponent;

@EntryPoint
@InstallIn(ActivityComponent.class)
public interface LuckyCartAnalyticsHandlerEntryPoint {

    @NotNull
    LuckyCartAnalyticsHandler luckyCartAnalitycsHandler();
}
