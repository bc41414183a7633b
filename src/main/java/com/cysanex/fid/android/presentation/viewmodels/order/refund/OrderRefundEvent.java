/*
 * Defines the refund screen's events as field-free singleton objects that implement
 * OrderRefundEvent. There are four: submitting refund reasons, validating the product selection,
 * and the success or error result of a submit. Each variant has a private constructor and one
 * INSTANCE built when its class is first loaded, so callers compare against INSTANCE or test with
 * instanceof. Equality is decided by type alone, which fits classes with no state.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refund;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface OrderRefundEvent {
  @StabilityInferred(
      parameters = 1
  )
  public static final class SubmitRefundReasons implements OrderRefundEvent {
    /**
     * Read by Compose stability inference; the value zero marks the type as stable.
     */
    public static final int $stable = 0;

    @NotNull
    public static final OrderRefundEvent.SubmitRefundReasons INSTANCE;

    /**
     * Private, so the static INSTANCE below is the only object of this type.
     */
    private SubmitRefundReasons() {
    }

    @NotNull
    public String toString() {
      return "SubmitRefundReasons";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // Any object of this class counts as equal because the class holds no data. With a single
      // instance, this gives the same answer as the identity check above.
      return other instanceof OrderRefundEvent.SubmitRefundReasons;
    }

    @Override
    public int hashCode() {
      // A fixed value keeps hashCode consistent with equals, since every equal object returns it.
      return 1315329782;
    }

    static {
      // Runs in the static initializer, so INSTANCE is set before any code can read it through the
      // class and stays non-null afterwards.
      OrderRefundEvent.SubmitRefundReasons instance = new OrderRefundEvent.SubmitRefundReasons();
      INSTANCE = instance;
    }
  }

  /**
   * Follows the same singleton pattern as SubmitRefundReasons: private constructor, type-based
   * equals, fixed hash, and INSTANCE set at class load.
   */
  @StabilityInferred(
      parameters = 1
  )
  public static final class ValidateProductsSelection implements OrderRefundEvent {
    public static final int $stable = 0;

    @NotNull
    public static final OrderRefundEvent.ValidateProductsSelection INSTANCE;

    private ValidateProductsSelection() {
    }

    @NotNull
    public String toString() {
      return "ValidateProductsSelection";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OrderRefundEvent.ValidateProductsSelection;
    }

    @Override
    public int hashCode() {
      return -514588439;
    }

    static {
      OrderRefundEvent.ValidateProductsSelection instance = new OrderRefundEvent.ValidateProductsSelection();
      INSTANCE = instance;
    }
  }

  /**
   * Same singleton pattern as the classes above; only the toString text and the fixed hash differ.
   */
  @StabilityInferred(
      parameters = 1
  )
  public static final class RefundSubmitSuccess implements OrderRefundEvent {
    public static final int $stable = 0;

    @NotNull
    public static final OrderRefundEvent.RefundSubmitSuccess INSTANCE;

    private RefundSubmitSuccess() {
    }

    @NotNull
    public String toString() {
      return "RefundSubmitSuccess";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OrderRefundEvent.RefundSubmitSuccess;
    }

    @Override
    public int hashCode() {
      return -2029721526;
    }

    static {
      OrderRefundEvent.RefundSubmitSuccess instance = new OrderRefundEvent.RefundSubmitSuccess();
      INSTANCE = instance;
    }
  }

  /**
   * Same singleton pattern again; it shares no instance with RefundSubmitSuccess, so an equals
   * check tells the two results apart.
   */
  @StabilityInferred(
      parameters = 1
  )
  public static final class RefundSubmitError implements OrderRefundEvent {
    public static final int $stable = 0;

    @NotNull
    public static final OrderRefundEvent.RefundSubmitError INSTANCE;

    private RefundSubmitError() {
    }

    @NotNull
    public String toString() {
      return "RefundSubmitError";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      return other instanceof OrderRefundEvent.RefundSubmitError;
    }

    @Override
    public int hashCode() {
      return -962600945;
    }

    static {
      OrderRefundEvent.RefundSubmitError instance = new OrderRefundEvent.RefundSubmitError();
      INSTANCE = instance;
    }
  }
}
