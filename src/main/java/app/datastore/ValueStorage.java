package app.datastore;

import nullability.Nullable2;

import androidx.datastore.core.DataStore;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/**
 * Same suspend-call shape as ListStorage, but it holds a single T. observe yields a Flow of that
 * value.
 */
public interface ValueStorage<T> {
   @NotNull
   DataStore<T> getDataStore();

   @Nullable2
   Object observe(@NotNull Continuation<? super Flow<? extends T>> continuation);

   @Nullable2
   Object update(T value, @NotNull Continuation<? super Unit> continuation);

   @Nullable2
   Object clear(@NotNull Continuation<? super Unit> continuation);
}
