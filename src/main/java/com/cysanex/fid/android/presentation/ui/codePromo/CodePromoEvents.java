/*
 * Defines a marker type for events with two implementations, each a stateless singleton reached
 * through its INSTANCE field. Because neither class has fields, every instance of a class is equal
 * to any other of that class. hashCode returns a fixed constant and toString returns the class's
 * simple name, so events can be compared, hashed or logged without any state.
 */
package com.cysanex.fid.android.presentation.ui.codePromo;

import androidx.compose.runtime.internal.StabilityInferred;

public interface CodePromoEvents {

    @StabilityInferred(parameters = 1)
    public static final class CodeCopiedEvent implements com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull
        public static final com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents.CodeCopiedEvent INSTANCE = new CodeCopiedEvent();
        
        /**
         * The private constructor leaves INSTANCE as the only object callers can get, so any two
         * CodeCopiedEvent references are interchangeable.
         */
        private CodeCopiedEvent() {
            super();
        }
        
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            // Any other CodeCopiedEvent counts as equal. Null fails the instanceof test and gives
            // false.
            if (!(other instanceof CodeCopiedEvent)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override
        public int hashCode() {
            // The constant hash fits the rule that all instances are equal. It only needs to stay
            // the same across calls, not to spread values.
            return 1039718154;
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "CodeCopiedEvent";
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class UserDisconnected implements com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull
        public static final com.cysanex.fid.android.presentation.ui.codePromo.CodePromoEvents.UserDisconnected INSTANCE = new UserDisconnected();
        
        /**
         * The private constructor keeps INSTANCE as the sole UserDisconnected, so checking the
         * type or comparing with equals both work.
         */
        private UserDisconnected() {
            super();
        }
        
        @java.lang.Override
        public boolean equals(@org.jetbrains.annotations.Nullable
        java.lang.Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UserDisconnected)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override
        public int hashCode() {
            return 364771525;
        }
        
        @java.lang.Override
        @org.jetbrains.annotations.NotNull
        public java.lang.String toString() {
            return "UserDisconnected";
        }
    }
}
