package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.headers

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.base.CouponBadges
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.roundToInt

/**
 * Top of a BA or BR coupon card: its validity badge. A coupon ending soon ([isEndingSoon]) counts
 * down the days left to its end date; the others show the end date.
 */
@Composable
fun CouponBABRHeader(isEndingSoon: Boolean, coupon: CouponModel) {
    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        val remainingDays = remainingDays(coupon.validityEndDate)
        if (isEndingSoon && remainingDays != null) {
            CouponBadges.CountdownValidityBadge(remainingDays)
        } else {
            CouponBadges.StandardValidityBadge(coupon.validityEndDate)
        }
    }
}

/** Top of a coupon not available yet: the dates it starts and ends, whether the card is expanded or not. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun CouponSoonHeader(isExpanded: Boolean, coupon: CouponModel) {
    Box(modifier = Modifier.fillMaxWidth().padding(start = 16.dp, top = 16.dp, end = 16.dp)) {
        CouponBadges.SoonValidityBadge(coupon.validityStartDate, coupon.validityEndDate)
    }
}

/** Calendar days from today to [endDate] ("yyyy-MM-dd"); null when the date can't be read. */
private fun remainingDays(endDate: String): Int? {
    val format = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    val today = format.parse(format.format(Date())) ?: return null
    return runCatching { format.parse(endDate) }.getOrNull()
        ?.let { end -> ((end.time - today.time) / TimeUnit.DAYS.toMillis(1).toDouble()).roundToInt() }
}
