/*
 * Use case contract that takes a Params argument and produces a ServiceSlot through the shared
 * parameterized base.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.UseCaseWithParameter;
import com.cysanex.fid.android.domain.models.slot.ServiceSlot;

public interface GetSlotListUseCase extends UseCaseWithParameter<Params, ServiceSlot> {
}
