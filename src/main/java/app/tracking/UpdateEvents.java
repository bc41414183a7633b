/*
 * Holds the tracking strings for the app update prompt and its choices: updating, ignoring, and
 * the recommendation itself.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class UpdateEvents {
   @NotNull
   public static final app.tracking.UpdateEvents INSTANCE;
   @NotNull
   public static final String updateRecommendation = "update-reco";
   @NotNull
   public static final String application = "application";
   @NotNull
   public static final String update = "update";
   /**
    * updateAppPromptAlt and updateAppPrompt hold the same string, so swapping one for the other
    * changes nothing at runtime.
    */
   @NotNull
   public static final String updateAppPromptAlt = "mettre-a-jour-votre-application";
   @NotNull
   public static final String updateAppPrompt = "mettre-a-jour-votre-application";
   /**
    * Paired with ignore as the two choices the prompt offers.
    */
   @NotNull
   public static final String updateAction = "mettre-a-jour";
   @NotNull
   public static final String ignore = "ignorer";
   public static final int $stable = 0;

   private UpdateEvents() {
   }

   static {
      app.tracking.UpdateEvents instance = new app.tracking.UpdateEvents();
      INSTANCE = instance;
   }
}
