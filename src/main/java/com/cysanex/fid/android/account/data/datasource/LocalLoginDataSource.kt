/*
 * Persists the login session in a preferences DataStore, moving any legacy "AccountDao" shared
 * preferences into it on first access. putLoginResponse builds an AuthStateResponse from a
 * LoginResponse and stores it as Gson JSON. When the keyguard is secure it also stores the refresh
 * token encrypted with Utilities.encrypt. Readers map the store's data into flows, and the suspend
 * and blocking getters take the first emission of those flows.
 */
package com.cysanex.fid.android.account.data.datasource

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.migrations.SharedPreferencesMigration
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.cysanex.fid.android.account.data.entities.AuthStateResponse
import com.cysanex.fid.android.account.data.entities.LoginResponse
import com.cysanex.fid.android.shared.util.Utilities
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.runBlocking
import com.cysanex.fid.android.account.data.entities.extentions.createAuthStateResponse
import javax.inject.Inject
import javax.inject.Singleton

/**
 * One instance means one dataStore delegate, since DataStore allows only one active instance per
 * file.
 */
@Singleton
class LocalLoginDataSource @Inject constructor(
    @dagger.hilt.android.qualifiers.ApplicationContext private var context: Context,
    private val gson: Gson
) {
    // Migrates the legacy "AccountDao" shared preferences into this data store
    private val Context.dataStore: DataStore<Preferences>
            by preferencesDataStore(
                name = "loginDataStore",
                produceMigrations = {
                    listOf(
                        SharedPreferencesMigration(context, "AccountDao", migrate = createLoginMigration())
                    )
                }
            )
    suspend fun clear() {
        // Removes every key, so both the auth state and the refresh token go.
        getDataStore2().edit { it.clear() }
    }
    @Deprecated("Left as convenience", replaceWith = ReplaceWith("clear()"))
    fun clearData() {
        // Blocks the calling thread until the edit is written.
        runBlocking {
            getDataStore2().edit { it.clear() }
        }
    }
    private fun getDataStore2() = context.dataStore
    //region getter flow
    suspend fun getLastLoginData(): AuthStateResponse? {
        return getLoginDataFlow().first()
    }
    fun getLoginDataFlow(): Flow<AuthStateResponse?> {
        // Emits again on every change; an absent key yields null rather than an error.
        return getDataStore2().data.map { preferences ->
            preferences[authStatePrefKey]?.let { gson.fromJson(it, AuthStateResponse::class.java) }
        }
    }
    @Deprecated("Left as convenience", replaceWith = ReplaceWith("getRefreshTokenFlow()"))
    fun getRefreshToken(): String {
        return runBlocking {
            // A missing token becomes an empty string, and a present one is still encrypted, so it
            // needs decrypt before use.
            getRefreshTokenFlow().first() ?: ""
        }
    }
    fun getRefreshTokenFlow(): Flow<String?> {
        return getDataStore2().data.map { it[refreshTokenPrefKey] }
    }
    @Deprecated("Left as convenience", replaceWith = ReplaceWith("getLastLoginData()"))
    fun getUser(): AuthStateResponse? {
        return runBlocking {
            getLoginDataFlow().first()
        }
    }

    /** A stored session value in clear (it was written with [Utilities.encrypt]); an empty value stays empty. */
    fun decrypt(value: String): String = if (value.isEmpty()) "" else Utilities.decrypt(context, value)
    //endregion

    //region setter
    suspend fun putLoginResponse(
        loginResponse: LoginResponse,
        isKeyguardSecure: Boolean = true
    ): AuthStateResponse {
        // The same keyguard flag decides whether the built auth state keeps the refresh token.
        val authState: AuthStateResponse = loginResponse.createAuthStateResponse(context = context, saveRefreshToken = isKeyguardSecure)
        // Both keys change in one edit, so readers never see a new auth state beside a stale
        // token.
        getDataStore2().edit {
            it[authStatePrefKey] = gson.toJson(authState)
            // The refresh token is written only for a secure keyguard; otherwise any earlier token
            // is removed.
            if (isKeyguardSecure) {
                it[refreshTokenPrefKey] =
                    Utilities.encrypt(context, loginResponse.refreshToken)
            } else {
                it.remove(refreshTokenPrefKey)
            }
        }
        // Returns the object that was serialized, so callers need no reread.
        return authState
    }

    //endregion
}
