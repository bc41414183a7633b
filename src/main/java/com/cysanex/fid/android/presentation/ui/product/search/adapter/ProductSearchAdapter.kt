/*
 * Shows product search suggestions in a RecyclerView, choosing each row's holder layout from the
 * model's type id and filling it with highlighted HTML or plain text. Row taps pass the tapped
 * model to the callback. update replaces the whole backing list and redraws every row.
 */
package com.cysanex.fid.android.presentation.ui.product.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.cysanex.fid.android.databinding.HolderProductSearchHistoryBinding
import com.cysanex.fid.android.databinding.HolderProductSearchSuggestionBinding
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

class ProductSearchAdapter(
    private val callback: ProductSearchCallback,
    private val list: MutableList<SuggestionModel> = mutableListOf()
) : RecyclerView.Adapter<ProductSearchViewHolder>() {

    init {
        // Because getItemId returns the position, an id belongs to a row slot rather than to a
        // suggestion, so a replaced list reuses the same ids.
        setHasStableIds(true)
    }

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * The suggestion type id serves as the view type, so it must match one of the ids handled in
     * onCreateViewHolder or row creation throws.
     */
    override fun getItemViewType(position: Int): Int =
        list[position].type.id

    /**
     * Returns the adapter's own mutable list, so changes made through it skip any redraw until a
     * notify call.
     */
    fun getList() = list

    fun update(list: List<SuggestionModel>) {
        this.list.clear()
        this.list.addAll(list)

        // Without a diff, every row is rebound after the list is swapped.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProductSearchViewHolder, position: Int) {
        val model = list[position]

        // The highlight is used only when it is non-null and not blank; for example, a highlight
        // of "  " falls back to bind(model.text).
        model.highlight
            ?.takeIf(String::isNotBlank)
            ?.let(holder::bindHtml)
            ?: holder.bind(model.text)

        // The listener captures the model bound at this moment, so a later update reaches this row
        // only after it is rebound.
        holder.itemView.setOnClickListener { callback.handleSuggestionSelection(model) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductSearchViewHolder =
        when (viewType) {
            SuggestionType.HISTORY.id -> ProductSearchHistoryViewHolder(
                HolderProductSearchHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            // Frequent and regular suggestions share the same suggestion layout; only history rows
            // get their own.
            SuggestionType.FREQUENT.id, SuggestionType.SUGGESTION.id -> ProductSearchSuggestionViewHolder(
                HolderProductSearchSuggestionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> throw Throwable("Invalid view type ($viewType)")
        }

    interface ProductSearchCallback {

        fun handleSuggestionSelection(suggestion: SuggestionModel)
    }
}
