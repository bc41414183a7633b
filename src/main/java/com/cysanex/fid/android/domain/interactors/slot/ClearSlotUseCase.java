/*
 * Use case contract whose result type is Unit, so it yields no value.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.UseCase;

import kotlin.Unit;

public interface ClearSlotUseCase extends UseCase<Unit> {
}
