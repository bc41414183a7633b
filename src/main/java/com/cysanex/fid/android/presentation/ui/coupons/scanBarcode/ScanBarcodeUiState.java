/*
 * Two screen states for barcode scanning, idle and active, each exposed as one shared INSTANCE.
 */
package com.cysanex.fid.android.presentation.ui.coupons.scanBarcode;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface ScanBarcodeUiState {
   @StabilityInferred(
         parameters = 1
   )
   public static final class ScanBarcodeIdle implements ScanBarcodeUiState {
      @NotNull
      public static final ScanBarcodeUiState.ScanBarcodeIdle INSTANCE = new ScanBarcodeUiState.ScanBarcodeIdle();
      public static final int $stable = 0;
   }

   @StabilityInferred(
         parameters = 1
   )
   public static final class ScanBarcodeActive implements ScanBarcodeUiState {
      @NotNull
      public static final ScanBarcodeUiState.ScanBarcodeActive INSTANCE = new ScanBarcodeUiState.ScanBarcodeActive();
      public static final int $stable = 0;
   }
}
