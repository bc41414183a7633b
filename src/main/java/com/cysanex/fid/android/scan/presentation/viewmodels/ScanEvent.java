/*
 * Defines the scanner's one-off UI events as three stateless classes implementing ScanEvent. Each
 * class exposes a shared INSTANCE, treats every object of its own type as equal, returns a fixed
 * hash code and prints its simple name. Events can therefore be compared or matched by type
 * without carrying any data.
 */
package com.cysanex.fid.android.scan.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

/**
 * UI events of the scanner.
 */
public interface ScanEvent {
    /** Shows the loyalty bottom sheet. */
    @StabilityInferred(parameters = 1)
    final class ShowLoyaltyBottomSheetEvent implements ScanEvent {
        /**
         * Stability marker read by the Compose runtime; the class has no instance fields.
         */
        public static final int $stable = 0;
        /**
         * The shared instance to emit. Other instances can still be built through the implicit
         * constructor, but equals treats all of them as equal to this one.
         */
        @NotNull
        public static final ScanEvent.ShowLoyaltyBottomSheetEvent INSTANCE = new ScanEvent.ShowLoyaltyBottomSheetEvent();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The class is final, so instanceof matches only this exact type, and with no fields
            // any match counts as equal.
            if (!(o instanceof ScanEvent.ShowLoyaltyBottomSheetEvent)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since every instance compares
            // equal.
            return -1061939157;
        }

        @Override
        @NotNull
        public String toString() {
            return "ShowLoyaltyBottomSheetEvent";
        }
    }

    /** The manual EAN entry has a wrong length. */
    @StabilityInferred(parameters = 1)
    final class ManualEntryEanLengthError implements ScanEvent {
        public static final int $stable = 0;
        @NotNull
        public static final ScanEvent.ManualEntryEanLengthError INSTANCE = new ScanEvent.ManualEntryEanLengthError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScanEvent.ManualEntryEanLengthError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Follows the same rule as the other events: one constant for every instance.
            return -261166856;
        }

        @Override
        @NotNull
        public String toString() {
            return "ManualEntryEanLengthError";
        }
    }

    /** The manual EAN entry does not match the expected format. */
    @StabilityInferred(parameters = 1)
    final class ManualEntryEanFormatError implements ScanEvent {
        public static final int $stable = 0;
        @NotNull
        public static final ScanEvent.ManualEntryEanFormatError INSTANCE = new ScanEvent.ManualEntryEanFormatError();

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ScanEvent.ManualEntryEanFormatError)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -441602425;
        }

        @Override
        @NotNull
        public String toString() {
            return "ManualEntryEanFormatError";
        }
    }
}
