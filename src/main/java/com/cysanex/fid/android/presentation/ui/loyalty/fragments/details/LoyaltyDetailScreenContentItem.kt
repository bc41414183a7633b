/*
 * Renders the loyalty bloc as one full-width lazy list item and routes its callbacks outward. Six
 * of the bloc's callbacks become LoyaltyDetailEvent values passed to loyaltyBlocActions. The
 * Arsenal click becomes a LoyaltyDetailsAction passed to actions. The navigation and code promo
 * update callbacks are empty lambdas, so those interactions go nowhere.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocStateful
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyBlocViewModel
import com.cysanex.fid.android.presentation.ui.bloc.loyalty.LoyaltyViewType

internal class LoyaltyDetailScreenContentItem(
    private val isFromCommerce: Boolean,
    private val loyaltyBlocViewModel: LoyaltyBlocViewModel,
    private val loyaltyBlocActions: (LoyaltyDetailEvent) -> Unit,
    private val actions: (LoyaltyDetailsAction) -> Unit
) {

    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Arguments are passed by position, so the inline name comments only label them. Their
        // order alone decides which lambda fills which parameter.
        LoyaltyBlocStateful(/* modifier = */ Modifier.fillMaxWidth(),
            /* loyaltyBlocViewModel = */ loyaltyBlocViewModel,
            /* loyaltyViewType = */ if (isFromCommerce) {
                // A true isFromCommerce selects the e-commerce view type, and false selects the
                // physical store one.
                LoyaltyViewType.LoyaltyDetailsECommerce
            } else {
                LoyaltyViewType.LoyaltyDetailsPhysicalStore
            },
            /* loyaltyNavigationActions = */ {},
            /* onTransactionTabClick = */ { tabIndex ->
                loyaltyBlocActions(LoyaltyDetailEvent.SendTabIndex(tabIndex))
            },
            /* onLoyaltyDetailClick = */ {
                loyaltyBlocActions(LoyaltyDetailEvent.LoyaltyBlocDetailsClick)
            },
            /* onOpenAllCouponsClick = */ {
                loyaltyBlocActions(LoyaltyDetailEvent.LoyaltyBlocCouponsClick)
            },
            /* onCodePromoClick = */ { codePromoState ->
                loyaltyBlocActions(LoyaltyDetailEvent.SendCodePromoState(codePromoState))
            },
            /* onCodePromoUpdate = */ {},
            /* onPointsDetailClick = */ {
                // The points detail callback is mapped to the settings click event, not to a
                // points-specific event.
                loyaltyBlocActions(LoyaltyDetailEvent.LoyaltyBlocSettingsClick)
            },
            /* onStickersClick = */ { title, url ->
                loyaltyBlocActions(
                    LoyaltyDetailEvent.MyStickersClick(title, url)
                )
            },
            /* onArsenalClick = */ { id, gameUrl, webViewTitle ->
                actions(
                    LoyaltyDetailsAction.OpenArsenalWebView(
                        id,
                        gameUrl,
                        webViewTitle
                    )
                )
            }
        )
    }
}
