package com.cysanex.fid.android.domain.interactors.service;

import kotlin.coroutines.jvm.internal.SuspendFunction;

import com.cysanex.fid.android.domain.models.service.models.ServiceSelection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;


/**
 * Service selection observable usecase, emits changes of the service selection
 */
public interface ObserveServiceSelectionUseCase extends Function1<Continuation<? super Flow<? extends ServiceSelection>>, Object>, SuspendFunction {
}
