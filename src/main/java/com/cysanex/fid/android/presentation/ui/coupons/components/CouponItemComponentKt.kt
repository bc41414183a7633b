/*
 * Renders one coupon as a card half the screen wide, split by a horizontal separator where the
 * card outline is notched. The image, price and title sit above the separator; the scan control,
 * validity, details, facility, promotion channel and add button sit below it. Texts, colors and
 * flags are derived from the CouponModel at the top of the composable, and the layout only reads
 * them. Taps are reported only through the actioner callback as CouponsAction values. The only
 * local state is the separator's measured vertical position, which is written after layout and fed
 * back into the card shape on the next recomposition.
 */
package com.cysanex.fid.android.presentation.ui.coupons.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.UiComposable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.boundsInParent
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.R
import com.cysanex.fid.android.data.entities.coupons.CouponStatus
import com.cysanex.fid.android.design.theme.ThemeColors
import com.cysanex.fid.android.design.theme.appTypography
import com.cysanex.fid.android.design.theme.body
import com.cysanex.fid.android.design.theme.button
import com.cysanex.fid.android.design.theme.caption
import com.cysanex.fid.android.design.theme.displayFontFamily
import com.cysanex.fid.android.design.theme.headline
import com.cysanex.fid.android.design.theme.label
import com.cysanex.fid.android.presentation.models.CouponModel
import com.cysanex.fid.android.presentation.models.Facility
import com.cysanex.fid.android.presentation.models.PromotionChannel
import com.cysanex.fid.android.presentation.models.extension.isStarted
import com.cysanex.fid.android.presentation.ui.coupons.CouponsAction
import com.cysanex.fid.android.presentation.ui.coupons.helpers.CouponHelpers
import com.cysanex.fid.android.shared.extension.toDisplayDate
import com.cysanex.fid.android.shared.presentation.components.shape.RoundedShape
import com.cysanex.fid.android.shared.presentation.components.shape.TicketShape

import com.skydoves.landscapist.ShimmerParams
import com.skydoves.landscapist.glide.GlideImage

/**
 * activatedCouponsCount is not used for display; it is only forwarded inside the ActivateCoupon
 * action when the card body is tapped.
 */
