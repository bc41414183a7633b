/*
 * Declares one Kotlin suspend function, seen from Java through a Continuation, that exchanges a
 * phone number, PIN code and device id for a Result wrapping a String.
 */
package app.slot.repository;

import androidx.annotation.Nullable;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface AuthRepository {

    @Nullable
    Object fetchAccessToken(@NotNull String phoneNumber, @NotNull String pinCode, @NotNull String deviceId,
            @NotNull Continuation<? super Result<String>> continuation);
}
