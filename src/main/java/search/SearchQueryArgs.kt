package search

import android.os.Bundle
import androidx.navigation.NavArgs

/**
 * Navigation arguments of the product search graph opened with a query already typed.
 */
data class SearchQueryArgs(
    val query: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("query", this.query)
        return result
    }
}
