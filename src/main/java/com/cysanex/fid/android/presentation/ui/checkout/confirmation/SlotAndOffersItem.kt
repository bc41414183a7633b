/*
 * Renders the slot, offers and action-button part of the order confirmation as one lazy-list item.
 * invoke draws, top to bottom, the slot summary, an optional digital-card banner, an optional
 * pass-card promotion and a row of call-to-action tiles, with a 16 dp gap after each of the first
 * three blocks. Constructor callbacks are attached to the ConfirmCTA templates through copy, so
 * the shared template values are not changed.
 */
package com.cysanex.fid.android.presentation.ui.checkout.confirmation

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.cysanex.fid.android.amp.PassCardSubscriptionComponent
import com.cysanex.fid.android.domain.models.OrderConfirmationModel

@Suppress("LongParameterList")
internal class SlotAndOffersItem(
    private val confirmSlot: ConfirmSlot,
    private val orderConfirmationModel: OrderConfirmationModel?,
    private val shouldShowPassCard: Boolean,
    private val onOpenPassCard: () -> Unit,
    private val onClickAddToCalendar: () -> Unit,
    private val onClickSatisfaction: () -> Unit,
) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The two drive slots use a text with no arguments; any other slot formats its text with
        // the store name, or an empty string when the model is null.
        val slotText = if (confirmSlot == ConfirmSlot.ReceptionDrive || confirmSlot == ConfirmSlot.ExpressDrive) {
            stringResource(confirmSlot.textResId)
        } else {
            stringResource(confirmSlot.textResId, orderConfirmationModel?.storeName ?: "")
        }
        SlotConfirmationComponent(
            modifier = Modifier.fillMaxWidth(),
            slotDate = confirmSlot.slotDate,
            location = slotText,
            iconId = confirmSlot.iconResId
        )
        Spacer(modifier = Modifier.height(16.dp))
        // True only when the model and its offers are non-null and at least one offer is a digital
        // card.
        val hasDigitalCard = orderConfirmationModel?.offers?.any { it.isDigitalCard } == true
        if (hasDigitalCard) {
            DigitalCardBanner()
            Spacer(modifier = Modifier.height(16.dp))
        }
        if (shouldShowPassCard) {
            PassCardSubscriptionComponent(onClick = onOpenPassCard)
            Spacer(modifier = Modifier.height(16.dp))
        }
        val ctas = buildList<ConfirmCTA> {
            add(ConfirmCTA.CalendarCta.copy(onClick = onClickAddToCalendar))
            // Comparing with false hides the satisfaction CTA for non-food orders and also when
            // the model is null, since null == false is false.
            if (orderConfirmationModel?.isNonFoodOrder == false) {
                add(ConfirmCTA.SatisfactionCta.copy(onClick = onClickSatisfaction))
            }
        }
        val screenWidthDp = LocalConfiguration.current.screenWidthDp
        // One CTA fills the width at 160 dp high; two CTAs each take 45% of the screen width, so a
        // 360 dp screen gives 162 dp tiles.
        val ctaModifier = if (ctas.size == 1) {
            Modifier
                .fillMaxWidth()
                .height(160.dp)
        } else {
            Modifier.width((screenWidthDp * 0.45).dp)
        }

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            ctas.forEach {
                ConfirmActionComponent(
                    modifier = ctaModifier,
                    confirmCTA = it
                )
            }
        }
    }
}
