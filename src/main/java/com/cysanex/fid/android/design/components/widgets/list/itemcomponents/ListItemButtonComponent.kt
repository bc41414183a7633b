/*
 * The row inflates its button layout into itself once, when it is built. bind may then be called
 * any number of times, and each call fills the same button from the item it gets.
 */
package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding4.ListItemButtonBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import ui.listitem.ListItemButtonUI

/**
 * A button row: the button labelled with the item's text; a tap runs the item's click.
 */
class ListItemButtonComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemButtonUI>(context, attrs, defStyleAttr, itemHeight) {

    private val binding: ListItemButtonBinding = ListItemButtonBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(item: ListItemButtonUI?) {
        binding.button.text = item?.buttonText
        val onClick = item?.onItemClicked
        // The listener is removed when the item or its click is null, so a row bound again never
        // keeps an earlier item's tap.
        if (onClick != null) binding.button.setOnClickListener { onClick() } else binding.button.setOnClickListener(null)
    }
}
