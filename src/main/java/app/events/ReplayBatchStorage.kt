/*
 * Prepares state for storing replay batches: a file storage helper, a 20 MB per-file limit and a
 * thread-safe batch counter starting at zero.
 */
package app.events

import com.solraren.android.core.features.logging.Logger2
import com.solraren.android.core.utils.FileStorageUtil
import java.io.File
import java.util.concurrent.atomic.AtomicInteger

internal class ReplayBatchStorage(appFilesLocation: String) {

    private val storageUtil = FileStorageUtil()
    private val maxFileSizeBytes = 20 * 1024 * 1024L // 20 MB

    private val logger = Logger2("BatchWriterReader")

    private val batchCounter = AtomicInteger(0)

    /**
     * Builds the path with the platform separator; for example, "/files" becomes
     * "/files/cs/replay" on Android.
     */
    private val replayDirectory: String = appFilesLocation + File.separator + "cs" +
        File.separator + "replay"
}
