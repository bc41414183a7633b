/*
 * A suspending call with no input that returns kotlin.Unit, run only for its effect.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

import kotlin.Unit;

public interface UserActionInteractor extends SuspendNullaryFunction<Unit> {
}
