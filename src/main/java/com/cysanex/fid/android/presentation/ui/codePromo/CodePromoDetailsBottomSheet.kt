/*
 * Shows the details of one promo code in a bottom sheet: a header whose close action calls
 * onDismiss, then, only when a code is given, a lazy list of sections for the reward amount,
 * description, code and expiry, a copy button, the validity slot and the conditions. The icon and
 * colour depend on whether the reward type equals the RI discount value, and the amount unit
 * depends on whether rewardAmountType is "FIX". The helper functions at the end build the
 * conditions paragraph from the promo's terms and a service identifier. Two previews render a
 * shared sample promo with different fields overridden.
 */
package com.cysanex.fid.android.presentation.ui.codePromo

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cysanex.fid.android.R
import com.cysanex.fid.android.design.components.compose.pdp.ModalBottomSheetHeader
import com.cysanex.fid.android.design.components.compose.SmallButton
import com.cysanex.fid.android.design.theme.ColorPalette
import com.cysanex.fid.android.design.theme.TextSizes
import com.cysanex.fid.android.design.theme.conditionsTextStyle
import com.cysanex.fid.android.design.theme.conditionsTitleStyle
import com.cysanex.fid.android.design.theme.expirationDateStyle
import com.cysanex.fid.android.design.theme.CarrefourTypography
import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.slotTextStyle
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.domain.models.codepromo.Terms
import com.cysanex.fid.android.domain.models.codepromo.ValiditySlot
import com.cysanex.fid.android.domain.models.offer.OfferDiscountType

/**
 * Sample promo used only by the previews below, each of which copies it and overrides a few
 * fields; its rewardType is the RI value, so the previews start from the RI styling branch.
 */
val sampleCodePromo = CodePromo(
    validityStartDate = "2023-01-01",
    validityEndDate = "2023-12-31",
    rewardType = OfferDiscountType.RI.value,
    rewardAmount = 10.0,
    rewardAmountType = "percent",
    libelle = "Pour une commande livrée lundi, mardi, mercredi, jeudi, vendredi entre le 11/04/2023 et le 23/04/2023 de 10h à 15h.",
    bffExpiringSoon = false,
    bffExpiringInDays = 33,
    code = "WELCOMESUMMER22",
    newCustomer = false,
    validitySlot = ValiditySlot(
        day = listOf("monday", "tuesday"),
        beginDate = "2023-01-01",
        endDate = "2023-12-31",
        beginTimeInHours = "00:00:00",
        endTimeInHours = "23:59:59"
    ),
    terms = Terms(
        limitCustomer = 1,
        limitOffer = 1,
        availableEans = listOf("ean1", "ean2"),
        availableStores = listOf("store1", "store2"),
        targetedCode = false,
        minimumCartAmount = 10.0
    )
)

/**
 * A null codePromo renders only the header, so the sheet can be shown before data arrives.
 * onCopyButtonClicked receives the full promo, not just its code string, and onDismiss is wired
 * only to the header's close action.
 */
