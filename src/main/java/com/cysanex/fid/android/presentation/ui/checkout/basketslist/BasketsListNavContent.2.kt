/*
 * Builds the checkout step 3 screen for a navigation destination. Every Hilt view model is
 * resolved against the "checkoutStep1Al" entry, so the instances outlive this destination while
 * that entry stays on the back stack. Flows from the step 1 model are collected as Compose state
 * and passed to CheckoutStep3ScreenB, along with action objects built on the same
 * NavHostController. Confirmation results go to
 * CheckoutBasketsListFragment.handleCheckoutStateFor.
 */
package com.cysanex.fid.android.presentation.ui.checkout.basketslist

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import com.cysanex.fid.android.design.theme.material3.oneAppThemeM3
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.ui.checkout.al.step3.CheckoutStep3ScreenB
import com.cysanex.fid.android.presentation.ui.checkout.confirmation.CheckoutConfirmationParamsViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.CheckoutViewModel
import com.cysanex.fid.android.presentation.viewmodels.checkout.abtest.step1.CheckoutStep1ViewModelB
import com.cysanex.fid.android.presentation.viewmodels.checkout.payment.step3.CheckoutStep3ViewModel
import resource.BasketInteractorMapper
import resource.Resource

class BasketsListNavContent(
    private val fragment: CheckoutBasketsListFragment,
    private val navController: NavHostController
) : Function<Unit> {
    @Composable
    operator fun invoke(scope: AnimatedContentScope, backStackEntry: NavBackStackEntry) {
        // A missing bundle or a missing key both yield false.
        val isRex = backStackEntry.arguments?.getBoolean("is_rex") ?: false
        // The checkout view models are shared through the step 1 back stack entry
        val parentEntry = remember(key1 = backStackEntry) {
            navController.getBackStackEntry("checkoutStep1Al")
        }
        val step1Model =
            hiltViewModel<CheckoutStep1ViewModelB>(
                parentEntry
            )
        val model = hiltViewModel<CheckoutStep3ViewModel>(parentEntry)
        val confirmParams =
            hiltViewModel<CheckoutConfirmationParamsViewModel>(parentEntry)

        // This runs on every recomposition, so the model's flag follows the current argument each
        // time.
        model.setRexFlag(isRex)
        val expressPickupSlotState = step1Model.expressSlotFlow.collectAsState()
        val postOrderSubstitutionState = step1Model.flagFlow.collectAsState()
        val checkoutModel = hiltViewModel<CheckoutViewModel>(parentEntry)

        oneAppThemeM3 {
            CheckoutStep3ScreenB(
                checkoutModel,
                model,
                expressPickupSlotState.value,
                postOrderSubstitutionState.value,
                CheckoutAction1(navController),
                CheckoutAction2(navController),
                CheckoutAction3(navController),
                CheckoutAction4(navController),
                CheckoutAction5(navController, postOrderSubstitutionState),
                CheckoutAction6(navController, postOrderSubstitutionState),
                { (confirmation, subBasketId) ->
                    CheckoutBasketsListFragment.handleCheckoutStateFor(
                        fragment,
                        navController,
                        model,
                        confirmParams,
                        confirmation,
                        subBasketId,
                        BasketInteractorMapper.dataOrNull(model.loyaltyBalance.value as Resource<*>) as Basket?,
                        NavigateToSubBasketUrl(
                            navController,
                            subBasketId
                        )
                    )
                }
            ) { navController.navigate("slotSet") }
        }
    }
}
