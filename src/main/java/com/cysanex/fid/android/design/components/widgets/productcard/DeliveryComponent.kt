package com.cysanex.fid.android.design.components.widgets.productcard

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding4.DeliveryModeBinding
import kotlin.jvm.JvmOverloads

/**
 * Delivery mode labels block.
 *
 * Displays one or two delivery modes.
 */
class DeliveryComponent @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: DeliveryModeBinding = DeliveryModeBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Binds delivery mode labels.
     *
     * Lists of one or two string resource ids are displayed; any other size hides both labels.
     */
    fun bindDeliveryModes(listDeliveryMode: List<Int>) {
        // Both labels are reset first so a previous bind cannot leave one showing. Sizes 0 or
        // above 2 then leave both hidden.
        binding.firstDeliveryMode.visibility = GONE
        binding.secondDeliveryMode.visibility = GONE
        when (listDeliveryMode.size) {
            1 -> {
                binding.firstDeliveryMode.visibility = VISIBLE
                // Entries are string resource ids; an id that cannot be resolved makes getString
                // throw.
                binding.firstDeliveryMode.text = context.getString(listDeliveryMode[0])
            }
            2 -> {
                binding.firstDeliveryMode.visibility = VISIBLE
                binding.secondDeliveryMode.visibility = VISIBLE
                binding.firstDeliveryMode.text = context.getString(listDeliveryMode[0])
                binding.secondDeliveryMode.text = context.getString(listDeliveryMode[1])
            }
        }
    }
}
