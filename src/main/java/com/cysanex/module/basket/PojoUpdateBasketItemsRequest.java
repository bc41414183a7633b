/*
 * Request body for a basket-item update, serialised by Jackson as a transaction number plus a list
 * of product items.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import java.util.List;

public class PojoUpdateBasketItemsRequest
{
    @JsonProperty("transactionNumber")
    @JsonPropertyOrder({ "transactionNumber", "products" })
    private String transactionNumber;

    @JsonProperty("products")
    private List<PojoBasketProductItem> products;


    @JsonProperty("transactionNumber")
    public String getmTransactionNumber()
    {
        return transactionNumber;
    }

    public void setmTransactionNumber(String pmTransactionNumber)
    {
        transactionNumber = pmTransactionNumber;
    }

    @JsonProperty("products")
    public List<PojoBasketProductItem> getmProducts()
    {
        return products;
    }

    /**
     * The list is stored as given, with no copy and no null check, so later changes by the caller
     * show up in the request.
     */
    public void setmProducts(List<PojoBasketProductItem> pmProducts)
    {
        products = pmProducts;
    }
}
