/*
 * Contract for a list persisted in a DataStore, where the stored type Host holds items of type
 * Child. Each method takes a Continuation and returns Object, which is how Kotlin suspend
 * functions look from Java, so a result may be delivered later through the continuation.
 */
package app.datastore;

import androidx.annotation.Nullable;

import androidx.datastore.core.DataStore;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ListStorage<Host, Child> {
   @NotNull
   DataStore<Host> getDataStore();

   @Nullable
   Object clear(@NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object observeItems(@NotNull Continuation<? super Flow<? extends List<? extends Child>>> continuation);

   @Nullable
   Object add(Child item, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object remove(Child item, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object update(Child item, @NotNull Continuation<? super Unit> continuation);

   @Nullable
   Object replaceAll(@NotNull List<? extends Child> items, @NotNull Continuation<? super Unit> continuation);
}
