/*
 * Holds three compile-time string keys with the literal values logic, list and items.
 */
package app.performance;

import org.jetbrains.annotations.NotNull;

public final class PerformanceKeys {

  @NotNull public static final String LOGIC_KEY = "logic";

  @NotNull public static final String LIST_KEY = "list";

  @NotNull public static final String ITEMS_KEY = "items";
}
