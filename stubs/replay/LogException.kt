// Stand-in for the session-replay SDK's error logging helper, which stands nowhere: logs the message and the
// exception through the SDK's logger.
package replay

import com.solraren.android.core.features.logging.Logger2

fun logException(logger: Logger2, message: String, throwable: Throwable) {
    logger.errorFormattedThrowable(throwable, "%s", message)
}
