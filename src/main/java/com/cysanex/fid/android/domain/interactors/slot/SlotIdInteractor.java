/*
 * A suspending call with no input that yields a String value.
 */
package com.cysanex.fid.android.domain.interactors.slot;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface SlotIdInteractor extends SuspendNullaryFunction<String> {
}
