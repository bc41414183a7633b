/*
 * Renders the footer of the first checkout step: a thin divider, an optional row of discount and
 * loyalty badges, and a total button that validates the basket. The non-food entry point draws the
 * footer only when the basket has a store id, and passes the basket's amounts down. The
 * screen-level composable turns the loyalty and discount totals into absolute values before
 * handing them to TotalAndValidate, which shows a badge only when its amount is non-zero.
 * isUpdating puts a shimmer over the badge amounts and the total, while isLoading reaches only the
 * total button.
 */
package com.cysanex.fid.android.presentation.ui.checkout.step1

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.design.components.compose.m3.AddToCartComponent
import com.cysanex.fid.android.design.components.compose.dsShimmer
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.oneAppTheme
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.basket.BasketAmounts
import com.cysanex.fid.android.presentation.R
import com.cysanex.fid.android.shared.extension.formatEuroOrDash
import kotlin.math.abs

@Composable
fun CheckoutStep1NonFoodFooterStateful(
    basket: Basket,
    isLoading: Boolean,
    isUpdating: Boolean,
    totalAmount: Double,
    onValidateBasket: () -> Unit = {
    }
) {
    // When storeId is null the let block is skipped, so nothing is emitted and the footer takes no
    // space. The store id itself is never read beyond this check. totalAmount comes from the
    // caller rather than from basket.amounts, so the button total and the badges can come from
    // different sources.
    basket.storeId?.let{
        CheckoutStep1FooterScreenForCompose(
            basketAmounts = basket.amounts,
            isLoading = isLoading ,
            isUpdating = isUpdating ,
            totalAmount = totalAmount ,
            onValidateBasket = onValidateBasket
        )
    }
}

/**
 * isUpdating defaults to false and onValidateBasket defaults to a no-op, so previews and static
 * callers can leave both out.
 */
@Composable
fun CheckoutStep1FooterScreenForCompose(
    basketAmounts : BasketAmounts ,
    isLoading: Boolean,
    isUpdating: Boolean = false,
    totalAmount: Double,
    onValidateBasket: () -> Unit = {
    }
){
    Column (
        modifier = Modifier
            .background(Color.White)
    ) {
        Divider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 0.5.dp
        )
        // abs normalises the sign before display and before the zero checks in TotalAndValidate;
        // for example, a loyaltyTotalAmount of -36.0 is shown as 36.0. totalAmount is passed
        // through without abs.
        TotalAndValidate(
            isLoading = isLoading ,
            isUpdating = isUpdating ,
            loyaltyTotalAmount = abs(basketAmounts.loyaltyTotalAmount) ,
            discountTotalAmount = abs(basketAmounts.discountTotalAmount) ,
            totalAmount = totalAmount ,
            onValidateBasket = onValidateBasket
        )
    }
}


@Preview
@Composable
private fun CheckoutStep1FooterScreenPreview(){
    oneAppTheme {
        // Uses a default-constructed BasketAmounts, so the badges shown depend on that class's
        // default values.
        CheckoutStep1FooterScreenForCompose(
            basketAmounts = BasketAmounts() ,
            isLoading = false,
            totalAmount = 6.30 ,
        )
    }
}

@Composable
@Preview
private fun TotalAndValidatePreview(){
    oneAppTheme {
        Column (
            modifier = Modifier
                .background(ColorPalette.getColor1())
        ) {
            // Both amounts are non-zero, so both badges appear side by side with the 8 dp spacer
            // between them. The trailing lambda is onValidateBasket.
            TotalAndValidate(
                isLoading = false ,
                totalAmount = 6.30 ,
                loyaltyTotalAmount = 36.00 ,
                discountTotalAmount = 44.89
            ) {
            }
        }
    }
}

@Composable
@Preview
private fun TotalAndValidateWithoutLoyaltyPreview(){
    oneAppTheme {
        Column (
            modifier = Modifier
                .background(ColorPalette.getColor1())
        ) {
            // Loyalty is 0.00, so only the discount badge is drawn, and its weight of 1 lets it
            // fill the whole row.
            TotalAndValidate(
                isLoading = false ,
                totalAmount = 6.30 ,
                loyaltyTotalAmount = 0.00 ,
                discountTotalAmount = 46.00
            ) {
            }
        }
    }
}

@Composable
@Preview
private fun TotalAndValidateWithoutDiscountPreview(){
    oneAppTheme {
        Column (
            modifier = Modifier
                .background(ColorPalette.getColor1())
        ) {
            // Discount is 0.00, so only the loyalty badge is drawn, at full row width.
            TotalAndValidate(
                isLoading = false ,
                totalAmount = 6.30 ,
                loyaltyTotalAmount = 36.00 ,
                discountTotalAmount = 0.00
            ) {
            }
        }
    }
}

