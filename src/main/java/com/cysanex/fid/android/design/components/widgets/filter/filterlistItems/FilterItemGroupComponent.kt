/*
 * Renders a titled filter group whose body is a list of checkbox rows built from the model's
 * key-to-label map. bind sets the title and, when showExpand is set, makes the title row toggle
 * expanded; bindList then either fills and shows the list or hides it and swaps the chevron. The
 * expanded and showAllItems flags live on the view, not the model, so they carry over between
 * binds, and both click handlers rebuild through bindList.
 */
package com.cysanex.fid.android.design.components.widgets.filter.filterlistItems

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import app.design.config.R
import app.ui.binding4.FilterItemGroupBinding
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemButtonModel
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemCheckboxModel
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemGroupModel
import com.cysanex.fid.android.design.components.extension.hide
import com.cysanex.fid.android.design.components.extension.show
import com.cysanex.fid.android.design.components.type.CheckboxState
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.filter.FilterItemComponent

class FilterItemGroupComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FilterItemComponent<FilterItemGroupModel>(context, attrs, defStyleAttr) {

    private val binding = FilterItemGroupBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Starts expanded; bind resets it to true whenever the model has no expand control, so a group
     * that cannot be toggled is never left hidden.
     */
    private var expanded: Boolean = true
    /**
     * Only the see-more button sets this and bind never resets it, so after a group is shown in
     * full, a later model bound to this view is also shown in full.
     */
    private var showAllItems: Boolean = false

    override fun bind(model: FilterItemGroupModel?) {
        binding.groupTextTitle.text = model?.title
        if (model?.showExpand == true) {
            binding.expandImage.apply {
                visibility = View.VISIBLE
                // The listener captures this bind's model. A later bind replaces or clears it.
                binding.groupTitleHolder.setOnClickListener {
                    expanded = !expanded
                    bindList(model)
                }
            }
        } else {
            binding.expandImage.visibility = View.GONE
            // Clearing the listener stops a previous model's toggle from firing after this view is
            // rebound to a model without showExpand.
            binding.groupTitleHolder.setOnClickListener(null)
            expanded = true
        }
        bindList(model)
        // The number of rows may have changed, so the view is redrawn and measured again.
        invalidate()
        requestLayout()
    }

    private fun bindList(model: FilterItemGroupModel?) {
        if (expanded) {
            binding.expandImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ds_ic_chevron_up,
                    context.theme
                )
            )
            binding.groupItems.apply {
                val items = with(model) {
                    when {
                        // A null model or null map yields an empty list; the group and its title
                        // stay visible.
                        this == null || this.items == null -> {
                            emptyList<FilterItemCheckboxModel>()
                        }
                        // Collapsed list: first maxVisibleItems entries followed by a "see more" button
                        !showAllItems && this.items.size > maxVisibleItems -> {
                            // Example: 8 items with maxVisibleItems 5 gives 5 checkbox rows plus
                            // the see-more row, 6 rows in all; 5 items would take the else branch
                            // and add no button.
                            this.items.keys
                                .take(maxVisibleItems)
                                .map { key ->
                                    FilterItemCheckboxModel(
                                        CheckboxComponent.CheckboxModel(
                                            state = if (selectedKeys.contains(key)) CheckboxState.CHECKED else CheckboxState.UNCHECKED,
                                            label = items[key]
                                        ),
                                        onItemClick = { onItemClick?.invoke(key) }
                                    )
                                }.plus(
                                    FilterItemButtonModel(this@FilterItemGroupComponent.resources.getString(R.string.see_more)) {
                                        // This always flips to true, because the button only
                                        // exists while showAllItems is false; the rebuild then
                                        // takes the else branch and lists every entry with no
                                        // button.
                                        showAllItems = !showAllItems
                                        bindList(model)
                                    }
                                )
                        }
                        else -> {
                            // Rows follow the map's iteration order, and a click passes the key,
                            // not the label, to onItemClick.
                            this.items.map { (key, value) ->
                                FilterItemCheckboxModel(
                                    CheckboxComponent.CheckboxModel(
                                        state = if (selectedKeys.contains(key)) CheckboxState.CHECKED else CheckboxState.UNCHECKED,
                                        label = value
                                    ),
                                    onItemClick = { onItemClick?.invoke(key) }
                                )
                            }
                        }
                    }
                }
                isNestedScrollingEnabled = false
                list = items
            }
            binding.groupItems.show()
        } else {
            binding.expandImage.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.ds_ic_chevron_down,
                    context.theme
                )
            )
            // The list is hidden but not cleared; expanding again rebuilds it from the model
            // captured by the title click listener.
            binding.groupItems.hide()
        }

    }

}
