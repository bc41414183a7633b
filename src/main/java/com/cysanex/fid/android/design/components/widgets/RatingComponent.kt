package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.cysanex.fid.android.design.components.databinding.DsComponentRatingDialogBinding

/**
 * A five-star rating card (ds_component_rating_dialog): tapping a star selects it and every star
 * before it, and enables the validate button; the close and validate buttons are reported to the
 * listeners.
 */
class RatingComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = DsComponentRatingDialogBinding.inflate(LayoutInflater.from(context), this, true)
    private val stars = with(binding) { listOf(ratingOne, ratingTwo, ratingThree, ratingFour, ratingFive) }

    /** The chosen number of stars, 0 while none is chosen. */
    var ratingValue: Int = 0
        private set

    init {
        stars.forEachIndexed { index, star -> star.setOnClickListener { setRating(index + 1) } }
        setRating(0)
    }

    fun setRating(value: Int) {
        ratingValue = value.coerceIn(0, stars.size)
        stars.forEachIndexed { index, star -> star.isSelected = index < ratingValue }
        binding.ratingValidButton.isEnabled = ratingValue > 0
    }

    fun setOnValidateClickListener(listener: () -> Unit) {
        binding.ratingValidButton.setOnClickListener { listener() }
    }

    fun setOnCloseClickListener(listener: () -> Unit) {
        binding.ratingCloseButton.setOnClickListener { listener() }
    }
}
