/*
 * Turns the filter UI models into rows of three kinds. getItemViewType picks the row type from the
 * model's class. onBindViewHolder casts the holder's component back to that class and binds it.
 * FilterButtonItemLinkUI and FilterItemCheckboxUI are converted into FilterItemButtonModel and
 * FilterItemCheckboxModel at bind time. Null entries get a checkbox row.
 */
package com.cysanex.fid.android.design.components.widgets.filter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.design.components.widgets.CheckboxComponent
import com.cysanex.fid.android.design.components.widgets.filter.filterlistItems.FilterItemButtonComponent
import com.cysanex.fid.android.design.components.widgets.filter.filterlistItems.FilterItemCheckboxComponent
import com.cysanex.fid.android.design.components.widgets.filter.filterlistItems.FilterItemGroupComponent

/**
 * Shows the filter list: a group row per filter, a checkbox row per option, a button row per
 * button. Setting [list] redraws the rows.
 */
class FilterItemAdapter : RecyclerView.Adapter<FilterItemAdapter.FilterItemViewHolder>() {

    /**
     * The component is held by its generic supertype; onBindViewHolder casts it to the concrete
     * row it expects.
     */
    class FilterItemViewHolder(val component: FilterItemComponent<*>) : RecyclerView.ViewHolder(component)

    var list: List<FilterItemUIModel?> = emptyList()
        set(value) {
            field = value
            /**
             * Every assignment rebinds all rows, with no diffing.
             */
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int = list.size

    /**
     * This mapping must match the casts in onBindViewHolder, or binding throws a
     * ClassCastException. Null and any other type fall to the checkbox row.
     */
    override fun getItemViewType(position: Int): Int = when (list[position]) {
        is FilterItemGroupModel -> TYPE_GROUP
        is FilterItemButtonModel, is FilterButtonItemLinkUI -> TYPE_BUTTON
        else -> TYPE_CHECKBOX
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterItemViewHolder {
        val component: FilterItemComponent<*> = when (viewType) {
            TYPE_GROUP -> FilterItemGroupComponent(parent.context)
            TYPE_BUTTON -> FilterItemButtonComponent(parent.context)
            else -> FilterItemCheckboxComponent(parent.context)
        }
        // The component is built without a parent, so it gets full-width, wrap-height list params
        // here.
        component.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return FilterItemViewHolder(component)
    }

    override fun onBindViewHolder(holder: FilterItemViewHolder, position: Int) {
        when (val model = list[position]) {
            is FilterItemGroupModel -> (holder.component as FilterItemGroupComponent).bind(model)
            is FilterItemButtonModel -> (holder.component as FilterItemButtonComponent).bind(model)
            is FilterButtonItemLinkUI ->
                (holder.component as FilterItemButtonComponent).bind(FilterItemButtonModel(model.buttonText, model.onItemClicked))
            is FilterItemCheckboxModel -> (holder.component as FilterItemCheckboxComponent).bind(model)
            is FilterItemCheckboxUI -> (holder.component as FilterItemCheckboxComponent).bind(
                FilterItemCheckboxModel(
                    CheckboxComponent.CheckboxModel(model.checkboxUIViewModel.checkboxState, model.checkboxUIViewModel.label),
                    model.onCheckboxClicked
                )
            )
            // A null entry binds null into its checkbox row; the safe cast skips any other row.
            null -> (holder.component as? FilterItemCheckboxComponent)?.bind(null)
        }
    }

    private companion object {
        /**
         * These only need to be distinct from each other.
         */
        const val TYPE_GROUP = 0
        const val TYPE_CHECKBOX = 1
        const val TYPE_BUTTON = 2
    }
}
