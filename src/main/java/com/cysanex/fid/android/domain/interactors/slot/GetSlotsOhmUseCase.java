/*
 * Java view of a Kotlin suspend function from FacilityServiceId to a kotlin.Result that wraps a
 * ServiceSlot or a failure; invoke returns that result or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;
import com.cysanex.fid.android.domain.models.slot.ServiceSlot;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface GetSlotsOhmUseCase extends Function2<FacilityServiceId, Continuation<? super Result<? extends ServiceSlot>>, Object>, SuspendFunction {
}
