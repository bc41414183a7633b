/*
 * Defines one shared marker value of FillType whose equality depends only on type. Any Fill equals
 * any other Fill, all instances share one fixed hash code, and toString returns the plain name.
 */
package com.cysanex.fid.android.design.components.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class Fill implements FillType {
    public static final int stabilityFlags = 0;

    @NotNull
        public static final Fill INSTANCE = new Fill();

    @Override
            public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            

            // The class holds no state, so any other Fill counts as equal; anything else,
            // including null, does not.
            if (!(other instanceof Fill)) {
                return false;
            }
            

            return true;
        }

    @Override
            public int hashCode() {
            return -818386367;
        }

    @NotNull
        @Override
            public String toString() {
            return "Fill";
        }
}
