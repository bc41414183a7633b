/*
 * Checks SubstitutionBottomSheetViewModel in two cases. When fetch gets a gtin, it asks the
 * substitution use case for it and the state becomes Initialized with that product and its
 * substitutes. When fetch gets null, the state becomes Error and the use case is never asked. The
 * fakes record what reaches them in lists, and each collaborator the tests never need is a proxy
 * that throws on any call. Analytics use real Firebase-backed dispatchers built on the Robolectric
 * application. Each check comes after the main looper is drained, so work posted to it has run.
 */
package com.cysanex.fid.android.product.presentation.viewmodel.bottomsheet

import android.content.Context
import android.os.Looper
import app.plp.model.PlpItemData
import com.cysanex.fid.android.domain.interactors.account.IsUserLoggedInUseCase
import com.cysanex.fid.android.domain.interactors.basket.UpdateBasketContentUseCase
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.UpdateProductFromShoppingListUseCase
import com.cysanex.fid.android.domain.interactors.product.GetSubstitutionProductByGtinUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.interactors.user.GetUserEmailUseCase
import com.cysanex.fid.android.domain.interactors.utilities.GetAdvertisingIdUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.offer.emptyOffer
import com.cysanex.fid.android.domain.models.product.Gtin
import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.product.presentation.analytics.SubstitutionAnalytics
import com.cysanex.fid.android.product.presentation.ui.bottomsheet.substitution.SubstitutionState
import com.cysanex.fid.android.shared.analytics.data.analytics.AnalyticGlobalDispatcher
import com.cysanex.fid.android.shared.analytics.data.analytics.FirebaseAnalyticsSender
import com.cysanex.fid.android.shared.analytics.data.analytics.OneTrackAnalyticsDispatcher
import com.cysanex.fid.android.shared.analytics.domain.analytics.onetrack.repositories.OneTrackRepository
import com.cysanex.fid.android.shared.util.ApplicationBuildInfo
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.perf.FirebasePerformance
import java.lang.reflect.Proxy
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The substitution sheet: the missing product and its substitutes load; a substitute is added by its offer's step. */
@RunWith(RobolectricTestRunner::class)
class SubstitutionBottomSheetViewModelTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * Holds every basket call in order, so the test can check both the quantities and the order of
     * the two adds.
     */
    private val basketCalls = mutableListOf<UpdateBasketContentUseCase.Params>()
    private val asked = mutableListOf<String>()

    /**
     * step sets the offer's purchasing step. The default of 0 lets the test see which quantity is
     * sent for an offer without a step.
     */
    private fun item(gtin: String, step: Int = 0) = PlpItemData(
        ProductPlp(
            gtin = Gtin(gtin), name = "Lait", brand = "", packaging = "", pictures = emptyMap(), description = "",
            keyFeatures = emptyList(), offers = listOf(emptyOffer(gtin).copy(purchasingStep = step)), taxeMessage = "",
            category = null, repairIndex = null, strategy = "", customerReview = null, isVariableWeight = false, isFood = true,
            deliveryMode = emptyList(), informationFlagFormat = "", flags = emptyList(), nutriScore = null, criteoProduct = null,
            containAlcohol = false
        )
    )

    private val viewModel = SubstitutionBottomSheetViewModel(
        object : UpdateBasketContentUseCase {
            override suspend fun invoke(params: UpdateBasketContentUseCase.Params): Result<Basket> {
                basketCalls += params
                // Every basket call fails, yet the test still expects both adds to be sent.
                return Result.failure(IllegalStateException("no basket here"))
            }
        },
        SubstitutionAnalytics(
            AnalyticGlobalDispatcher(
                FirebaseAnalyticsSender(
                    FirebaseAnalytics.getInstance(context), FirebasePerformance.getInstance(),
                    proxy<IsUserLoggedInUseCase>(), proxy<GetServiceSelectionUseCase>(), proxy<GetUserEmailUseCase>(), context,
                ),
                OneTrackAnalyticsDispatcher(
                    proxy<OneTrackRepository>(), proxy<GetServiceSelectionUseCase>(), proxy<GetAdvertisingIdUseCase>(), ApplicationBuildInfo(context), context,
                ),
            )
        ),
        object : GetCategoriesUseCase {
            override suspend fun invoke(): Result<List<ProductCategory>> = Result.success(emptyList())
        },
        object : GetSubstitutionProductByGtinUseCase {
            // Returns the item for the asked gtin as the missing product, plus two fixed
            // substitutes: the first with step 2, the second with the default step.
            override suspend fun invoke(param: String): Result<GetSubstitutionProductByGtinUseCase.MissingProductXSubstituteProducts> {
                asked += param
                return Result.success(
                    GetSubstitutionProductByGtinUseCase.MissingProductXSubstituteProducts(
                        item(param), listOf(item("3000000000021", step = 2), item("3000000000022"))
                    )
                )
            }
        },
        proxy<UpdateProductFromShoppingListUseCase>(),
    )

    /**
     * A dynamic proxy sends every call to this handler, including toString, equals and hashCode.
     * The handler throws IllegalStateException with the method's name, so any use of such a
     * collaborator fails the test and names the method.
     */
    private inline fun <reified T> proxy(): T =
        Proxy.newProxyInstance(T::class.java.classLoader, arrayOf(T::class.java)) { _, method, _ -> error(method.name) } as T

    /**
     * Keeps a collector on uiState while the main looper is drained, so work that waits for a
     * subscriber can run. It then reads the current value and cancels the collector.
     */
    private fun shown(): SubstitutionState {
        val scope = CoroutineScope(Dispatchers.Main)
        scope.launch { viewModel.uiState.collect {} }
        shadowOf(Looper.getMainLooper()).idle()
        return viewModel.uiState.value.also { scope.cancel() }
    }

    @Test
    fun theMissingProductAndItsSubstitutesLoadAndOneIsAddedByItsOfferStep() {
        viewModel.fetch("3000000000010")

        // By the time shown() returns, the use case must have been asked exactly once, for the
        // gtin passed to fetch.
        val state = shown() as SubstitutionState.Initialized
        assertEquals(listOf("3000000000010"), asked)
        assertEquals("3000000000010", state.product.productPlp.gtin.value)
        assertEquals(listOf("3000000000021", "3000000000022"), state.substituteProducts.map { it.productPlp.gtin.value })

        // The first substitute has step 2 and is sent with quantity 2. The second has step 0 and
        // is sent with quantity 1. The positions 2 and 3 do not appear in the params.
        viewModel.updateBasketContent(state.substituteProducts[0], position = 2)
        viewModel.updateBasketContent(state.substituteProducts[1], position = 3)
        // Drains the main looper so any work the two calls posted there has run before the
        // recorded calls are compared.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(
            listOf(UpdateBasketContentUseCase.Params("3000000000021", 2), UpdateBasketContentUseCase.Params("3000000000022", 1)),
            basketCalls
        )
    }

    @Test
    fun openedWithoutAMissingProductTheSheetShowsItsError() {
        // A null gtin should end in Error without the substitution use case being asked at all.
        viewModel.fetch(null)

        assertTrue(shown() is SubstitutionState.Error)
        assertTrue(asked.isEmpty())
    }
}
