/*
 * Reconciles a list of offer models with the shopping list and the cached basket by changing each
 * product offer in place. invoke fetches the shopping list only when a request type is given,
 * reads the basket from cache, passes every product offer through applyBasketOffers (including
 * those nested one level inside unavailable-offer groups), then calls refreshOfferList. A failure
 * in either lookup is not reported: it acts like an empty shopping list or an empty basket, and
 * the result is always a success.
 */
package com.cysanex.fid.android.domain.interactors.product.list

import com.cysanex.fid.android.domain.interactors.favorites.shoppinglist.GetShoppingListUseCase
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingList
import com.cysanex.fid.android.domain.models.favorites.shoppinglist.ShoppingListProduct
import com.cysanex.fid.android.core.types.RequestType
import com.cysanex.fid.android.domain.interactors.SuspendUnaryFunction
import com.cysanex.fid.android.domain.interactors.basket.RetrieveBasketFromCacheUseCase
import com.cysanex.fid.android.domain.models.basket.Basket
import com.cysanex.fid.android.presentation.models.OfferModel
import com.cysanex.fid.android.presentation.models.OfferProductModel
import com.cysanex.fid.android.presentation.models.OfferUnavailableModel
import com.cysanex.fid.android.presentation.models.extension.refreshOfferList

import javax.inject.Inject

class UpdateOfferListUseCase
@Inject
constructor(
  val getShoppingListUseCase: GetShoppingListUseCase,
  val retrieveBasketFromCacheUseCase: RetrieveBasketFromCacheUseCase
) : SuspendUnaryFunction<UpdateOfferListUseCase.Params, List<OfferModel>> {

  override suspend fun invoke(param: Params): Result<List<OfferModel>> {
    // toMutableList builds a new list but keeps the same offer objects, so the caller's models are
    // changed too.
    val offerList = param.offerList.toMutableList()
    val requestType = param.shoppingListRequestType
    val shoppingLists = getShoppingList(requestType)
    // With no shopping list, whether from a null request type or a failed fetch, every offer ends
    // with isInShoppingList set to false.
    val shoppingListItems = shoppingLists?.items ?: emptyList()
    val basketResult = retrieveBasketFromCacheUseCase.invoke()
    // A failed cache read gives null, which applyBasketOffers handles as a basket with no offers.
    val basket = basketResult.getOrNull()

    offerList.filterIsInstance<OfferProductModel>().forEach {
      applyBasketOffers(it, basket, shoppingListItems)
    }

    // Only product offers directly inside an unavailable group are visited; deeper nesting is not
    // walked.
    offerList.filterIsInstance<OfferUnavailableModel>().forEach {
      it.list.filterIsInstance<OfferProductModel>().forEach { offer ->
        applyBasketOffers(offer, basket, shoppingListItems)
      }
    }

    offerList.refreshOfferList()
    return Result.success(offerList)
  }

  fun applyBasketOffers(
    offerProduct: OfferProductModel,
    basket: Basket?,
    shopListItems: List<ShoppingListProduct>
  ): OfferProductModel {
    offerProduct.isInShoppingList = shopListItems.any { it.gtin == offerProduct.product?.ean }

    // Matching compares the basket offer's gtin value with the product's EAN; the first match wins
    // and any later duplicates are ignored.
    val basketUpdatedOffer = basket?.offers?.find { it.product.gtin.value == offerProduct.product?.ean }

    if (basketUpdatedOffer != null) {
      offerProduct.apply {
        quantity = basketUpdatedOffer.quantity
        incrementQty = basketUpdatedOffer.incrementQuantity
        maxSellingQty = basketUpdatedOffer.maxSellingQuantity
        minSellingQty = basketUpdatedOffer.minSellingQuantity
        priceDiscountAmount = basketUpdatedOffer.priceDiscountAmount
        offerTotalAmount = basketUpdatedOffer.offerTotalAmount
        // These price fields are written only when the offer already has a price object.
        price?.apply {
          discountAmount = basketUpdatedOffer.prices.startingPrice
          loyaltyAmount = basketUpdatedOffer.prices.loyaltyAmount
        }
      }
    } else {
      // Without a basket match, quantity goes back to 0 and discounts are cleared, while the
      // selling-quantity limits and offerTotalAmount keep their current values.
      offerProduct.apply {
        quantity = 0
        incrementQty = incrementQty
        maxSellingQty = maxSellingQty
        minSellingQty = minSellingQty
        priceDiscountAmount = null
        price?.apply {
          discountAmount = null
          loyaltyAmount = null
        }
      }
    }

    return offerProduct
  }

  // Skips the call and returns null when no request type is given; a failed fetch also returns
  // null.
  private suspend fun getShoppingList(requestType: RequestType?): ShoppingList? {
    if (requestType == null) {
      return null
    }

    val result = getShoppingListUseCase.invoke(requestType)
    return result.getOrNull()
  }

  // The default request type is NONE, not null, so the shopping list is fetched unless the caller
  // passes null.
  data class Params(
    val offerList: List<OfferModel>,
    val shoppingListRequestType: RequestType? = RequestType.NONE
  )
}
