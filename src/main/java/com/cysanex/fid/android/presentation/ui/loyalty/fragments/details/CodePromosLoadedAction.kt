/*
 * Opens the promo code screen from the detail fragment once the promo codes are loaded. The whole
 * list travels as the navigation argument.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.shared.extension.navigateIfActionExists

class CodePromosLoadedAction(
    private val fragment: LoyaltyDetailViewFragment,
) : (List<CodePromo>) -> Unit {
    override fun invoke(codePromoList: List<CodePromo>) {
        fragment.navigateIfActionExists(
            navDirections = LoyaltyNavigation.actionToCodePromos(
                codePromos = codePromoList.toTypedArray(),
            )
        )
    }
}
