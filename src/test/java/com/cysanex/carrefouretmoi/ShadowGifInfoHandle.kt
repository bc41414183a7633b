package com.cysanex.carrefouretmoi

import android.content.res.AssetFileDescriptor
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import pl.droidsonroids.gif.GifError
import pl.droidsonroids.gif.GifIOException

/**
 * For the tests, in place of the native GIF decoder of android-gif-drawable (built for Android's processors, not for the
 * JVM the tests run on): it opens a resource as the decoder does and refuses, as the decoder does, what is not a GIF
 * (the art's placeholders are PNGs). Used with `@Config(shadows = [ShadowGifInfoHandle::class],
 * instrumentedPackages = ["pl.droidsonroids.gif"])`.
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class ShadowGifInfoHandle {

    @Implementation
    protected fun __constructor__(descriptor: AssetFileDescriptor) {
        val signature = ByteArray(6)
        descriptor.createInputStream().use { it.read(signature) }
        val reason = if (String(signature, Charsets.US_ASCII) in setOf("GIF87a", "GIF89a")) GifError.UNKNOWN else GifError.NOT_GIF_FILE
        throw GifIOException::class.java.getDeclaredConstructor(Int::class.java, String::class.java)
            .apply { isAccessible = true }.newInstance(reason.errorCode, null)
    }

    companion object {
        /** The native library is not loaded. */
        @JvmStatic
        @Implementation
        protected fun __staticInitializer__() {
        }
    }
}
