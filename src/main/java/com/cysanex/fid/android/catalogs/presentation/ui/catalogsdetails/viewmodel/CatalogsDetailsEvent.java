/*
 * Defines an event interface whose single implementation is an immutable value holding an int
 * messageId. That value has equality, hashing, a text form and copy support in the style of a
 * Kotlin data class.
 */
package com.cysanex.fid.android.catalogs.presentation.ui.catalogsdetails.viewmodel;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

public interface CatalogsDetailsEvent {

    @StabilityInferred(parameters = 1)
    final class DisplayCatalogNotOnServiceWarning implements CatalogsDetailsEvent {
        public static final int STABILITY_FLAG = 0;
        public final int messageId;

        /**
         * Fills in defaulted arguments. When bit 1 of mask is set, the messageId argument is
         * ignored and the receiver's own id is kept, so copy$default(e, 0, 1, null) returns an
         * event equal to e; marker is not read.
         */
        public static DisplayCatalogNotOnServiceWarning copy$default(DisplayCatalogNotOnServiceWarning displayCatalogNotOnServiceWarning, int messageId, int mask, Object marker) {
            if ((mask & 1) != 0) {
                messageId = displayCatalogNotOnServiceWarning.messageId;
            }
            return displayCatalogNotOnServiceWarning.copy(messageId);
        }

        public final int component1() {
            return this.messageId;
        }

        @NotNull
        public final DisplayCatalogNotOnServiceWarning copy(int messageId) {
            return new DisplayCatalogNotOnServiceWarning(messageId);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Identity short-circuits to true. Otherwise equality needs the same class and the
            // same messageId, which agrees with hashCode hashing only that id.
            if (this != other) {
                return (other instanceof DisplayCatalogNotOnServiceWarning) && this.messageId == ((DisplayCatalogNotOnServiceWarning) other).messageId;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(this.messageId);
        }

        @Override
        @NotNull
        public String toString() {
            return "DisplayCatalogNotOnServiceWarning(messageId=" + this.messageId + ")";
        }

        public DisplayCatalogNotOnServiceWarning(int messageId) {
            this.messageId = messageId;
        }

        public final int getMessageId() {
            return this.messageId;
        }
    }
}
