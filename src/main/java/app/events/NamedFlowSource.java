/*
 * Exposes a Kotlin coroutine `Flow` of values together with a non-null name.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

public interface NamedFlowSource<T> {

  @NotNull
  public kotlinx.coroutines.flow.Flow<T> flow();

  @NotNull
  public String getName();
}
