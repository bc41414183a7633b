/*
 * Declares the repository for DallaBex product scans. It offers a StateFlow holding the cached
 * ScanProduct and two suspend fetches that return a Result of ScanProduct for a barcode. A further
 * suspend call clears the cached product.
 */
package com.cysanex.fid.android.scan.data.repositories;

import com.cysanex.fid.android.domain.models.product.scan.ScanProduct;

import kotlin.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.StateFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DallaBexRepository {
  /**
   * As a StateFlow it always has a current value, which can be read without collecting.
   */
  @NotNull
  StateFlow<ScanProduct> getCachedScannedProductFlow();

  @Nullable
  Object getProductScan_BWLJW6A(@NotNull
  String barcode, @NotNull
  String storeId, @NotNull
  String loyaltyId,
      @NotNull
  Continuation<? super Result<ScanProduct>> $completion);

  /**
   * Unlike the other fetch, this one also takes a language string.
   */
  @Nullable
  Object getProductScanLegacy_yxL6bBk(@NotNull
  String barcode, @NotNull
  String language, @NotNull
  String storeId, @NotNull
  String loyaltyId,
      @NotNull
  Continuation<? super Result<ScanProduct>> $completion);

  /**
   * Suspends until the clear finishes, then resumes with Unit.
   */
  @Nullable
  Object clearScannedProductFromCache(@NotNull
  Continuation<? super Unit> $completion);
}
