/*
 * Checks the recipe detail presenter against a view that only records the checked-ingredient
 * arrays it receives: adding or removing all ingredients from the wish list before any recipe is
 * loaded must send no update.
 */
package com.cysanex.carrefouretmoi.recipes.presenter.detail

import carrefour.recipes.model.RecipeDetail
import org.junit.Assert.assertEquals
import org.junit.Test

class RecipeDetailPresenterTest {

    /**
     * Each array the presenter passes to updateCheckedList, in order; staying empty means the view
     * was never asked to redraw the checks.
     */
    private val updates = mutableListOf<BooleanArray>()

    private val view = object : RecipeDetailContract.View {
        override fun displayDetailRecipe(recipeDetail: RecipeDetail?, checkedIngredients: BooleanArray?) {}
        override fun showProgressBar() {}
        override fun hideProgressBar() {}
        override fun showError() {}
        override fun updateCheckedList(checkedIngredients: BooleanArray) { updates += checkedIngredients }
        override fun hideWishlistButtonsOnIngredients() {}
        override fun showGenericAllergenAlert() {}
        override fun displayAllergenAlertsOnIngredients(alertsMap: MutableMap<Int, MutableList<String>>?) {}
    }

    @Test
    fun addingOrRemovingAllBeforeTheRecipeIsLoadedChangesNothing() {
        val presenter = RecipeDetailPresenter(view)

        presenter.manageAllProductToWishList(true)
        presenter.manageAllProductToWishList(false)

        assertEquals(0, updates.size)
    }
}
