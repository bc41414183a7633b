/*
 * Adapts the platform ContentResolver to the ContentObserverManager interface by passing each
 * register and unregister call on to it unchanged.
 */
package com.cysanex.fid.android.tracking.screenshot

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri

import javax.inject.Inject

class ContentResolverManager @Inject constructor(
    private val contentResolver: ContentResolver
) : ContentObserverManager {
    override fun registerContentObserver(
        uri: Uri,
        notifyForDescendants: Boolean,
        observer: ContentObserver
    ) {
        // When notifyForDescendants is true, changes to any URI nested under the given one also
        // reach the observer.
        contentResolver.registerContentObserver(uri, notifyForDescendants, observer)
    }

    override fun unregisterContentObserver(observer: ContentObserver) {
        contentResolver.unregisterContentObserver(observer)
    }
}
