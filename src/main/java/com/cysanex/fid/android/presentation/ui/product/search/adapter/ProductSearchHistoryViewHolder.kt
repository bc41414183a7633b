package com.cysanex.fid.android.presentation.ui.product.search.adapter

import androidx.core.text.HtmlCompat
import com.cysanex.fid.android.databinding.HolderProductSearchHistoryBinding

/**
 * One search history entry row: the text, or its highlighted HTML form.
 */
class ProductSearchHistoryViewHolder(
    private val binding: HolderProductSearchHistoryBinding,
) : ProductSearchViewHolder(binding.root) {

    override fun bind(text: String) {
        binding.root.text = text
    }

    override fun bindHtml(html: String) {
        binding.root.text = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_COMPACT)
    }
}
