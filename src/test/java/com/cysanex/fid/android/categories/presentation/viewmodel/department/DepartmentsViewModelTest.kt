/*
 * Feeds DepartmentsViewModel one-method objects for categories, service selection and card
 * ownership. Each case calls fetchData, idles the main looper and reduces the list state to ids or
 * to the error. The cases pin when a PROMO entry is placed first. A card holder on service 151
 * gets it; service 288, or no card, does not. The placement holds even when the service use case
 * suspends before answering.
 */
package com.cysanex.fid.android.categories.presentation.viewmodel.department

import android.os.Looper
import com.cysanex.fid.android.domain.interactors.category.GetCategoriesUseCase
import com.cysanex.fid.android.domain.interactors.loyalty.HasCardFidUseCase
import com.cysanex.fid.android.domain.interactors.service.GetServiceSelectionUseCase
import com.cysanex.fid.android.domain.models.category.CategoryType
import com.cysanex.fid.android.domain.models.category.ProductCategory
import com.cysanex.fid.android.domain.models.service.models.ServiceSelection
import com.cysanex.fid.android.domain.models.service.models.StoreService
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resource.Resource

@RunWith(RobolectricTestRunner::class)
class DepartmentsViewModelTest {

    /**
     * The id doubles as the name, with no children, so only ids matter in the assertions.
     */
    private fun category(id: String) = ProductCategory(
        id = id, name = id, level = 1, searchPath = null, imageUrl = "", type = CategoryType.RAYON,
        searchParam = emptyList(), children = emptyList(), categoryNamesByLevel = emptyMap(),
    )

    /**
     * Returns the ids on Success, the throwable on Error, and the raw state otherwise, so an
     * unfinished load fails the comparison with a readable value.
     */
    private fun departmentIds(
        serviceId: String,
        hasCard: Boolean,
        categories: Result<List<ProductCategory>>,
        lateService: Boolean = false,
    ): Any? {
        val viewModel = DepartmentsViewModel(
            object : GetCategoriesUseCase {
                override suspend fun invoke() = categories
            },
            object : GetServiceSelectionUseCase {
                override suspend fun invoke(): Result<ServiceSelection> {
                    // yield suspends once so other pending coroutines run first, which moves the
                    // service answer after work already queued.
                    if (lateService) yield()
                    return Result.success(ServiceSelection(storeService = StoreService(id = serviceId)))
                }
            },
            object : HasCardFidUseCase {
                override suspend fun invoke() = Result.success(hasCard)
            },
        )
        viewModel.fetchData()
        // Runs the coroutines queued on the main looper, so the state is final before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        return when (val state = viewModel.uiState.value.departmentListState) {
            is Resource.Success -> state.data.map { it.id }
            is Resource.Error -> state.throwable
            else -> state
        }
    }

    @Test
    fun `the promotions department leads the list of a card holder outside express delivery, and only there`() {
        // PROMO-like shows that an id merely containing PROMO keeps its place; the leading PROMO
        // is added, not moved from the list.
        val departments = Result.success(listOf(category("fruits"), category("PROMO-like"), category("drinks")))
        assertEquals(listOf("PROMO", "fruits", "PROMO-like", "drinks"), departmentIds("151", hasCard = true, departments))
        // Service 288 gets no PROMO even with a card, and the next line shows service 151 gets
        // none without one.
        assertEquals(listOf("fruits", "PROMO-like", "drinks"), departmentIds("288", hasCard = true, departments))
        assertEquals(listOf("fruits", "PROMO-like", "drinks"), departmentIds("151", hasCard = false, departments))
    }

    @Test
    fun `the promotions department leads the list even when the service answers after the categories`() {
        val departments = Result.success(listOf(category("fruits"), category("drinks")))
        assertEquals(listOf("PROMO", "fruits", "drinks"), departmentIds("151", hasCard = true, departments, lateService = true))
    }

    @Test
    fun `a failed category fetch shows the error`() {
        val failure = IllegalStateException("no categories")
        // Expects the very exception instance the use case returned on the error state.
        assertEquals(failure, departmentIds("151", hasCard = true, Result.failure(failure)))
    }
}
