/*
 * Defines four one-off signals about a recipe's details: opening a PDF, failure to generate the
 * PDF, and success or failure of adding the recipe. Each is a final class with a private
 * constructor and one public INSTANCE, so callers emit and match that shared constant instead of
 * building values. Equality is by type: equals accepts any object of the same class, and hashCode
 * returns a fixed constant, which keeps the two consistent.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.viewmodels.recipe;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

/**
 * A new event needs another nested final class with the same INSTANCE, equals, hashCode and
 * toString shape, so matching by equals or instanceof keeps working.
 */
public interface SARecipeDetailsEvents {

    @StabilityInferred(parameters = 1)
    final class OpenPdf implements SARecipeDetailsEvents {
        @NotNull
        public static final OpenPdf INSTANCE = new OpenPdf();

        private OpenPdf() {}

        @Override
        public boolean equals(@Nullable Object o) {
            // The identity check is a shortcut; the instanceof test below gives the same answer
            // for the singleton.
            if (this == o) {
                return true;
            }
            // instanceof is false for null, so equals(null) returns false.
            if (!(o instanceof OpenPdf)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Any fixed value is consistent with equals here because every OpenPdf equals every
            // other; each of the four classes uses its own constant.
            return -1905092763;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns only the simple event name, which is what logs and debugging output show.
            return "OpenPdf";
        }
    }

    @StabilityInferred(parameters = 1)
    final class PdfGenerationFailed implements SARecipeDetailsEvents {
        @NotNull
        public static final PdfGenerationFailed INSTANCE = new PdfGenerationFailed();

        private PdfGenerationFailed() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof PdfGenerationFailed)) {
                return false;
            }
            // Reached only for another PdfGenerationFailed, so type alone decides equality.
            return true;
        }

        @Override
        public int hashCode() {
            return 1057793572;
        }

        @Override
        @NotNull
        public String toString() {
            return "PdfGenerationFailed";
        }
    }

    @StabilityInferred(parameters = 1)
    final class AddRecipeSuccess implements SARecipeDetailsEvents {
        @NotNull
        public static final AddRecipeSuccess INSTANCE = new AddRecipeSuccess();

        private AddRecipeSuccess() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddRecipeSuccess)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2001378039;
        }

        @Override
        @NotNull
        public String toString() {
            // The toString text matches the class name, so logged events can be traced back to
            // their type.
            return "AddRecipeSuccess";
        }
    }

    @StabilityInferred(parameters = 1)
    final class AddRecipeFailure implements SARecipeDetailsEvents {
        @NotNull
        public static final AddRecipeFailure INSTANCE = new AddRecipeFailure();

        private AddRecipeFailure() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof AddRecipeFailure)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -1512993666;
        }

        @Override
        @NotNull
        public String toString() {
            return "AddRecipeFailure";
        }
    }
}
