/*
 * Shares the text of an empty JSON object as a constant.
 */
package app.di.network;

import org.jetbrains.annotations.NotNull;

public final class JsonDefaults {
  @NotNull
  public static final String EMPTY_JSON = "{}";
}
