/*
 * bind and setLabel both render one LabelComponentState. setLabel copies the state's background,
 * text colour, message and icon into the inflated label layout and remembers the state in label.
 * bind also sets the enabled flag and the opacity. Each state class fixes its colours and icon in
 * its superclass call, so a caller only picks the class and gives the text. Only the offer state
 * shows the subtext line and wires its click; every other state hides that line and drops its
 * listener.
 */
package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.design.config.R
import com.cysanex.fid.android.design.components.databinding.DsComponentLabelBinding

/**
 * A product's label: an optional icon and the message on a background whose colour tells the kind of offer;
 * an offer label also holds a link (buttonText) that calls buttonOnClick.
 */
class LabelComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The kinds of label, each with its background, text colour and icon. */
    sealed class LabelComponentState(
        @ColorRes val backgroundColor: Int,
        @ColorRes val textColor: Int,
        @DrawableRes val icon: Int?
    ) {
        /**
         * This is the text shown. The offer state derives it from its title instead of taking it
         * as a parameter.
         */
        abstract val message: String

        data class LabelComponentDiscountState(override val message: String) :
            LabelComponentState(R.color.ds_red_1, R.color.ds_brand_white, R.drawable.ds_ic_promotion_percentage)

        data class LabelComponentOfferState(
            val title: String,
            val buttonText: String,
            val buttonOnClick: () -> Unit
        ) : LabelComponentState(R.color.ds_red_1, R.color.ds_brand_white, R.drawable.ds_ic_promotion_percentage) {
            override val message: String get() = title
        }

        data class LabelComponentCouponState(override val message: String) :
            LabelComponentState(R.color.ds_green, R.color.ds_brand_white, null)

        data class LabelComponentCashbackState(override val message: String) :
            LabelComponentState(R.color.ds_blue_light, R.color.ds_brand_white, R.drawable.ds_ic_diagonal_card_fid)

        data class LabelComponentBonusState(override val message: String) :
            LabelComponentState(R.color.ds_green, R.color.ds_brand_white, null)

        data class LabelComponentUnavailableState(override val message: String) :
            LabelComponentState(R.color.ds_grey_60, R.color.ds_brand_white, null)

        data class LabelComponentInfoState(override val message: String) :
            LabelComponentState(R.color.ds_blue_light, R.color.ds_brand_white, null)

        data class LabelComponentTextState(override val message: String) :
            LabelComponentState(android.R.color.transparent, R.color.ds_primary_dark, null)

        data class LabelComponentQuantityDiscountState(override val message: String) :
            LabelComponentState(R.color.ds_red_1, R.color.ds_brand_white, R.drawable.ds_ic_promotion_percentage)

        data class LabelComponentThresholdState(override val message: String) :
            LabelComponentState(R.color.ds_red_1, R.color.ds_brand_white, R.drawable.ds_ic_promotion_percentage)

        data class LabelComponentMailState(override val message: String) :
            LabelComponentState(R.color.ds_blue_light, R.color.ds_brand_white, R.drawable.ds_ic_mail)

        data class LabelComponentCatalogState(override val message: String) :
            LabelComponentState(R.color.ds_blue_light, R.color.ds_brand_white, R.drawable.ds_ic_catalogs)
    }

    private val binding = DsComponentLabelBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Holds the last state passed to setLabel, or null before the first call; only setLabel writes
     * it.
     */
    var label: LabelComponentState? = null
        private set

    /** Shows the label; a disabled label (an unavailable product's) is greyed. */
    fun bind(state: LabelComponentState, enabled: Boolean) {
        setLabel(state)
        isEnabled = enabled
        // A disabled label is drawn at 0.4, which is 40% opacity.
        alpha = if (enabled) 1f else DISABLED_ALPHA
    }

    fun setLabel(state: LabelComponentState) {
        label = state
        binding.labelBackground.setBackgroundColor(ContextCompat.getColor(context, state.backgroundColor))
        binding.labelText.text = state.message
        binding.labelText.setTextColor(ContextCompat.getColor(context, state.textColor))
        // The icon is hidden for the coupon, bonus, unavailable, info and text states, whose icon
        // is null. For those states the image is not replaced, only hidden.
        binding.labelLeftIcon.isVisible = state.icon != null
        state.icon?.let { binding.labelLeftIcon.setImageResource(it) }
        // as? yields null for every state but the offer, and that null hides the subtext and
        // empties its text on the next two lines.
        val offer = state as? LabelComponentState.LabelComponentOfferState
        binding.labelSubtext.isVisible = offer != null
        binding.labelSubtext.text = offer?.buttonText
        // The subtext always takes the same colour as the message.
        binding.labelSubtext.setTextColor(ContextCompat.getColor(context, state.textColor))
        if (offer != null) {
            binding.labelSubtext.setOnClickListener { offer.buttonOnClick() }
        } else {
            binding.labelSubtext.setOnClickListener(null)
            // View.setOnClickListener turns clickable on even for a null listener, so clickable is
            // switched off after it. Swapping these two lines would leave the text clickable.
            binding.labelSubtext.isClickable = false
        }
    }

    private companion object {
        /**
         * This is an opacity, from 0 (invisible) to 1 (opaque).
         */
        const val DISABLED_ALPHA = 0.4f
    }
}
