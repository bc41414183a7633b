package com.cysanex.fid.android.service.presentation.ui.delivery

import androidx.compose.runtime.staticCompositionLocalOf

/** The summary's picto formatter; the delivery summary fragment provides it. */
val LocalDeliverySummaryPictoFormatter = staticCompositionLocalOf<DeliverySummaryPictoFormatter> {
    error("No DeliverySummaryPictoFormatter provided")
}

/** The summary's error texts; the delivery summary fragment provides it. */
val LocalDeliveryErrorMessageFormatter = staticCompositionLocalOf<DeliveryErrorMessageFormatter> {
    error("No DeliveryErrorMessageFormatter provided")
}
