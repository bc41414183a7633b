/*
 * Lists eleven countries, each tied to a dialing prefix written with a leading 00, a French
 * country name and a flag drawable resource id. The constants are ordered alphabetically by their
 * French names, and getEntries returns them in that declaration order.
 */
package com.cysanex.fid.android.shared.util;

import com.cysanex.fid.android.design.core.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CountryPhoneCode {
    DE("0049", "Allemagne", R.drawable.ic_germany_flag),
    AD("00376", "Andorre", R.drawable.ic_andorra_flag),
    BE("0032", "Belgique", R.drawable.ic_belgium_flag),
    ES("0034", "Espagne", R.drawable.ic_spain_flag),
    FR("0033", "France", R.drawable.ic_french_full_flag),
    GB("0044", "Grande-Bretagne", R.drawable.ic_great_britain_flag),
    IT("0039", "Italie", R.drawable.ic_italy_flag),
    LU("00352", "Luxembourg", R.drawable.ic_luxembourg_flag),
    MC("00377", "Monaco", R.drawable.ic_monaco_flag),
    NL("0031", "Pays-Bas", R.drawable.ic_netherlands_flag),
    CH("0041", "Suisse", R.drawable.ic_switzerland_flag);

    /**
     * Built once from values() when the enum loads, so getEntries returns the same list on every
     * call rather than copying a fresh array the way values() does.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    @NotNull
    private final String countryPhoneCode;
    @NotNull
    private final String countryName;
    /**
     * An Android drawable resource id from the design module's R class, not an image; it must be
     * resolved through resources before display.
     */
    private final int countryFlag;

    CountryPhoneCode(@NotNull String countryPhoneCode, @NotNull String countryName, int countryFlag) {
        this.countryPhoneCode = countryPhoneCode;
        this.countryName = countryName;
        this.countryFlag = countryFlag;
    }

    @NotNull
    public static EnumEntries<CountryPhoneCode> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getCountryPhoneCode() {
        return countryPhoneCode;
    }

    @NotNull
    public final String getCountryName() {
        return countryName;
    }

    public final int getCountryFlag() {
        return countryFlag;
    }
}
