/*
 * Wraps a list of basket product entries under the JSON key products; the list stays null until it
 * is set or deserialized.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class PojoSynchronizeBasketItem {

    @JsonProperty("products")
    private List<PojoProductItem> products;

    public List<PojoProductItem> getProducts() {
        return products;
    }

    public void setProducts(List<PojoProductItem> products) {
        this.products = products;
    }
}
