/*
 * Renders a checkout price summary as a column of label-and-amount rows built from a basket's
 * amounts, promo code, returnable bags and loyalty figures. Most rows appear only when their
 * amount is non-zero or their input is present, and every text shimmers while isLoading is true.
 * Two remembered flags, set by the info icons, decide whether the provision dialog or the
 * returnable-bags dialog is shown. summarySection is the list entry point: it unpacks a Basket and
 * hands its parts to CheckoutSummary as a single lazy-list item.
 */
package com.cysanex.fid.android.checkout.presentation.ui.basket.component

import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.components.compose.preview.DevicePreviews
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.material3.Typography
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.domain.models.basket.BasketPromotionCode
import com.cysanex.fid.android.domain.models.basket.BasketReturnableBags
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import com.cysanex.fid.android.shared.extension.formatTotal

import kotlin.math.absoluteValue

/**
 * Draws the summary from the values it is given and computes only the provision difference and row
 * visibility itself. The final total is a preformatted string from the caller, so it is not
 * derived from the rows above it. loyaltyPromoText defaults to a resource chosen by
 * PromoCodeLabelResolver from promoCode and the loyalty amount. Passing null explicitly hides the
 * loyalty row.
 */
@Composable
fun CheckoutSummary(
    modifier: Modifier = Modifier,
    basketAmount: BasketAmounts,
    total: String,
    promoCode: BasketPromotionCode?,
    returnableBags: BasketReturnableBags?,
    nbItems: Int,
    showPreparationFees: Boolean,
    stampsCount : Int = 0,
    isLoading: Boolean = false,
    @StringRes loyaltyPromoText: Int? = PromoCodeLabelResolver.getPromoLabelResource(
        promoCode,
        basketAmount.loyaltyTotalAmount
    )
) {
    // Held with remember, so the open state survives recomposition. It is lost when this
    // composable leaves the composition, for example when its lazy item scrolls away.
    val showProvisionInformation = remember { mutableStateOf(false) }
    // Same lifetime as the provision flag. It is only ever set by the returnable-bags info icon
    // and cleared by that dialog's callback.
    val showReturnableBagsInformation = remember { mutableStateOf(false) }
    Column(modifier = modifier) {
        // nbItems only selects the plural form here. The spread empty array passes no format
        // arguments.
        Text(
            color = ColorPalette.getColor15(),
            modifier = Modifier.dsShimmer(isLoading),
            style = Typography.underlineBodyMedium,
            text = pluralStringResource(R.plurals.checkout_summary_detail_order, nbItems, *arrayOf<Any>())
        )

        // Modifiers are immutable, so this one padding value is shared by every row below.
        val periceStyleModifier = Modifier.padding(vertical = 4.dp)

        // The item-total row is unconditional and is shown even when itemTotalAmount is 0.0.
        SpacedItemsRow(modifier = periceStyleModifier) {
            Text(
                text = stringResource(id = R.string.checkout_summary_total_title),
                style = Typography.displaySmall,
                color = ColorPalette.getColor15(),
                modifier = Modifier.dsShimmer(isLoading),
            )
            Text(
                text = basketAmount.itemTotalAmount.formatEuroOrDash(),
                style = Typography.displaySmall,
                color = ColorPalette.getColor15(),
                modifier = Modifier.dsShimmer(isLoading),
            )
        }

        // Uses absoluteValue so that a positive or a negative stored discount shows the row. The
        // sign is then rebuilt by hand: 5.0 and -5.0 both display as "-" followed by 5.0
        // formatted.
        if (basketAmount.bundleDiscountTotalAmount.absoluteValue != 0.0) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    text = stringResource(id = R.string.checkout_summary_list_price_ri),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                // Uses color 42, while the coupon row below uses color 15.
                Text(
                    text = "-" + basketAmount.bundleDiscountTotalAmount.absoluteValue.formatEuroOrDash(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor42(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }


        // Same rule as the bundle row. In the first preview, a coupon of 0.5 shows as "-" plus 0.5
        // formatted.
        if (basketAmount.totalCouponAmount.absoluteValue != 0.0) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    text = stringResource(id = R.string.checkout_summary_list_price_rc),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                Text(
                    text = "-" + basketAmount.totalCouponAmount.absoluteValue.formatEuroOrDash(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }



        // Shown for every promo type except RD. Unlike the rows above, amount is used without
        // absoluteValue before the "-" is prepended. The shared preview mock is RD, so no preview
        // shows this row.
        if (promoCode != null && promoCode.discountType != OfferDiscountType.RD) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    text = stringResource(id = R.string.checkout_summary_list_promo_code_ri),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                Text(
                    text = "-" + promoCode.amount.formatEuroOrDash(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }

        // Shown when the inflated amount is non-zero in either direction. The value is a
        // difference, not the inflated amount itself: inflated 40.0 with 38.0 including taxes
        // displays 2.0, and the first preview's 3.0 minus 38.0 displays -35.0.
        if (basketAmount.totalInflatedMonetaryAmount.absoluteValue != 0.0) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        style = Typography.displaySmall,
                        text = stringResource(id = R.string.checkout_summary_provision),
                        color = ColorPalette.getColor15(),
                        modifier = Modifier.dsShimmer(isLoading),
                    )
                    // Tapping the icon only raises the flag. The dialog itself is composed near
                    // the end of this function on the next recomposition.
                    Icon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .height(20.dp)
                            .clickable(
                                onClick = {
                                    showProvisionInformation.value = true
                                }
                            ),
                        painter = painterResource(id = R.drawable.ic_info_blue),
                        contentDescription = "Information",
                        tint = ColorPalette.getColor14()
                    )
                }
                // Provision shown as the inflated amount minus the amount including taxes
                Text(
                    style = Typography.displaySmall,
                    text = (basketAmount.totalInflatedMonetaryAmount - basketAmount.totalMonetaryAmountIncludingTaxes).formatEuroOrDash(),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }

        // Visibility comes from the caller's flag, not from the fee amount, so a 0.0 fee is still
        // listed when the flag is true.
        if (showPreparationFees) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    style = Typography.displaySmall,
                    text = stringResource(id = R.string.checkout_summary_list_delivery_fees),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                Text(
                    style = Typography.displaySmall,
                    text = basketAmount.feesPreparationAmount.formatEuroOrDash(),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }

        // A null returnableBags omits both the priced row and the description text that follows
        // it.
        returnableBags?.let {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        style = Typography.displaySmall,
                        text = stringResource(id = R.string.checkout_summary_returnable_bags_title),
                        color = ColorPalette.getColor15(),
                        modifier = Modifier.dsShimmer(isLoading),
                    )
                    // Opens the returnable-bags dialog through its flag, mirroring the provision
                    // icon.
                    Icon(
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .height(20.dp)
                            .clickable(
                                onClick = {
                                    showReturnableBagsInformation.value = true
                                }
                            ),
                        painter = painterResource(id = R.drawable.ic_info_blue),
                        contentDescription = stringResource(id = R.string.accessibility_quantity_product_in_basket),
                        tint = ColorPalette.getColor14()
                    )
                }
                // Resolved here because stringResource is composable and cannot be called inside
                // the non-composable semantics block below. It takes the same quantity and
                // formatted unit price as the visible text.
                val accessibilityDescription = stringResource(
                    R.string.checkout_summary_returnable_bags_text_accessibility,
                    it.quantity,
                    it.unitPrice.formatEuroOrDash()
                )
                // Screen readers get the accessibility string through semantics instead of the
                // visible text.
                Text(
                    modifier = Modifier.dsShimmer(isLoading).semantics {
                        contentDescription = accessibilityDescription
                    },
                    style = Typography.displaySmall,
                    text = stringResource(
                        id = R.string.checkout_summary_returnable_bags_text,
                        it.quantity, it.unitPrice.formatEuroOrDash()
                    ),
                    color = ColorPalette.getColor15()
                )
            }
            // Sits outside the row, so it spans the full width under the bag price.
            Text(
                modifier = Modifier.padding(bottom = 5.dp).dsShimmer(isLoading),
                style = Typography.headlineLarge,
                text = stringResource(
                    id = R.string.checkout_summary_returnable_bags_description
                ),
                color = ColorPalette.getColor15()
            )
        }

        // Separates the itemised lines from the grand total.
        Divider(
            modifier = Modifier.padding(vertical = 5.dp),
            color = ColorPalette.getColor19()
        )

        // total is displayed verbatim. In summarySection it comes from amounts.formatTotal().
        SpacedItemsRow(modifier = periceStyleModifier) {
            Text(
                text = stringResource(id = R.string.checkout_summary_total_amount_title),
                style = Typography.underlineBodyMedium,
                color = ColorPalette.getColor4(),
                modifier = Modifier.dsShimmer(isLoading),
            )
            Text(
                text = total,
                style = MaterialTheme.typography.titleMedium,
                color = ColorPalette.getColor4(),
                modifier = Modifier.dsShimmer(isLoading),
            )
        }

        // The label is a resource id, so a non-null value must be a valid string resource. The
        // amount beside it is formatted as-is, so a negative value such as the third preview's
        // -3.6 keeps its own sign.
        loyaltyPromoText?.let { text ->
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    style = Typography.displaySmall,
                    text = stringResource(id = text),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                Text(
                    text = basketAmount.loyaltyTotalAmount.formatEuroOrDash(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor13(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }

        // A strict greater-than test, so zero and negative bonuses are hidden, unlike the
        // absoluteValue checks above.
        if (basketAmount.totalBonusLoyaltyAmount > 0) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    style = Typography.displaySmall,
                    text = stringResource(R.string.checkout_summary_loyalty_bonus_discount_title),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
                Text(
                    text = basketAmount.totalBonusLoyaltyAmount.formatEuroOrDash(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor13(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }
        // The default of 0 hides the row. The count is printed as a plain integer, not as money.
        if (stampsCount > 0) {
            SpacedItemsRow(modifier = periceStyleModifier) {
                Text(
                    style = Typography.displaySmall,
                    text = stringResource(R.string.checkout_summary_stamps_count_title),
                    color = ColorPalette.getColor15(),
                    modifier = Modifier.dsShimmer(isLoading)
                )
                Text(
                    text = stampsCount.toString(),
                    style = Typography.displaySmall,
                    color = ColorPalette.getColor13(),
                    modifier = Modifier.dsShimmer(isLoading),
                )
            }
        }

        // Both the outside-tap dismissal and the confirm button clear the same flag, which removes
        // the dialog on recomposition.
        if (showProvisionInformation.value) {
            // The message receives the inflated amount through Double.toString rather than
            // formatEuroOrDash, so 1.5 is passed as "1.5".
            AlertDialog(
                onDismissRequest = {
                    showProvisionInformation.value = false
                },
                confirmButton = {
                    Button(
                        onClick = {
                            showProvisionInformation.value = false
                        },
                    ) {
                        // Read once so that the spoken description and the visible text use the
                        // same label.
                        val provisionAgreeLabel = stringResource(
                            id = R.string.checkout_summary_provision_agree_label
                        )
                        // While loading, the syncing notice is added to what is spoken. Otherwise
                        // the description is the label followed by an empty line.
                        val syncingLabel = if (isLoading) stringResource(
                            R.string.accessibility_cart_syncing
                        ) else ""
                        val provisionButtonDescription = "$provisionAgreeLabel\n$syncingLabel"
                        // mergeDescendants = false keeps this description on the text node instead
                        // of merging it into the button.
                        Text(
                            modifier = Modifier.dsShimmer(isLoading)
                                .semantics(mergeDescendants = false) {
                                    contentDescription = provisionButtonDescription
                                },
                            text = stringResource(id = R.string.checkout_summary_provision_agree_label)
                        )
                    }
                },
                text = {
                    Text(
                        text = stringResource(
                            id = R.string.checkout_summary_provision_message,
                            basketAmount.totalInflatedMonetaryAmount.toString()
                        ),
                        modifier = Modifier.dsShimmer(isLoading),
                        color = ColorPalette.getColor15(),
                        style = Typography.displaySmall
                    )
                },
                title = {
                    Text(
                        text = stringResource(id = R.string.checkout_summary_provision),
                        modifier = Modifier.dsShimmer(isLoading),
                        color = ColorPalette.getColor15(),
                        style = Typography.underlineBodyMedium
                    )
                }
            )
        }
        // The trailing lambda clears the flag. That is the only path that closes this dialog.
        if (showReturnableBagsInformation.value) {
            CheckoutReturnableBagsDialog {
                showReturnableBagsInformation.value = false
            }
        }
    }
}

/**
 * Shared by three previews. Its RD type keeps the promo-code row hidden in all of them.
 */
private val mockBasketPromotionCode = BasketPromotionCode(5.0, "PROMO5", OfferDiscountType.RD)

/**
 * Shows the coupon, provision and preparation-fee rows with a zero item total. The provision row
 * displays 3.0 - 38.0.
 */
@DevicePreviews
@Composable
private fun CheckoutSummaryPreview1() {
    oneAppThemeM3 {
        CheckoutSummary(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 26.dp),

            nbItems = 8,
            basketAmount = BasketAmounts(
                itemTotalAmount = 0.0,
                totalMonetaryAmountIncludingTaxes = 38.0,
                feesPreparationAmount = 6.0,
                totalCouponAmount = 0.5,
                totalInflatedMonetaryAmount = 3.0
            ),
            total = 44.3.formatEuroOrDash(),
            promoCode = mockBasketPromotionCode,
            returnableBags = null,
            showPreparationFees = true,
        )
    }
}

/**
 * Fees are turned off, so the 0.0 fee row is not drawn, while the coupon and provision rows still
 * appear.
 */
@DevicePreviews
@Composable
private fun CheckoutSummaryPreview2() {
    oneAppThemeM3 {
        CheckoutSummary(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 26.dp),
            nbItems = 2,
            basketAmount = BasketAmounts(
                itemTotalAmount = 50.0,
                totalMonetaryAmountIncludingTaxes = 44.2,
                feesPreparationAmount = 0.0,
                totalCouponAmount = 2.0,
                totalInflatedMonetaryAmount = 1.5,
            ),
            total = 42.2.formatEuroOrDash(),
            promoCode = mockBasketPromotionCode,
            returnableBags = null,
            showPreparationFees = false,
        )
    }
}

/**
 * No promo code is passed, so the default loyalty label is resolved from null and -3.6. The bundle
 * discount of 5.0 shows as a minus row.
 */
@DevicePreviews
@Composable
private fun CheckoutSummaryPreview3() {
    oneAppThemeM3 {
        CheckoutSummary(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 26.dp),
            nbItems = 3,
            basketAmount = BasketAmounts(
                itemTotalAmount = 38.0,
                totalMonetaryAmountIncludingTaxes = 38.0,
                feesPreparationAmount = 0.0,
                totalCouponAmount = 0.0,
                loyaltyTotalAmount = -3.6,
                totalInflatedMonetaryAmount = 1.5,
                bundleDiscountTotalAmount = 5.0,
            ),
            total = 38.0.formatEuroOrDash(),
            promoCode = null,
            returnableBags = null,
            showPreparationFees = false,
        )
    }
}

