/*
 * Shows an eco-score image in a vertical LinearLayout that stays hidden until setView is given a
 * drawable resource.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import app.binding.EcoscoreBinding

class EcoscoreView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflation waits until first access, so the children are attached only on the first setView
     * call.
     */
    private val binding: EcoscoreBinding by lazy {
        EcoscoreBinding.inflate(LayoutInflater.from(context), this)
    }

    init {
        orientation = VERTICAL
        // With GONE, the view takes no layout space until a score is set.
        visibility = GONE
    }

    /**
     * Nothing here hides the view again; later calls only swap the image.
     */
    fun setView(@DrawableRes ecoscoreRes: Int) {
        visibility = VISIBLE
        binding.ecoscoreImage.setImageResource(ecoscoreRes)
    }
}
