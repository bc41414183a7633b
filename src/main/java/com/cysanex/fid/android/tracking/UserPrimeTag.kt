/*
 * Defines loyalty prime tags, each mapped to a prime identifier for lookup.
 */
package com.cysanex.fid.android.tracking

enum class UserPrimeTag(
    override val tagName: String,
    val primeId: String,
    override val tagGroup: String = "Primes_Fidelite"
) : UserTag {

    PrimeBio("Prime_Bio", "CLUB_BIO"),
    PrimeMarche("Prime_Marche", "CLUB_MARCHE"),
    PrimeNutriscoreA("Prime_NutriscoreA", "CLUB_FAMILLE");

    companion object {
        /**
         * Scans the entries in order and returns null when no entry has that primeId.
         */
        fun getByPrimeId(primeId: String): UserPrimeTag? {
            return entries.find { it.primeId == primeId }
        }
    }
}
