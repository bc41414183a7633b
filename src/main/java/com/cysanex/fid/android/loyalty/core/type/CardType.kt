/*
 * Lists the card kinds, each paired with an identical string value.
 */
package com.cysanex.fid.android.loyalty.core.type

enum class CardType(val value: String) {
    FID("FID"),
    PASS("PASS"),
    CZAM("CZAM");
}
