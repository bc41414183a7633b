package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonProperty;

public class PojoProductItem {

    /**
     * Reference of the product in the basket
     */
    @JsonProperty("productRef")
    private String productRef;
    /**
     * Quantity of the product in the basket
     */
    @JsonProperty("qty")
    private float qty;

    /**
     * True if the customer has accepted store-brand substitutes.
     */
    @JsonProperty("substituteCrf")
    private boolean substituteCrf;

    /**
     * True if the customer has accepted substitutes from another PDV.
     */
    @JsonProperty("substituteNational")
    private boolean substituteNational;

    public String getmProductRef() {
        return productRef;
    }

    /**
     * Quantity is a float, so fractional amounts such as 0.5 are kept; no rounding or range check
     * is applied here.
     */
    public float getmQuantity() {
        return qty;
    }

    public void setmProductRef(String mProductRef) {
        this.productRef = mProductRef;
    }

    public void setmQuantity(float mQuantity) {
        this.qty = mQuantity;
    }

    /**
     * Both substitute flags are primitives, so they read false when the key is absent from the
     * JSON or never set.
     */
    public boolean ismSubstituteCrf() {
        return substituteCrf;
    }

    public void setmSubstituteCrf(boolean substituteCrf) {
        this.substituteCrf = substituteCrf;
    }

    public boolean ismSubstituteNational() {
        return substituteNational;
    }

    public void setmSubstituteNational(boolean substituteNational) {
        this.substituteNational = substituteNational;
    }
}
