/*
 * Keeps the SDK's on-device state in two stores: the DAO holds stories, widgets and aliases, and a
 * preferences DataStore holds flags, answers, consent settings and identifiers. Every getter reads
 * one snapshot by calling first() on the mapped data flow, so it returns the current value once
 * and does not keep watching for changes. Values tied to one story or bar use keys that embed that
 * id in the key name. getTrackingUserId combines the consent status, the force-consent flag, the
 * stored id and its creation time, so its result depends on what the consent setters wrote
 * earlier.
 */
package com.telverio.androidsdk.internal.data.local

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.telverio.androidsdk.internal.data.model.AliasEntity
import com.telverio.androidsdk.internal.data.model.InteractionState
import com.telverio.androidsdk.internal.data.model.StoryEntity
import com.telverio.androidsdk.internal.data.model.StoryWithAlias
import com.telverio.androidsdk.internal.data.model.WidgetEntity
import java.io.IOException
import java.util.UUID
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class JOINLocalRepository(
    private val dao: EventDao,
    private val dataStore: DataStore<Preferences>
) {
    private val videoMutedKey = booleanPreferencesKey("join_video_muted")
    private val teamIdKey = stringPreferencesKey("join_team_id")
    private val apiKeyKey = stringPreferencesKey("join_api_key")

    // Content consumed
    private fun contentViewedKey(storyId: String) =
        booleanPreferencesKey("join_content_viewed_$storyId")

    // Content consumed
    suspend fun saveContentViewed(storyId: String) {
        // Each story id gets its own boolean key and only true is ever written, so isContentViewed
        // reports false for any id that was never saved.
        dataStore.edit { prefs ->
            prefs[contentViewedKey(storyId)] = true
        }
    }

    suspend fun isContentViewed(storyId: String): Boolean {
        return dataStore.data.map { prefs ->
            prefs[contentViewedKey(storyId)] ?: false
        }.first()
    }
    
    //CLEAR ALL
    suspend fun clearAll() {
        // Only the DAO tables are cleared; every DataStore preference, including consent, tracking
        // id and team id, stays as it was.
        dao.clearAll()
    }

    suspend fun deleteStories(teamId: String) {
        dao.deleteByTeamId(teamId)
    }

    suspend fun isEmpty(): Boolean {
        return this.dao.getCount() == 0
    }

    /**
     * A missing key reads as muted (true), so video starts muted until setVideoMuted(false) has
     * been stored.
     */
    suspend fun getVideoMuted(): Boolean {
        return dataStore.data
            .map { prefs ->
                prefs[videoMutedKey] ?: true
            }.first()
    }

    suspend fun setVideoMuted(isMuted: Boolean) {
        dataStore.edit { prefs ->
            prefs[videoMutedKey] = isMuted
        }
    }

    /**
     * Only true is ever written under this key, so the result is either true or null, and null
     * means no answer was recorded.
     */
    suspend fun isAnsweredInteraction(storyId: String): Boolean? {
        return dataStore.data
            .map { prefs -> prefs[booleanPreferencesKey("interaction_answered_$storyId")] }.first()
    }

    /**
     * Uses the same "interaction_answered_" key pattern as isAnsweredInteraction, so a read sees
     * this write only when the settingsId passed here equals the storyId passed there.
     */
    suspend fun interactionAnswered(settingsId: String) {
        dataStore.edit { prefs ->
            val answeredKey = booleanPreferencesKey("interaction_answered_$settingsId")
            prefs[answeredKey] = true
        }
    }

    suspend fun getInteractionState(storyId: String): InteractionState? {
        return dataStore.data
            .map { prefs ->
                val key = stringPreferencesKey("interaction_state_${storyId}")
                // Returns null from the map lambda when nothing is saved; otherwise
                // InteractionState.fromString decides what the stored text becomes.
                val savedState = prefs[key] ?: return@map null
                InteractionState.fromString(savedState)
            }.first()
    }

    suspend fun saveInteractionState(storyId: String, state: InteractionState) {
        dataStore.edit { prefs ->
            val key = stringPreferencesKey("interaction_state_${storyId}")
            // The enum name is stored, so the round trip relies on InteractionState.fromString
            // turning that name back into the same state.
            prefs[key] = state.name
        }
    }

    /**
     * The index and the free-text answer use separate keys per bar ("user_<barId>_answer_index"
     * and "user_<barId>_response"), so both can be stored for one bar.
     */
    suspend fun storeIndexResponse(barId: String, index: Int) {
        dataStore.edit { prefs ->
            val key = intPreferencesKey("user_${barId}_answer_index")
            prefs[key] = index
        }
    }

    suspend fun getMyAnswerIndex(barId: String): Int? {
        return dataStore.data.map { prefs ->
            prefs[intPreferencesKey("user_${barId}_answer_index")]
        }.first()
    }

    suspend fun storeResponse(barId: String, response: String) {
        dataStore.edit { prefs ->
            val key = stringPreferencesKey("user_${barId}_response")
            prefs[key] = response
        }
    }

    suspend fun getMyAnswer(barId: String): String? {
        return dataStore.data.map { prefs ->
            prefs[stringPreferencesKey("user_${barId}_response")]
        }.first()
    }

    suspend fun insertStories(stories: List<StoryEntity>) {
        return dao.insertStories(stories)
    }

    suspend fun getStories(teamId: String): List<StoryEntity> {
        return dao.getStories(teamId)
    }

    suspend fun getStory(id: String): StoryEntity? {
        return dao.getStory(id)
    }

    suspend fun insertWidget(widget: WidgetEntity) {
        return dao.insertWidget(widget)
    }

    suspend fun getWidget(id: String): WidgetEntity? {
        return dao.getWidget(id)
    }

    suspend fun insertStoryWithAlias(storyWithAlias: StoryWithAlias) {
        return dao.insertStoryWithAlias(storyWithAlias)
    }

    suspend fun setConsentUserStatus(status: String) {
        dataStore.edit { preferences ->
            preferences[stringPreferencesKey("consentUserStatus")] = status
        }
    }

    suspend fun setForceConsentUserStatus(forceConsentUserStatus: Boolean) {
        dataStore.edit { preferences ->
            preferences[booleanPreferencesKey("forceConsentUserStatus")] = forceConsentUserStatus
        }
    }
    suspend fun getConsentUserStatus(): String? {
        return dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("consentUserStatus")] }
            .first()
    }

    /**
     * A missing flag reads as false, and with false getTrackingUserId never creates a new id.
     */
    private suspend fun getForceConsentUserStatus(): Boolean {
        return dataStore.data
            .map { prefs -> prefs[booleanPreferencesKey("forceConsentUserStatus")] ?: false }
            .first()
    }

    suspend fun insertAlias(aliasId: String) {
        dao.insertAlias(AliasEntity(aliasId))
    }

    /**
     * Returns the stored id, a newly generated UUID, or an empty string after opt-out, and may
     * write the id and its creation time as side effects.
     */
    suspend fun getTrackingUserId(): String? {
        val consentUserStatus = getConsentUserStatus()
        val forceConsentUserStatus = getForceConsentUserStatus()
        val currentTrackingUserId = dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("join_tracking_user_id")] }
            .first()

        val creationDateKey = longPreferencesKey("join_tracking_user_id_creation_date")

        val creationDate = dataStore.data
            .map { prefs -> prefs[creationDateKey] ?: 0L }
            .first()

        var isValidDate = true
        // A creation date of 0 means none is stored, and such an id is treated as valid, so it
        // never expires by age.
        if (creationDate != 0L) {
            val calendar = java.util.Calendar.getInstance()
            calendar.timeInMillis = creationDate
            // The id expires 13 months after creation. For example, an id created on day 10 of
            // month 1 stays valid until day 10 of month 2 of the following year.
            calendar.add(java.util.Calendar.MONTH, 13)

            val currentDate = System.currentTimeMillis()
            isValidDate = currentDate < calendar.timeInMillis
        }

        var newTrackingUserId: String? = currentTrackingUserId

        // A missing, empty or expired id is replaced only when the force flag is true. Otherwise
        // the current value is returned unchanged, which can be null, empty or the expired id.
        if (currentTrackingUserId.isNullOrEmpty() || !isValidDate) {
            if (forceConsentUserStatus) {
                newTrackingUserId = UUID.randomUUID().toString()
                setTrackingUserId(newTrackingUserId)
                dataStore.edit { prefs ->
                    prefs[creationDateKey] = System.currentTimeMillis()
                }
            }
        }

        // Opt-out overrides any id, including one generated just above. It stores an empty id and
        // removes the creation date, so a later call without opt-out and with force set sees the
        // id as missing and generates a new one.
        if (consentUserStatus == "opt-out") {
            newTrackingUserId = ""
            setTrackingUserId("")
            dataStore.edit { prefs ->
                prefs.remove(creationDateKey)
            }
        }

        return newTrackingUserId
    }

    /**
     * null is written as an empty string, which getTrackingUserId treats as a missing id.
     */
    suspend fun setTrackingUserId(value: String?) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("join_tracking_user_id")] = value ?: ""
        }
    }

    suspend fun getSegmentationKey(): String? {
        return dataStore.data
            .map { prefs -> prefs[stringPreferencesKey("join_segmentation_key")] }
            .first()
    }

    /**
     * null is written as an empty string, so after clearing, getSegmentationKey returns "" rather
     * than null.
     */
    suspend fun setSegmentationKey(value: String?) {
        dataStore.edit { prefs ->
            prefs[stringPreferencesKey("join_segmentation_key")] = value ?: ""
        }
    }

    suspend fun setTeamId(teamId: String) {
        dataStore.edit { preferences ->
            preferences[teamIdKey] = teamId
        }
    }

    suspend fun getTeamId(): String? {
        return dataStore.data
            .map { preferences -> preferences[teamIdKey] }
            .first()
    }

    suspend fun getApiKey(): String? {
        return dataStore.data
            .map { preferences -> preferences[apiKeyKey] }
            .first()
    }

    /**
     * A null key is ignored and the previous value is kept, so this method cannot clear a stored
     * key.
     */
    suspend fun setApiKey(apiKey: String?) {
        apiKey?.let {
            dataStore.edit { preferences ->
                preferences[apiKeyKey] = it
            }
        }
    }

    suspend fun getLastUpdateDateTime(): Long {
        // Only the read is guarded, and an IOException gives 0, the same value as never having
        // updated.
        return try {
            dataStore.data
                .map { prefs ->
                    prefs[longPreferencesKey("last_update")] ?: 0L
                }.first()
        } catch (e: IOException) {
            0L
        }
    }

    suspend fun setLastUpdateDateTime() {
        // Records the current wall-clock time in milliseconds, the value that
        // getLastUpdateDateTime later reads back.
        dataStore.edit { prefs ->
            prefs[longPreferencesKey("last_update")] = System.currentTimeMillis()
        }
    }
}
