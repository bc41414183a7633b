/*
 * Defines the two effects of the code verification flow as data-free singleton values under one
 * interface. Each is reached through its INSTANCE and told apart by type or identity. Both have
 * $stable set to 0, marking them stable for Jetpack Compose.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CodeVerificationEffect {
  @StabilityInferred(parameters = 1)
  final class CodeVerificationEffectFirst implements CodeVerificationEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationEffect.CodeVerificationEffectFirst INSTANCE = new CodeVerificationEffect.CodeVerificationEffectFirst();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationEffectSecond implements CodeVerificationEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationEffect.CodeVerificationEffectSecond INSTANCE = new CodeVerificationEffect.CodeVerificationEffectSecond();
  }
}
