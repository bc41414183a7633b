/*
 * Keeps memo strings as two sets in app preferences: the manual memo type uses the checked set,
 * and every other type shares the unchecked set. Add and delete read the current set, change a
 * copy, and write it back only when it changed.
 */
package com.cysanex.fid.android.data.repositories.datasource.memos

import com.cysanex.fid.android.core.datastore.AppPreferencesStorage
import javax.inject.Inject
import model.MemoType

class MemoLocalDatasource @Inject constructor(
    private val appPreferencesStorage: AppPreferencesStorage,
){
    /**
     * Returns false for a duplicate value, and then nothing is saved.
     */
    suspend fun add(type: MemoType, value: String): Boolean {
        return get(type).toMutableSet().let { set ->
            set.add(value).also { added ->
                if(added){
                    saveValues(type, set)
                }
            }
        }
    }

  // Without a type, both the checked and unchecked memos are cleared
  suspend fun clear(memoType: MemoType? = null) {
      if (memoType != null) {
          // Any type other than the manual one clears the unchecked set, the same mapping get
          // uses.
          when (memoType){
              MemoType.ManualMemoType -> appPreferencesStorage.saveMemosChecked(emptySet())
              else -> {
                  appPreferencesStorage.saveMemosUnchecked(emptySet())
              }
          }
      } else {
          appPreferencesStorage.saveMemosChecked(emptySet())
          appPreferencesStorage.saveMemosUnchecked(emptySet())
      }
  }

    /**
     * Returns false when the value is absent, and then nothing is saved.
     */
    suspend fun delete(type: MemoType, value: String): Boolean {
        return get(type).toMutableSet().let { set ->
            set.remove(value).also { removed ->
                if(removed){
                    saveValues(type, set)
                }
            }
        }
    }

    suspend fun get(type: MemoType): Set<String> {
        return appPreferencesStorage.getAppPreferences().let { prefs ->
            when (type) {
                MemoType.ManualMemoType -> prefs.readMemosChecked()
                else -> prefs.readMemosUnchecked()
            }
        }
    }

    /**
     * Uses the same type-to-set mapping as get, so a later read returns what was saved.
     */
    private suspend fun saveValues(type: MemoType, set: Set<String>) {
        when (type) {
            MemoType.ManualMemoType -> appPreferencesStorage.saveMemosChecked(set)
            else -> appPreferencesStorage.saveMemosUnchecked(set)
        }
    }
}
