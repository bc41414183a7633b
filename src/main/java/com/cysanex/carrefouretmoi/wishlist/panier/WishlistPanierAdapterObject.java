package com.cysanex.carrefouretmoi.wishlist.panier;

/**
 * One row of the basket's list: the text shown and the id the row is checked by.
 */
public class WishlistPanierAdapterObject {

    private int id;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
