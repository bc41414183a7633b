/*
 * Represents an on/off toggle as two classes without fields, Disabled and Enabled, each exposing a
 * shared INSTANCE and overriding toString, equals and hashCode.
 */
package com.cysanex.fid.android.otpsms.presentation.viewmodels;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface OtpToggleState {
  @StabilityInferred(parameters = 1)
  public static final class Disabled implements OtpToggleState {
    public static final int $stable = 0;
    @NotNull
    public static final Disabled INSTANCE = new Disabled();

    @Override
    @NotNull
    public String toString() {
      return "Disabled";
    }

    @Override
    public int hashCode() {
      return 1669112485;
    }

    /**
     * instanceof already rejects null, so equals(null) returns false without a separate check; any
     * two Disabled objects compare equal.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpToggleState.Disabled)) return false;
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  public static final class Enabled implements OtpToggleState {
    public static final int $stable = 0;
    @NotNull
    public static final Enabled INSTANCE = new Enabled();

    @Override
    @NotNull
    public String toString() {
      return "Enabled";
    }

    @Override
    public int hashCode() {
      return 1067907576;
    }

    /**
     * The same class-only rule as Disabled; with different fixed hash codes and failing
     * cross-class equality, Enabled and Disabled stay distinct in hash-based collections.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OtpToggleState.Enabled)) return false;
      return true;
    }
  }
}
