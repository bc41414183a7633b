/*
 * Serializes the UserInfo protobuf for the DataStore kept in "user.pb". DataStore calls readFrom
 * to parse the stored bytes and writeTo to persist each update, and it falls back to defaultValue
 * when no file exists yet.
 */
package com.cysanex.fid.android.account.data.datasource

import android.content.Context
import androidx.datastore.core.CorruptionException
import androidx.datastore.core.DataStore
import androidx.datastore.core.Serializer
import androidx.datastore.dataStore
import com.cysanex.fid.android.UserInfo
import com.google.protobuf.InvalidProtocolBufferException
import java.io.InputStream
import java.io.OutputStream

object UserSerializer : Serializer<UserInfo> {
    /**
     * The DataStore associated with the receiver [Context] for reading and writing User data.
     */
    val Context.userDataStore: DataStore<UserInfo> by dataStore(
        fileName = "user.pb",
        serializer = UserSerializer
    )

    override suspend fun readFrom(input: InputStream): UserInfo {
        try {
            return UserInfo.parseFrom(input)
        } catch (exception: InvalidProtocolBufferException) {
            // Wrapping the parse error in CorruptionException makes DataStore treat unreadable
            // file contents as corrupted data, not as a generic IO failure.
            throw CorruptionException("Cannot read proto.", exception)
        }
    }

    override val defaultValue: UserInfo
        get() = UserInfo.getDefaultInstance()

    override suspend fun writeTo(t: UserInfo, output: OutputStream) {
        t.writeTo(output)
    }
}
