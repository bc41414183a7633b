/*
 * Maps a possibly null campaign response to a CurrentCampaignsDomain that holds a validity flag
 * and start and end date strings, so the domain object always gets non-null strings.
 */
package com.cysanex.fid.android.domain.extension;

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse;
import com.cysanex.fid.android.data.entities.extension.CurrentCampaignsResponseKt;
import com.cysanex.fid.android.domain.models.CurrentCampaignsDomain;

import java.text.ParseException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CurrentCampaignsDomainKt {
    @NotNull
    public static final CurrentCampaignsDomain toCurrentCampaignsDomain(@Nullable CurrentCampaignsResponse currentCampaignsResponse) throws ParseException {
        String parsedStringStartDate;
        String parsedStringEndDate;
        // A null response counts as an invalid campaign; isCampaignValid is consulted only when a
        // response exists.
        boolean validCampaign = currentCampaignsResponse != null ? CurrentCampaignsResponseKt.isCampaignValid(currentCampaignsResponse) : false;
        // The assignment inside the condition runs only for a non-null response, and a null
        // response or a null parsed date both fall back to an empty string.
        if (currentCampaignsResponse == null || (parsedStringStartDate = CurrentCampaignsResponseKt.getParsedStringStartDate(currentCampaignsResponse)) == null) {
            parsedStringStartDate = new String();
        }
        if (currentCampaignsResponse == null || (parsedStringEndDate = CurrentCampaignsResponseKt.getParsedStringEndDate(currentCampaignsResponse)) == null) {
            parsedStringEndDate = new String();
        }
        return new CurrentCampaignsDomain(validCampaign, parsedStringStartDate, parsedStringEndDate);
    }
}
