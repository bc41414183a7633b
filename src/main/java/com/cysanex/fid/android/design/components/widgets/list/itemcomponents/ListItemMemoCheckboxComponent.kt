/*
 * Shows a list row with a checkbox and a delete control, filled from the model passed to bind; the
 * layout is inflated into this view on first use, and both controls forward their events to
 * callbacks carried by the model.
 */
package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding4.ListItemMemoCheckboxBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import app.design.config.R
import ui.listitem.ListItemMemoCheckboxModel

class ListItemMemoCheckboxComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemMemoCheckboxModel>(context, attrs, defStyleAttr, itemHeight) {

    /**
     * Inflation waits until binding is first read, which happens only in bind after the null
     * check, so a null item before any real one inflates nothing.
     */
    private val bindingLazy = lazy {
        ListItemMemoCheckboxBinding.inflate(
            LayoutInflater.from(context),
            this
        )
    }

    private val binding: ListItemMemoCheckboxBinding by bindingLazy

    init {
        setBackgroundColor(context.getColor(R.color.ds_grey_white))
    }

    override fun bind(item: ListItemMemoCheckboxModel?) {
        // A null item leaves the previous state and listeners in place rather than clearing them.
        if (item == null) return
        binding.apply {
            checkbox.isChecked = item.isChecked
            checkbox.setOnCheckboxClickListener(item.onCheckboxClick)
            delete.setOnClickListener {
                item.onItemClicked?.invoke()
            }
        }
    }
}
