/*
 * Kotlin suspend function taking a String and a Uri and returning Unit; Java callers append a
 * Continuation.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import android.net.Uri;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendFunction;

public abstract interface SaveProductPhotoInCacheUseCase extends Function3<String, Uri, Continuation<? super Unit>, Object>, SuspendFunction {
}
