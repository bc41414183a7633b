/*
 * Names which loyalty view to show as one of three stateless markers: e-commerce details,
 * physical-store details and the e-commerce page. None of them holds data. Each exposes a shared
 * INSTANCE, and equality depends only on the class, so callers can compare with equals or switch
 * on the type. Their toString texts are fixed labels for diagnostics.
 */
package com.cysanex.fid.android.presentation.ui.bloc.loyalty;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface LoyaltyViewType {
    /**
     * Marks the e-commerce details view; any instance of this class equals INSTANCE.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyDetailsECommerce implements LoyaltyViewType {

        public static final int stable = 0;
        @NotNull
        public static final LoyaltyViewType.LoyaltyDetailsECommerce INSTANCE = new LoyaltyViewType.LoyaltyDetailsECommerce();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyViewType.LoyaltyDetailsECommerce)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A fixed hash shared by all instances, matching the class-only equality.
            return -2078531832;
        }

        @Override
        @NotNull
        public String toString() {
            // The label ends in ViewType, as the physical-store label does; the page variant's
            // label ends in View instead.
            return "LoyaltyDetailsECommerceViewType";
        }


    }

    /**
     * Marks the physical-store details view; it has no fields, and all instances are equal.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyDetailsPhysicalStore implements LoyaltyViewType {
        public static final int stable = 0;
        @NotNull
        public static final LoyaltyViewType.LoyaltyDetailsPhysicalStore INSTANCE = new LoyaltyViewType.LoyaltyDetailsPhysicalStore();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyViewType.LoyaltyDetailsPhysicalStore)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            // A constant, so every instance lands in the same hash bucket, as equality requires.
            return 1904141426;
        }

        @Override
        @NotNull
        public String toString() {
            return "LoyaltyDetailsPhysicalStoreViewType";
        }

    }

    /**
     * Marks the e-commerce page view, as distinct from the two details views.
     */
    @StabilityInferred(parameters = 1)
    public  final class LoyaltyECommercePage implements LoyaltyViewType {
        public static final int stable = 0;
        @NotNull
        public static final LoyaltyViewType.LoyaltyECommercePage INSTANCE = new LoyaltyViewType.LoyaltyECommercePage();

        @Override
        public boolean equals(@org.jetbrains.annotations.Nullable Object object) {
            if (this == object) {
                return true;
            } else if (!(object instanceof LoyaltyViewType.LoyaltyECommercePage)) {
                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            return 678229897;
        }

        @Override
        @NotNull
        public String toString() {
            // For this variant getValues' consumers will see the text LoyaltyECommercePageView.
            return "LoyaltyECommercePageView";
        }
    }
}
