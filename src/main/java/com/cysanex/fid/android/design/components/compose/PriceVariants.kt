/*
 * Builds every price layout from private pieces. priceText draws the bold amount with the optional
 * per-100 g suffix; priceDefault adds the info icon, pricePromo adds the struck-through old price,
 * and priceWithKitty adds the kitty line. The public functions only fix the size (24 sp for large,
 * 16 sp for small) and the colour, then forward their flags.
 */
package com.cysanex.fid.android.design.components.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.design.config.R
import com.cysanex.fid.android.design.theme.DsColor

// The product prices, each in a large (product page) and a small (product card) size:
// default, promo (with the old price struck through), mixture (price and the amount put in the loyalty
// kitty) and loyalty (the same in the loyalty colours). pricePer100Enabled adds the unit of the price per 100 g,
// employeePriceEnabled shows the price in the employee colour, mixInfoEnabled adds the info icon of a mixed offer.

private const val PER_100 = "/100 g"

/**
 * The suffix is half the price size: a 24 sp price gets a 12 sp "/100 g" and a 16 sp price gets an
 * 8 sp one. The bottom alignment keeps the smaller suffix level with the foot of the amount
 * instead of centred beside it.
 */
@Composable
private fun priceText(text: String, size: TextUnit, color: Color, pricePer100Enabled: Boolean) {
    Row(verticalAlignment = Alignment.Bottom) {
        Text(text = text, color = color, fontSize = size, fontWeight = FontWeight.Bold)
        if (pricePer100Enabled) Text(text = PER_100, color = color, fontSize = size * 0.5f)
    }
}

/**
 * Default prices never show the per-100 g suffix, because pricePer100Enabled is fixed to false
 * here; the employee flag swaps grey5 for loyaltyBlue.
 */
@Composable
private fun priceDefault(text: String, size: TextUnit, employeePriceEnabled: Boolean, mixInfoEnabled: Boolean) {
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        priceText(text, size, if (employeePriceEnabled) DsColor.loyaltyBlue else DsColor.grey5, pricePer100Enabled = false)
        if (mixInfoEnabled) {
            // The icon is silent for screen readers (null description) and stays 16 dp whatever
            // the price size.
            Image(painter = painterResource(R.drawable.ds_circle_info), contentDescription = null, modifier = Modifier.size(16.dp))
        }
    }
}

@Composable
fun priceDefaultLarge(text: String, employeePriceEnabled: Boolean = false, mixInfoEnabled: Boolean = false) =
    priceDefault(text, 24.sp, employeePriceEnabled, mixInfoEnabled)

@Composable
fun priceDefaultSmall(text: String, employeePriceEnabled: Boolean = false, mixInfoEnabled: Boolean = false) =
    priceDefault(text, 16.sp, employeePriceEnabled, mixInfoEnabled)

/**
 * The promo price is brandRed unless employeePriceEnabled, which gives loyaltyBlue. The old price
 * below is always grey20, half size and struck through, e.g. 8 sp under a small 16 sp price.
 */
@Composable
private fun pricePromo(promoPrice: String, oldPrice: String, size: TextUnit, pricePer100Enabled: Boolean, employeePriceEnabled: Boolean) {
    Column {
        priceText(promoPrice, size, if (employeePriceEnabled) DsColor.loyaltyBlue else DsColor.brandRed, pricePer100Enabled)
        Text(text = oldPrice, color = DsColor.grey20, fontSize = size * 0.5f, textDecoration = TextDecoration.LineThrough)
    }
}

@Composable
fun pricePromoLarge(promoPrice: String, oldPrice: String, pricePer100Enabled: Boolean = false, employeePriceEnabled: Boolean = false) =
    pricePromo(promoPrice, oldPrice, 24.sp, pricePer100Enabled, employeePriceEnabled)

@Composable
fun pricePromoSmall(promoPrice: String, oldPrice: String, pricePer100Enabled: Boolean = false, employeePriceEnabled: Boolean = false) =
    pricePromo(promoPrice, oldPrice, 16.sp, pricePer100Enabled, employeePriceEnabled)

/**
 * A null amountOwnCagnotte drops the second line entirely, which is how the NoDetail variants are
 * built. The kitty line is always bold, in DsColor.loyalty and at half the price size, whatever
 * colour the price itself has.
 */
@Composable
private fun priceWithKitty(price: String, amountOwnCagnotte: String?, size: TextUnit, color: Color, pricePer100Enabled: Boolean) {
    Column {
        priceText(price, size, color, pricePer100Enabled)
        if (amountOwnCagnotte != null) {
            Text(text = amountOwnCagnotte, color = DsColor.loyalty, fontSize = size * 0.5f, fontWeight = FontWeight.Bold)
        }
    }
}

/**
 * Mixture prices are grey5 like default ones; only the kitty line below carries the loyalty
 * colour.
 */
@Composable
fun priceMixtureLargeWithDetail(priceDetail: String, amountOwnCagnotte: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(priceDetail, amountOwnCagnotte, 24.sp, DsColor.grey5, pricePer100Enabled)

@Composable
fun priceMixtureSmallWithDetail(priceDetail: String, amountOwnCagnotte: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(priceDetail, amountOwnCagnotte, 16.sp, DsColor.grey5, pricePer100Enabled)

@Composable
fun priceMixtureLargeNoDetail(price: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(price, null, 24.sp, DsColor.grey5, pricePer100Enabled)

@Composable
fun priceMixtureSmallNoDetail(price: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(price, null, 16.sp, DsColor.grey5, pricePer100Enabled)

/**
 * Loyalty prices also draw the amount in DsColor.loyalty, so the amount and the kitty line share
 * one colour.
 */
@Composable
fun priceLoyaltyLargeWithDetail(priceDetail: String, amountOwnCagnotte: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(priceDetail, amountOwnCagnotte, 24.sp, DsColor.loyalty, pricePer100Enabled)

@Composable
fun priceLoyaltySmallWithDetail(priceDetail: String, amountOwnCagnotte: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(priceDetail, amountOwnCagnotte, 16.sp, DsColor.loyalty, pricePer100Enabled)

@Composable
fun priceLoyaltyLargeNoDetail(price: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(price, null, 24.sp, DsColor.loyalty, pricePer100Enabled)

@Composable
fun priceLoyaltySmallNoDetail(price: String, pricePer100Enabled: Boolean = false) =
    priceWithKitty(price, null, 16.sp, DsColor.loyalty, pricePer100Enabled)
