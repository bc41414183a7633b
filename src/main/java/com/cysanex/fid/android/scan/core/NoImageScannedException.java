/*
 * Signals that an image could not be processed, with a fixed message saying the target image is
 * null.
 */
package com.cysanex.fid.android.scan.core;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * It extends Throwable directly, so catch (Exception e) does not catch it.
 */
@StabilityInferred(parameters = 0)
public final class NoImageScannedException extends Throwable {
  
  public static final int $stable = 8;
  
  public NoImageScannedException() {
    super("Cannot process image, because the target image is null.");
  }
}
