/*
 * Contract for a single value of type T persisted in a DataStore. Each operation is a Kotlin
 * suspend function exposed through a Continuation, and observe yields a Flow of the stored value.
 */
package app.datastore;

import org.jetbrains.annotations.Nullable;

import androidx.datastore.core.DataStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ValueStorage<T> {
   @NotNull
   DataStore<T> getDataStore();

   @Nullable
   Object observe(@NotNull Continuation<? super Flow<? extends T>> continuation);

   @Nullable
   Object update(T value, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object clear(@NotNull Continuation<? super Unit> continuation);
}
