/*
 * Declares two coroutine-style lookups, each delivering a list of DeliveryRate values through the
 * Continuation; the nullable Object return follows Kotlin's suspend calling convention.
 */
package com.cysanex.fid.android.cms.domain.repositories;

import com.cysanex.fid.android.domain.models.DeliveryRate;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface DeliveryRateRepository {
   @Nullable
   Object fetchClcvDeliveryRate(@NotNull Continuation<? super List<? extends DeliveryRate>> $completion);

   @Nullable
   Object fetchH1h3DeliveryRate(@NotNull Continuation<? super List<? extends DeliveryRate>> $completion);
}
