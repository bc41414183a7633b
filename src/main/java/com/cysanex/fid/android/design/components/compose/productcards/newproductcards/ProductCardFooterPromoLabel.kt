/*
 * Draws the promo footer strip of a product card, which is a discount-applied banner, a
 * completed-lot banner, a mixing or take-advantage call to action, or nothing.
 * ProductCardPromoFooter picks the case from its flags. The two banner composables choose colours
 * from enable and promoType and pass drawing to BaseProductDiscountApplied. ProductMixingComponent
 * draws its own row, whose action text calls one of the two callbacks. Nothing is stored: every
 * colour and string comes from the parameters on each recomposition.
 */
package com.cysanex.fid.android.design.components.compose.productcards.newproductcards

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import app.design.config.R

import com.cysanex.fid.android.design.components.compose.label.iconSmall
import com.cysanex.fid.android.design.components.compose.label.textLarge
import com.cysanex.fid.android.design.components.compose.productcards.xs.formatEuro
import com.cysanex.fid.android.design.theme.AppThemeColors
import com.cysanex.fid.android.design.theme.badgeStyle
import com.cysanex.fid.android.design.theme.defaultFontFamily
import com.cysanex.fid.android.domain.models.offer.PromoType

/**
 * Shared banner row with an icon and one line of text, both drawn in textColor so they always
 * match.
 */
@Composable
fun BaseProductDiscountApplied(
    modifier: Modifier = Modifier,
    backgroundColor: Color = AppThemeColors.color44,
    textColor: Color = AppThemeColors.color63,
    @DrawableRes imageRes: Int,
    @StringRes textToDisplay: Int,
    amount: Double
) {

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.d())
            .clickable(onClick = {})
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.q()
    ) {
        iconSmall(
            color = textColor,
            resourceId = imageRes
        )

        // A positive amount is formatted by formatEuro and passed as the string's format argument,
        // so 10.0 is inserted into the textToDisplay pattern. Zero or a negative amount uses the
        // string with no argument, which is the branch ProductCardCompletedLot relies on.
        if(amount > 0) {
            textLarge(
                textColor = textColor,
                textToDisplay = stringResource(
                    id = textToDisplay,
                    formatEuro(amount)
                )
            )
        }else {
            textLarge(
                textColor = textColor,
                textToDisplay = stringResource(id = textToDisplay)
            )
        }
    }
}

@Composable
fun ProductCardCompletedLot(
    modifier: Modifier = Modifier,
    enable: Boolean,
    promoType: PromoType
) {

    // A disabled card wins over the promo type, so enable=false with RD still gives color19.
    // Otherwise RD gets color44 and every other type gets color35. The same rule is repeated in
    // each composable here, so it must be changed in all of them together.
    val backgroundColor = if(!enable){
        AppThemeColors.color19
    }else if(promoType == PromoType.RD){
        AppThemeColors.color44
    }else{
        AppThemeColors.color35
    }

    val textColor = if(!enable){
        AppThemeColors.color14
    }else if(promoType == PromoType.RD){
        AppThemeColors.color63
    }else{
        AppThemeColors.color42
    }

    // Passing 0.0 forces the no-argument branch of BaseProductDiscountApplied, so the lot-created
    // text is shown without an amount.
    BaseProductDiscountApplied(
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor,
        imageRes = R.drawable.ds_ic_circle_check,
        textToDisplay = R.string.product_card_promo_footer_mixing_lot_created,
        amount = 0.0
    )
}


/**
 * Banner for a discount that has already been applied. Its colours follow the same enable and
 * promoType rule, and the amount is shown in the text.
 */
@Composable
fun ProductCardDiscountAppliedComponent(
    modifier: Modifier = Modifier,
    enable: Boolean,
    promoType: PromoType,
    amount: Double
) {

    val backgroundColor = if(!enable){
        AppThemeColors.color19
     }else if(promoType == PromoType.RD){
        AppThemeColors.color44
    }else{
        AppThemeColors.color35
    }

    val textColor = if(!enable){
        AppThemeColors.color14
    }else if(promoType == PromoType.RD){
        AppThemeColors.color63
    }else{
        AppThemeColors.color42
    }

    // The text resource depends only on promoType, not on enable. RD uses its own discount string
    // and every other type uses the other one.
    @StringRes val str = if(promoType == PromoType.RD){
        R.string.basket_price_discount_rd
     }else{
        R.string.basket_ri_price_discount
    }

    BaseProductDiscountApplied(
        modifier = modifier,
        backgroundColor = backgroundColor,
        textColor = textColor,
        imageRes = R.drawable.ds_ic_circle_check,
        textToDisplay = str,
        amount = amount
    )
}




