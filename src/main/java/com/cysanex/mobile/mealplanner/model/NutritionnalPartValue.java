/*
 * Gson-only group of kcal, gr and quantity read from one JSON object. All three are ints, so a key
 * missing from the JSON leaves its field at 0.
 */
package com.cysanex.mobile.mealplanner.model;

import com.google.gson.annotations.SerializedName;

public class NutritionnalPartValue {

    @SerializedName("kcal")
    private int kcal;

    @SerializedName("gr")
    private int gr;

    @SerializedName("quantity")
    private int quantity;

    public int getKcal() {
        return kcal;
    }

    public void setKcal(int kcal) {
        this.kcal = kcal;
    }

    public int getGr() {
        return gr;
    }

    public void setGr(int gr) {
        this.gr = gr;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

}
