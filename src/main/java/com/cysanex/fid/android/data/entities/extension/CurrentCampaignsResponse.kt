/*
 * Formats a campaign's start and end dates for display and checks its receipt deadline against the
 * current time; every parse goes through DateUtil and may throw ParseException on malformed text.
 */
package com.cysanex.fid.android.data.entities.extension

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.shared_core.util.DateUtil
import java.text.ParseException
import java.util.Calendar

@Throws(ParseException::class)
fun CurrentCampaignsResponse.getParsedStringStartDate(): String {
    // Blank input returns an empty string instead of reaching the parser.
    return if (startDate.isNotBlank()) {
        DateUtil.getFullTextDateSlash(DateUtil.parseStringToDateWithTimeZone(startDate))
    } else {
        ""
    }
}

@Throws(ParseException::class)
fun CurrentCampaignsResponse.getParsedStringEndDate(): String {
    return if (endDate.isNotBlank()) {
        DateUtil.getFullTextDateSlash(DateUtil.parseStringToDateWithTimeZone(endDate))
    } else {
        ""
    }
}

@Throws(ParseException::class)
fun CurrentCampaignsResponse.isCampaignValid(): Boolean {
    return if (receiptReceptionDeadline.isNotBlank()) {
        val currentDate = Calendar.getInstance().time
        val dateToCompare = DateUtil.parseStringToDateWithTimeZone(receiptReceptionDeadline)
        // The comparison is strict, so the campaign is no longer valid at the exact deadline
        // instant; a blank deadline is also treated as invalid.
        currentDate < dateToCompare
    } else {
        false
    }
}