/**
 * Chooses at most one footer variant. The callbacks are only used when the mixing component is
 * shown.
 */
@Composable
fun ProductCardPromoFooter(
    modifier: Modifier = Modifier,
    promoType: PromoType,
    isMixed: Boolean,
    isInMixedPromo: Boolean,
    hasMultipleOffers: Boolean,
    bundle: Int,
    enable: Boolean = true,
    discountAmount: Double,
    onMixinClick: (dest: PromoType) -> Unit,
    onTakeAdvantageClicked : (dest: Int) -> Unit
) {

    // An in-mixed-promo item never shows the discount banner, even when discountAmount is
    // positive. For example, discount 10.0 with isInMixedPromo false gives the discount banner,
    // but the same discount with isInMixedPromo true falls through to the completed-lot banner.
    if(discountAmount > 0 && !isInMixedPromo) {
        ProductCardDiscountAppliedComponent(
            modifier = modifier,
            enable = enable,
            promoType = promoType,
            amount = discountAmount
        )
    }else{
        // With no discount shown, the mixing component appears only when there are no multiple
        // offers and either isMixed is true or bundle is above 1. For example, isMixed false with
        // bundle 2 shows it, while bundle 1 renders no footer at all.
        if(isInMixedPromo) {
            ProductCardCompletedLot(
                modifier = modifier,
                enable = enable ,
                promoType = promoType
            )
        }
        else if(!(hasMultipleOffers || (!isMixed && bundle <= 1))){
            ProductMixingComponent(
                modifier = modifier,
                promoType = promoType,
                enable = enable,
                isMixed = isMixed,
                bundle = bundle,
                onMixinClick = onMixinClick,
                onTakeAdvantageClicked = onTakeAdvantageClicked
            )
        }
    }
}



@Preview
@Composable
fun ProductCardPromoFooterPreview(){
    MaterialTheme {
        // Positive discountAmount and isInMixedPromo false select the discount banner, so the
        // bundle value has no effect in this preview.
        ProductCardPromoFooter(
            modifier = Modifier.requiredWidth(335.dp),
            promoType = PromoType.RD,
            isMixed = false,
            isInMixedPromo = false,
            hasMultipleOffers = false,
            enable = true,
            bundle = 2,
            discountAmount = 10.0,
            onMixinClick = { _: PromoType -> },
            onTakeAdvantageClicked = { _ : Int -> }
        )
    }

}



/**
 * Call-to-action row with descriptive text and a clickable action label. enable only changes the
 * colours here.
 */
@Composable
fun ProductMixingComponent(
    modifier: Modifier = Modifier,
    promoType: PromoType,
    enable: Boolean,
    isMixed: Boolean,
    bundle: Int,
    onMixinClick: (dest: PromoType) -> Unit,
    onTakeAdvantageClicked : (dest: Int) -> Unit
) {

    val textColor = if(!enable){
        AppThemeColors.color14
    }
    else if(promoType == PromoType.RD){
        AppThemeColors.color63
    }
    else{
        AppThemeColors.color42
    }

    val backgroundColor = if(!enable){
        AppThemeColors.color19
    }
    else if(promoType == PromoType.RD){
        AppThemeColors.color44
    }
    else{
        AppThemeColors.color35
    }

    // When isMixed is false, bundle is inserted as the format argument of the incitation string.
    // When isMixed is true, the plain footer string is used.
    val text = if(isMixed){
        stringResource(id = R.string.product_card_promo_footer)
    } else
    {
        stringResource(id = R.string.product_card_promo_footer_incitation, bundle)
    }

    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(MaterialTheme.shapes.d())
            .background(backgroundColor)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.l(),
        verticalAlignment = Alignment.q()
    ) {
        Text(
            text = text,
            color = textColor,
            style = badgeStyle(defaultFontFamily())
        )
        // Only this label reacts to clicks. When isMixed is true it reports promoType and shows
        // the mixing-create text. Otherwise it reports bundle and shows the progress-offer text.
        Text(
            modifier = Modifier.clickable(
                onClick = {
                    if(isMixed) {
                        onMixinClick(promoType)
                    }else{
                        onTakeAdvantageClicked(bundle)
                    }
                }
            ),
            text = stringResource(id = if(isMixed) R.string.product_card_promo_footer_mixing_create else R.string.basket_progress_offer),
            color = textColor,
            textDecoration = TextDecoration.f(),
            style = badgeStyle(defaultFontFamily())
        )
    }
}
