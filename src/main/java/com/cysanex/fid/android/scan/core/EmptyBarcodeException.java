/*
 * Signals that image analysis found no barcode information, and carries a fixed message.
 */
package com.cysanex.fid.android.scan.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * It extends Throwable directly, so catch (Exception e) does not catch it.
 */
@StabilityInferred(parameters = 0)
public final class EmptyBarcodeException extends Throwable {
  
  public static final int $stable = 8;
  
  public EmptyBarcodeException() {
    super("Image analysis did not find any barcode information.");
  }
}
