/*
 * Declares registration lifecycle callbacks, two of which suspend.
 */
package account.analytics;

import androidx.annotation.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface RegistrationTracker {
    @Nullable
    Object onRegistrationStart(@NotNull Continuation<? super Unit> completion);
    void trackRegistrationStart();
    void trackRegistrationEnd();
    void trackRegistrationCancel();
    @Nullable
    Object onRegistrationEnd(@NotNull Continuation<? super Unit> completion);
    void sendScreenViewRegistration();
}
