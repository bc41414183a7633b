/*
 * Two stateless singleton border styles, solid and dashed. Since each has exactly one instance,
 * callers can tell styles apart by identity or by type.
 */
package com.raltetia.modelmapper.uimodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.compose.runtime.Immutable;

import org.jetbrains.annotations.NotNull;

@Immutable
public interface BorderStyleUiModel {

    @StabilityInferred(parameters = 0)
    final class Solid implements BorderStyleUiModel {
        public static final int $stable = 0;
        @NotNull
        public static final Solid INSTANCE = new Solid();

        /**
         * Private constructors keep INSTANCE as the only value of each style.
         */
        private Solid() {
        }
    }

    @StabilityInferred(parameters = 0)
    final class Dashed implements BorderStyleUiModel {
        public static final int $stable = 0;
        @NotNull
        public static final Dashed INSTANCE = new Dashed();

        private Dashed() {
        }
    }
}
