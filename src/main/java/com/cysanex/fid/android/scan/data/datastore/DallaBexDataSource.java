/*
 * Declares two ways to fetch BffProductScanResponse data for a barcode, store id and loyalty id.
 * Both are Kotlin suspend functions that return a Result, which can hold either the response or a
 * failure.
 */
package com.cysanex.fid.android.scan.data.datastore;

import com.cysanex.fid.android.bff_data_shared.data.api.entities.BffProductScanResponse;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DallaBexDataSource {
  /**
   * From Java, pass a Continuation that receives the Result. The returned Object is either the
   * value or the coroutine suspension marker.
   */
  @Nullable
  Object getProductScan_BWLJW6A(@NotNull
  String barcode, @NotNull
  String storeId, @NotNull
  String loyatyId,
      @NotNull
  Continuation<? super Result<BffProductScanResponse>> $completion);

  /**
   * Differs from the other call only in also taking a language string.
   */
  @Nullable
  Object getProductScanLegacy_yxL6bBk(@NotNull
  String barcode, @NotNull
  String language, @NotNull
  String storeId, @NotNull
  String loyaltyId,
      @NotNull
  Continuation<? super Result<BffProductScanResponse>> $completion);
}
