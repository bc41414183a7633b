/*
 * Carries the search text to the search results graph in a Bundle; toBundle and fromBundle write
 * and read the same "searchText" key.
 */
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

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchResultsArgs {
            bundle.classLoader = SearchResultsArgs::class.java.classLoader
            // A bundle without the key throws IllegalArgumentException rather than giving an empty
            // text.
            val searchText = bundle.getString("searchText")
                ?: throw IllegalArgumentException("Required argument \"searchText\" is missing and does not have an android:defaultValue")
            return SearchResultsArgs(searchText)
        }
    }
}
