/*
 * Defines the two results of the code verification flow as data-free singleton values under one
 * interface. Each is used through its INSTANCE and told apart by type or identity. Both have
 * $stable set to 0 for Jetpack Compose.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CodeVerificationResult {
  @StabilityInferred(parameters = 1)
  final class CodeVerificationResultFirst implements CodeVerificationResult {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationResult.CodeVerificationResultFirst INSTANCE = new CodeVerificationResult.CodeVerificationResultFirst();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationResultSecond implements CodeVerificationResult {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationResult.CodeVerificationResultSecond INSTANCE = new CodeVerificationResult.CodeVerificationResultSecond();
  }
}
