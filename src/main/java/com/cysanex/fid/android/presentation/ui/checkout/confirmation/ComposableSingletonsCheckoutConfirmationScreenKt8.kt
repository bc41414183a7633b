/*
 * Passes fixed sample arguments to checkoutConfirmationScreenEntry: a named user, lucky cart
 * switched on with a sample ticket, no prohibited category, and neither a reserved slot nor
 * available slots. Each of the six click handlers is its own singleton object from the Kt8_1 to
 * Kt8_6 files, and each has an empty invoke, so no interaction in this content does anything.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.domain.models.LuckyCartTicketDomain

/**
 * Modifier.Companion is the empty Modifier, so the entry gets no extra layout or styling from this
 * call.
 */
internal val ComposableSingletonsCheckoutConfirmationScreenKt8: @Composable () -> Unit = {
    checkoutConfirmationScreenEntry(
        modifier = Modifier.Companion,
        userFirstName = "Marie-Claire",
        isLuckyCart = true,
        prohibitedCategory = null,
        // Sample slot with only its date replaced
        confirmSlot =
            ConfirmSlot.Companion.getReceptionDrive().copy(
                date = "Lun. 01 jan. 2022 - Mer 03 jan. 2022",
            ),
        hasUserReservationSlot = false,
        hasAvailableSlots = false,
        luckyCartTicket = LuckyCartTicketDomain(error="https://search.yahoo.com/search?p=volutpat", purpleTicketStatusCode="http://www.bing.com/search?q=pro"),
        onBackClick = ComposableSingletonsCheckoutConfirmationScreenKt8_1,
        onPrimaryButtonClick = ComposableSingletonsCheckoutConfirmationScreenKt8_2,
        onSecondaryButtonClick = ComposableSingletonsCheckoutConfirmationScreenKt8_3,
        onScanLuckyCartTicketClick = ComposableSingletonsCheckoutConfirmationScreenKt8_4,
        onContactFormClick = ComposableSingletonsCheckoutConfirmationScreenKt8_5,
        onProhibitedCategoryLinkClick = ComposableSingletonsCheckoutConfirmationScreenKt8_6,
    )
}
