/*
 * Synchronous accessor whose invoke returns a non-null String without suspending.
 */
package com.cysanex.fid.android.domain.interactors.account;

import org.jetbrains.annotations.NotNull;

public interface GetUserUidIamUseCase {
    @NotNull
    String invoke();
}
