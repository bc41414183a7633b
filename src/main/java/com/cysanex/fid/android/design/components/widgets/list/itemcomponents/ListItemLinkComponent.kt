/*
 * The link layout is inflated into the row once, at construction. bind writes the item's text and
 * click into that one text view, so only the text reacts to a tap, not the row around it.
 */
package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding4.ListItemLinkBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import ui.listitem.ListItemLinkUI

/**
 * A link row: the link's text; a tap runs the item's click.
 */
class ListItemLinkComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemLinkUI>(context, attrs, defStyleAttr, itemHeight) {

    private val binding: ListItemLinkBinding = ListItemLinkBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(item: ListItemLinkUI?) {
        binding.linkText.text = item?.linkText
        val onClick = item?.onItemClicked
        // The listener is removed for a null item or click, so no earlier listener stays on the
        // text.
        if (onClick != null) binding.linkText.setOnClickListener { onClick() } else binding.linkText.setOnClickListener(null)
    }
}
