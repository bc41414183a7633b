/*
 * Holds the fixed string values the app's tracking code uses for catalogue screens and their
 * parameters, as static constants that need no object. Each value is a compile-time constant, so
 * Java copies it into every class that reads it, and a changed value reaches only callers that are
 * recompiled.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class CatalogueEvents {
   @NotNull
   public static final app.tracking.CatalogueEvents INSTANCE;
   @NotNull
   public static final String catalogues = "catalogues";
   @NotNull
   public static final String pageNumber = "catalogue_page_number";
   @NotNull
   public static final String pageTotal = "catalogue_pageTotal";
   @NotNull
   public static final String storeFormatCatalogue = "catalogue_store_fomat";
   @NotNull
   public static final String cataloguePage = "page-catalogue";
   @NotNull
   public static final String myCatalogueList = "ma-liste-catalogue";
   @NotNull
   public static final String myCatalogueListEmpty = "ma-liste-catalogue-vide";
   @NotNull
   public static final String catalogueId = "catalogue_id";
   @NotNull
   public static final String catalogueOpKey = "catalogue_op_key";
   @NotNull
   public static final String catalogueName = "catalogue_name";
   @NotNull
   public static final String productAvailability = "product_availability";
   @NotNull
   public static final String catalogueProductRecommendation = "catalogue_reco_produit";
   @NotNull
   public static final String accessCatalogues = "acceder-aux-catalogues";
   /**
    * Same string as catalogues, so whatever receives the value cannot tell which of the two
    * constants produced it.
    */
   @NotNull
   public static final String cataloguesSection = "catalogues";
   @NotNull
   public static final String remove = "remove";
   public static final int $stable = 0;

   private CatalogueEvents() {
   }

   static {
      app.tracking.CatalogueEvents instance = new app.tracking.CatalogueEvents();
      INSTANCE = instance;
   }
}
