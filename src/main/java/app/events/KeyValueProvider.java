/*
 * Supplies one non-null pair of two strings as an entry.
 */
package app.events;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

public interface KeyValueProvider {

  @NotNull
  public Pair<String, String> getEntry();
}
