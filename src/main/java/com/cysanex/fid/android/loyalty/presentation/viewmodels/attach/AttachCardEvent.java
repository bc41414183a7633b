/*
 * Defines the one-shot outcomes of attaching a card: three kinds of error and a successful scan,
 * none of which carry data. Each nested class keeps exactly one shared INSTANCE behind a private
 * constructor, so callers use that instance rather than creating their own. Because only that
 * instance can exist, equals and identity agree, and a consumer can tell events apart with
 * instanceof or equals. toString returns the bare class name, which keeps logs short. hashCode
 * returns a fixed constant per class.
 */
package com.cysanex.fid.android.loyalty.presentation.viewmodels.attach;

import org.jetbrains.annotations.NotNull;

import org.jetbrains.annotations.Nullable;

public interface AttachCardEvent {

    public static final class ActiveFidCardError implements AttachCardEvent {
        /**
         * The one shared instance, created when the class loads; it is the value code should pass
         * around and compare against.
         */
        @NotNull
        public static final com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ActiveFidCardError INSTANCE = new com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ActiveFidCardError();

        @Override
        @NotNull
        public java.lang.String toString() {
            return "ActiveFidCardError";
        }

        /**
         * Private so INSTANCE stays the only object of this type; the class is final as well, so
         * no subclass can add another.
         */
        private ActiveFidCardError() {
        }

        @Override
        public boolean equals(@Nullable java.lang.Object obj) {
            // The same reference short-circuits to true. Any other object is equal only if it is
            // of this class, and null fails the instanceof test, so equals(null) returns false.
            if (this != obj) {
                if (!(obj instanceof com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ActiveFidCardError)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A constant, so every equal object (in practice only INSTANCE) hashes the same, which
            // meets the equals/hashCode contract; any value works as long as it never changes.
            return -1316932894;
        }
    }

    public static final class InactivePassCardError implements AttachCardEvent {
        @NotNull
        public static final com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.InactivePassCardError INSTANCE = new com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.InactivePassCardError();

        @Override
        @NotNull
        public java.lang.String toString() {
            return "InactivePassCardError";
        }

        private InactivePassCardError() {
        }

        @Override
        public boolean equals(@Nullable java.lang.Object obj) {
            if (this != obj) {
                if (!(obj instanceof com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.InactivePassCardError)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -254042089;
        }
    }

    public static final class NetworkError implements AttachCardEvent {
        @NotNull
        public static final com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.NetworkError INSTANCE = new com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.NetworkError();

        @Override
        @NotNull
        public java.lang.String toString() {
            return "NetworkError";
        }

        private NetworkError() {
        }

        @Override
        public boolean equals(@Nullable java.lang.Object obj) {
            if (this != obj) {
                if (!(obj instanceof com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.NetworkError)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -581015777;
        }
    }

    public static final class ScanCardSuccess implements AttachCardEvent {
        @NotNull
        public static final com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ScanCardSuccess INSTANCE = new com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ScanCardSuccess();

        @Override
        @NotNull
        public java.lang.String toString() {
            return "ScanCardSuccess";
        }

        private ScanCardSuccess() {
        }

        @Override
        public boolean equals(@Nullable java.lang.Object obj) {
            if (this != obj) {
                if (!(obj instanceof com.cysanex.fid.android.loyalty.presentation.viewmodels.attach.AttachCardEvent.ScanCardSuccess)) {
                    return false;
                }
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1608170321;
        }
    }
}
