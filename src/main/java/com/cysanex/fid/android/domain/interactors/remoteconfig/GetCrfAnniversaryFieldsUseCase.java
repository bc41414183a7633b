/*
 * Kotlin suspend function with no input that resumes with a function from String to
 * CrfAnniversaryOverriddenFields; the Object return holds that result or the suspension marker.
 */
package com.cysanex.fid.android.domain.interactors.remoteconfig;

import com.cysanex.fid.android.domain.models.offer.CrfAnniversaryOverriddenFields;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public interface GetCrfAnniversaryFieldsUseCase extends Function1<Continuation<? super Function1<? super String, ? extends CrfAnniversaryOverriddenFields>>, Object>, SuspendFunction {
}
