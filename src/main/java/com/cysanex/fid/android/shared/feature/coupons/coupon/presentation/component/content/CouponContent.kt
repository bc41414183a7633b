/*
 * Lays out the body of a coupon card: a caller-supplied image plus a details block with the
 * discount value, requirements, description and a store-type badge. CouponContent picks the
 * discount value that matches the discount type and passes the model's fields on to
 * AllCouponContentDetails. That function picks the text color from the reimbursement code, and
 * StoreTypeBadge then picks the badge form. With isHorizontal true the image sits above the
 * details in a Column; otherwise they sit side by side in a Row. Many sizes, alignments and line
 * counts switch on isHorizontal.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.component.content

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

import com.cysanex.fid.android.design.theme.DsColor
import com.cysanex.fid.android.design.theme.mixin_component_m_regular
import com.cysanex.fid.android.design.theme.mixin_component_s_bold
import com.cysanex.fid.android.design.theme.mixin_component_xs_grey
import com.cysanex.fid.android.design.theme.typography
import com.cysanex.fid.android.design.theme.ubuntuFonts
import com.cysanex.fid.android.shared.R
import com.cysanex.fid.android.shared.feature.coupons.coupon.CouponHelper
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.CouponStoreType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.DiscountType
import com.cysanex.fid.android.shared.feature.coupons.coupon.model.StoreTypeInfo

@Composable
fun CouponContent(
    couponModel: CouponModel,
    isLongText: Boolean,
    isHorizontal: Boolean,
    image: @Composable () -> Unit
) {

    val modifier = if (isHorizontal) {
        Modifier
            .fillMaxWidth()
            .padding(start = 12.dp)
    } else {
        Modifier
            .fillMaxWidth()
            .padding(start = 12.dp)
    }

    // The discount value comes from the field that matches the type: AMOUNT reads discountAmount
    // and PERCENT reads discountPercent. Any other type yields null, and the benefit line is then
    // left out entirely.
    val details: @Composable () -> Unit = {
        val discountAmount = when (couponModel.discountType) {
            DiscountType.AMOUNT -> couponModel.discountAmount
            DiscountType.PERCENT -> couponModel.discountPercent
            else -> null
        }

        AllCouponContentDetails(
            discountAmount = discountAmount,
            discountType = couponModel.discountType,
            requirements = couponModel.requirements,
            description = couponModel.description,
            reimbursementType = couponModel.reimbursementType,
            storeType = couponModel.storeType,
            isLongText = isLongText,
            isHorizontal = isHorizontal,
        )
    }

    if (isHorizontal) {
        // Image stacked above the details
        Column(
            modifier = modifier
        ) {
            // Invokes the image slot first, so it comes before the details in the column.
            image.let { it() }
            details()
        }
    } else {
        // Image beside the details
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // In the row the image is placed to the left, with 12dp spacing before the details.
            image.let { it() }
            details()
        }
    }

}

@Composable
private fun AllCouponContentDetails(
    discountAmount: Double?,
    discountType: DiscountType,
    requirements: String,
    description: String,
    reimbursementType: String,
    storeType: CouponStoreType,
    isLongText: Boolean,
    isHorizontal: Boolean,
) {

    // Reimbursement type logic: "I" = red text, "D" = blue text with club tag logo
    val reimbursement = reimbursementType.lowercase()
    // The code was lowercased first, so "D" and "d" both give blue. Every other code, including an
    // empty string, falls back to red.
    val textColor = when (reimbursement) {
        "i" -> DsColor.redPigment
        "d" -> DsColor.loyaltyBlue
        else -> DsColor.redPigment // Default to red for unknown types
    }

    // In horizontal mode this adds a 12dp end padding on top of the outer 12dp start padding, so
    // the centered text keeps a margin on both sides.
    Column(
        modifier = if (isHorizontal) {
            Modifier.padding(top = 8.dp, end = 12.dp)
        } else {
            Modifier.padding(top = 8.dp)
        },
        verticalArrangement = Arrangement.spacedBy(4.dp),
    ) {

        // The benefit line appears only when a value was chosen and the formatter returns
        // non-null. Otherwise the column starts straight with the requirements.
        discountAmount?.let { amount ->

            CouponHelper.formatCouponBenefitsValueRounded(
                discountValue = amount,
                discountType = discountType
            )?.let { couponBenefitsValue ->

                if (reimbursement == "d") {
                    // For "d" the value is always 24sp, whatever the orientation, and is followed
                    // by the club tag image. The row centers both in horizontal mode and starts
                    // them at the left otherwise.
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = if (isHorizontal) Arrangement.Center else Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Text(
                            text = couponBenefitsValue,
                            color = textColor,
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = ubuntuFonts,
                            letterSpacing = (-0.4).em,
                            textAlign = TextAlign.Center,
                            lineHeight = 40.sp,
                            maxLines = 1
                        )

                        // The 4dp start padding is applied inside the fixed 46x26dp size, so the
                        // tag is drawn in about 42x26dp and sits 4dp away from the value.
                        Image(
                            painter = painterResource(id = R.drawable.ds_ic_club_tag_blue),
                            contentDescription = null,
                            modifier = Modifier
                                .width(46.dp)
                                .height(26.dp)
                                .padding(start = 4.dp)
                        )
                    }
                } else {
                    // Red text for "I" or other cases
                    Text(
                        text = couponBenefitsValue,
                        modifier = if (isHorizontal) Modifier.fillMaxWidth() else Modifier,
                        color = textColor,
                        fontSize = if (isHorizontal) 24.sp else 32.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = ubuntuFonts,
                        letterSpacing = (-0.4).em,
                        textAlign = if (isHorizontal) TextAlign.Center else TextAlign.Start,
                        lineHeight = 40.sp,
                        maxLines = 1
                    )
                }
            }

        }

        // The end padding is 2dp in horizontal mode, where the outer column already adds 12dp, and
        // 16dp otherwise.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = if (isHorizontal) 2.dp else 16.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {

            // minLines equals maxLines, so requirements always take exactly 3 lines when
            // isLongText is set, else exactly 2. Short text leaves blank lines and longer text is
            // cut with an ellipsis.
            Text(
                text = requirements,
                modifier = if (isHorizontal) Modifier.fillMaxWidth() else Modifier,
                color = textColor,
                letterSpacing = (-0.4).em,
                textAlign = if (isHorizontal) TextAlign.Center else TextAlign.Start,
                lineHeight = 16.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = if (isLongText) 3 else 2,
                minLines = if (isLongText) 3 else 2,
                style = typography.mixin_component_s_bold
            )

            // The description always takes exactly two lines, in grey whatever the reimbursement
            // code, and is ellipsized beyond that.
            Text(
                text = description,
                modifier = if (isHorizontal) Modifier.fillMaxWidth() else Modifier,
                color = DsColor.grey10,
                textAlign = if (isHorizontal) TextAlign.Center else TextAlign.Start,
                lineHeight = 20.sp,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                minLines = 2,
                style = typography.mixin_component_m_regular
            )

            // LocalContext.current is read here, inside composition, because getStoreTypeInfo
            // needs a Context to build the badge info.
            StoreTypeBadge(
                storeTypeInfo = CouponHelper.getStoreTypeInfo(LocalContext.current, storeType),
                isHorizontal = isHorizontal,
            )
        }

    }
}

@Composable
private fun StoreTypeBadge(
    storeTypeInfo: StoreTypeInfo,
    isHorizontal: Boolean,
) {
    // Copied into a local so that the null check below smart-casts it to Int.
    val iconResId = storeTypeInfo.iconResId

    if (iconResId != null) {
        // Always show message if available, regardless of isHorizontal
        val message = storeTypeInfo.message ?: ""
        StoreTypeBadgeWithIcon(
            iconResId = iconResId,
            message = message,
            isHorizontal = isHorizontal
        )
    } else {
        // Without an icon, horizontal mode still reserves a 28dp blank row and vertical mode adds
        // nothing. For example, a horizontal card with no badge keeps the same height as one that
        // has a badge.
        if (isHorizontal) {
            // Placeholder for no icon in horizontal layout
            StoreTypeBadgePlaceholder()
        }
    }
}

@Composable
private fun StoreTypeBadgePlaceholder() {
    // The height matches the 28dp icon row; the white fill draws nothing visible only if the card
    // behind it is also white.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .background(DsColor.white)
    )
}

@Composable
private fun StoreTypeBadgeWithIcon(
    @DrawableRes iconResId: Int,
    message: String,
    isHorizontal: Boolean,
) {
    // The -4dp offset moves the row left when drawn without changing its measured size. Siblings
    // therefore keep their positions, and the icon lines up with the text above it.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(28.dp)
            .offset(x = (-4).dp),
        horizontalArrangement = if (isHorizontal) Arrangement.Center else Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = iconResId),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
        )

        // An empty message shows the 24dp icon alone, with no Text added to the row.
        if (message.isNotEmpty()) {
            Text(
                text = message,
                color = DsColor.black,
                style = typography.mixin_component_xs_grey
            )
        }
    }
}
