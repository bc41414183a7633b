package com.cysanex.fid.android.loyalty.domain.models

/**
 * The loyalty account's status as the member card answer gives it ("statut_compte"): an active account, a temporary one
 * (opened with a card that is not activated yet), or another status, which the card checks refuse.
 */
enum class AccountStatus(val value: String) {
    ACTIVE("ACTIVE"),
    TEMPORARY("TEMPORARY"),
    OTHER("");

    companion object {
        fun from(value: String?): AccountStatus =
            entries.firstOrNull { it != OTHER && it.value.equals(value?.trim(), ignoreCase = true) } ?: OTHER
    }
}
