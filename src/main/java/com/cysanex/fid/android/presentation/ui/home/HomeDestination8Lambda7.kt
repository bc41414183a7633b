/*
 * Reacts to a code promo state. With no service it shows the service selection backdrop and stops.
 * Otherwise it reports the opening to the home view model and navigates to the code promo list.
 * That list holds the promos of an info state, or is empty for the error and uninitialized states.
 */
package com.cysanex.fid.android.presentation.ui.home

import dallabex.CodePromoState
import com.cysanex.fid.android.app.extensions.showServiceSelectionBackdrop
import com.cysanex.fid.android.domain.models.codepromo.CodePromo
import com.cysanex.fid.android.shared.extension.navigateIfActionExists

internal class HomeDestination8Lambda7(
    private val homePageFragment: HomePageFragment
) : Function1<CodePromoState, Unit> {
    override fun invoke(
        codePromoState: CodePromoState
    ) {
        handleCodePromoState(codePromoState)
    }

    private fun handleCodePromoState(
        codePromoState: CodePromoState
    ) {
        // Returning early here means onCodePromoOpened is not called and no navigation happens for
        // the no-service state.
        if (codePromoState is CodePromoState.CodePromoNoService) {
            homePageFragment.showServiceSelectionBackdrop()
            return
        }
        HomePageFragment.forwardGetHomeViewModel(homePageFragment).onCodePromoOpened()
        // Only the info state carries a code promo list; error and uninitialized open an empty one
        val codePromoInfoList = when {
            codePromoState == CodePromoState.CodePromoError ||
                codePromoState == CodePromoState.CodePromoUninitialized ||
                codePromoState is CodePromoState.CodePromoInfo ->
                (codePromoState as? CodePromoState.CodePromoInfo)?.getCodePromoList()
                    ?: emptyList<CodePromo>()
            codePromoState == CodePromoState.CodePromoNoService -> emptyList<CodePromo>()
            else -> throw NoWhenBranchMatchedException()
        }
        // The list becomes an array because the navigation action takes an array argument; an
        // empty list yields an empty array, not null.
        this.homePageFragment.navigateIfActionExists(
            NavRoutes.actionToCodePromoList(codePromoInfoList.toTypedArray<CodePromo>())
        )
    }
}
