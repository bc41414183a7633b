/*
 * Models a product's basket status as InBasket with a quantity, or as one of three singletons:
 * Loading, NotInBasket and SubstituteBasket. Each singleton overrides equals, hashCode and
 * toString, so any two instances of the same class are equal, hash to one fixed constant and print
 * the bare class name. InBasket is a value type keyed on quantity, and copy produces a new
 * instance rather than changing the existing one.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface BasketModel {

    @StabilityInferred(parameters = 1)
    final class InBasket implements BasketModel {
        public static final int stabilityFlags = 0;
        public final int quantity;

        public InBasket(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Bit 1 of mask keeps the current quantity. For example, on InBasket(3), mask 1 returns
         * InBasket(3), while mask 0 with quantity 7 returns InBasket(7).
         */
        public static BasketModel.InBasket copy$default(BasketModel.InBasket inBasket, int quantity, int mask, Object unused) {
            return inBasket.copy((mask & 1) != 0 ? inBasket.quantity : quantity);
        }

        public final int component1() {
            return quantity;
        }

        @NotNull
        public final BasketModel.InBasket copy(int quantity) {
            return new BasketModel.InBasket(quantity);
        }

        public final int getQuantity() {
            return quantity;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BasketModel.InBasket)) {
                return false;
            }
            // Only quantity decides equality, so InBasket(2) equals any other InBasket(2).
            BasketModel.InBasket inBasket = (BasketModel.InBasket) other;
            return quantity == inBasket.quantity;
        }

        @Override
        public int hashCode() {
            // The hash equals the quantity, so InBasket(5) hashes to 5, matching the equals check
            // on the same field.
            return Integer.hashCode(quantity);
        }

        @Override
        @NotNull
        public String toString() {
            return "InBasket(quantity=" + quantity + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Loading implements BasketModel {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketModel.Loading INSTANCE = new BasketModel.Loading();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any Loading object equals any other, so a separately created instance still matches
            // INSTANCE in equals-based checks.
            if (!(other instanceof BasketModel.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // One fixed value shared by every Loading object, so objects that compare equal also
            // hash alike.
            return -230422603;
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NotInBasket implements BasketModel {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketModel.NotInBasket INSTANCE = new BasketModel.NotInBasket();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality depends only on type, as with Loading: every NotInBasket equals every other
            // NotInBasket.
            if (!(other instanceof BasketModel.NotInBasket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant hash keeps hashCode consistent with the type-only equals above.
            return -1874308809;
        }

        @Override
        @NotNull
        public String toString() {
            return "NotInBasket";
        }
    }

    @StabilityInferred(parameters = 1)
    final class SubstituteBasket implements BasketModel {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketModel.SubstituteBasket INSTANCE = new BasketModel.SubstituteBasket();

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any SubstituteBasket matches any other, since the class carries no fields to
            // compare.
            if (!(other instanceof BasketModel.SubstituteBasket)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value shared by all instances, which keeps hashing in line with equals.
            return 874774695;
        }

        @Override
        @NotNull
        public String toString() {
            return "SubstituteBasket";
        }
    }
}
