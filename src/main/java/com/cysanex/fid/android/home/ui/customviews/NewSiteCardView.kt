/*
 * Card view that only inflates a fixed layout into itself and attaches it, and its companion
 * exposes a constant URL string for other classes to read.
 */
package com.cysanex.fid.android.home.ui.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysanex.fid.android.R

class NewSiteCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr) {


    init {
        LayoutInflater.from(context).inflate(R.layout.home_newsite_card_layout, this, true)
    }

    companion object{
        const val AFF_URL = "https://www.shop.example/engagements/act-for-food"

    }


}
