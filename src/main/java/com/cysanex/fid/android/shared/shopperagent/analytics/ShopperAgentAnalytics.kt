package com.cysanex.fid.android.shared.shopperagent.analytics

import com.cysanex.fid.android.domain.models.product.ProductPlp
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentProductDetails
import com.cysanex.fid.android.domain.models.shopperagent.ShopperAgentRecipeDetails

/**
 * Interface defining all analytics tracking methods for Shopper Agent feature.
 */
interface ShopperAgentAnalytics {

    // Screen Navigation Tracking
    /**
     * Tracks shopper agent list screen view
     */
    fun sendShopperAgentListScreenView()

    /**
     * Tracks search touch point screen view
     */
    fun sendSearchTouchPointScreenView()

    /**
     * Tracks home touch point screen view
     */
    fun sendHomeTouchPointScreenView()

    /**
     * Tracks basket touch point screen view
     */
    fun sendBasketTouchPointScreenView()

    /**
     * Tracks fast checkout screen view
     */
    fun sendFastCheckoutScreenView()

    /**
     * Tracks CGU screen view
     */
    fun sendCguScreenView()

    /**
     * Tracks delete selection dialog screen view
     */
    fun sendDeleteSelectionDialogScreenView()

    /**
     * Tracks shopper agent store list screen view
     */
    fun sendShopperAgentStoreListScreenView()

    /**
     * Tracks shopper agent recipe details screen view
     */
    fun sendShopperAgentRecipeDetailsScreenView(shopperAgentRecipe: ShopperAgentRecipeDetails)

    /**
     * Tracks shopper agent before basket screen view
     */
    fun sendShopperAgentBeforeBasketScreenView()

    /**
     * Tracks shopper agent before basket pop up screen view
     */
    fun sendShopperAgentBeforeBasketPopUpScreenView()

    /**
     * Tracks shopper agent before basket empty screen view
     */
    fun sendShopperAgentBeforeBasketEmptyScreenView()

    /**
     * Tracks shopper agent before basket error screen view
     */
    fun sendShopperAgentBeforeBasketErrorScreenView()

    /**
     * Tracks shopper agent similar products screen view
     */
    fun sendShopperAgentSimilarProductsScreenView()

    // Basic Actions Tracking
    /**
     * Tracks CGU policies click
     */
    fun trackCguPoliciesClick()

    /**
     * Tracks CGU accept click
     */
    fun trackCguAcceptClick()

    /**
     * Tracks fast checkout click
     */
    fun trackFastCheckoutClick()

    /**
     * Tracks select product click
     */
    fun trackSelectProductClick()

    /**
     * Tracks see more products click
     */
    fun trackSeeMoreProductsClick()

    /**
     * Tracks search touch point
     */
    fun trackSearchTouchPoint()

    /**
     * Tracks basket touch point
     */
    fun trackBasketTouchPoint()

    /**
     * Tracks home touch point
     */
    fun trackHomeTouchPoint()

    /**
     * Tracks create basket click
     */
    fun trackCreateBasketClick()

    /**
     * Tracks leave click
     */
    fun trackLeaveClick()

    /**
     * Tracks delete store list click
     */
    fun trackDeleteStoreListClick()

    /**
     * Tracks delete selection recipe click
     */
    fun trackDeleteSelectionRecipeClick()

    /**
     * Tracks delete selection click
     */
    fun trackDeleteSelectionClick()

    /**
     * Tracks delete selection dialog cancel
     */
    fun trackDeleteSelectionDialogCancel()

    /**
     * Tracks delete selection dialog validate
     */
    fun trackDeleteSelectionDialogValidate()

    /**
     * Tracks delete selection dialog cancel recipe
     */
    fun trackDeleteSelectionDialogCancelRecipe()

    /**
     * Tracks delete selection dialog validate recipe
     */
    fun trackDeleteSelectionDialogValidateRecipe()

    /**
     * Tracks my products tab
     */
    fun trackMyProductsTab()

    /**
     * Tracks share recipe click
     */
    fun trackShareRecipeClick(shopperAgentRecipe: ShopperAgentRecipeDetails)

    /**
     * Tracks prompts click
     */
    fun trackPromptsClick(prompts: String, position: Int)

    /**
     * Tracks delete item
     */
    fun trackDeleteItem(label: String, screenName: String, isSelected: Boolean = false)

    /**
     * Tracks delete item failure
     */
    fun trackDeleteItemFailure(screenName: String)

    /**
     * Tracks shopper agent item click
     */
    fun trackShopperAgentItemClick(label: String, isSelected: Boolean = false)

    /**
     * Tracks share PDF click
     */
    fun trackSharePdfClick()

    /**
     * Tracks add item failure
     */
    fun trackAddItemFailure()