@Composable
fun CodePromoOverlayBottomSheet(
    modifier: Modifier = Modifier,
    codePromo: CodePromo?,
    service: String?,
    onCopyButtonClicked: (CodePromo) -> Unit,
    onDismiss: () -> Unit
) {
    val showCodeCopiedDialog = remember { mutableStateOf(false) }
    Box(modifier = modifier) {
        Column {
            ModalBottomSheetHeader(
                modifier = Modifier.fillMaxWidth().background(ColorPalette.getColor19()),
                title = stringResource(R.string.coucou),
                onCloseClicked = onDismiss
            )
            // Inside this block codePromo is used directly instead of the lambda argument; this
            // works because a function parameter cannot change, so it is smart-cast to non-null
            // here.
            codePromo?.let {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 16.dp, bottom = 32.dp),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // Exact comparison against the RI value: any other reward type, such as the
                    // "RD" used by the first preview, gets the red coupon icon.
                    val promoIcon = if (codePromo.rewardType == OfferDiscountType.RI.value) {
                        R.drawable.ic_pre_dot_coupon
                    } else {
                        R.drawable.ic_pre_dot_coupon_red
                    }
                    // Same test as the icon so that both always agree; this colour is shared by
                    // the large amount and the description line.
                    val promoTextColor =
                        if (codePromo.rewardType == OfferDiscountType.RI.value) {
                            ColorPalette.getColor9()
                        } else {
                            ColorPalette.getColor11()
                        }
                    // Case-sensitive match on "FIX" picks the euro string; every other value,
                    // including the sample's "percent", falls back to the percent string.
                    val rewardAmountType =
                        if (codePromo.rewardAmountType == "FIX") {
                        R.string.euro
                    } else {
                        R.string.percent
                    }
                    // Each item has a fixed, distinct key; LazyColumn requires keys to be unique
                    // within the list, so a new section needs a new key.
                    item(key = "Image + Discount") {
                        Image(
                            painter = painterResource(id = promoIcon),
                            contentDescription = null,
                            modifier = Modifier
                                .size(96.dp)
                                .align(Alignment.CenterHorizontally)
                        )
                        Spacer(modifier = Modifier.height(4.dp))
                        Text(
                            text = buildAnnotatedString {
                                withStyle(
                                    SpanStyle(
                                        color = promoTextColor,
                                        fontSize = 56.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = CarrefourTypography.getFontFamily()
                                    )
                                ) {
                                    // toInt truncates toward zero, so 10.0 shows as "10" and 12.99
                                    // would show as "12"; fractional amounts are never displayed.
                                    append(codePromo.rewardAmount.toInt().toString())
                                }
                                withStyle(
                                    SpanStyle(
                                        color = promoTextColor,
                                        fontSize = 24.sp,
                                        fontFamily = CarrefourTypography.getFontFamily()
                                    )
                                ) {
                                    // The unit follows the number in a smaller span within the
                                    // same Text, so the sample renders "10" at 56sp followed by
                                    // the percent string at 24sp.
                                    append(stringResource(rewardAmountType))
                                }
                            }
                        )
                        Spacer(modifier = Modifier.height(2.dp))
                    }
                    item(key = "discount info") {
                        // Built by plain concatenation: the truncated amount, whatever
                        // getCurrencySymbol returns for this promo, a space, then libelle. This
                        // avoids a format resource, so the word order is fixed in code.
                        Text(
                            text = codePromo.rewardAmount.toInt()
                                .toString() + getCurrencySymbol(codePromo) + " " + codePromo.libelle,
                            color = promoTextColor,
                            textAlign = TextAlign.Center,
                            style = MaterialTheme.typography.body1.copy(fontSize = TextSizes.discountInfo)
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                    }

                    item(key = "code + expiration") {
                        Text(
                            text = codePromo.code,
                            color = ColorPalette.getColor4(),
                            style = MaterialTheme.typography.subtitle1.copy(
                                fontSize = TextSizes.promoCode,
                                fontWeight = FontWeight.Bold
                            )
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // validityEndDate is inserted as its raw string, so the sample shows
                        // "2023-12-31" unchanged. The colour switches to getColor60 only when
                        // bffExpiringSoon is true, and bffExpiringInDays is not read here.
                        Text(
                            text = stringResource(R.string.expires_at, codePromo.validityEndDate),
                            color = if (codePromo.bffExpiringSoon) ColorPalette.getColor60() else ColorPalette.getColor4(),
                            style = MaterialTheme.typography.expirationDateStyle.copy(textDecoration = null)
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    item(key = "button copy code") {
                        // The callback runs before the local flag is set, so the caller's copy
                        // action happens first within the same click.
                        SmallButton(
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                onCopyButtonClicked(codePromo)
                                showCodeCopiedDialog.value = true
                            },
                            text = stringResource(R.string.copy_code),
                            leftIcon = R.drawable.ic_copy
                        )
                        Spacer(modifier = Modifier.height(24.dp))
                    }

                    item(key = "description box") {
                        //Slot text
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(DsColor.backgroundGrey)
                                .padding(16.dp),
                            verticalArrangement = Arrangement.Top
                        ) {
                            // The whole ValiditySlot is passed to getSlotText, which returns the
                            // text shown in the grey box.
                            Text(
                                getSlotText(codePromo.validitySlot),
                                color = ColorPalette.getColor13(),
                                style = MaterialTheme.typography.slotTextStyle
                            )
                        }
                        Spacer(modifier = Modifier.height(40.dp))
                    }

                    item(key = "conditions") {
                        Text(
                            stringResource(R.string.conditions_title),
                            Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.conditionsTitleStyle
                        )
                        Spacer(modifier = Modifier.height(8.dp))
                        // The conditions paragraph depends on both the promo and the service
                        // identifier passed into this sheet.
                        Text(
                            getOfferCondition(codePromo, service),
                            Modifier.fillMaxWidth(),
                            style = MaterialTheme.typography.conditionsTextStyle
                        )
                    }
                }
            }
        }
    }
}

