/*
 * Shows a loyalty card with a background image for its card type, the card number as text, and a
 * barcode image generated from that number. The barcode is drawn from a global layout callback on
 * its image view, which removes itself on first run, so each buildViewWithCardNumber call
 * generates it once. A card number whose resolved type is NOT_EXIST leaves the inflated layout
 * unchanged.
 */
package com.cysanex.fid.android.loyalty.ui.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.cysanex.fid.android.R
import com.cysanex.fid.android.app.extensions.setViewPadding
import com.cysanex.fid.android.core.type.LoyaltyCardType
import com.cysanex.fid.android.utils.BarcodeUtils
import com.cysanex.fid.android.utils.PrimeIconResolver
import kotlin.jvm.JvmOverloads

/**
 * Card view with the Barcode
 */
class BarCodeCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // Passing attachToRoot true makes this LinearLayout the parent of the inflated views, so
        // the findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.barcode_card_layout, this, true)
    }

    fun buildViewWithCardNumber(cardNumber: String, isLandscape: Boolean = false) {
        val cardType = LoyaltyCardType.fromCardNumber(PrimeIconResolver.resolvePrefix(cardNumber))
        // On NOT_EXIST nothing is updated, not even the barcode.
        if(cardType != LoyaltyCardType.NOT_EXIST){
            findViewById<ImageView>(R.id.bgCard).setImageResource(cardType.drawableRes)
            findViewById<TextView>(R.id.cardNumberTextView).text = cardNumber
            showBarCode(cardNumber, isLandscape)
        }

    }

    /**
     * Generation waits for the next global layout pass of the barcode image view instead of
     * running at once.
     */
    private fun showBarCode(cardNumber : String, isLandscape: Boolean) {
        findViewById<ImageView>(R.id.barcodeImageView).viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // Removing the listener first keeps later layout passes from generating the
                // barcode and padding the container again.
                findViewById<ImageView>(R.id.barcodeImageView).viewTreeObserver.removeOnGlobalLayoutListener(this)

                // An empty number skips generation, leaving the image and padding unchanged.
                if(cardNumber.isNotEmpty()){
                    val bitmap = BarcodeUtils.generate(
                        cardNumber,
                        160,
                        78,
                        170,
                        77,
                        169
                    )
                    // Only portrait mode gets the extra container padding, and it is applied even
                    // when generate returns null.
                    if(!isLandscape){
                        findViewById<LinearLayout>(R.id.barcodeContainer).setViewPadding(50,100,50,20)
                    }
                    // A null bitmap leaves whatever the image view already shows.
                    if(bitmap != null){
                        findViewById<ImageView>(R.id.barcodeImageView).setImageBitmap(bitmap)
                    }
                }
            }
        })
    }
}