    /**
     * Tracks delete recipe functionality
     */
    fun trackDeleteRecipe(screenName: String)

    /**
     * Tracks delete recipe failure functionality
     */
    fun trackDeleteRecipeFailure(screenName: String)

    /**
     * Tracks add recipe functionality
     */
    fun trackAddRecipe(screenName: String)

    /**
     * Tracks add recipe failure functionality
     */
    fun trackAddRecipeFailure()

    /**
     * Tracks voice click
     */
    fun trackVoiceClick()

    /**
     * Tracks voice search
     */
    fun trackVoiceSearch()

    /**
     * Tracks text search
     */
    fun trackTextSearch()

    /**
     * Tracks suggestions displayed
     */
    fun trackSuggestionsDisplayed()

    /**
     * Tracks shopper agent similar product selected
     */
    fun tagShopperAgentSimilarProductSelected(product: ProductPlp)

    /**
     * Tracks shopper agent similar product unselected
     */
    fun tagShopperAgentSimilarProductUnSelected(product: ProductPlp)

    // Screen Views with Event Tracking
    /**
     * Tracks shopper agent chat screen view
     */
    fun sendShopperAgentChatScreenView()

    /**
     * Tracks shopper agent recipe list screen view
     */
    fun sendShopperAgentRecipeListScreenView()

    /**
     * Tracks search result success
     */
    fun trackSearchResultSuccess(resultCount: Int)

    /**
     * Tracks search result failure
     */
    fun trackSearchResultFailure(error: String)

    /**
     * Tracks shopper agent word selected
     */
    fun sendShopperAgentWordSelected(wordIndex: Int)

    /**
     * Tracks shopper agent displayed
     */
    fun sendShopperAgentDisplayed(count: Int)

    /**
     * Tracks shopper agent chat with recipes
     */
    fun sendShopperAgentChatWithRecipes(recipeCount: Int)

    /**
     * Tracks onboarding step screen view
     */
    fun sendOnBoardingStepScreenView(step: Int)

    /**
     * Tracks onboarding condition click
     */
    fun trackOnBoardingConditionClick(step: Int)

    /**
     * Tracks onboarding close click
     */
    fun trackOnBoardingCloseClick(step: Int)

    /**
     * Tracks before basket display recipes
     */
    fun sendShopperAgentBeforeBasketDisplayRecipes(recipes: List<ShopperAgentRecipeDetails>)

    /**
     * Tracks before basket redirect to basket
     */
    fun sendShopperAgentBeforeBasketRedirectToBasket()

    /**
     * Tracks before basket pop-up displayed
     */
    fun sendShopperAgentBeforeBasketPopUpDisplayed()

    /**
     * Tracks before basket redirect to basket via pop-up
     */
    fun sendShopperAgentBeforeBasketPopUpRedirectToBasket()

    /**
     * Tracks before basket pop-up close
     */
    fun sendShopperAgentBeforeBasketPopUpClose()

    /**
     * Tracks before basket empty screen retry action
     */
    fun sendShopperAgentBeforeBasketEmptyScreenRetry()

    /**
     * Tracks before basket reload
     */
    fun sendShopperAgentBeforeBasketReload()

    /**
     * Tracks before basket pop-up closed
     */
    fun sendShopperAgentBeforeBasketPopUpClosed()

    /**
     * Tracks action basket add
     */
    fun tagActionBasketAdd(productDetails: ShopperAgentProductDetails, position: Int, quantity: Int)

    /**
     * Tracks action basket remove
     */
    fun tagActionBasketRemove(productDetails: ShopperAgentProductDetails, position: Int, quantity: Int)

    /**
     * Tracks empty list screen view
     */
    fun sendEmptyListScreenView()

    /**
     * Tracks offers list loaded
     */
    fun tagOffersListLoaded(products: List<ShopperAgentProductDetails>)

    /**
     * Tracks shopper agent add to cart
     */
    fun sendAddToCartInShopperAgent(position: Int)

    /**
     * Resets the offers loading state
     */
    fun resetOffersLoading()

    /**
     * Tracks unavailable products displayed
     */
    fun sendShopperAgentBeforeBasketUnavailableProductsDisplayed(unavailableProducts: List<String>)

    /**
     * Tracks action basket add all
     */
    fun tagActionBasketAddAll(products: List<ProductPlp>)

    /**
     * Tracks add all to cart in shopper agent
     */
    fun sendAddAllToCartInShopperAgent(count: Int)

    /**
     * Tracks recipes click
     */
    fun sendShopperAgentClickRecipes(recipeCount: Int)

    /**
     * Tracks similar products back
     */
    fun sendShopperAgentSimilarProductsBack()

    /**
     * Tracks similar products continue
     */
    fun sendShopperAgentSimilarProductsContinue(count: Int)
}
