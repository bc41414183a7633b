package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.cysanex.fid.android.design.components.databinding.DsComponentCouponBinding
import com.cysanex.fid.android.design.components.widgets.productcard.LabelComponent.LabelComponentState

/**
 * A coupon card: its image, promotion label, text, end date and value, with the store (facility) it
 * is valid in, the channel it came through, and its activation button. [bind] shows what the
 * [CouponInfo] says.
 */
class CouponComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = DsComponentCouponBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(info: CouponInfo) {
        with(binding) {
            couponLabelPromo.setLabel(LabelComponentState.LabelComponentCouponState(info.promo))
            couponText.text = info.text
            couponDate.text = info.date
            couponPrice.text = info.price
            Glide.with(couponImage).load(info.image).into(couponImage)
            // The facility line shows only when the coupon names one
            couponTextFacility.isVisible = info.facility.isNotBlank()
            couponTextFacility.text = info.facility
            couponImageFacility.isVisible = info.facilityIcon != null
            info.facilityIcon?.let { couponImageFacility.setImageResource(it) }
            couponPromotionChannel.isVisible = info.promotionChannel.isNotBlank()
            if (info.promotionChannel.isNotBlank()) {
                couponPromotionChannel.setLabel(LabelComponentState.LabelComponentInfoState(info.promotionChannel))
            }
            couponButton.isEnabled = info.buttonEnabled
            couponButton.setLoading(info.isButtonLoading)
            // A selected coupon shows the overlay over the card, when the overlay is allowed
            groupCouponOverlay.isVisible = info.isSelected && info.overlayEnabled
            root.isSelected = info.isSelected
        }
    }
}
