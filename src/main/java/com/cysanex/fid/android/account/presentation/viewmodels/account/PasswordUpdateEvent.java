/*
 * Defines the closed set of outcomes a password update can report: OTP validation needed, success,
 * phone number missing, login not found, and a general error. Each outcome is a class with no
 * fields and a single shared INSTANCE. Equality depends only on the type, so any two objects of
 * the same class compare equal and have the same hash. Consumers can compare against INSTANCE or
 * branch with instanceof.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.account;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface PasswordUpdateEvent {
  /**
   * OTP validation required
   */
  @StabilityInferred(parameters = 1)
  public static final class OnPasswordUpdateRequireOtpValidation implements PasswordUpdateEvent {
    public static final int STABILITY = 0;

    /**
     * Shared single instance. Because there is no state, one object serves every time this outcome
     * is emitted.
     */
    @NotNull
    public static final OnPasswordUpdateRequireOtpValidation INSTANCE = new OnPasswordUpdateRequireOtpValidation();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      // An identity match is the quick path. The checks below handle any other object.
      if (this == other) return true;
      // Rejects null and every other outcome class, because instanceof is false for both.
      if (!(other instanceof OnPasswordUpdateRequireOtpValidation)) return false;
      // Any other instance of the same class counts as equal, because there are no fields to
      // compare.
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed constant, so all equal objects of this class share one hash code, which keeps
      // hashCode consistent with equals.
      return 1094765804;
    }

    @Override
    @NotNull
    public String toString() {
      // Returns the bare class name, because there are no fields to print.
      return "OnPasswordUpdateRequireOtpValidation";
    }
  }

  /**
   * password successfully updated
   */
  @StabilityInferred(parameters = 1)
  public static final class OnPasswordUpdatedWithSuccess implements PasswordUpdateEvent {
    public static final int STABILITY = 0;

    /**
     * Uses the same single-instance pattern as OnPasswordUpdateRequireOtpValidation. equals,
     * hashCode and toString follow the same type-only rules.
     */
    @NotNull
    public static final OnPasswordUpdatedWithSuccess INSTANCE = new OnPasswordUpdatedWithSuccess();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OnPasswordUpdatedWithSuccess)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1388035718;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnPasswordUpdatedWithSuccess";
    }
  }

  /**
   * Phone number missing
   */
  @StabilityInferred(parameters = 1)
  public static final class OnPasswordUpdateRequirePhoneNumber implements PasswordUpdateEvent {
    public static final int STABILITY = 0;

    /**
     * Single shared instance for the missing-phone-number outcome. Equality again depends only on
     * the class.
     */
    @NotNull
    public static final OnPasswordUpdateRequirePhoneNumber INSTANCE = new OnPasswordUpdateRequirePhoneNumber();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OnPasswordUpdateRequirePhoneNumber)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 334432063;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnPasswordUpdateRequirePhoneNumber";
    }
  }

  /**
   * login not found
   */
  @StabilityInferred(parameters = 1)
  public static final class OnPasswordUpdatedWithLoginNotFoundError implements PasswordUpdateEvent {
    public static final int STABILITY = 0;

    /**
     * Single shared instance for the login-not-found outcome. It is a separate type from
     * OnPasswordUpdatedWithError, so the two never compare equal.
     */
    @NotNull
    public static final OnPasswordUpdatedWithLoginNotFoundError INSTANCE = new OnPasswordUpdatedWithLoginNotFoundError();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OnPasswordUpdatedWithLoginNotFoundError)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return 1099348877;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnPasswordUpdatedWithLoginNotFoundError";
    }
  }

  /**
   * error during password update
   */
  @StabilityInferred(parameters = 1)
  public static final class OnPasswordUpdatedWithError implements PasswordUpdateEvent {
    public static final int STABILITY = 0;

    /**
     * Single shared instance for the general error outcome. No cause or message is carried with
     * it.
     */
    @NotNull
    public static final OnPasswordUpdatedWithError INSTANCE = new OnPasswordUpdatedWithError();

    @Override
    public boolean equals(@org.jetbrains.annotations.Nullable Object other) {
      if (this == other) return true;
      if (!(other instanceof OnPasswordUpdatedWithError)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -2125523637;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnPasswordUpdatedWithError";
    }
  }
}
