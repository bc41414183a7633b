/*
 * Holds one product of a shopping interaction as plain mutable fields, read and written through
 * getters and setters by the shopping views and their listeners. The three prices are separate
 * nullable Doubles, so each may be null on its own. Only the latest engage step is kept, because
 * setEngageType and addEngage both overwrite the same field.
 */
package com.telverio.androidsdk.internal.ui.feed.interaction.shopping;

/**
 * The product a shopping interaction shows and what the shopper did with it last; prices are
 * null when the feed's price is missing or no number.
 */
public class ShoppingItemState {
    private String productId;
    /**
     * Null rather than zero when the feed gives no usable price, so readers must check before
     * unboxing it.
     */
    private Double price;
    private Double priceValue;
    private Double variantPrice;
    private String currency;
    private String href;
    private String title;
    /**
     * Null until the shopper's first step is recorded.
     */
    private ShoppingView.ShoppingInteractionEngageType engageType;
    private String offerId;
    private String link;
    /**
     * Starts at 1, and nothing in this class changes it.
     */
    private int quantity = 1;

    /** The offer (variant) the shopper picked, when one was added to the cart. */
    public String getOfferId() {
        return offerId;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public int getQuantity() {
        return quantity;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public Double getPrice() {
        return price;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public Double getPriceValue() {
        return priceValue;
    }

    public void setPriceValue(Double priceValue) {
        this.priceValue = priceValue;
    }

    public Double getVariantPrice() {
        return variantPrice;
    }

    public void setVariantPrice(Double variantPrice) {
        this.variantPrice = variantPrice;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getHref() {
        return href;
    }

    public void setHref(String href) {
        this.href = href;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ShoppingView.ShoppingInteractionEngageType getEngageType() {
        return engageType;
    }

    public void setEngageType(ShoppingView.ShoppingInteractionEngageType engageType) {
        this.engageType = engageType;
    }

    /**
     * Records the shopper's latest step.
     */
    public void addEngage(ShoppingView.ShoppingInteractionEngageType engageType) {
        // Overwrites rather than appends: after ADD_TO_CART and then CONTINUE_SHOPPING, only
        // CONTINUE_SHOPPING remains, as with setEngageType.
        this.engageType = engageType;
    }
}
