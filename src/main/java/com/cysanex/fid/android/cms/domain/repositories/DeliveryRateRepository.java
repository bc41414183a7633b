package com.cysanex.fid.android.cms.domain.repositories;

import com.cysanex.fid.android.domain.models.DeliveryRate;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import q30.k_2;

/**
 * Both fetches take no arguments and complete with a plain list of DeliveryRate, with no Result
 * wrapper.
 */
public interface DeliveryRateRepository {
   @k_2
   Object fetchClcvDeliveryRate(@NotNull Continuation<? super List<? extends DeliveryRate>> $completion);

   @k_2
   Object fetchH1h3DeliveryRate(@NotNull Continuation<? super List<? extends DeliveryRate>> $completion);
}
