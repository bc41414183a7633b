/*
 * Builds the navigation directions leaving the product search screen: two actions with no
 * arguments (to scan, and to the search with a shopping list) and one to the search result that
 * carries three values in a Bundle. The companion functions are the only way in, because the
 * private constructor stops anyone from creating the outer class.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.cysanex.fid.android.presentation.R

class ProductSearchDirections private constructor() {
  data class ActionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(
    public val facilityServiceId: String,
    public val searchText: String,
    public val sourceGraphId: Int
  ) : NavDirections {
    public override val actionId: Int = R.id.action_additional_order_product_search_fragment_to_additional_order_search_result_fragment

    /**
     * A new Bundle is built on each read. The keys are the names the destination has to read:
     * searchText is stored under "search_text", while the other two are stored under their
     * property names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("facilityServiceId", this.facilityServiceId)
        result.putString("search_text", this.searchText)
        result.putInt("sourceGraphId", this.sourceGraphId)
        return result
      }
  }

  public companion object {
    public fun actionToScan(): NavDirections = ActionOnlyNavDirections(R.id.action_additional_order_product_search_fragment_to_additional_order_scan_fragment)

    /**
     * To the search with a shopping list; opens only where the graph declares the action.
     */
    public fun searchWithList(): NavDirections = ActionOnlyNavDirections(R.id.action_productSearchFragment_to_productSearchWithListFragment)

    /**
     * Returning the data class means two directions with the same three values compare as equal.
     */
    public fun actionToSearchResultWithArgs(
      facilityServiceId: String,
      searchText: String,
      sourceGraphId: Int
    ): NavDirections = ActionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(facilityServiceId, searchText, sourceGraphId)
  }
}
