/*
 * RecyclerView adapter that shows SuggestionModel rows and sends taps to an
 * OnSuggestionClickListener. Each model's type picks the view type: HISTORY gets its own layout,
 * while FREQUENT and SUGGESTION share one. Binding shows highlightValue when it has visible text
 * and textValue otherwise. setSuggestions replaces the whole backing list and redraws every row.
 */
package app.suggestion.ui

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding3.ItemSuggestionBinding
import app.ui.binding3.ItemSuggestionHistoryBinding
import com.cysanex.fid.android.presentation.models.SuggestionModel
import com.cysanex.fid.android.presentation.models.SuggestionType

class SuggestionAdapter(

    private val callback: OnSuggestionClickListener,
    val list: MutableList<SuggestionModel> = ArrayList(),

) : RecyclerView.Adapter<SuggestionViewHolder>() {

    init {
        // Ids are the positions themselves, so a row's id follows its index, not its content.
        setHasStableIds(true)
    }

    // PUBLIC METHODS

    override fun getItemCount(): Int = list.size

    override fun getItemId(position: Int): Long = position.toLong()

    /**
     * This value must match one of the cases in onCreateViewHolder, or creating the holder throws.
     */
    override fun getItemViewType(position: Int): Int = list[position].typeValue.viewType

    override fun onBindViewHolder(holder: SuggestionViewHolder, position: Int) {

        val suggestion = list[position]

        val text = suggestion.highlightValue

        // A null, empty or whitespace-only highlight falls back to the plain text.
        if (text != null && !text.isBlank()) {
            holder.bindText(text)
        } else {
            holder.bindFallbackText(suggestion.textValue)
        }

        // The listener is set again on each bind and captures the suggestion bound at that moment.
        holder.itemView.setOnClickListener { view ->
            handleItemClick(
                adapter = this@SuggestionAdapter,
                suggestion = suggestion,
                view = view
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SuggestionViewHolder = when (viewType) {
        SuggestionType.HISTORY.viewType -> ItemSuggestionHistoryBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::CitrusButterfly)

        SuggestionType.FREQUENT.viewType,
        SuggestionType.SUGGESTION.viewType,
            -> ItemSuggestionBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
            .let(::LoyaltyAction)

        else -> throw Throwable("Invalid view type ($viewType)")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSuggestions(
        list: List<SuggestionModel>,
    ) {

        this.list.clear()
        this.list.addAll(list)
        // There is no diffing, so every visible row is rebound after each replacement.
        notifyDataSetChanged()
    }

    // PRIVATE METHODS

    private fun handleItemClick(
        adapter: SuggestionAdapter,
        suggestion: SuggestionModel,
        view: View,
    ) {
        val callback = adapter.callback

        callback.onSuggestionClicked(suggestion)
    }

    // INNER CLASSES

    interface OnSuggestionClickListener {
        fun onSuggestionClicked(suggestion: SuggestionModel)
    }
}
