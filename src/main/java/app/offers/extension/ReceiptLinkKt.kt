/*
 * Builds a receipt link as baseUrl, GLN, date and key, adding slashes only between those three
 * values, then passes it to withTracking with the screen and button names.
 */
package app.offers.extension

import com.cysanex.fid.android.shared.extension.withTracking
import com.cysanex.fid.android.shared.util.environment.AppEnvironment

fun buildReceiptUrl(
        appEnvironment: AppEnvironment,
        orderGln: String,
        orderKey: String,
        orderDate: String,
        screenName: String,
        downloadReceiptButtonName: String
): String =
        "${appEnvironment.baseUrl}${orderGln}/${orderDate}/${orderKey}"
                .withTracking(screenName, downloadReceiptButtonName)
