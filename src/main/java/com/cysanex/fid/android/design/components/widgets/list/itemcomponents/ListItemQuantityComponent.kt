/*
 * Shows a quantity row whose text, selected state, loading indicator and click handling are all
 * reset from the model on every bind call.
 */
package com.cysanex.fid.android.design.components.widgets.list.itemcomponents

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.view.isVisible
import app.ui.binding4.ListItemQuantityBinding
import com.cysanex.fid.android.design.components.widgets.list.ListItemComponent
import ui.listitem.ListItemQuantityUI

class ListItemQuantityComponent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    itemHeight: Float? = 60f,
) : ListItemComponent<ListItemQuantityUI>(context, attrs, defStyleAttr, itemHeight) {

    private val binding: ListItemQuantityBinding = ListItemQuantityBinding.inflate(LayoutInflater.from(context), this)

    override fun bind(item: ListItemQuantityUI?) {
        // A null item counts as not loading, not selected and not clickable; with isLoading true
        // the text becomes "" and the loader is shown.
        val isLoading = item?.isLoading ?: false
        binding.quantityText.text = if (!isLoading) item?.text else ""
        binding.quantityText.isSelected = item?.isSelected ?: false
        binding.loader.isVisible = isLoading
        // The listener is cleared when there is no callback, so a view bound again does not keep
        // firing the previous item's callback.
        if (item?.onItemClicked != null) {
            binding.root.setOnClickListener { item.onItemClicked?.invoke() }
        } else {
            binding.root.setOnClickListener(null)
        }
    }
}
