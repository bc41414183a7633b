package com.cysanex.fid.android.account.core.type

/**
 * The civility as the customer API and the stored account write it. No file gives its values, so
 * each is the constant's name.
 */
enum class CivilityTitle(val value: String) {
    MR("MR"),
    MRS("MRS");

    companion object {
        fun getByValue(value: String?): CivilityTitle? = entries.firstOrNull { it.value == value }
    }
}
