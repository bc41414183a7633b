/*
 * A TextInputLayout that greys out its box when disabled and tints its start and end icons with
 * the theme's error colour while an error is shown. The XML box colour and stroke width are
 * captured at construction, so setEnabled(true) can restore them.
 */
package com.cysanex.fid.android.design.components.widgets

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import androidx.compose.runtime.internal.StabilityInferred
import app.design.config.R
import com.google.android.material.textfield.TextInputLayout
import kotlin.jvm.JvmOverloads

@StabilityInferred(parameters = 1)
open class TextAreaComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : TextInputLayout(context, attrs, defStyleAttr) {

	// Box values from XML, restored when the field is enabled again
	@SuppressLint("CustomViewStyleable")
	private val boxBackgroundColor: Int = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout)
		.getColor(R.styleable.TextInputLayout_boxBackgroundColor, Color.TRANSPARENT)

	/**
	 * The -1 default marks an unset width. The stroke width is only changed, whether enabling or
	 * disabling, when XML gave a positive value.
	 */
	@SuppressLint("CustomViewStyleable")
	private val boxStrokeWidth: Int = context.obtainStyledAttributes(attrs, R.styleable.TextInputLayout)
			.getDimensionPixelSize(R.styleable.TextInputLayout_boxStrokeWidth, -1)

	override fun setEnabled(enabled: Boolean) {
		super.setEnabled(enabled)

		if (enabled) {
			setBoxBackgroundColor(boxBackgroundColor)
			if (boxStrokeWidth > 0) {
				setBoxStrokeWidth(boxStrokeWidth)
			}
		} else {
			// The disabled look is a ds_grey_80 background and, for a stroked box, the
			// ds_border_width_1 width.
			setBoxBackgroundColor(resources.getColor(R.color.ds_grey_80, context.theme))
			if (boxStrokeWidth > 0) {
				setBoxStrokeWidth(resources.getDimensionPixelSize(R.dimen.ds_border_width_1))
			}
		}
	}
	override fun setError(error: CharSequence?) {
		super.setError(error)
		val typedValue = TypedValue()
		// Passing true resolves references, so typedValue.data holds the final colour value.
		context.theme.resolveAttribute(R.attr.colorError, typedValue, true)
		val color = typedValue.data
		// Any non-null error, including an empty one, takes the error tint.
		if (error != null) {
			setStartIconTintList(ColorStateList.valueOf(color))
			setEndIconTintList(ColorStateList.valueOf(color))
		} else {
			val iconColor = resources.getColorStateList(R.color.ds_text_area_icon_color, context.theme)
			setStartIconTintList(iconColor)
			setEndIconTintList(iconColor)
			// The refresh applies the state list tint to the icons' current drawable state right
			// away.
			refreshStartIconDrawableState()
			refreshEndIconDrawableState()
		}
	}

}
