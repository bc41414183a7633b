/*
 * Defines the four navigation targets of the code verification flow as data-free singleton values
 * that share one interface. Because no case carries arguments, a consumer picks the destination
 * from which INSTANCE it receives. Each case has $stable set to 0, the value Jetpack Compose reads
 * as stable.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CodeVerificationNavigation {
  /**
   * All four cases follow the same shape; a target that needs data would have to be a class with
   * fields, not a shared INSTANCE.
   */
  @StabilityInferred(parameters = 1)
  final class CodeVerificationNavigationFirst implements CodeVerificationNavigation {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationNavigation.CodeVerificationNavigationFirst INSTANCE = new CodeVerificationNavigation.CodeVerificationNavigationFirst();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationNavigationSecond implements CodeVerificationNavigation {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationNavigation.CodeVerificationNavigationSecond INSTANCE = new CodeVerificationNavigation.CodeVerificationNavigationSecond();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationNavigationThird implements CodeVerificationNavigation {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationNavigation.CodeVerificationNavigationThird INSTANCE = new CodeVerificationNavigation.CodeVerificationNavigationThird();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationNavigationFourth implements CodeVerificationNavigation {
    public static final int $stable = 0;

    /**
     * As with the other cases, this is the only instance this code creates, so identity checks
     * against it hold.
     */
    @NotNull
    public static final CodeVerificationNavigation.CodeVerificationNavigationFourth INSTANCE = new CodeVerificationNavigation.CodeVerificationNavigationFourth();
  }
}
