package com.cysanex.module.basket;

/**
 * Modes de synchronisation de panier possibles :
 * PULL : Récupération du panier distant.
 * SYNCHRONISE : Synchronisation premier niveau par rapport au panier distant.
 * UPDATE : Synchronisation second niveau par rapport au panier distant.
 */
public enum BasketSynchronizationMode {
    /**
     * Récupération du panier distant.
     */
    PULL("PULL"),
    /**
     * Synchronisation premier niveau par rapport au panier distant.
     */
    SYNCHRONISE("SYNCHRONISE"),
    /**
     * Synchronisation second niveau par rapport au panier distant.
     */
    UPDATE("UPDATE");


    /**
     * Nom du mode de synchronisation du panier.
     */
    private String mName;

    /**
     * Each constant passes its own identifier, so getName() returns the same text as name(). The
     * value is fixed at construction and never changes.
     */
    BasketSynchronizationMode(String name) {
        mName = name;
    }

    /**
     * Retourne le nom du mode de synchronisation.
     *
     * @return Nom.
     */
    public String getName() {
        return mName;
    }
   
}