@Composable
fun CouponItemComponent(
    coupon: CouponModel,
    activatedCouponsCount: Int,
    actioner: (CouponsAction) -> Unit
) {
    // Holds null until the separator has been laid out once, so the first frame gives RoundedShape
    // a null offset. Writing the measured value in onGloballyPositioned triggers a recomposition
    // with the real position. remember keeps that value across later recompositions.
    val separatorOffsetY = remember {
        mutableStateOf<Float?>(
            null
        )
    }
    // One color drives the border, the separator and the divider: accent while the coupon can
    // still be added, success once it cannot.
    val color = if (coupon.isActivable) ThemeColors.accent else ThemeColors.success

    // When useTitleAsPromo is true, the name moves up to the title and details become the
    // subtitle. Otherwise offerText is the title and the name drops to the subtitle, so the name
    // is shown in both cases.
    val title = if (coupon.useTitleAsPromo) coupon.name else coupon.offerText
    val subtitle = if (coupon.useTitleAsPromo) coupon.details else coupon.name
    // Only one date is shown: the start date for a coupon that has not begun, otherwise the end
    // date.
    val validityText = if (!coupon.isStarted()) {
        stringResource(
            R.string.coupons_validity_starts_txt,
            coupon.startDate.toDisplayDate()
        )
    } else {
        stringResource(
            R.string.coupons_validity_ends_txt,
            coupon.endDate.toDisplayDate()
        )
    }
    // The formatting of the discount depends on both the value and its discountType, and the
    // result is shown as the large price line.
    val priceValue = CouponHelpers.formatPrice(coupon.discountValue, coupon.discountType)
    // A missing image or missing URL becomes an empty model string rather than null.
    val promoImage = coupon.image?.url ?: ""
    // status is compared with the type value of ISLOADING, not with the enum itself.
    val isLoadingActivation = coupon.status == CouponStatus.ISLOADING.type
    val channelCoupon = coupon.promotionChannel
    // promotionChannel is matched against enum constant names, so a null or unrecognised channel
    // yields an empty caption. The caption Text is still emitted with its padding.
    val channelPromotionValue = if (channelCoupon == PromotionChannel.EMAIL.name){
        stringResource(R.string.coupon_promotion_channel_email)
    }else if (channelCoupon == PromotionChannel.CAISSE.name){
        stringResource(R.string.coupon_promotion_channel_checkout)
    }else if (channelCoupon == PromotionChannel.SMS.name){
        stringResource(R.string.coupon_promotion_channel_sms)
    }else if (channelCoupon == PromotionChannel.MAILING_MANUEL.name){
        stringResource(R.string.coupon_promotion_channel_manual_mailing)
    }else{
        ""
    }
    // The width is computed from the screen, not the parent. For example, a 360dp-wide screen
    // gives 360 / 2 - 15 = 165dp per card, which leaves room for two cards per row with their 2dp
    // padding.
    Card(
        modifier = Modifier
            .padding(2.dp)
            .width(LocalConfiguration.current.screenWidthDp.dp / 2f - 15.dp)
            .clickable {
                // Fires for taps on the card that inner clickables such as the scan box do not
                // consume. It forwards the coupon and the count received from the caller.
                actioner.invoke(CouponsAction.ActivateCoupon(coupon, activatedCouponsCount))
            },
        shape = RoundedShape(
            separatorOffsetY.value,
            7.dp
        ),
        backgroundColor = ThemeColors.cardBackground,
        border = BorderStroke(1.dp, color),
        elevation = 0.dp,
        content = {
            Column {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Fit scales the whole image into the 150dp square without cropping. The
                    // shimmer shows while loading, and the missing-image vector replaces a failed
                    // load.
                    GlideImage(
                        imageModel = promoImage,
                        modifier = Modifier
                            .size(150.dp)
                            .padding(vertical = 4.dp)
                            .clip(RoundedCornerShape(4.dp)),
                        contentScale = ContentScale.Fit,
                        shimmerParams = ShimmerParams(
                            baseColor = ThemeColors.textPrimary,
                            highlightColor = ThemeColors.accent
                        ),
                        error = ImageVector.vectorResource(id = R.drawable.ds_ic_missing_image)
                    )

                    Text(
                        text = priceValue,
                        color = ThemeColors.textHighlight,
                        fontSize = 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = displayFontFamily
                    )
                    // The headline minimum height is fontSize * 4 / 2 * 2. For example, an 18sp
                    // headline gives 72sp, converted to dp with the current density.
                    Text(
                        text = title,
                        modifier = Modifier
                            .padding(6.dp)
                            .sizeIn(
                                // Keeps room for two lines even when the text is shorter
                                minHeight = LocalDensity.current.run {
                                    (appTypography.headline.fontSize * 4f / 2f * 2f).toDp()
                                }
                            ),
                        color = ThemeColors.textHighlight,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        maxLines = 2,
                        style = appTypography.headline,
                    )
                }

                // requiredWidth ignores the incoming width constraint, so the line keeps a fixed
                // length. On a 360dp screen that is 180 - 35 = 145dp, 20dp narrower than the card
                // itself.
                Box(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .height(1.dp)
                        .requiredWidth(LocalConfiguration.current.screenWidthDp.dp / 2 - 35.dp)
                        .background(
                            color = color,
                            shape = TicketShape(
                                12.dp
                            )
                        )
                        // The card shape is cut out at the separator's vertical position
                        .onGloballyPositioned {
                            // The bounds are relative to the enclosing Column. With a 1dp height,
                            // center.y is the middle of the line, which is where the shape places
                            // its notch.
                            separatorOffsetY.value = it.boundsInParent().center.y
                        })

                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The 42dp placeholder matches the visible branch's height: 8dp top padding
                    // plus 6dp, the 22dp icon and 6dp again. The rows below therefore start at the
                    // same height whether or not the scan control is shown.
                    if (coupon.isScanHidden) {
                        Box(
                            modifier = Modifier.size(42.dp)
                        )
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clickable {
                                    // This clickable sits inside the card's own clickable, so a
                                    // tap here sends ShowCouponDetails instead of ActivateCoupon.
                                    actioner.invoke(CouponsAction.ShowCouponDetails(coupon))
                                }
                                .padding(6.dp),
                        ) {
                            Image(
                                painter = painterResource(id = R.drawable.ds_ic_scan),
                                contentDescription = null,
                                modifier = Modifier.size(22.dp)
                            )
                        }
                    }

                    // Shows the start or end date text chosen above, in the secondary color.
                    Text(
                        text = validityText,
                        modifier = Modifier.padding(top = 6.dp, bottom = 6.dp),
                        color = ThemeColors.textSecondary,
                        textAlign = TextAlign.Center,
                        style = appTypography.label,
                    )
                    // The body minimum height is fontSize * 4 / 3 * 3, which is three lines at 4/3
                    // of the font size. For example, a 14sp body gives 56sp.
                    Text(
                        text = subtitle,
                        modifier = Modifier
                            .padding(horizontal = 10.dp, vertical = 3.dp)
                            .sizeIn(
                                // Keeps room for three lines even when the text is shorter
                                minHeight = LocalDensity.current.run {
                                    (appTypography.body.fontSize * 4f / 3f * 3f).toDp()
                                }
                            ),
                        color = ThemeColors.textPrimary,
                        textAlign = TextAlign.Center,
                        overflow = TextOverflow.Visible,
                        maxLines = 3,
                        style = appTypography.body,
                    )
                    // Draws the facility icon and name, or an empty 28dp slot when there is no
                    // facility.
                    CouponFacility(coupon.facility)
                    // Shows the localized channel label, which is empty when the channel is not
                    // one of the four known names.
                    Text(
                        text = channelPromotionValue,
                        modifier = Modifier
                            .padding(top = 6.dp, bottom = 6.dp),
                        color = ThemeColors.textPrimary,
                        textAlign = TextAlign.Center,
                        style = appTypography.caption,
                    )
                    // The divider uses the same state color as the border and the separator.
                    Divider(
                        color = color,
                        thickness = 1.dp,
                        modifier = Modifier
                    )
                    // While activation is loading, the spinner replaces the button, so the button
                    // cannot send another SetCouponActivated during that time.
                    if (isLoadingActivation) {
                        CircularProgressIndicator(
                            modifier = Modifier.size(22.dp),
                            color = ThemeColors.primary
                        )
                    } else {
                        // The flag sent is coupon.isActivable itself: true when the button reads
                        // add, false when it already reads added.
                        TextButton(
                            modifier = Modifier.padding(bottom = 4.dp),
                            onClick = {
                                actioner.invoke(
                                    CouponsAction.SetCouponActivated(
                                        coupon,
                                        coupon.isActivable
                                    )
                                )
                            }, content = {
                                Text(
                                    text = if (coupon.isActivable) {
                                        stringResource(
                                            R.string.coupons_add
                                        )
                                    } else {
                                        stringResource(
                                            R.string.coupons_added
                                        )
                                    },
                                    color = if (coupon.isActivable) {
                                        ThemeColors.primary
                                    } else {
                                        ThemeColors.success
                                    },
                                    style = appTypography.button
                                )
                                if (!coupon.isActivable) {
                                    // The check icon appears only in the added state. Its 5dp
                                    // start padding is taken out of the 25dp size, leaving the
                                    // glyph 20dp wide.
                                    Icon(
                                        imageVector = Icons.Filled.DoneAll,
                                        contentDescription = null,
                                        modifier = Modifier
                                            .size(25.dp)
                                            .padding(start = 5.dp),
                                        tint = ThemeColors.success
                                    )
                                }
                            })
                    }
                }
            }
        })
}

/**
 * Draws a facility as an icon followed by its name. The icon resource is chosen by CouponHelpers
 * from the facility type.
 */
@Composable
@UiComposable
private fun CouponFacility(
    facility: Facility?
) {
    Row(
        Modifier.padding(horizontal = 3.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The empty 28dp box has the same size as the icon, so the text column stays aligned when
        // the facility is absent.
        if (facility == null) {
            Box(Modifier.size(28.dp))
        } else {
            Image(
                painter = painterResource(CouponHelpers.facilityIconRes(facility.type)),
                contentDescription = null,
                modifier = Modifier.size(28.dp)
            )
        }
        Spacer(modifier = Modifier.width(4.dp))
        // A null facility gives an empty name, so the row keeps its structure without showing any
        // text.
        Text(
            text = facility?.name ?: "",
            color = ThemeColors.textPrimary,
            textAlign = TextAlign.Center,
            style = appTypography.body
        )
    }
}
