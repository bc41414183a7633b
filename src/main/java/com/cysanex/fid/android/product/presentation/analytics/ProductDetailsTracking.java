/*
 * Contract for the analytics events of a product details screen. It covers screen results and
 * errors, basket and shopping-list adds and removes, review paging, rating, unavailable-product
 * links and the eco-score action. Every method returns void, so callers fire events and get
 * nothing back. Add events carry the chosen Offer, while remove events don't.
 */
package com.cysanex.fid.android.product.presentation.analytics;

public abstract interface ProductDetailsTracking {
  
  /**
   * Reports the loaded product together with whether it is already in the basket and in the
   * shopping list.
   */
  public abstract void trackScreenResult(@org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.product.Product2 product, boolean isInBasket, boolean isInShoppingList);
  
  /**
   * th is nullable, so an error can be reported even when no throwable is at hand.
   */
  public abstract void trackScreenError(@org.jetbrains.annotations.Nullable
  java.lang.Throwable th);
  
  public abstract void trackLoadMoreReviews();
  
  public abstract void trackBasketAdd(@org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.product.Product2 product, boolean isComplementary, @org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.offer.Offer offer, boolean fromDetailsPage);
  
  public abstract void trackBasketRemove(@org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.product.Product2 product, boolean isComplementary, boolean fromDetailsPage);
  
  public abstract void trackBasketNotifyMixing();
  
  public abstract void trackShoppingListAdd(@org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.product.Product2 product, boolean isComplementary, @org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.offer.Offer offer, boolean fromDetailsPage);
  
  public abstract void trackShoppingListRemove(@org.jetbrains.annotations.NotNull()
  com.cysanex.fid.android.domain.models.product.Product2 product, boolean fromDetailsPage);
  
  public abstract void sendEventRating();
  
  public abstract void trackSeeDepartementProductUnavailable();
  
  public abstract void trackSeeProductUnavailable();
  
  public abstract void trackEcoScoreAction();
}
