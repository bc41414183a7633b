package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.ui.binding4.ListItemBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import ui.listitem.ListItemIconUI
import ui.listitem.ListItemUI

/**
 * A navigation row: the item's icon, its label and a chevron; a tap runs the item's click.
 */
class ListItemIconComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemIconUI>(context, attrs, defStyleAttr, itemHeight) {

    private val binding: ListItemBinding = ListItemBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(item: ListItemIconUI?) {
        binding.itemLabelText.text = item?.text
        binding.itemLeftIcon.setImageDrawable(item?.icon)
        binding.itemLeftIcon.isVisible = item?.icon != null
        binding.itemLabelErrorText.isVisible = false
        binding.itemRightIcon.setImageResource(app.design.config.R.drawable.ds_ic_chevron_right)
        val onClick = item?.onItemClicked
        if (onClick != null) setOnClickListener { onClick() } else setOnClickListener(null)
    }

    companion object {
        /** The item for an icon row: its label, its icon, and what a tap does. */
        fun create(context: Context, text: String, icon: Drawable? = null, onClick: () -> Unit): ListItemUI =
            ListItemIconUI(text, icon, onClick)
    }
}
