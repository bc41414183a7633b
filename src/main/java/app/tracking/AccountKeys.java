/*
 * Holds one account-related string constant, read statically or through the INSTANCE singleton;
 * the private constructor blocks any other instance.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;
import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class AccountKeys {

    @NotNull
    public static final AccountKeys INSTANCE = new AccountKeys();

    @NotNull
    public static final String creerUnCompte = "creer-un-compte";

    public static final int $stable = 0;

    private AccountKeys() {
    }
}
