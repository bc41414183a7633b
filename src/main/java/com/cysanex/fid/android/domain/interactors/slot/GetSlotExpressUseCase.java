/*
 * Java view of a Kotlin suspend function that takes a FacilityServiceId and an Integer and returns
 * a kotlin.Result holding either a SlotExpress or a failure.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.service.models.FacilityServiceId;
import com.cysanex.fid.android.domain.models.slot.SlotExpress;

import kotlin.jvm.functions.Function3;

import kotlin.Result;
import kotlin.coroutines.Continuation;


public interface GetSlotExpressUseCase extends Function3<FacilityServiceId, Integer, Continuation<? super Result<? extends SlotExpress>>, Object>, SuspendFunction {
}
