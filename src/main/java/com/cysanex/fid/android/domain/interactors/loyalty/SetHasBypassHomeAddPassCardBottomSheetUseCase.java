/*
 * Java shape of a Kotlin suspend function taking a Boolean and completing with Unit; the Object
 * return may be the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function2;

public interface SetHasBypassHomeAddPassCardBottomSheetUseCase  extends Function2<Boolean, Continuation<? super Unit>, Object>, SuspendFunction {
}
