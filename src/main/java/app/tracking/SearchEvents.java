/*
 * Holds the two search tracking strings as constants, alongside a singleton built in the static
 * block and a private constructor.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class SearchEvents {
   @NotNull
   public static final app.tracking.SearchEvents INSTANCE;
   @NotNull
   public static final String searchList = "search-list";
   @NotNull
   public static final String searchResults = "resultats-recherche";
   public static final int $stable = 0;

   private SearchEvents() {
   }

   static {
      app.tracking.SearchEvents instance = new app.tracking.SearchEvents();
      INSTANCE = instance;
   }
}
