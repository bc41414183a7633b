/*
 * Filter row wrapping a checkbox view that takes its state and click handler from a
 * FilterItemCheckboxModel.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemComponent
import app.ui.binding4.FilterItemCheckboxBinding
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemCheckboxModel

class FilterItemCheckboxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FilterItemComponent<FilterItemCheckboxModel>(context, attrs, defStyleAttr) {

    /**
     * Inflated on first access, and that access only happens once bind receives a non-null model.
     */
    private val binding by lazy { FilterItemCheckboxBinding.inflate(LayoutInflater.from(context), this) }

    override fun bind(model: FilterItemCheckboxModel?) {
        // A null model changes nothing. The inner bind call resolves against itemCheckbox, its
        // nearest receiver, rather than calling this method again.
        model?.run {
            binding.itemCheckbox.apply {
                bind(checkboxModel)
                setOnCheckboxClickListener(onCheckboxClick)
            }
        }
    }
}
