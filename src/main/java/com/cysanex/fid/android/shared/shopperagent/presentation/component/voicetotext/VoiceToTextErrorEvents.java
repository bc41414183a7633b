/*
 * Error events from the voice-to-text code as singleton objects: one for a device without support,
 * one for a general error. Each is reached through its INSTANCE field. equals accepts the same
 * object or any object of the same class, and hashCode returns a constant per class, so the two
 * events never compare equal to each other.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface VoiceToTextErrorEvents {

    @StabilityInferred(parameters = 1)
    public static final class onDeviceNotSupported implements VoiceToTextErrorEvents {
        public static final int $stable = 0;

        @NotNull
        public static final onDeviceNotSupported INSTANCE = new onDeviceNotSupported();

        /**
         * The private constructor keeps INSTANCE as the only object normally created of this
         * class.
         */
        private onDeviceNotSupported() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof onDeviceNotSupported)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Fixed value shared by every object of this class, which keeps it consistent with
            // equals.
            return -1546560097;
        }

        @Override
        @NotNull
        public String toString() {
            return "onDeviceNotSupported";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class onError implements VoiceToTextErrorEvents {
        public static final int $stable = 0;

        @NotNull
        public static final onError INSTANCE = new onError();

        /**
         * As with onDeviceNotSupported, only INSTANCE is created, so callers compare against it or
         * check the type.
         */
        private onError() {
        }

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this != obj) {
                if (!(obj instanceof onError)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1684782650;
        }

        @Override
        @NotNull
        public String toString() {
            return "onError";
        }
    }
}
