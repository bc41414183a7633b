/*
 * Declares two Kotlin suspend operations, send for one LogMEntry and flush; from Java each takes a
 * Continuation and returns Object.
 */
package app.logging;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.domain.models.logm.LogMEntry;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface LogUploader {
    @Nullable
    Object send(@NotNull LogMEntry entry, @NotNull Continuation<? super Unit> cont);

    @Nullable
    Object flush(@NotNull Continuation<? super Unit> cont);
}
