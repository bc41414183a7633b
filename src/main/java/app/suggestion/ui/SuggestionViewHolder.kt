/*
 * Abstract holder for suggestion rows; subclasses supply both text-binding methods the adapter
 * calls.
 */
package app.suggestion.ui

import android.view.View
import com.cysanex.fid.android.shared.base.components.BaseExpandableRecyclerView

abstract class SuggestionViewHolder(
    view: View,
) : BaseExpandableRecyclerView.ParentViewHolder(view) {

    // PUBLIC METHODS

    abstract fun bindFallbackText(text: String)

    abstract fun bindText(text: String)
}
