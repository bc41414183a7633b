/*
 * Renders a rounded summary banner for activated coupons: a text column on the left and a
 * decorative image on the right. The public composable draws nothing when no coupons are
 * activated, and otherwise passes its values to two private helpers: one for the saving headline
 * and activated-coupon line, one for an optional expiring-soon badge. The previews cover one
 * coupon, several coupons, no saving and no expiring coupons.
 */
package com.cysanex.fid.android.coupons.coupon.presentation.list.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import app.coupons.R
import com.cysanex.fid.android.design.theme.ColorPalette

@Composable
fun CouponsStoreDiscountComponent(
    modifier: Modifier = Modifier,
    savingAmount: Double,
    expiringSoonCount: Int,
    couponsActivatedCount: Int,
) {
    // Returning early emits no UI at all for zero activated coupons, so callers need no guard of
    // their own; a negative count still renders.
    if (couponsActivatedCount == 0) { return }

    Row(
        modifier =
        modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(ColorPalette.color3)
            .padding(horizontal = 16.dp)
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column {
            CouponsStoreAmountSavingComponent(
                savingAmount = savingAmount,
                couponsCount = couponsActivatedCount,
            )
            CouponsStoreExpiringSoonComponent(expiringSoonCount = expiringSoonCount)
        }
        // The fixed 101dp height comes before fillMaxHeight, so the image cannot grow past 101dp.
        Image(
            painter = painterResource(R.drawable.ic_coupons_discount),
            contentDescription = null,
            modifier =
                Modifier
                    .height(101.dp)
                    .fillMaxHeight(),
            contentScale = ContentScale.Fit,
        )
    }
}

@Composable
private fun CouponsStoreAmountSavingComponent(
    savingAmount: Double,
    couponsCount: Int,
) {
    // Only a strictly positive saving picks the title with an amount; 0.0 or a negative value
    // picks the title without one, which matches the later check that hides the number.
    val amountSaving =
        if (savingAmount > 0)
            stringResource(R.string.coupons_discount_title_with_amount)
        else
            stringResource(R.string.coupons_discount_title_without_amount)
    // The plural form is chosen by the activated count; in English, 1 selects the singular form
    // and 3 the plural form.
    val couponsActivatedTitle =
        pluralStringResource(R.plurals.coupons_discount_description, couponsCount)

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = amountSaving,
            modifier = Modifier.padding(end = 4.dp),
            color = ColorPalette.color37,
            style = MaterialTheme.typography.bodyLarge,
        )
        if (savingAmount > 0) {
            // "%,.2f" uses the default locale, adding digit grouping and two decimals; 28.32 gives
            // "28.32", and 1234.5 gives "1,234.50" in a US locale or "1.234,50" in a German one.
            val priceFormatted =
                String.format("%,.2f", savingAmount)
            Text(
                text = priceFormatted,
                color = ColorPalette.color37,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.titleLarge,
            )
            // The euro sign is its own Text, so it can use the smaller labelLarge style beside the
            // titleLarge number.
            Text(
                text = DRAWABLE_EURO_SYMBOL,
                color = ColorPalette.color37,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
    // This Text is outside the Row, so it is emitted into the caller's Column and appears on its
    // own line below the headline row.
    Text(
        text = couponsActivatedTitle,
        modifier = Modifier.padding(end = 4.dp),
        color = ColorPalette.color37,
        style = MaterialTheme.typography.bodyLarge,
    )
}

@Composable
private fun CouponsStoreExpiringSoonComponent(expiringSoonCount: Int) {
    // The plural string is looked up even for a zero count, but the badge only appears for a
    // positive count; the text puts the number before the plural form, giving "3 " followed by the
    // form chosen for 3.
    val expiringTitle = pluralStringResource(R.plurals.coupons_expiring, expiringSoonCount)
    if (expiringSoonCount > 0) {
        Row(
            modifier =
                Modifier
                    .padding(top = 4.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(ColorPalette.color42)
                    .padding(4.dp),
        ) {
            Image(
                painter = painterResource(R.drawable.ic_coupons_expiring),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                contentScale = ContentScale.Fit,
            )
            Text(
                text = "$expiringSoonCount $expiringTitle",
                color = ColorPalette.color41,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountOneComponentPreview() {
    CouponsStoreDiscountComponent(
        savingAmount = 28.32,
        expiringSoonCount = 1,
        couponsActivatedCount = 1,
    )
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountSeveralComponentPreview() {
    CouponsStoreDiscountComponent(
        savingAmount = 28.32,
        expiringSoonCount = 3,
        couponsActivatedCount = 3,
    )
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountWithoutDiscountComponentPreview() {
    // A zero saving shows the title without an amount, and a zero expiring count hides the badge,
    // while the three activated coupons keep the banner visible.
    CouponsStoreDiscountComponent(
        savingAmount = 0.0,
        expiringSoonCount = 0,
        couponsActivatedCount = 3,
    )
}

@Preview(showBackground = true)
@Composable
private fun CouponsStoreDiscountWithoutExpiringlComponentPreview() {
    CouponsStoreDiscountComponent(
        savingAmount = 28.32,
        expiringSoonCount = 0,
        couponsActivatedCount = 3,
    )
}

private const val DRAWABLE_EURO_SYMBOL = "€"
