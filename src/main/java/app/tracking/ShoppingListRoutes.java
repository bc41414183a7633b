/*
 * Holds four shopping list route paths as String constants with a singleton INSTANCE;
 * MY_LIST_ROUTE and MY_LISTS_ROUTE differ by one letter in both name and value, so one is easily
 * used for the other.
 */
package app.tracking;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/** Route paths for the shopping lists. */
@StabilityInferred(parameters = 1)
public final class ShoppingListRoutes {

    @NotNull public static final ShoppingListRoutes INSTANCE = new ShoppingListRoutes();

    @NotNull public static final String LISTS_ROUTE = "listes";
    @NotNull public static final String MY_LISTS_ROUTE = "mes-listes";
    @NotNull public static final String MY_LIST_ROUTE = "ma-liste";
    @NotNull public static final String FREQUENT_PURCHASES_ROUTE = "mes-achats-frequents";
    public static final int PARAMETERS_VERSION = 0;
}