@Composable
@Preview
private fun TotalAndValidateWithoutDiscountAndLoyaltyPreview(){
    oneAppTheme {
        Column (
            modifier = Modifier
                .background(ColorPalette.getColor1())
        ) {
            // Both amounts are zero, so the whole badge row is skipped and only the total button
            // remains.
            TotalAndValidate(
                isLoading = false ,
                totalAmount = 6.30 ,
                loyaltyTotalAmount = 0.00 ,
                discountTotalAmount = 0.00
            ) {
            }
        }
    }
}

@Composable
fun TotalAndValidate(
    isLoading: Boolean,
    isUpdating: Boolean = false,
    totalAmount: Double,
    loyaltyTotalAmount: Double,
    discountTotalAmount: Double,
    onValidateBasket: () -> Unit
) {

    // The total button is always composed and always enabled, whatever the amounts are; only the
    // badge row above it is conditional. The bottom padding of 16 dp is larger than the top
    // padding of 8 dp.
    Column(
        Modifier
            .fillMaxWidth()
            .padding(
                start = 16.dp ,
                end = 16.dp ,
                top = 8.dp ,
                bottom = 16.dp
            )
    ) {
        // Discount and loyalty row
        if(discountTotalAmount != 0.00 || loyaltyTotalAmount != 0.00 ){
            // This outer row exists only when at least one amount is non-zero. The checks are
            // exact, so any non-zero value, however small, still shows its badge.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if(discountTotalAmount != 0.00){
                    // weight(1f) on each badge makes two visible badges split the width equally.
                    // Merging semantics makes accessibility services read the amount and its label
                    // as one element. clip comes before background, so the tint is drawn with
                    // rounded corners.
                    Row(
                        Modifier
                            .height(32.dp)
                            .weight(1f)
                            .semantics(mergeDescendants = true) {}
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                Color(0xFFFFEFEF)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Only the amount text shimmers while isUpdating is true; the label next
                        // to it stays readable.
                        Text(
                            discountTotalAmount.formatEuroOrDash(),
                            style = footerTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold),
                            color = discountColor,
                            modifier = Modifier.dsShimmer(isUpdating, RoundedCornerShape(4.dp), Color(0xFFFFE1E1))
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            stringResource(R.string.txt_checkout_step1_advantages_discount),
                            color = discountColor,
                            style = footerTextStyle
                        )
                    }
                }
                // The gap is added only when both badges are present, so a lone badge gets no
                // stray space at either edge.
                if(discountTotalAmount != 0.00 && loyaltyTotalAmount != 0.00 ){
                    Spacer(modifier = Modifier.width(8.dp))
                }
                if(loyaltyTotalAmount != 0.00 ){
                    Row(
                        Modifier
                            .height(32.dp)
                            .weight(1f)
                            .semantics(mergeDescendants = true) {}
                            .clip(RoundedCornerShape(8.dp))
                            .background(
                                Color(0xFFE8F8FF)
                            ),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Same layout as the discount badge, but with the loyalty colour and a
                        // different shimmer colour.
                        Text(
                            loyaltyTotalAmount.formatEuroOrDash(),
                            style = footerTextStyle.copy(fontSize = 16.sp, fontWeight = FontWeight.ExtraBold),
                            color = loyaltyColor,
                            modifier = Modifier.dsShimmer(isUpdating, RoundedCornerShape(4.dp), ColorPalette.getColor1())
                        )
                        Spacer(modifier = Modifier.width(4.dp))
                        Text(
                            stringResource(id = R.string.txt_basket_step1_loyalty),
                            color = loyaltyColor,
                            style = footerTextStyle
                        )
                    }

                }
            }
        }

        // Total
        AddToCartComponent(
            modifier = Modifier
                .background(Color.White)
                .height(48.dp)
                .fillMaxWidth(),
            price = totalAmount.formatEuroOrDash(),
            text = stringResource(R.string.txt_checkout_step1_footer_total_price),
            enabled = true,
            isLoading = isLoading,
            showShimmer = isUpdating,
            containerColor = ColorPalette.getColor44(),
            onClick = onValidateBasket
        )
    }
}

/**
 * Shared base style for the badge labels. The amount texts copy it with a 16 sp size and an
 * ExtraBold weight.
 */
private val footerTextStyle = TextStyle(
    fontFamily = CarrefourTypography.getFontFamily(),
    fontWeight = FontWeight.Bold,
    fontSize = 12.sp
)

/**
 * Used for both the loyalty amount and its label so the two stay the same colour.
 */
private val loyaltyColor = Color(0xFF004F9B) // Blue
/**
 * Used for both the discount amount and its label; the badge background is a separate, lighter
 * tint.
 */
private val discountColor = Color(0xFFD30C1F) // Red
