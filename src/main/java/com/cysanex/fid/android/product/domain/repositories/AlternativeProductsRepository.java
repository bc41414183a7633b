/*
 * Declares how alternatives to one product in one store are fetched: a suspending call that yields
 * a Flow of Result values, each wrapping a list of ProductPlp entries, so failures travel inside
 * the stream.
 */
package com.cysanex.fid.android.product.domain.repositories;

public abstract interface AlternativeProductsRepository {
  
  @org.jetbrains.annotations.Nullable
  public abstract java.lang.Object getAlternativeProductsFlow_Bvulv0Y(@org.jetbrains.annotations.NotNull()
  java.lang.String productId, @org.jetbrains.annotations.NotNull()
  java.lang.String storeId, @org.jetbrains.annotations.NotNull()
  kotlin.coroutines.Continuation<? super kotlinx.coroutines.flow.Flow<
      ? extends kotlin.Result<? extends java.util.List<com.cysanex.fid.android.domain.models.product.ProductPlp>>>> $completion);
}
