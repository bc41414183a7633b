/*
 * Defines the events of the online coupons screen. The one shown here reports that the user is
 * disconnected.
 */
package com.cysanex.fid.android.shared.feature.coupons.coupon.presentation.viewmodels;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CouponsOnlineEvent {
    /**
     * A singleton event: the constructor is private, so INSTANCE is the only object.
     */
    @StabilityInferred(parameters = 1)
    public static final class OnErrorUserDisconnected implements CouponsOnlineEvent {
        public static final int $stable = 0;
        @NotNull
        public static final OnErrorUserDisconnected INSTANCE = new OnErrorUserDisconnected();

        private OnErrorUserDisconnected() {
        }

        /**
         * Any instance of this class counts as equal, which matches the constant hash code below.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnErrorUserDisconnected)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1830402470;
        }

        @Override
        @NotNull
        public String toString() {
            return "OnErrorUserDisconnected";
        }
    }
}
