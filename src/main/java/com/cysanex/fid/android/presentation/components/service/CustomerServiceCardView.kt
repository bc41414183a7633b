/*
 * Wraps the home customer service card layout in a LinearLayout so it can be placed as one view.
 * It has no behaviour beyond inflating that layout once at construction.
 */
package com.cysanex.fid.android.presentation.components.service

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.cysanex.fid.android.databinding.HomeCustomerServiceCardLayoutBinding

@Deprecated("We must remove this class and replace it with an include in each xml")
class CustomerServiceCardView
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // The binding is not kept, so no child view can be reached through it after inflation.
        HomeCustomerServiceCardLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
