/*
 * Non-suspending no-argument contract returning a Flow of integers that callers collect for
 * changes.
 */
package com.cysanex.fid.android.domain.interactors.shopperagent;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.Flow;

public interface ObserveMaxItemVisibleUseCase extends Function0<Flow<? extends Integer>> {
}
