/*
 * Gson-mapped set of order types, protected from shrinking by @Keep. Each constant carries its
 * JSON string both in @SerializedName and in its value field.
 */
package com.cysanex.fid.android.data.entities.enums;

import androidx.annotation.Keep;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import com.google.gson.annotations.SerializedName;

@Keep
public enum OrderTypeResponse {
    @SerializedName("CLCV") CLCV("CLCV"),
    @SerializedName("HOME_DELIVERY_NAL") HOME_DELIVERY_NAL("HOME_DELIVERY_NAL"),
    @SerializedName("LEX") LEX("LEX"),
    @SerializedName("DRIVE") DRIVE("DRIVE"),
    /**
     * Here the constant name differs from the JSON text: "DELIVERY_EXPRESS" in JSON reads as
     * DRIVE_EXPRESS_PICKUP, and getValue() returns "DELIVERY_EXPRESS", not the constant name.
     */
    @SerializedName("DELIVERY_EXPRESS") DRIVE_EXPRESS_PICKUP("DELIVERY_EXPRESS"),
    @SerializedName("R2H") R2H("R2H"),
    @SerializedName("MARKET_PLACE") MARKET_PLACE("MARKET_PLACE"),
    @SerializedName("UNKNOWN") UNKNOWN("UNKNOWN");

    /**
     * Created once from values(); getEntries() hands back this same list.
     */
    private static final EnumEntries<OrderTypeResponse> $ENTRIES = EnumEntriesKt.enumEntries(values());
    @SerializedName("value")
    @NotNull
    private final String value;

    OrderTypeResponse(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<OrderTypeResponse> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }
}
