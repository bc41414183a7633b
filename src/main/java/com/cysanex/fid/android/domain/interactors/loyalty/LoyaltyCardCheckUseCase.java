/*
 * Specialises SuspendNullaryFunction to a Boolean result type.
 */
package com.cysanex.fid.android.domain.interactors.loyalty;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface LoyaltyCardCheckUseCase extends SuspendNullaryFunction<Boolean> {
}
