/*
 * Lists the outcomes of checking an OTP code as three classes without fields, LimitReached,
 * CodeExpired and NoError, under one interface. Each class has a shared INSTANCE and a toString
 * returning its simple name. Each pairs class-based equals with a fixed hashCode, so results can
 * be compared by equality or matched by type.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface OtpValidationResult {
  @StabilityInferred(parameters = 1)
  public static final class LimitReached implements
      OtpValidationResult {
    public static final int $stable = 0;
    @NotNull
    public static final LimitReached INSTANCE = new LimitReached();

    @Override
    @NotNull
    public String toString() {
      return "LimitReached";
    }

    @Override
    public int hashCode() {
      return 1417096095;
    }

    /**
     * A LimitReached never equals a CodeExpired or NoError, since the instanceof test fails across
     * sibling classes even though all three implement the same interface.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpValidationResult.LimitReached)) return false;
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class CodeExpired implements
      OtpValidationResult {
    public static final int $stable = 0;
    @NotNull
    public static final CodeExpired INSTANCE = new CodeExpired();

    @Override
    @NotNull
    public String toString() {
      return "CodeExpired";
    }

    @Override
    public int hashCode() {
      return -207820560;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpValidationResult.CodeExpired)) return false;
      return true;
    }
  }

  /**
   * NoError is a result value of its own, so a success outcome is expressed with the same
   * interface type instead of null.
   */
  @StabilityInferred(parameters = 1)
  public static final class NoError implements
      OtpValidationResult {
    public static final int $stable = 0;
    @NotNull
    public static final NoError INSTANCE = new NoError();

    @Override
    @NotNull
    public String toString() {
      return "NoError";
    }

    @Override
    public int hashCode() {
      return -1589334721;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpValidationResult.NoError)) return false;
      return true;
    }
  }
}
