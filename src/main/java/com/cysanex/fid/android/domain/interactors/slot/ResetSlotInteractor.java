/*
 * A suspending call with no input that returns kotlin.Unit, which carries no value.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

public interface ResetSlotInteractor extends SuspendNullaryFunction<Unit> {
}
