/*
 * A suspending call typed by SuspendUnaryFunction over FacilityParams and ServiceSlot, adding no
 * members of its own.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction;
import com.cysanex.fid.android.domain.models.slot.ServiceSlot;

public interface GetServiceSlotInteractor extends SuspendUnaryFunction<FacilityParams, ServiceSlot> {
}
