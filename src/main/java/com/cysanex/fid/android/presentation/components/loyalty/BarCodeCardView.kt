/*
 * Shows a loyalty card's number, type icon and barcode. bindCard works out the card type from the
 * number. Only for PASS or FID cards does it set the icon and label and call showBarcode.
 * showBarcode reveals the barcode container and draws the barcode when the number is non-empty.
 */
package com.cysanex.fid.android.presentation.components.loyalty

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import accessibility.makeAccessible
import app.ui.binding3.ImageRowBinding
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.loyalty.core.util.LoyaltyUtils
import com.cysanex.fid.android.shared.extension.setViewMargins
import com.cysanex.fid.android.utils.createCode128BitmapRect
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads

class BarCodeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ImageRowBinding.inflate(LayoutInflater.from(context), this)

    fun bindCard(cardNumber: String, removedMargin: Boolean = false) {

        val cardType = LoyaltyCardType.fromTypeCard(LoyaltyUtils.getTypeCard(cardNumber))
        // Any other card type leaves the view as it was.
        when (cardType) {
            LoyaltyCardType.PASS, LoyaltyCardType.FID -> {
                binding.secondIcon.setImageResource(
                    if (cardType == LoyaltyCardType.FID) LoyaltyCardType.FID.iconRes
                    else LoyaltyCardType.PASS.iconRes
                )

                binding.label.text = cardNumber
                binding.label.makeAccessible()
                showBarcode(cardNumber, removedMargin)
            }

            else -> {

            }
        }

    }

    private fun showBarcode(cardNumber: String, removedMargin: Boolean) {

        val container = binding.barcodeContainer

        container.visibility = View.VISIBLE

        if (cardNumber.isNotEmpty()) {

            // The bitmap call may return null, and then the image keeps whatever it showed before.
            val bitmap = createCode128BitmapRect(cardNumber, 160, 78, 170, 77, 169)
            // Margins are applied only when removedMargin is false, which is the default. A later
            // call with removedMargin true does not undo margins set earlier.
            if (!removedMargin) {
                container.setViewMargins(50, 100, 50, 20)
            }
            bitmap?.let {
                binding.firstIcon.setImageBitmap(it)
            }

        }

        // The container is made accessible even when the number is empty and no barcode was drawn.
        binding.barcodeContainer.makeAccessible()

    }

}
