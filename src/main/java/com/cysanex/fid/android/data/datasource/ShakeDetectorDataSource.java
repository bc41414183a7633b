/*
 * Declares one suspending call that yields a Flow of Boolean. The Continuation parameter and
 * Object return are the Java form of a Kotlin suspend function.
 */
package com.cysanex.fid.android.data.datasource;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface ShakeDetectorDataSource {
   @Nullable
   Object getPhoneShakeData(@NotNull Continuation<? super Flow<Boolean>> continuation);
}
