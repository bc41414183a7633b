/*
 * Models two steps of a conversion as separate immutable types that each hold one amount, so a
 * caller can tell which step a value is by its class rather than by a flag. Each step offers copy,
 * component and getter methods and equality over its amount. A Step1 and a Step2 with the same
 * amount are never equal, because each equals first checks for its own final class.
 */
package com.cysanex.fid.android.presentation.models;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ConversionStep {

    @StabilityInferred(parameters = 1)
    final class Step1 implements ConversionStep {
        public static final int $stable = 0;
        /**
         * Public and final, so the amount is fixed once the step is built; copy is the way to get
         * a changed value.
         */
        public final double amountInEuro;

        public Step1(double amountInEuro) {
            this.amountInEuro = amountInEuro;
        }

        // Keeps the current amount when bit 0 of the mask is set
        public static ConversionStep.Step1 copy$default(ConversionStep.Step1 step, double amountInEuro, int mask, Object unused) {
            // With mask 1, copy$default(s, 5.0, 1, null) returns a new Step1 holding the amount of
            // s; with mask 0 it holds 5.0.
            return step.copy((mask & 1) != 0 ? step.amountInEuro : amountInEuro);
        }

        public final double component1() {
            return amountInEuro;
        }

        @NotNull
        public final ConversionStep.Step1 copy(double amountInEuro) {
            return new ConversionStep.Step1(amountInEuro);
        }

        public final double getAmountInEuro() {
            return amountInEuro;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversionStep.Step1)) {
                return false;
            }
            ConversionStep.Step1 step = (ConversionStep.Step1) other;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, unlike ==,
            // which keeps equals in line with Double.hashCode.
            return Double.compare(amountInEuro, step.amountInEuro) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(amountInEuro);
        }

        @Override
        @NotNull
        public String toString() {
            return "Step1(amountInEuro=" + amountInEuro + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Step2 implements ConversionStep {
        public static final int $stable = 0;
        public final double amountInEuro;

        public Step2(double amountInEuro) {
            this.amountInEuro = amountInEuro;
        }

        // Keeps the current amount when bit 0 of the mask is set
        public static ConversionStep.Step2 copy$default(ConversionStep.Step2 step, double amountInEuro, int mask, Object unused) {
            // Same masking as Step1: bit 0 set keeps the amount of step, otherwise the passed
            // amount is used.
            return step.copy((mask & 1) != 0 ? step.amountInEuro : amountInEuro);
        }

        public final double component1() {
            return amountInEuro;
        }

        @NotNull
        public final ConversionStep.Step2 copy(double amountInEuro) {
            return new ConversionStep.Step2(amountInEuro);
        }

        public final double getAmountInEuro() {
            return amountInEuro;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConversionStep.Step2)) {
                return false;
            }
            ConversionStep.Step2 step = (ConversionStep.Step2) other;
            // Same comparison as Step1; a Step1 never reaches this line, since the instanceof test
            // fails across the two final classes.
            return Double.compare(amountInEuro, step.amountInEuro) == 0;
        }

        @Override
        public int hashCode() {
            return Double.hashCode(amountInEuro);
        }

        @Override
        @NotNull
        public String toString() {
            return "Step2(amountInEuro=" + amountInEuro + ")";
        }
    }
}
