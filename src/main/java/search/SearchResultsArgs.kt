package search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the search results graph: the text searched for.
 */
data class SearchResultsArgs(
    val searchText: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("searchText", this.searchText)
        return result
    }
}
