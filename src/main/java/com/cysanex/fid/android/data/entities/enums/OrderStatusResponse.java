package com.cysanex.fid.android.data.entities.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import serialization.JsonName;

@Keep
public enum OrderStatusResponse {
    /**
     * The wire name, the constant name and the stored value are the same string for every status,
     * so a new status must keep all three equal.
     */
    @JsonName("AFFECTED") AFFECTED("AFFECTED"),
    @JsonName("VALIDATED") VALIDATED("VALIDATED"),
    @JsonName("AWAITING_VALIDATION") AWAITING_VALIDATION("AWAITING_VALIDATION"),
    @JsonName("AWAITING_PREPARATION") AWAITING_PREPARATION("AWAITING_PREPARATION"),
    @JsonName("PREPARATION_IN_PROGRESS") PREPARATION_IN_PROGRESS("PREPARATION_IN_PROGRESS"),
    @JsonName("PREPARED") PREPARED("PREPARED"),
    @JsonName("READY_TO_PICK") READY_TO_PICK("READY_TO_PICK"),
    @JsonName("SHIPPED") SHIPPED("SHIPPED"),
    @JsonName("SENT") SENT("SENT"),
    @JsonName("DELIVERED") DELIVERED("DELIVERED"),
    @JsonName("CLOSED") CLOSED("CLOSED"),
    @JsonName("CANCELLED") CANCELLED("CANCELLED"),
    @JsonName("ARRIVED") ARRIVED("ARRIVED"),
    @JsonName("UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Built once from values() in declaration order. Reordering the constants changes the order
     * getEntries() returns.
     */
    private static final EnumEntries<OrderStatusResponse> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @JsonName("value")
    @NotNull
    private final String value;

    OrderStatusResponse(String str) {
        this.value = str;
    }

    @NotNull
    public static EnumEntries<OrderStatusResponse> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
