/*
 * Opens raw resources and saves, checks or deletes files in the app-private widget folder that
 * getFilePrivate resolves. saveFilePrivate reports any failure as false instead of throwing.
 */
package com.raltetia.core.utilities

import android.content.Context
import androidx.annotation.RawRes
import java.io.FileOutputStream
import java.io.InputStream

internal class AssetUtil(private val context: Context) {

    fun resToInputStream(@RawRes resId: Int): InputStream = context.resources.openRawResource(resId)

    fun saveFilePrivate(name: String, input: InputStream): Boolean {
        return try {
            val file = context.getFilePrivate(name)
            FileOutputStream(file).use { output ->
                input.use {
                    // Copies in 1024-byte chunks and then closes the caller's input stream, so
                    // that stream cannot be reused.
                    it.copyTo(output, 1024)
                }
            }
            true
        } catch (e: Exception) {
            false
        }
    }

    fun isFileExists(name: String): Boolean {
        return context.getFilePrivate(name).exists()
    }

    fun deletePrivateFile(name: String) {
        context.getFilePrivate(name).delete()
    }
}
