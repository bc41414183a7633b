/*
 * Contract for loading a product's detail data and its customer reviews, both as suspending calls
 * that take a Continuation. Product data comes as a Flow of ResultL values keyed by product, store
 * and zone, while reviews come as one Result per page. clearCache lets callers drop whatever an
 * implementation holds between calls.
 */
package com.cysanex.fid.android.product.domain.repositories;

public abstract interface ProductPdpRepository {
  public abstract void clearCache();
  
  @org.jetbrains.annotations.Nullable
  public abstract java.lang.Object getProductFlow_raJsWYQ(@org.jetbrains.annotations.NotNull()
  java.lang.String productId, @org.jetbrains.annotations.NotNull()
  java.lang.String storeId, @org.jetbrains.annotations.NotNull()
  java.lang.String zoneId, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<? extends com.cysanex.fid.android.core.types.ResultL<com.cysanex.fid.android.product.domain.model.ProductPdpResult>>> $completion);
  
  /**
   * page picks which slice of reviews to load, and the answer is a single Result, not a stream
   * like getProductFlow.
   */
  @org.jetbrains.annotations.Nullable
  public abstract java.lang.Object getCustomerReviews_0E7RQCE(@org.jetbrains.annotations.NotNull()
  java.lang.String productId, int page, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlin.Result<com.cysanex.fid.android.domain.models.product.ReviewsFeedbacks>> $completion);
}
