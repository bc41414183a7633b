/*
 * Use case contract that produces a Slot value through the shared UseCase base.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.UseCase;
import com.cysanex.fid.android.domain.models.slot.Slot;

public interface GetSlotStoreUseCase extends UseCase<Slot> {
}
