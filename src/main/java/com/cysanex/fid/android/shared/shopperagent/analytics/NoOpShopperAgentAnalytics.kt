/*
 * Implements every ShopperAgentAnalytics method with an empty body, so code wired to it can report
 * events without anything being sent. It holds no state and reads none of its arguments. Calls may
 * therefore arrive in any order and any number of times, with empty lists or any counts, and each
 * one has the same effect: none.
 */
package com.cysanex.fid.android.shared.shopperagent.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails

class NoOpShopperAgentAnalytics : ShopperAgentAnalytics {
    override fun sendShopperAgentListScreenView() {}

    override fun sendSearchTouchPointScreenView() {}

    override fun sendHomeTouchPointScreenView() {}

    override fun sendBasketTouchPointScreenView() {}

    override fun sendFastCheckoutScreenView() {}

    override fun sendCguScreenView() {}

    override fun trackCguPoliciesClick() {}

    override fun trackCguAcceptClick() {}

    /**
     * The error text is discarded unread, so an empty string behaves like any other.
     */
    override fun trackSearchResultFailure(error: String) {}

    override fun trackFastCheckoutClick() {}

    override fun trackSelectProductClick() {}

    override fun trackSeeMoreProductsClick() {}

    override fun trackSearchTouchPoint() {}

    override fun trackBasketTouchPoint() {}

    override fun trackHomeTouchPoint() {}

    override fun sendDeleteSelectionDialogScreenView() {}

    override fun trackCreateBasketClick() {}

    override fun trackLeaveClick() {}

    override fun trackDeleteStoreListClick() {}

    override fun trackDeleteSelectionRecipeClick() {}

    override fun trackDeleteSelectionClick() {}

    override fun trackDeleteSelectionDialogCancel() {}

    override fun trackDeleteSelectionDialogValidate() {}

    override fun trackDeleteSelectionDialogCancelRecipe() {}

    override fun trackDeleteSelectionDialogValidateRecipe() {}

    /**
     * resultCount is ignored, so zero or negative values are accepted like real totals.
     */
    override fun trackSearchResultSuccess(resultCount: Int) {}

    override fun sendShopperAgentRecipeListScreenView() {}

    override fun sendShopperAgentChatScreenView() {}

    override fun sendShopperAgentBeforeBasketScreenView() {}

    override fun sendShopperAgentBeforeBasketPopUpScreenView() {}

    override fun sendShopperAgentBeforeBasketEmptyScreenView() {}

    override fun sendShopperAgentStoreListScreenView() {}

    /**
     * The recipe details are never read, so no field of them needs to be filled for this call.
     */
    override fun sendShopperAgentRecipeDetailsScreenView(shopperAgentRecipe: ShopperAgentRecipeDetails) {}

    override fun sendShopperAgentBeforeBasketErrorScreenView() {}

    override fun sendShopperAgentSimilarProductsScreenView() {}

    override fun trackMyProductsTab() {}

    override fun trackShareRecipeClick(shopperAgentRecipe: ShopperAgentRecipeDetails) {}

    override fun sendShopperAgentWordSelected(wordIndex: Int) {}

    override fun sendShopperAgentDisplayed(count: Int) {}

    override fun sendShopperAgentChatWithRecipes(recipeCount: Int) {}

    override fun trackPromptsClick(prompts: String, position: Int) {}

    /**
     * isSelected keeps the interface default of false, because Kotlin overrides take the base
     * defaults. Callers holding this type may therefore omit it.
     */
    override fun trackDeleteItem(label: String, screenName: String, isSelected: Boolean) {}

    override fun trackDeleteItemFailure(screenName: String) {}

    override fun trackShopperAgentItemClick(label: String, isSelected: Boolean) {}

    override fun trackSharePdfClick() {}

    override fun trackAddItemFailure() {}

    override fun trackDeleteRecipe(screenName: String) {}

    override fun trackDeleteRecipeFailure(screenName: String) {}

    override fun trackAddRecipe(screenName: String) {}

    override fun trackAddRecipeFailure() {}

    override fun trackVoiceClick() {}

    override fun trackVoiceSearch() {}

    override fun trackTextSearch() {}

    override fun trackSuggestionsDisplayed() {}

    override fun tagShopperAgentSimilarProductSelected(product: ProductPlp) {}

    override fun tagShopperAgentSimilarProductUnSelected(product: ProductPlp) {}

    override fun sendOnBoardingStepScreenView(step: Int) {}

    override fun trackOnBoardingConditionClick(step: Int) {}

    override fun trackOnBoardingCloseClick(step: Int) {}

    /**
     * The recipe list is neither iterated nor stored, so an empty or very large list costs the
     * same.
     */
    override fun sendShopperAgentBeforeBasketDisplayRecipes(recipes: List<ShopperAgentRecipeDetails>) {}

    override fun sendShopperAgentBeforeBasketRedirectToBasket() {}

    override fun sendShopperAgentBeforeBasketPopUpDisplayed() {}

    override fun sendShopperAgentBeforeBasketPopUpRedirectToBasket() {}

    override fun sendShopperAgentBeforeBasketPopUpClose() {}

    override fun sendShopperAgentBeforeBasketEmptyScreenRetry() {}

    override fun sendShopperAgentBeforeBasketReload() {}

    override fun sendShopperAgentBeforeBasketPopUpClosed() {}

    /**
     * Position and quantity are ignored, so no range check applies. Add and remove calls need not
     * balance each other.
     */
    override fun tagActionBasketAdd(productDetails: ShopperAgentProductDetails, position: Int, quantity: Int) {}

    override fun tagActionBasketRemove(productDetails: ShopperAgentProductDetails, position: Int, quantity: Int) {}

    override fun sendEmptyListScreenView() {}

    override fun tagOffersListLoaded(products: List<ShopperAgentProductDetails>) {}

    override fun sendAddToCartInShopperAgent(position: Int) {}

    /**
     * There is no offers-loading state here to clear, so calling this before or after
     * tagOffersListLoaded changes nothing.
     */
    override fun resetOffersLoading() {}

    /**
     * The names of unavailable products are dropped without being inspected.
     */
    override fun sendShopperAgentBeforeBasketUnavailableProductsDisplayed(unavailableProducts: List<String>) {}

    override fun tagActionBasketAddAll(products: List<ProductPlp>) {}

    override fun sendAddAllToCartInShopperAgent(count: Int) {}

    override fun sendShopperAgentClickRecipes(recipeCount: Int) {}

    override fun sendShopperAgentSimilarProductsBack() {}

    /**
     * As with the other count-taking methods, the count passed here has no effect.
     */
    override fun sendShopperAgentSimilarProductsContinue(count: Int) {}
}
