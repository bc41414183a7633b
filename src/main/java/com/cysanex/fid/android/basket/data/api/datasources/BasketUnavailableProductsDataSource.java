/*
 * Contract for reading the unavailable products of a basket by its id and for deleting one of them
 * by product id, with both operations yielding a list of BasketUnavailableProducts wrapped in a
 * Kotlin Result.
 */
package com.cysanex.fid.android.basket.data.api.datasources;

import com.cysanex.fid.android.domain.models.basket.BasketUnavailableProducts;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public abstract interface BasketUnavailableProductsDataSource {
  /**
   * Called as a Kotlin suspend function: the result arrives through the Continuation, and the
   * Object return is either that result or the coroutine suspension marker.
   */
  @Nullable
  public abstract java.lang.Object getUnavailableProducts_gIAlu_s(@NotNull
  java.lang.String basketId,
      @NotNull
  Continuation<? super Result<? extends List<BasketUnavailableProducts>>> $completion);

  @Nullable
  public abstract java.lang.Object deleteUnavailableProduct_0E7RQCE(@NotNull
  java.lang.String basketId, @NotNull
  java.lang.String productId,
      @NotNull
  Continuation<? super Result<? extends List<BasketUnavailableProducts>>> $completion);
}
