/*
 * Radio button that, in address mode, shows the first address part in a bold title style and an
 * optional second part on the next line in a body style. Mode and parts come from XML attributes
 * or from setText(Boolean, ...), and the overridden setText builds the styled text from them.
 */
package com.cysanex.fid.android.design.components.widgets

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TextAppearanceSpan
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import app.design.config.R

class AddressRadioButtonComponent @JvmOverloads constructor(
	context: Context,
	attrs: AttributeSet? = null,
	defStyleAttr: Int = androidx.appcompat.R.attr.radioButtonStyle
) : AppCompatRadioButton(context, attrs, defStyleAttr) {

	/**
	 * Assigning these fields directly does not refresh the text until the next setText call.
	 */
	var isAddress = false
	var addressPart1: String? = null
	var addressPart2: String? = null

	init {
		readAttributes(context, attrs, defStyleAttr)
	}

	private fun readAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
		if (attrs != null) {
			val ta = context.obtainStyledAttributes(attrs, R.styleable.AddressRadioButtonComponent, defStyleAttr, 0)
			try {
				isAddress = ta.getBoolean(R.styleable.AddressRadioButtonComponent_is_address, false)
				addressPart1 = ta.getString(R.styleable.AddressRadioButtonComponent_address_part1)
				addressPart2 = ta.getString(R.styleable.AddressRadioButtonComponent_address_part2)

				setText(isAddress, addressPart1, addressPart2, TextView.BufferType.SPANNABLE)
			} finally {
				ta.recycle()
			}
		}
	}

	fun setText(isAddress: Boolean, part1: String?, part2: String?, type: TextView.BufferType? = null) {
		this.isAddress = isAddress
		this.addressPart1 = part1
		this.addressPart2 = part2
		// The current text is passed along, but the override ignores it whenever address mode
		// applies.
		setText(getText(), type)
	}

	override fun setText(text: CharSequence?, type: TextView.BufferType?) {
		// A null or blank first part falls back to plain text, even in address mode.
		if (isAddress && !addressPart1.isNullOrBlank()) {
			val address1 = addressPart1.orEmpty()
			val address2 = addressPart2
			// For example, "10 Main St" (10 chars) and "City" give 15 chars: bold covers 0–10, and
			// body covers 11–15, after the newline. A blank second part still adds the newline but
			// gets no span.
			val fullTextStr = when {
				address2 == null -> address1
				else -> "$address1\n$address2"
			}
			val spannable = SpannableString(fullTextStr)
			// span address1
			spannable.setSpan(TextAppearanceSpan(context, R.style.ds_title_xs_bold), 0, address1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			if (!address2.isNullOrBlank()) {
				// span address2
				spannable.setSpan(TextAppearanceSpan(context, R.style.ds_body_s), address1.length + 1, address1.length + 1 + address2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
			}
			super.setText(spannable, type)
		} else {
			// Plain text gets the bold title style across the whole view.
			setTextAppearance(R.style.ds_title_xs_bold)
			super.setText(text, type)
		}
	}
}
