package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.graphics.Paint
import android.text.SpannableString
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import app.design.config.R
import com.cysanex.fid.android.design.components.databinding.DsComponentProductCardPriceBinding

/**
 * A product's price block: the price (its euro sign a little smaller than the digits), and under it what the
 * state adds: the previous price struck through, the second price of a range, or a detail line (the amount put
 * in the loyalty kitty). The variable-weight sign shows when the price is per weight.
 */
class PriceComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    // The euro sign is drawn a little smaller than the digits (PriceComponentKt.java holds these constants in compiled form)
    companion object {
        private const val CURRENCY_LARGE_PROPORTION = 0.8F
        private const val CURRENCY_SMALL_PROPORTION = 0.875F
        private const val EURO_CURRENCY_UNICODE = "\u20ac"
    }

    enum class Size(val priceTextSp: Float, val subPriceTextSp: Float, val currencyProportion: Float) {
        DEFAULT(24f, 14f, CURRENCY_LARGE_PROPORTION),
        SMALL(16f, 12f, CURRENCY_SMALL_PROPORTION)
    }

    /** What the block shows. */
    sealed class PriceContent {
        abstract val size: Size
        abstract val weightPriceVisible: Boolean

        /** A plain price. */
        data class PriceComponentSimpleState(
            val price: String,
            override val size: Size = Size.DEFAULT,
            override val weightPriceVisible: Boolean = false
        ) : PriceContent()

        /** A price range: from leftPrice to rightPrice. */
        data class PriceComponentRangeState(
            val leftPrice: String,
            val rightPrice: String,
            override val size: Size = Size.DEFAULT,
            override val weightPriceVisible: Boolean = false
        ) : PriceContent()

        /** A promotional price, with the price before it struck through when given. */
        data class PriceComponentDiscountState(
            val price: String,
            val previousPrice: String? = null,
            override val size: Size = Size.DEFAULT,
            override val weightPriceVisible: Boolean = false,
            val isPriceRanged: Boolean = false
        ) : PriceContent()

        /** A price with a detail line under it (the loyalty kitty's amount). */
        data class PriceComponentSmallState(
            val price: String,
            val detail: String? = null,
            override val size: Size = Size.DEFAULT,
            override val weightPriceVisible: Boolean = false
        ) : PriceContent()

        /** The current price and, struck through, the previous one. */
        data class PriceComponentPreviousPriceState(
            val price: String,
            val previousPrice: String,
            override val size: Size = Size.DEFAULT,
            val isPriceRanged: Boolean = false
        ) : PriceContent() {
            override val weightPriceVisible: Boolean get() = isPriceRanged
        }
    }

    private val binding = DsComponentProductCardPriceBinding.inflate(LayoutInflater.from(context), this)

    var content: PriceContent? = null
        private set

    init {
        orientation = VERTICAL
    }

    fun setContent(content: PriceContent) {
        this.content = content
        val (price, subPrice, struck) = when (content) {
            is PriceContent.PriceComponentSimpleState -> Triple(content.price, null, false)
            is PriceContent.PriceComponentRangeState -> Triple("${content.leftPrice} - ${content.rightPrice}", null, false)
            is PriceContent.PriceComponentDiscountState -> Triple(content.price, content.previousPrice, true)
            is PriceContent.PriceComponentSmallState -> Triple(content.price, content.detail, false)
            is PriceContent.PriceComponentPreviousPriceState -> Triple(content.price, content.previousPrice, true)
        }
        val isDiscount = content is PriceContent.PriceComponentDiscountState ||
            content is PriceContent.PriceComponentPreviousPriceState
        binding.priceText.apply {
            text = withSmallCurrency(price, content.size.currencyProportion)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, content.size.priceTextSp)
            setTextColor(ContextCompat.getColor(context, if (isDiscount) R.color.ds_red_1 else R.color.ds_grey_5))
        }
        binding.subPriceText.apply {
            isVisible = !subPrice.isNullOrBlank()
            text = subPrice
            setTextSize(TypedValue.COMPLEX_UNIT_SP, content.size.subPriceTextSp)
            paintFlags = if (struck) paintFlags or Paint.STRIKE_THRU_TEXT_FLAG else paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
        }
        binding.variableWeightImage.isVisible = content.weightPriceVisible
    }

    /** The callers' name for setContent. */
    fun bind(content: PriceContent) = setContent(content)

    private fun withSmallCurrency(price: String, proportion: Float): CharSequence {
        val index = price.indexOf(EURO_CURRENCY_UNICODE)
        if (index < 0) return price
        return SpannableString(price).apply {
            setSpan(RelativeSizeSpan(proportion), index, index + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
