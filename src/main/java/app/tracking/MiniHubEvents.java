/*
 * Holds one tracking label for the mini hub, exposed as a constant next to a singleton created in
 * the static block.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class MiniHubEvents {
   @NotNull
   public static final app.tracking.MiniHubEvents INSTANCE;
   @NotNull
   public static final String miniHubTag = "mini-hub-cms-animco";
   public static final int $stable = 0;

   private MiniHubEvents() {
   }

   static {
      app.tracking.MiniHubEvents instance = new app.tracking.MiniHubEvents();
      INSTANCE = instance;
   }
}
