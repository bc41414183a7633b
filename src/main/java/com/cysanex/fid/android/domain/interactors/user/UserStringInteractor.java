/*
 * A suspending call with no input that yields a String.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface UserStringInteractor extends SuspendNullaryFunction<String> {
}
