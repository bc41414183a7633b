/*
 * Declares a typed store of statistic records. `load` takes a Kotlin `Continuation` and returns
 * `Object`, the shape of a suspend function called from Java. `store` takes its own continuation
 * type, while `clear` takes none.
 */
package app.events;

import androidx.annotation.Nullable;

import com.solraren.android.internal.core.telemetry.event.StatisticRecord;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

public interface StatisticsStore<T> {

  @Nullable
  public Object store(StatisticRecord statisticRecord, @NotNull StoreContinuation continuation);

  @Nullable
  public Object load(@NotNull kotlin.coroutines.Continuation<? super T> continuation);

  @Nullable
  public Unit clear();
}
