/*
 * Callback through which the recipe list adapter reports a tapped item's id.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home;

public interface IRecipeHomeAdapterDelegate
{
    void onTapOnRecipeItem(String idItem);
}
