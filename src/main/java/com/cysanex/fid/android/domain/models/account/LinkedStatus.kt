/*
 * Maps integer link states to enum entries, with NOT_LINKED as the fallback.
 */
package com.cysanex.fid.android.domain.models.account

enum class LinkedStatus(val value: Int) {
    NOT_LINKED(0),
    LINKED(1),
    UNLINKED(2);

    companion object {
        fun fromValue(value: Int): LinkedStatus {
            // Any unmatched value, such as 5 or -1, gives NOT_LINKED.
            return entries.find { it.value == value } ?: NOT_LINKED
        }
    }
}
