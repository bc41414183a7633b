/*
 * Defines the actions of the code verification flow as four data-free singleton values that share
 * one interface. Callers use each case's INSTANCE and tell actions apart by type or identity. Each
 * case has $stable set to 0, which Jetpack Compose reads as stable.
 */
package com.cysanex.fid.android.presentation.viewmodels.loyalty.codeverification;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CodeVerificationAction {
  /**
   * Member classes of an interface are implicitly public and static, so each case can be reached
   * as CodeVerificationAction.Name.INSTANCE without an outer instance.
   */
  @StabilityInferred(parameters = 1)
  final class CodeVerificationActionFirst implements CodeVerificationAction {
    public static final int $stable = 0;

    /**
     * Built when the class is initialized and never replaced, so comparing with == against
     * INSTANCE identifies the case.
     */
    @NotNull
    public static final CodeVerificationAction.CodeVerificationActionFirst INSTANCE = new CodeVerificationAction.CodeVerificationActionFirst();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationActionSecond implements CodeVerificationAction {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationAction.CodeVerificationActionSecond INSTANCE = new CodeVerificationAction.CodeVerificationActionSecond();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationActionThird implements CodeVerificationAction {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationAction.CodeVerificationActionThird INSTANCE = new CodeVerificationAction.CodeVerificationActionThird();
  }

  @StabilityInferred(parameters = 1)
  final class CodeVerificationActionFourth implements CodeVerificationAction {
    public static final int $stable = 0;

    @NotNull
    public static final CodeVerificationAction.CodeVerificationActionFourth INSTANCE = new CodeVerificationAction.CodeVerificationActionFourth();
  }
}