/**
 * Uses a fixed 375 by 667 px screen at 240 dpi. Only totalMonetaryAmountIncludingTaxes is set, so
 * every other amount takes the BasketAmounts defaults.
 */
@Preview(device = "spec:width=375px,height=667px,dpi=240")
@Composable
private fun CheckoutSummaryPreview4() {
    oneAppThemeM3 {
        CheckoutSummary(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 26.dp),
            nbItems = 3,
            basketAmount = BasketAmounts(
                totalMonetaryAmountIncludingTaxes = 0.0,
            ),
            total = 38.0.formatEuroOrDash(),
            promoCode = mockBasketPromotionCode,
            returnableBags = null,
            showPreparationFees = false,
        )
    }
}

/**
 * Adds nothing to the list when basket is null. Otherwise it adds exactly one item holding the
 * summary.
 */
fun LazyListScope.summarySection(
    basket: Basket?,
    showPreparationFees: Boolean,
    syncingOffers: Set<Gtin>
) {
    basket?.let {
        // Read once outside the item lambda, so the lambda captures these values as they were when
        // the list content was built.
        val amounts = basket.amounts
        val code = basket.promotionCode
        val nbItems = basket.productCount
        val bags = basket.returnableBags

        // Any GTIN still syncing turns the whole summary into its shimmer loading state. An empty
        // set shows normal text.
        item {
            CheckoutSummary(
                modifier = Modifier
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 26.dp),
                nbItems = nbItems,
                basketAmount = amounts,
                total = amounts.formatTotal(),
                promoCode = code,
                returnableBags = bags,
                showPreparationFees = showPreparationFees,
                isLoading = syncingOffers.isNotEmpty()
            )
        }
    }
}
