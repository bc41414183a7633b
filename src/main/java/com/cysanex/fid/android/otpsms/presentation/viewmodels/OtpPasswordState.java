/*
 * Defines two password-entry states, Idle and InvalidPassword, as classes with a shared INSTANCE
 * under one interface, so callers can tell them apart by instanceof checks or equality.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface OtpPasswordState {
  @StabilityInferred(parameters = 1)
  public static final class Idle implements OtpPasswordState {
    public static final int $stable = 0;
    @NotNull
    public static final Idle INSTANCE = new Idle();

    @Override
    @NotNull
    public String toString() {
      return "Idle";
    }

    @Override
    public int hashCode() {
      return -1154857785;
    }

    /**
     * Equality is by class only. Any Idle, including one made with the implicit public constructor
     * rather than INSTANCE, equals any other Idle. This keeps equals consistent with the constant
     * hashCode.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpPasswordState.Idle)) return false;
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class InvalidPassword implements OtpPasswordState {
    public static final int $stable = 0;
    @NotNull
    public static final InvalidPassword INSTANCE = new InvalidPassword();

    @Override
    @NotNull
    public String toString() {
      return "InvalidPassword";
    }

    @Override
    public int hashCode() {
      return -262758689;
    }

    /**
     * The same class-only equality as Idle, so comparing against INSTANCE also works for
     * separately constructed objects.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpPasswordState.InvalidPassword)) return false;
      return true;
    }
  }
}
