/*
 * Routes each promotions-screen event to its matching callback, view-model call or snackbar, so
 * the screen's UI state is not changed here. Navigation events call a callback with the event's
 * fields. Department navigation first reads the contextualization info from the promotions view
 * model. Favorite and basket-error feedback is shown through suspending snackbar calls launched in
 * the given scope, so this function returns without waiting for a snackbar to close. Basket errors
 * are first classified by the delegate, which decides whether the user is sent elsewhere or shown
 * a message.
 */
package com.cysanex.fid.android.promotion.presentation.screens

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.OfferIdentifier
import com.cysanex.fid.android.domain.models.service.models.StoreServiceType
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegate
import com.cysanex.fid.android.product.presentation.ui.list.BasketErrorDelegateType
import com.cysanex.fid.android.promotion.presentation.models.PromotionsEvents
import com.cysanex.fid.android.promotion.presentation.viewmodels.PromotionsViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsInStoreViewModel
import com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels.CouponsOnlineViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun handlePromotionsEvent(
    events: PromotionsEvents,
    onNavigateToStoreService: (Boolean, Boolean) -> Unit,
    onChangeService: (StoreServiceType) -> Unit,
    onNavigateToSignIn: () -> Unit,
    onNavigateToCatalogs: () -> Unit,
    onNavigateToPdp: (OfferIdentifier, Boolean) -> Unit,
    promotionsViewModel: PromotionsViewModel,
    navigateToDepartment: (ProductCategory, Boolean, String?) -> Unit,
    navigateToPromotionsDepartment: (Boolean, String?) -> Unit,
    scope: CoroutineScope,
    basketErrorDelegate: BasketErrorDelegate,
    onNavigateToServiceSelection: () -> Unit,
    onNavigateToDeeplinkPromotion: (String) -> Unit,
    couponsInStoreViewModel: CouponsInStoreViewModel,
    couponsOnlineViewModel: CouponsOnlineViewModel,
    snackBarHostState: SnackbarHostState,
    context: Context
) {
    when (events) {
        is PromotionsEvents.NavigateToServiceSelection -> {
            // The two flags go through in order as (isDrive, isFromBottomSheet), so the callback
            // must read its Boolean parameters in that order.
            onNavigateToStoreService(events.isDrive, events.isFromBottomSheet)
        }

        is PromotionsEvents.ChangeService -> {
            onChangeService(events.typeService)
        }

        // Cases without `is` match singleton events by equality, while `is` cases read fields off
        // the event instance.
        PromotionsEvents.NavigateToSignIn -> {
            onNavigateToSignIn()
        }

        is PromotionsEvents.NavigateToCatalogs -> {
            onNavigateToCatalogs()
        }

        is PromotionsEvents.NavigateToProductDetails -> {
            onNavigateToPdp(events.offerIdentifier, events.isNotFood)
        }

        is PromotionsEvents.NavigateToDepartment -> {
            // The contextualization is read when the event arrives, so the navigation carries the
            // view model's current state: a Boolean flag plus a nullable String that may be null.
            val (isContextualized, contextualization) = promotionsViewModel.getContextualizationInfo()
            navigateToDepartment(
                events.productCategory,
                isContextualized,
                contextualization
            )
        }

        PromotionsEvents.ShowMoreProducts -> {
            // Uses the same contextualization lookup as department navigation but opens the
            // promotions department, so no category is passed.
            val (isContextualized, contextualization) = promotionsViewModel.getContextualizationInfo()
            navigateToPromotionsDepartment(
                isContextualized,
                contextualization
            )
        }

        PromotionsEvents.FavoriteAdded -> {
            // Each favorite event starts its own coroutine, so showing the snackbar, which
            // suspends, does not block event handling.
            scope.launch {
                showFavoriteAddSuccessSnackbar(
                    snackBarHostState = snackBarHostState,
                    context = context
                )
            }
        }

        PromotionsEvents.FavoriteRemoved -> {
            scope.launch {
                showFavoriteRemoveSuccessSnackbar(
                    snackBarHostState = snackBarHostState,
                    context = context
                )
            }
        }

        PromotionsEvents.FavoriteNotAdded -> {
            scope.launch {
                showFavoriteAddFailSnackbar(
                    snackBarHostState = snackBarHostState,
                    context = context
                )
            }
        }

        PromotionsEvents.FavoriteNotRemoved -> {
            scope.launch {
                showFavoriteRemoveFailSnackbar(
                    snackBarHostState = snackBarHostState,
                    context = context
                )
            }
        }

        is PromotionsEvents.BasketError -> {
            // The delegate maps the throwable to one of three outcomes. Only the SnackBar outcome
            // carries message data, which is passed on as `type`.
            when (val type = basketErrorDelegate.getBasketErrorDelegateType(events.throwable)) {
                BasketErrorDelegateType.NavigateToServiceSelection -> {
                    // This basket-error route calls the service-selection callback with no
                    // arguments, unlike the NavigateToServiceSelection event, which calls
                    // onNavigateToStoreService with two flags.
                    onNavigateToServiceSelection()
                }

                BasketErrorDelegateType.NavigateToSignIn -> {
                    // Reuses the same sign-in callback as the NavigateToSignIn event.
                    onNavigateToSignIn()
                }

                is BasketErrorDelegateType.SnackBar -> {
                    scope.launch {
                        showBasketErrorSnackBar(
                            snackBarHostState = snackBarHostState,
                            context = context,
                            type = type
                        )
                    }
                }
            }
        }

        is PromotionsEvents.NavigateToDeeplinkCatalogue -> {
            // The deeplink string is passed through as-is, with no parsing here.
            onNavigateToDeeplinkPromotion(events.link)
        }

        PromotionsEvents.LoadInStoreCoupons -> {
            // Passes false, so the current coupons stay on screen while this load runs.
            couponsInStoreViewModel.getInStoreCoupons(false)
        }

        PromotionsEvents.LoadOnlineCoupons -> {
            // Unlike the in-store load, the online coupon load takes no argument.
            couponsOnlineViewModel.getOnlineCoupons()
        }

    }
}
