/*
 * Groups the marker and generic interfaces of a model-view-intent contract: intents sent to a
 * store, view states, a reducer that folds a partial state into the current one, and one-off
 * events. It holds no state itself, and INSTANCE is the only object of the holder class.
 */
package com.cysanex.fid.android.shared.base;

import kotlin.Deprecated;
import kotlin.DeprecationLevel;

import org.jetbrains.annotations.NotNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class MviContract {

    public static final int STABLE = 0;
    @NotNull
    public static final MviContract INSTANCE = new MviContract();

    public interface MviIntent {
    }

    public interface MviViewState {
        @NotNull
        @Deprecated(level = DeprecationLevel.WARNING, message = "We should not be able to reset the current state. You should use [MVI.Event] instead.")
        default MviViewState reset() {
            // The default, as DefaultImpls below has it: the state is left as it is.
            return this;
        }

        // Default implementation of reset: returns the state unchanged
        final class DefaultImpls {
            @Deprecated(level = DeprecationLevel.WARNING, message = "We should not be able to reset the current state. You should use [MVI.Event] instead.")
            @NotNull
            public static MviViewState reset(@NotNull MviViewState $this) {
                return $this;
            }
        }
    }

    public interface MviStore<S extends MviViewState, I extends MviIntent> {
        void sendIntent(@NotNull I intent);
    }

    /**
     * Returns the next state of type S, built from the current state and a partial state of type
     * P; neither may be null.
     */
    public interface MviReducer<S extends MviViewState, P extends MviViewState> {
        @NotNull
        S reduce(@NotNull S currentState, @NotNull P partialViewState);
    }

    public interface MviEvent {
    }
}
