/*
 * Models the progress of an OTP request as three states, Loading, Success and Error, each a class
 * with a shared INSTANCE. Each class overrides toString to print its own name. Each gives equals
 * and hashCode class-based behaviour, so every instance of one state compares equal and hashes the
 * same.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface OtpRequestState {
  @StabilityInferred(parameters = 1)
  public static final class Loading implements OtpRequestState {
    public static final int $stable = 0;
    @NotNull
    public static final Loading INSTANCE = new Loading();

    @Override
    @NotNull
    public String toString() {
      return "Loading";
    }

    /**
     * A fixed value per class is enough because equals treats all instances of the class alike;
     * adding fields would require deriving both from those fields.
     */
    @Override
    public int hashCode() {
      return 471180474;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpRequestState.Loading)) return false;
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class Success implements OtpRequestState {
    public static final int $stable = 0;
    @NotNull
    public static final Success INSTANCE = new Success();

    @Override
    @NotNull
    public String toString() {
      return "Success";
    }

    @Override
    public int hashCode() {
      return -1732639871;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpRequestState.Success)) return false;
      return true;
    }
  }

  /**
   * This nested Error shadows java.lang.Error inside OtpRequestState, so code there that means the
   * JVM type must qualify it.
   */
  @StabilityInferred(parameters = 1)
  public static final class Error implements OtpRequestState {
    public static final int $stable = 0;
    @NotNull
    public static final Error INSTANCE = new Error();

    @Override
    @NotNull
    public String toString() {
      return "Error";
    }

    @Override
    public int hashCode() {
      return 1317035270;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpRequestState.Error)) return false;
      return true;
    }
  }
}
