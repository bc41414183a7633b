/*
 * Receives each non-null `GestureEvent` passed to `accept`.
 */
package app.events;

import org.jetbrains.annotations.NotNull;

public interface RecordConsumer {

  public void accept(@NotNull GestureEvent p);
}
