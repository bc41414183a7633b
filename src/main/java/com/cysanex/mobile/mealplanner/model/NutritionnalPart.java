/*
 * Gson-only holder with no database mapping, read from a JSON object whose meal, cereal, milk,
 * fruit and prepared keys each hold a NutritionnalPartValue. A key missing from the JSON leaves
 * its field null, so each part must be null-checked before its kcal, gr or quantity are read.
 */
package com.cysanex.mobile.mealplanner.model;

import com.google.gson.annotations.SerializedName;

public class NutritionnalPart {

    @SerializedName("meal")
    private NutritionnalPartValue meal;

    @SerializedName("cereal")
    private NutritionnalPartValue cereal;

    @SerializedName("milk")
    private NutritionnalPartValue milk;

    @SerializedName("fruit")
    private NutritionnalPartValue fruit;

    @SerializedName("prepared")
    private NutritionnalPartValue prepared;

    public NutritionnalPartValue getMeal() {
        return meal;
    }

    public void setMeal(NutritionnalPartValue meal) {
        this.meal = meal;
    }

    public NutritionnalPartValue getCereal() {
        return cereal;
    }

    public void setCereal(NutritionnalPartValue cereal) {
        this.cereal = cereal;
    }

    public NutritionnalPartValue getMilk() {
        return milk;
    }

    public void setMilk(NutritionnalPartValue milk) {
        this.milk = milk;
    }

    public NutritionnalPartValue getFruit() {
        return fruit;
    }

    public void setFruit(NutritionnalPartValue fruit) {
        this.fruit = fruit;
    }

    public NutritionnalPartValue getPrepared() {
        return prepared;
    }

    public void setPrepared(NutritionnalPartValue prepared) {
        this.prepared = prepared;
    }

}
