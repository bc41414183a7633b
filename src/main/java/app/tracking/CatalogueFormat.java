/*
 * Keeps one catalogue store-format key, identical to CatalogueEvents.storeFormatCatalogue, behind
 * a private constructor and a singleton set in the static block.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CatalogueFormat {
   @NotNull
   public static final app.tracking.CatalogueFormat INSTANCE;
   @NotNull
   public static final String storeFormat = "catalogue_store_fomat";
   public static final int $stable = 0;

   private CatalogueFormat() {
   }

   static {
      app.tracking.CatalogueFormat instance = new app.tracking.CatalogueFormat();
      INSTANCE = instance;
   }
}
