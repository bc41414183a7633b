/*
 * A suspending call with no input that yields a Slot, adding no members.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;
import com.cysanex.fid.android.domain.models.slot.Slot;

public interface GetSlotInteractor extends SuspendNullaryFunction<Slot> {
}
