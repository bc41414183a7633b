/*
 * Holds the login-related tracking strings as constants, together with a singleton set in the
 * static block and a private constructor that blocks other instances.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class LoginEvents {
   @NotNull
   public static final app.tracking.LoginEvents INSTANCE;
   /**
    * loginEntry, loginFlow and loginSource all hold this same string, so those four constants are
    * indistinguishable at runtime.
    */
   @NotNull
   public static final String login = "connexion";
   @NotNull
   public static final String loginModal = "modal-connexion";
   /**
    * Uses underscores between words, unlike most hyphenated labels here, and must be kept in this
    * exact form.
    */
   @NotNull
   public static final String proSiteRedirect = "redirection_carrefour_pro";
   @NotNull
   public static final String loginEntry = "connexion";
   @NotNull
   public static final String userLogin = "user_login";
   @NotNull
   public static final String loginFlow = "connexion";
   @NotNull
   public static final String connectMe = "me-connecter";
   @NotNull
   public static final String account = "account";
   @NotNull
   public static final String webviewClose = "fermeture-webview";
   /**
    * Paired with manual as the two alternative values of the same choice.
    */
   @NotNull
   public static final String automatic = "automatique";
   @NotNull
   public static final String manual = "manuel";
   @NotNull
   public static final String loginSource = "connexion";
   /**
    * Also uses underscores, like proSiteRedirect and connectOtherAccount.
    */
   @NotNull
   public static final String accessProSite = "acceder_a_carefour_pro";
   @NotNull
   public static final String connectOtherAccount = "me_connecter_autre_compte";
   public static final int $stable = 0;

   private LoginEvents() {
   }

   static {
      app.tracking.LoginEvents instance = new app.tracking.LoginEvents();
      INSTANCE = instance;
   }
}
