/*
 * Same shape as UserStringInteractor: a suspending call with no input that yields a String.
 */
package com.cysanex.fid.android.domain.interactors.user;

import com.cysanex.fid.android.domain.interactors.SuspendNullaryFunction;

public interface UserTextInteractor extends SuspendNullaryFunction<String> {
}
