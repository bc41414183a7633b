/*
 * Filter row with a single button whose text and click handler come from a FilterItemButtonModel.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemComponent
import app.ui.binding4.FilterItemButtonBinding
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemButtonModel

class FilterItemButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FilterItemComponent<FilterItemButtonModel>(context, attrs, defStyleAttr) {

    private val binding = FilterItemButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(model: FilterItemButtonModel?) {
        binding.itemButton.text = model?.text.orEmpty()
        // A null model or a null onClick clears the listener, so a reused row never keeps an
        // earlier model's handler. A null model also leaves the button text empty.
        if (model?.onClick != null) {
            binding.itemButton.setOnClickListener {
                model.onClick.invoke()
            }
        } else {
            binding.itemButton.setOnClickListener(null)
        }
    }
}
