/*
 * Adapts an Android ContentResolver to the ContentObserverManager interface. It passes observer
 * registration and removal straight through to the injected resolver.
 */
package screenshot.tracking

import android.content.ContentResolver
import android.database.ContentObserver
import android.net.Uri
import javax.inject.Inject

class ContentResolverObserverManager @Inject constructor(
    private val contentResolver: ContentResolver
) : ContentObserverManager {

    /**
     * When descendant is true, changes to URIs under the given URI also reach the observer.
     */
    override fun registerObserver(uri: Uri, descendant: Boolean, observer: ContentObserver) {
        contentResolver.registerContentObserver(uri, descendant, observer)
    }

    override fun unregisterContentObserver(observer: ContentObserver) {
        contentResolver.unregisterContentObserver(observer)
    }
}
