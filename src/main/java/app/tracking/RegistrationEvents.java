/*
 * Keeps the two registration tracking strings as constants, next to a singleton created once in
 * the static block and a private constructor.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class RegistrationEvents {
   @NotNull
   public static final app.tracking.RegistrationEvents INSTANCE;
   @NotNull
   public static final String registration = "inscription";
   @NotNull
   public static final String createAccount = "creer-un-compte";
   public static final int $stable = 0;

   private RegistrationEvents() {
   }

   static {
      app.tracking.RegistrationEvents instance = new app.tracking.RegistrationEvents();
      INSTANCE = instance;
   }
}
