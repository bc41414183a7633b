/*
 * Models a compact basket control as four states: InBasket with a quantity, and the stateless
 * singletons Disabled, Empty and Hidden. InBasket is a value type whose equality, hash and text
 * all come from its single quantity field, and copy returns a new instance. The singletons
 * override nothing from Object, so they are told apart by identity through their INSTANCE fields.
 */
package com.cysanex.fid.android.design.components.compose.productcards.xs;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface BasketControlState {

    @StabilityInferred(parameters = 1)
    final class InBasket implements BasketControlState {
        public static final int stabilityFlags = 0;
        public final int quantity;

        public InBasket(int quantity) {
            this.quantity = quantity;
        }

        /**
         * Bit 1 of mask keeps the existing quantity. With mask 1, InBasket(4) stays InBasket(4)
         * whatever quantity is passed; with mask 0, the passed quantity replaces it.
         */
        public static BasketControlState.InBasket copy$default(BasketControlState.InBasket inBasket, int quantity, int mask, Object unused) {
            return inBasket.copy((mask & 1) != 0 ? inBasket.quantity : quantity);
        }

        public final int component1() {
            return quantity;
        }

        @NotNull
        public final BasketControlState.InBasket copy(int quantity) {
            return new BasketControlState.InBasket(quantity);
        }

        public final int getQuantity() {
            return quantity;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof BasketControlState.InBasket)) {
                return false;
            }
            BasketControlState.InBasket inBasket = (BasketControlState.InBasket) other;
            return quantity == inBasket.quantity;
        }

        @Override
        public int hashCode() {
            // The hash is the quantity itself, so InBasket(4) hashes to 4, which is consistent
            // with equals comparing that same field.
            return Integer.hashCode(quantity);
        }

        @Override
        @NotNull
        public String toString() {
            return "InBasket(quantity=" + quantity + ")";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Disabled implements BasketControlState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketControlState.Disabled INSTANCE = new BasketControlState.Disabled();
    }

    @StabilityInferred(parameters = 1)
    final class Empty implements BasketControlState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketControlState.Empty INSTANCE = new BasketControlState.Empty();
    }

    @StabilityInferred(parameters = 1)
    final class Hidden implements BasketControlState {
        public static final int stabilityFlags = 0;
        @NotNull
        public static final BasketControlState.Hidden INSTANCE = new BasketControlState.Hidden();
    }
}
