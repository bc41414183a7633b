/*
 * Top-level helper that reads the profile's last-modification value from an account response. It
 * walks from the response to its profile info and then to the text field, and parses that text as
 * a long.
 */
package com.cysanex.fid.android.account.data.entities.extentions;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.AccountResponse;
import com.cysanex.fid.android.bff_data_shared.data.api.entities.ProfileInfoResponse;

import org.jetbrains.annotations.Nullable;

public final class AccountResponseKt {
    
    // Last modification timestamp of the profile, or 0 when any part is missing.
    public static final long getLastModificationAccount(@Nullable()
    AccountResponse response) {
        if (response != null) {
            ProfileInfoResponse profileInfoResponse = response.getProfileInfoResponse();
            if (profileInfoResponse != null) {
                String lastModification = profileInfoResponse.getLastModification();
                if (lastModification != null) {
                    // Only null is mapped to 0 by the checks above. Non-numeric or empty text
                    // makes Long.parseLong throw NumberFormatException, and that exception is not
                    // caught here.
                    return Long.parseLong(lastModification);
                }
            }
        }
        return 0L;
    }
}
