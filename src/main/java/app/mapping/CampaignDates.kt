/*
 * Reformats a campaign's start and end date strings for display and checks whether its receipt
 * reception deadline still lies ahead of the current device time, doing all parsing and formatting
 * through DateFormatter.
 */
package app.mapping

import com.cysanex.fid.android.data.entities.CurrentCampaignsResponse
import com.cysanex.fid.android.shared.util.DateFormatter
import java.util.Calendar

/**
 * Campaign date display formatting and the receipt reception deadline check for [CurrentCampaignsResponse].
 */

internal fun CurrentCampaignsResponse.formatStartDate(): String =
    if (this.startDate.isNotBlank()) DateFormatter.formatDate(DateFormatter.parseDate(this.startDate)) else ""

internal fun CurrentCampaignsResponse.formatEndDate(): String =
    if (this.endDate.isNotBlank()) DateFormatter.formatDate(DateFormatter.parseDate(this.endDate)) else ""

internal fun CurrentCampaignsResponse.isReceiptReceptionOpen(): Boolean
{
    return if (this.receiptReceptionDeadline.isNotBlank())
    {
        Calendar.getInstance().time < DateFormatter.parseDate(this.receiptReceptionDeadline)
    }
    else
    {
        // A blank deadline counts as closed, not as open without limit.
        false
    }
}
