/*
 * Receives ingredient toggles by display text, header add-all and remove-all, and alert taps by
 * ingredient id.
 */
package com.cysanex.carrefouretmoi.recipes.ui.detail;

public interface IDetailIngredientDelegate {
    void onItemOn(String titleText);

    void onItemOff(String titleText);

    void onClickAddAll();

    void onClickRemoveAll();

    void onIngredientAlertClicked(Integer idIngredient);
}
