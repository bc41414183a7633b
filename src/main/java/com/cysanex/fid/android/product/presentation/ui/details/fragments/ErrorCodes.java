package com.cysanex.fid.android.product.presentation.ui.details.fragments;

import org.jetbrains.annotations.NotNull;

/**
 * The dashes on both sides stop partial hits: "-1500-" does not match code 150.
 */
public final class ErrorCodes {
  /** Matches one of the handled error codes enclosed in dashes. */
  @NotNull
  public static final String errorCodePattern = "-(294|308|309|310|150)-";
}
