/*
 * Defines four outcome events for a profile update: failure, a required phone number, a required
 * OTP validation and success. Each is a stateless final class exposed through a shared INSTANCE.
 * Equality is by type, so a consumer can branch with instanceof or equals and never needs to
 * compare fields.
 */
package com.cysanex.fid.android.account.presentation.viewmodels.profile;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Classes nested in an interface are implicitly static, so each event can be created and
 * referenced without an enclosing instance.
 */
public interface ProfileUpdateEvent {
  @StabilityInferred(
      parameters = 1
  )
  public final class OnProfileUpdatedWithError implements ProfileUpdateEvent {
    @NotNull
    public static final OnProfileUpdatedWithError INSTANCE = new OnProfileUpdatedWithError();

    public static final int stable = 0;

    @Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // A null argument fails the instanceof test and yields false; any other
      // OnProfileUpdatedWithError, even one built with new rather than INSTANCE, counts as equal
      // because the class carries no fields.
      if(!(other instanceof OnProfileUpdatedWithError)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed value keeps hashCode consistent with equals, since every instance of this class
      // equals every other.
      return -1787760522;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnProfileUpdatedWithError";
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public final class OnProfileUpdateRequirePhoneNumber implements ProfileUpdateEvent {
    @NotNull
    public static final OnProfileUpdateRequirePhoneNumber INSTANCE = new OnProfileUpdateRequirePhoneNumber();

    public static final int stable = 0;

    @Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      if(!(other instanceof OnProfileUpdateRequirePhoneNumber)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -377190550;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnProfileUpdateRequirePhoneNumber";
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public final class OnProfileUpdateRequireOtpValidation implements ProfileUpdateEvent {
    @NotNull
    public static final OnProfileUpdateRequireOtpValidation INSTANCE = new OnProfileUpdateRequireOtpValidation();

    public static final int stable = 0;

    @Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      if(!(other instanceof OnProfileUpdateRequireOtpValidation)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      // The constant only has to be the same for all instances of this type; events of different
      // types never compare equal, because the instanceof check separates them first.
      return 125234775;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnProfileUpdateRequireOtpValidation";
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public final class OnProfileUpdatedWithSuccess implements ProfileUpdateEvent {
    @NotNull
    public static final OnProfileUpdatedWithSuccess INSTANCE = new OnProfileUpdatedWithSuccess();

    public static final int stable = 0;

    @Override
    public boolean equals(@Nullable java.lang.Object other) {
      if (this == other) {
        return true;
      }
      // Because equality is by type alone, a handler comparing against
      // OnProfileUpdatedWithSuccess.INSTANCE also matches a separately constructed success event.
      if(!(other instanceof OnProfileUpdatedWithSuccess)) return false;
      return true;
    }

    @Override
    public int hashCode() {
      return -439125263;
    }

    @Override
    @NotNull
    public String toString() {
      return "OnProfileUpdatedWithSuccess";
    }
  }
}
