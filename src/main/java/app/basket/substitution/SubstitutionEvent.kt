/*
 * One-off events for the substitution flow: go to the summary with a slot, a total and an optional
 * service id; announce a product and its quantity for accessibility; report a cleared basket or a
 * successful substitution; or update the express slot.
 */
package app.basket.substitution

import app.basket3.BasketProductConsolidated
import com.cysanex.fid.android.domain.models.basket.BasketSlot
import com.cysanex.fid.android.domain.models.slot.SlotExpress

sealed interface SubstitutionEvent {

    data class NavigateToSummary(val basketSlot: BasketSlot, val totalAmount: Float, val facilityServiceId: String?)
        : SubstitutionEvent


    data class AnnounceAccessibility(val basketProductConsolidated: BasketProductConsolidated, val quantity: Int) : SubstitutionEvent

    data object OnBasketCleared : SubstitutionEvent {
        override fun toString(): String {
            return "OnBasketCleared"
        }
    }

    data object SubstitutionSuccessful : SubstitutionEvent {
        override fun toString(): String {
            return "SubstitutionSuccessful"
        }
    }


    data class UpdateSlotExpress(val slotExpress: SlotExpress) : SubstitutionEvent

}
