/*
 * Holds the scan outcome and scan labels used by tracking: success, failure and network problem
 * give three distinct outcome values.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class ScanEvents {
   @NotNull
   public static final app.tracking.ScanEvents INSTANCE;
   @NotNull
   public static final String success = "succes";
   @NotNull
   public static final String failure = "echec";
   @NotNull
   public static final String networkProblem = "probleme-de-reseau";
   /**
    * scanProductSecondary and scanProductTertiary hold this same string, so all three constants
    * yield one identical value.
    */
   @NotNull
   public static final String scanProductPrimary = "scan-produit";
   @NotNull
   public static final String scanProductSecondary = "scan-produit";
   @NotNull
   public static final String scanProductTertiary = "scan-produit";
   public static final int $stable = 0;

   private ScanEvents() {
   }

   static {
      app.tracking.ScanEvents instance = new app.tracking.ScanEvents();
      INSTANCE = instance;
   }
}
