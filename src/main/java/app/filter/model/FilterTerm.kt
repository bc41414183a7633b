package app.filter.model

import android.os.Parcelable
import androidx.compose.runtime.Immutable
import kotlinx.parcelize.Parcelize

/**
 * One value a search filter can take (a brand, a price bound, "true" for a flag).
 */
@Parcelize
@Immutable
data class FilterTerm(val value: String) : Parcelable {
    companion object {
        fun fromValue(value: String): FilterTerm = FilterTerm(value)
    }
}
