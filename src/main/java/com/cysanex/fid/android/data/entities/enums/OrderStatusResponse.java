/*
 * Gson-mapped set of order statuses. Each constant's JSON name, given by @SerializedName, equals
 * the value string it stores, so getValue() returns the same text that appears in the JSON.
 */
package com.cysanex.fid.android.data.entities.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

@Keep
public enum OrderStatusResponse {
    @SerializedName("AFFECTED") AFFECTED("AFFECTED"),
    @SerializedName("VALIDATED") VALIDATED("VALIDATED"),
    @SerializedName("AWAITING_VALIDATION") AWAITING_VALIDATION("AWAITING_VALIDATION"),
    @SerializedName("AWAITING_PREPARATION") AWAITING_PREPARATION("AWAITING_PREPARATION"),
    @SerializedName("PREPARATION_IN_PROGRESS") PREPARATION_IN_PROGRESS("PREPARATION_IN_PROGRESS"),
    @SerializedName("PREPARED") PREPARED("PREPARED"),
    @SerializedName("READY_TO_PICK") READY_TO_PICK("READY_TO_PICK"),
    @SerializedName("SHIPPED") SHIPPED("SHIPPED"),
    @SerializedName("SENT") SENT("SENT"),
    @SerializedName("DELIVERED") DELIVERED("DELIVERED"),
    @SerializedName("CLOSED") CLOSED("CLOSED"),
    @SerializedName("CANCELLED") CANCELLED("CANCELLED"),
    @SerializedName("ARRIVED") ARRIVED("ARRIVED"),
    /**
     * UNKNOWN is chosen only when the JSON holds the literal text UNKNOWN; nothing in this enum
     * maps other strings to it.
     */
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Built once from values() when the class loads; getEntries() returns this same list each
     * time.
     */
    private static final EnumEntries<OrderStatusResponse> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @SerializedName("value")
    @NotNull
    private final String value;

    OrderStatusResponse(String value) {
        this.value = value;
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
