/*
 * Shows a card number, a subtitle and a barcode image. The barcode is drawn on the image view's
 * next global layout pass rather than during bind.
 */
package com.cysanex.fid.android.presentation.components.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import app.ui.binding3.ImageTextRowBinding
import com.cysanex.fid.android.utils.createCode128BitmapRect
import kotlin.jvm.JvmOverloads

class CustomFidCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ImageTextRowBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(cardNumber: String, subtitle: String?) {
        binding.secondText.text = cardNumber
        binding.firstText.text = subtitle

        binding.image.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing itself first makes the listener run once per bind, and each bind call
                // registers a new one.
                binding.image.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // An empty number or a null bitmap leaves the image unchanged.
                if (cardNumber.isNotEmpty()) {
                    createCode128BitmapRect(cardNumber, 160, 78, 170, 77, 169)?.let { bitmap ->
                        binding.image.setImageBitmap(bitmap)
                    }
                }
            }
        })
    }
}
