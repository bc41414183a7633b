/*
 * Shows an address text next to a pictogram inside a ConstraintLayout with a light blue rectangle
 * background. The layout is inflated into this view when it is constructed, and bind then fills
 * both child views from a UiModel.
 */
package com.cysanex.fid.android.design.components.widgets

import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import app.design.config.R
import app.ui.binding4.AddressBoxBinding

class AddressBoxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * This is inflated with this view as parent before init runs, so the child views exist before
     * any bind call.
     */
    val binding: AddressBoxBinding = AddressBoxBinding.inflate(LayoutInflater.from(context), this)

    init {
        setBackgroundResource(R.drawable.background_light_blue_rectangle)
    }

    fun bind(model: UiModel) {
        binding.addressText.setText(model.addressText)
        // pictoImage must be a valid drawable resource id, because it is resolved against this
        // view's context.
        binding.pictoImage.setImageDrawable(ContextCompat.getDrawable(context, model.pictoImage))
    }

    data class UiModel(
        val addressText: String,
        @DrawableRes val pictoImage: Int,
    )
}
