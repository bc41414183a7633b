/*
 * Holds the store locator tracking strings as constants, next to a singleton built once in the
 * static block and a private constructor.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class StoreLocatorEvents {
   @NotNull
   public static final app.tracking.StoreLocatorEvents INSTANCE;
   @NotNull
   public static final String storeLocator = "store-locator";
   @NotNull
   public static final String geolocateMe = "me-geolocaliser";
   @NotNull
   public static final String store = "magasin";
   /**
    * Same string as storeLocator, so either constant gives an identical value.
    */
   @NotNull
   public static final String storeLocatorAlt = "store-locator";
   @NotNull
   public static final String directions = "itineraire";
   @NotNull
   public static final String chooseStore = "choisir-magasin";
   /**
    * Duplicates geolocateMe, so both send an identical string.
    */
   @NotNull
   public static final String geolocateMeAlt = "me-geolocaliser";
   @NotNull
   public static final String button = "bouton";
   @NotNull
   public static final String searchBar = "barre-recherche";
   public static final int $stable = 0;

   private StoreLocatorEvents() {
   }

   static {
      app.tracking.StoreLocatorEvents instance = new app.tracking.StoreLocatorEvents();
      INSTANCE = instance;
   }
}