/**
 * Overrides rewardType to "RD" to exercise the non-RI branch: red icon and getColor11 text.
 */
@Preview
@Composable
private fun CodePromoRDOverlayBottomSheetPreview() {
    CodePromoOverlayBottomSheet(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
            )
            .background(Color.White),
        codePromo = sampleCodePromo.copy(
            rewardType = "RD",
        ),
        service = "Drive",
        onCopyButtonClicked = {},
        onDismiss = {}
    )
}

/**
 * Keeps the RI reward type and sets bffExpiringSoon to true, so the expiry line uses the
 * getColor60 colour.
 */
@Preview
@Composable
private fun CodePromoRIOverlayBottomSheetPreview() {
    CodePromoOverlayBottomSheet(
        modifier = Modifier
            .fillMaxWidth(0.95f)
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = 16.dp,
                    topEnd = 16.dp,
                )
            )
            .background(Color.White),
        codePromo = sampleCodePromo.copy(
            bffExpiringSoon = true,
            bffExpiringInDays = 2,
        ),
        service = "Drive",
        onCopyButtonClicked = {},
        onDismiss = {}
    )
}

 /**
  * Returns the localized single-use text only when the limit is exactly 1; any other number is
  * returned as its digits, so 3 becomes "3". This is composable only because it reads a string
  * resource.
  */
 @Composable
 fun getLimitCustomer(limitCustomer: Int?): String {
     return if (limitCustomer != null && limitCustomer == 1) {
         stringResource(R.string.limit_customer_one_utilization)
     } else {
         limitCustomer.toString()
     }
 }

 @Composable
 fun getOfferCondition(codePromo: CodePromo, service: String?): String {
     val limitCustomer: String = getLimitCustomer(codePromo.terms.limitCustomer)
     val minimumCartAmount: Double? = codePromo.terms.minimumCartAmount

     // The arguments are positional and must match the placeholder order in offer_conditions:
     // limit text, minimum cart amount, start date, end date, code, then service label. A null
     // minimum becomes 0, and 10.0 is truncated to 10. For the sample promo this gives the
     // single-use text, 10, "2023-01-01", "2023-12-31", "WELCOMESUMMER22" and the label for the
     // given service.
     return stringResource(
         R.string.offer_conditions,
         limitCustomer,
         minimumCartAmount?.toInt() ?: 0,
         codePromo.validityStartDate,
         codePromo.validityEndDate,
         codePromo.code,
         getServicesType(service)
     )
 }

 /**
  * Only the three identifiers "150", "151" and "288" produce a label. null or any other string,
  * such as the previews' "Drive", produces an empty string, so the conditions text then has an
  * empty service slot.
  */
 @Composable
 fun getServicesType(service: String?): String {
     return when (service) {
         "150" -> stringResource(R.string.give_services_type_drive)
         "151" -> stringResource(R.string.give_services_type_delivery)
         "288" -> stringResource(R.string.give_services_type_non_food)
         else -> ""
     }
 }
