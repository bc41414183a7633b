/*
 * Models the add-to-cart control of a product card as five states: four stateless singletons
 * (Hidden, Loading, Substitution and SeeMore) and InBasket, which carries a quantity and a
 * maximum. InBasket is a value type: equals and hashCode use both numbers, and copy builds a new
 * instance instead of changing fields. The singletons do not override equals, so they compare by
 * identity, and comparisons depend on using their INSTANCE fields.
 */
package com.cysanex.fid.android.design.components.compose.productcards.s;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface AddToCartState {

    @StabilityInferred(parameters = 1)
    final class Hidden implements AddToCartState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final AddToCartState.Hidden INSTANCE = new AddToCartState.Hidden();
    }

    @StabilityInferred(parameters = 1)
    final class InBasket implements AddToCartState {
        public static final int stabilityFlags = 0;
        public final int quantity;
        public final int maxQuantity;

        /**
         * No check links quantity to maxQuantity, so any pair, including a quantity above the
         * maximum or negative values, is stored as given.
         */
        public InBasket(int quantity, int maxQuantity) {
            this.quantity = quantity;
            this.maxQuantity = maxQuantity;
        }

        /**
         * Supplies defaults for copy. Bit 1 of mask keeps the current quantity and bit 2 keeps the
         * current maxQuantity. For example, on InBasket(2, 3) with quantity 0, maxQuantity 5 and
         * mask 1, the result is InBasket(2, 5).
         */
        public static AddToCartState.InBasket copy$default(AddToCartState.InBasket inBasket, int quantity, int maxQuantity, int mask, Object unused) {
            return inBasket.copy((mask & 1) != 0 ? inBasket.quantity : quantity, (mask & 2) != 0 ? inBasket.maxQuantity : maxQuantity);
        }

        public final int component1() {
            return quantity;
        }

        public final int component2() {
            return maxQuantity;
        }

        @NotNull
        public final AddToCartState.InBasket copy(int quantity, int maxQuantity) {
            return new AddToCartState.InBasket(quantity, maxQuantity);
        }

        public final int getMaxQuantity() {
            return maxQuantity;
        }

        public final int getQuantity() {
            return quantity;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof AddToCartState.InBasket)) {
                return false;
            }
            AddToCartState.InBasket inBasket = (AddToCartState.InBasket) other;
            // Quantity is compared first; maxQuantity is reached only when the quantities match.
            if (quantity != inBasket.quantity) {
                return false;
            }
            return maxQuantity == inBasket.maxQuantity;
        }

        @Override
        public int hashCode() {
            // Computes quantity * 31 + maxQuantity, so InBasket(2, 5) hashes to 67. This agrees
            // with equals, which compares the same two fields.
            return Integer.hashCode(quantity) * 31 + Integer.hashCode(maxQuantity);
        }

        @Override
        @NotNull
        public String toString() {
            return "InBasket(quantity=" + quantity + ", maxQuantity=" + maxQuantity + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Loading implements AddToCartState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final AddToCartState.Loading INSTANCE = new AddToCartState.Loading();
    }

    @StabilityInferred(parameters = 1)
    final class Substitution implements AddToCartState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final AddToCartState.Substitution INSTANCE = new AddToCartState.Substitution();
    }

    @StabilityInferred(parameters = 1)
    final class SeeMore implements AddToCartState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final AddToCartState.SeeMore INSTANCE = new AddToCartState.SeeMore();
    }
}
