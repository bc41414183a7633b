/*
 * Java shape of a Kotlin no-argument suspend function producing Boolean; the Object return may be
 * the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendFunction;
import kotlin.jvm.functions.Function1;

public interface GetHasBypassHomeAddPassCardBottomSheetUseCase  extends Function1<Continuation<? super Boolean>, Object>, SuspendFunction {
}
