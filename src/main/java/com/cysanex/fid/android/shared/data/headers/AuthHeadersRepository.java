/*
 * Supplies three non-null strings used for auth headers: access token, id token and uidIam value.
 */
package com.cysanex.fid.android.shared.data.headers;

import org.jetbrains.annotations.NotNull;

public interface AuthHeadersRepository {

    @NotNull
    String getAccessToken();

    @NotNull
    String getIdToken();

    @NotNull
    String getUidIam();
}
