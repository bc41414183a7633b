/*
 * Card view that inflates its layout into itself. buildView turns an int into a LoyaltyCardType
 * and chooses which switcher child is shown.
 */
package com.cysanex.fid.android.home.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.cysanex.fid.android.R
import com.cysanex.fid.android.core.type.LoyaltyCardType
import kotlinx.android.synthetic.main.home_fid_card_layout.*

class FidCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.home_fid_card_layout, this, true)
        // Until buildView is called, the card shows child 1, the image slot, with no drawable set
        // by this class.
        fidViewSwitcher.displayedChild = 1
    }


    fun buildView(mode: Int) {

        val fidType: LoyaltyCardType = LoyaltyCardType.fromValue(mode)
        when(fidType){
            LoyaltyCardType.NOT_EXIST->{
                // Only NOT_EXIST shows child 0 and its description. Every other type shows its own
                // drawableRes in the image.
                fidViewSwitcher.displayedChild = 0
                fid_desc.visibility = View.VISIBLE
            }
            else->{
                fidViewSwitcher.displayedChild = 1
                imgFidCard.setImageDrawable(context.getDrawable(fidType.drawableRes))
            }
        }

    }

}
