/*
 * Shows a single line of message text taken from the model, with the layout inflated into this
 * view when it is constructed.
 */
package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.ui.binding4.ListItemMessageBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import ui.listitem.ListItemMessageUI

class ListItemMessageComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemMessageUI>(context, attrs, defStyleAttr, itemHeight) {

    private val binding: ListItemMessageBinding = ListItemMessageBinding.inflate(
        LayoutInflater.from(context),
        this
    )

    override fun bind(item: ListItemMessageUI?) {
        // A null item sets the text to null, which clears the row instead of keeping old text.
        binding.messageDescription.text = item?.messageText
    }
}
