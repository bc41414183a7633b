package app.filter.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * The key of a search filter (a facet's field, e.g. "marque"), as the search service names it.
 */
@Parcelize
@Immutable
data class StringSupport(val value: String) : Parcelable {
    companion object {
        fun getString(value: String): StringSupport = StringSupport(value)
    }
}
