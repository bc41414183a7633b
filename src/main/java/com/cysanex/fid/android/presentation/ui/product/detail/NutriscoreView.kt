/*
 * Shows a nutriscore image inflated from its own layout. It starts hidden and only appears once
 * setView is given a drawable.
 */
package com.cysanex.fid.android.presentation.ui.product.detail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import com.cysanex.fid.android.R

class NutriscoreView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * The lookup is lazy, so it runs after init has inflated the child layout that holds this
     * image.
     */
    private val imageProductNutriScore by lazy { findViewById<ImageView>(R.id.image_holder_nutriscore) }

    init {
        LayoutInflater.from(context).inflate(R.layout.view_image_nutriscore, this, true)
        // The view is hidden by default, so it takes no layout space until a score is set.
        visibility = View.GONE
    }

    fun setView (@DrawableRes resourceId: Int) {
        visibility = View.VISIBLE
        imageProductNutriScore?.setImageResource(resourceId)

    }

}
