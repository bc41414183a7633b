/*
 * A ConstraintLayout that inflates its own layout and starts hidden. Calling fill shows it with a
 * value beside a fixed label.
 */
package com.cysanex.fid.android.product.presentation.ui.details.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.cysanex.fid.android.product.R
import com.cysanex.fid.android.product.databinding.ViewFreshnessGuaranteedBinding
import kotlin.jvm.JvmOverloads

internal class FreshnessGuaranteeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated views become children of this layout.
     */
    private val binding = ViewFreshnessGuaranteedBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Hidden by default, so nothing is shown until fill supplies a value.
        visibility = GONE
    }

    /**
     * Makes the view visible, sets the value text as given and sets the label from a fixed string
     * resource.
     */
    fun fill(value: String) {
        visibility = VISIBLE
        binding.holderTextFreshnessValue.text = value
        binding.holderTextFreshnessLabel.text = context.getString(R.string.day_plus)
    }
}
