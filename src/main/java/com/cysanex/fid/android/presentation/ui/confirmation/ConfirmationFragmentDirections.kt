/*
 * Builds the navigation directions that lead from the confirmation screen to checkout, carrying a
 * sub-basket id, a non-food flag and an optional bundle of categories keyed by GTIN. Callers go
 * through Factory.toCheckoutFragment, and the navigation component reads actionId and arguments
 * from the returned object.
 */
package com.cysanex.fid.android.presentation.ui.confirmation

import com.cysanex.fid.android.R
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable

class ConfirmationFragmentDirections private constructor() {

    data class ActionConfirmationFragmentToCheckoutFragment(val subBasketId: String, val isNonFoodBasket: Boolean = false, val categoryListByGtin: Bundle? = null): NavDirections {

        override val actionId: Int = R.id.actionId

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("is_non_food_basket", this.isNonFoodBasket)
                // Bundle itself implements Parcelable, so this branch is the one taken, and a null
                // categoryListByGtin is stored as a null entry under its key.
                if (Parcelable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putParcelable("category_list_by_gtin", this.categoryListByGtin)
                } else if (Serializable::class.java.isAssignableFrom(Bundle::class.java)) {
                    result.putSerializable("category_list_by_gtin", this.categoryListByGtin as Serializable?)
                }
                result.putString("sub_basket_id", this.subBasketId)
                return result
            }
    }

    companion object Factory {

        public fun toCheckoutFragment(subBasketId: String, isNonFoodBasket: Boolean = false, categoryListByGtin: Bundle? = null): NavDirections = ActionConfirmationFragmentToCheckoutFragment(subBasketId, isNonFoodBasket, categoryListByGtin)
    }
}
