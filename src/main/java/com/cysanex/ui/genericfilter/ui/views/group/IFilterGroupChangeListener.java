package com.cysanex.ui.genericfilter.ui.views.group;

/*****************************************************
 * INTERFACE representant l'event de CHANGEMENT de la sélection dans l'arbre du filtre.
 *
 ******************************************/
public interface IFilterGroupChangeListener {

    /**
     * Call when an element have been changed
     */
    void onElementChanged();
}
