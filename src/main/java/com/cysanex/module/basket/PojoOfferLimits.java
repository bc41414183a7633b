/*
 * Holds four strings for an offer limit, pos, limit, customer and period, as a Realm object that
 * Jackson maps by the same JSON keys and that leaves null fields out of output. The public
 * accessors delegate to realmGet$ and realmSet$ overrides, which on a plain instance read and
 * write the fields directly.
 */
package com.cysanex.module.basket;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;

import io.realm.cy;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * POJO representing offerLimits field
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonPropertyOrder({
        "customer",
        "limit",
        "period"
})
public class PojoOfferLimits extends RealmObject implements cy {

    // pos is not listed in @JsonPropertyOrder, so Jackson writes customer, limit and period first
    // and pos after them.
    @JsonProperty("pos")
    private String pos;
    // limit is text, not a number. Nothing here parses or bounds it, so an empty or non-numeric
    // value is stored as given.
    @JsonProperty("limit")
    private String limit;
    @JsonProperty("customer")
    private String customer;
    @JsonProperty("period")
    private String period;

    // A plain instance starts with all four fields null, so every getter returns null until its
    // setter is called.
    public PojoOfferLimits() {
        // Realm proxies need their state initialised on construction
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).S_();
        }
    }

    public String getPeriod() {
        return realmGet$period();
    }

    public void setPeriod(String period) {
        realmSet$period(period);
    }

    public String getLimit() {
        return realmGet$limit();
    }

    public void setLimit(String limit) {
        realmSet$limit(limit);
    }

    public String getCustomer() {
        return realmGet$customer();
    }

    public void setCustomer(String customer) {
        realmSet$customer(customer);
    }

    public String getPos() {
        return realmGet$pos();
    }

    public void setPos(String pos) {
        realmSet$pos(pos);
    }

    @Override
    public String realmGet$customer() {
        return customer;
    }

    @Override
    public String realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$period() {
        return period;
    }

    @Override
    public String realmGet$pos() {
        return pos;
    }

    @Override
    public void realmSet$customer(String customer) {
        this.customer = customer;
    }

    @Override
    public void realmSet$limit(String limit) {
        this.limit = limit;
    }

    @Override
    public void realmSet$period(String period) {
        this.period = period;
    }

    @Override
    public void realmSet$pos(String pos) {
        this.pos = pos;
    }
}
