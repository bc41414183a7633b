/*
 * Declares two suspending queries that each take a latitude, a longitude and a delivery flag. One
 * completes with a list of StoreFacilityBff entries, and the other completes with a Kotlin Result
 * holding a single StoreFacility.
 */
package com.cysanex.fid.android.domain.interactors.service;

import com.cysanex.fid.android.domain.models.service.models.StoreFacility;
import com.cysanex.fid.android.domain.models.service.models.StoreFacilityBff;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface StoreFacilityInfoBffUseCase {
    @Nullable
    Object getBffStoreFacilityInfos(double latitude, double longitude, boolean isDelivery, @NotNull Continuation<? super List<StoreFacilityBff>> $completion);

    @Nullable
    Object getFirstStoreFacility_BWLJW6A(double latitude, double longitude, boolean isDelivery, @NotNull Continuation<? super Result<StoreFacility>> $completion);
}
