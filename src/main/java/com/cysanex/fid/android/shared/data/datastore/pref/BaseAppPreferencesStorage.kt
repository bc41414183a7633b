package com.cysanex.fid.android.shared.data.datastore.pref

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.util.UUID
import javax.inject.Inject

/**
 * The preferences that every part reads: the install's uuid, made on the first read and kept
 * afterwards, so that logs and headers carry the same id from one start to the next.
 */
class BaseAppPreferencesStorage @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    private val preferences by lazy { context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE) }

    @Synchronized
    fun readPreferences(): BasePreferences {
        val uuid = preferences.getString(KEY_UUID, null)
            ?: UUID.randomUUID().toString().also { preferences.edit().putString(KEY_UUID, it).apply() }
        return BasePreferences(uuid)
    }

    fun getBasePreferences(): BasePreferences = readPreferences()

    private companion object {
        const val FILE_NAME = "base_app_preferences"
        const val KEY_UUID = "UUID"
    }
}
