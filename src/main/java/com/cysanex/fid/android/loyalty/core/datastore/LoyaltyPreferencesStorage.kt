/*
 * Keeps the loyalty card number and several loyalty flags in a Preferences DataStore named
 * LOYALTY_PREFS. Reads take the first value of the data flow, a snapshot at call time; writes each
 * pass through the private edit helper as one atomic DataStore edit. An absent flag reads as
 * false, and an absent or empty card number means no card; observeHasLoyaltyCard gives that answer
 * as a flow that emits only when it changes.
 */
package com.cysanex.fid.android.loyalty.core.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore per process for this file name; a second DataStore on the same
 * file would fail, so it stays a single top-level property.
 */
private val Context.loyaltyDataStore: DataStore<Preferences> by preferencesDataStore(name = "LOYALTY_PREFS")

private val LOYALTY_CARD_NUMBER = stringPreferencesKey("LOYALTY_CARD_NUMBER")
private val HAS_PRIME_FID = booleanPreferencesKey("HAS_PRIME_FID")
private val HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS = booleanPreferencesKey("HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS")
/**
 * Its name comes from PrefKeysKt's constant rather than a literal here.
 */
private val PRIMES_FID_FIRST_LAUNCH = booleanPreferencesKey(PrefKeysKt.PRIMES_FID_FIRST_LAUNCH_KEY)
private val LOYALTY_DETAILS_STICKERS_ACTIVATED = booleanPreferencesKey("LOYALTY_DETAILS_STICKERS_ACTIVATED")
private val LOYALTY_DETAILS_CHALLENGE_FID_ACTIVATED = booleanPreferencesKey("LOYALTY_DETAILS_CHALLENGE_FID_ACTIVATED")

/** The loyalty card of this device and the loyalty flags, kept in their own DataStore. */
data class LoyaltyPreferences(
    val loyaltyCardNumber: String?,
    val hasPrimeFid: Boolean,
    val primeFidLaunched: Boolean,
    val hasActivatedLoyaltyDetailsStickers: Boolean,
    val hasActivatedLoyaltyDetailsChallengeFid: Boolean,
)

/** The loyalty preferences of the application context; a card is known once its number is stored. */
class LoyaltyPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    suspend fun getLoyaltyPreferences(): LoyaltyPreferences = context.loyaltyDataStore.data.first().toLoyaltyPreferences()

    suspend fun getLoyaltyCardNumber(): String? = context.loyaltyDataStore.data.first()[LOYALTY_CARD_NUMBER]

    suspend fun setLoyaltyCardNumber(cardNumber: String) = edit { it[LOYALTY_CARD_NUMBER] = cardNumber }

    // Null and empty count alike: a stored "" gives false, as no number does.
    suspend fun hasLoyaltyCard(): Boolean = !getLoyaltyCardNumber().isNullOrEmpty()

    // distinctUntilChanged keeps writes of other keys, or rewriting the same number, from emitting
    // the same true or false again.
    fun observeHasLoyaltyCard(): Flow<Boolean> =
        context.loyaltyDataStore.data.map { !it[LOYALTY_CARD_NUMBER].isNullOrEmpty() }.distinctUntilChanged()

    /** Forgets the card and what was known with it. */
    suspend fun clearLoyaltyCard() = edit {
        // Only the number and HAS_PRIME_FID go; the Airship tag, first-launch and activation flags
        // stay stored.
        it.remove(LOYALTY_CARD_NUMBER)
        it.remove(HAS_PRIME_FID)
    }

    suspend fun hasPrimeFid(): Boolean = context.loyaltyDataStore.data.first()[HAS_PRIME_FID] ?: false

    suspend fun setHasPrimeFid(hasPrimeFid: Boolean) = edit { it[HAS_PRIME_FID] = hasPrimeFid }

    suspend fun hasUpdatedPrimeFidAirshipTags(): Boolean =
        context.loyaltyDataStore.data.first()[HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS] ?: false

    suspend fun setHasUpdatedPrimeFidAirshipTags(updated: Boolean) = edit { it[HAS_UPDATED_PRIME_FID_AIRSHIP_TAGS] = updated }

    suspend fun setPrimeFidLaunched(launched: Boolean) = edit { it[PRIMES_FID_FIRST_LAUNCH] = launched }

    // Activation is one-way here: no method of this class writes false to either activation key.
    suspend fun activateLoyaltyDetailsStickers() = edit { it[LOYALTY_DETAILS_STICKERS_ACTIVATED] = true }

    suspend fun activateLoyaltyDetailsChallengeFid() = edit { it[LOYALTY_DETAILS_CHALLENGE_FID_ACTIVATED] = true }

    // Every setter goes through here; DataStore applies the transform to a mutable copy and writes
    // it atomically, leaving the data unchanged if it throws.
    private suspend fun edit(transform: (MutablePreferences) -> Unit) {
        context.loyaltyDataStore.edit { transform(it) }
    }

    // primeFidLaunched is read from PRIMES_FID_FIRST_LAUNCH; missing flags become false, and a
    // missing number stays null.
    private fun Preferences.toLoyaltyPreferences() = LoyaltyPreferences(
        loyaltyCardNumber = this[LOYALTY_CARD_NUMBER],
        hasPrimeFid = this[HAS_PRIME_FID] ?: false,
        primeFidLaunched = this[PRIMES_FID_FIRST_LAUNCH] ?: false,
        hasActivatedLoyaltyDetailsStickers = this[LOYALTY_DETAILS_STICKERS_ACTIVATED] ?: false,
        hasActivatedLoyaltyDetailsChallengeFid = this[LOYALTY_DETAILS_CHALLENGE_FID_ACTIVATED] ?: false,
    )
}
