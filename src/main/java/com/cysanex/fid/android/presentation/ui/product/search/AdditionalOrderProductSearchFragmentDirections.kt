/*
 * Builds the navigation directions that lead out of the additional-order product search screen.
 * The companion offers two routes: an argument-free action to the scan-product screen, and an
 * action to the search-result screen carrying a facility service id, the search text and a source
 * graph id. The data class turns those three values into the argument Bundle under fixed string
 * keys, which the destination must read back with the same keys.
 */
package com.cysanex.fid.android.presentation.ui.product.search

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.cysanex.fid.android.R

/**
 * The private constructor prevents instances, so callers reach the factory functions only through
 * the companion.
 */
class AdditionalOrderProductSearchFragmentDirections private constructor() {

    data class ActionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(
        val facilityServiceId: String,
        val searchText: String,
        val sourceGraphId: Int
    ) : NavDirections {

        override val actionId: Int = R.id.action_additionalOrderProductSearchFragment_to_additionalOrderSearchResultFragment

        override val arguments: Bundle
            get() {
                // A new Bundle is built on each read of arguments. The search text goes under
                // "search_text", while the other two keys match their property names exactly.
                val result = Bundle()
                result.putString("facilityServiceId", this.facilityServiceId)
                result.putString("search_text", this.searchText)
                result.putInt("sourceGraphId", this.sourceGraphId)
                return result
            }
    }

    companion object {

        /**
         * ActionOnlyNavDirections is used because this route passes no arguments, so only the
         * action id is carried.
         */
        fun actionAdditionalOrderProductSearchFragmentToAdditionalOrderScanProductFragment(): NavDirections {
            return ActionOnlyNavDirections(
                R.id.action_additionalOrderProductSearchFragment_to_additionalOrderScanProductFragment
            )
        }

        fun actionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(
            facilityServiceId: String,
            searchText: String,
            sourceGraphId: Int
        ): NavDirections {
            return ActionAdditionalOrderProductSearchFragmentToAdditionalOrderSearchResultFragment(
                facilityServiceId,
                searchText,
                sourceGraphId
            )
        }
    }
}
