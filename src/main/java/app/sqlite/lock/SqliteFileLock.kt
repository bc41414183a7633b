/*
 * Guards a named database with two layers: an in-process ReentrantLock shared by every instance
 * with the same name, and optionally an OS file lock on "<name>.lck" in lockDir. lock takes the
 * thread lock first and then the file lock, while unlock releases them in reverse order. Each lock
 * call must be matched by unlock on the same thread.
 */
package app.sqlite.lock

import android.annotation.SuppressLint
import androidx.annotation.RestrictTo
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.nio.channels.FileChannel
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class SqliteFileLock(name: String, lockDir: File?, internal val fileLockEnabled: Boolean) {

    @SuppressLint("SyntheticAccessor")
    internal val threadLock = lockFor(name)

    private val lockFile: File? = lockDir?.let { File(lockDir, "$name.lck") }
    private var channel: FileChannel? = null

    /**
     * A failed file lock, including a missing lockDir, still leaves the thread lock held.
     */
    fun lock(lockFile: Boolean = fileLockEnabled) {
        threadLock.lock()
        if (lockFile) {
            try {
                val lock = this.lockFile ?: throw IOException("No lock directory was provided.")
                lock.parentFile?.apply {
                    mkdirs()
                }
                channel = FileOutputStream(lock).channel.apply {
                    try {
                        this.lock()
                    } catch (e: IOException) {
                        close()
                        throw e
                    }
                }
            } catch (e: IOException) {
                // Clearing the channel makes unlock skip the file step.
                channel = null
            }
        }
    }

    fun unlock() {
        try {
            channel?.close()
        } catch (e: IOException) {
            // nothing to do here.
        }
        // Released last, so another thread can only proceed once the file lock is gone.
        threadLock.unlock()
    }

    companion object {
        private val TAG = "SupportSQLiteLock"
        /**
         * Keyed by name and never pruned. Access goes through synchronized(locks) in lockFor.
         */
        private val locks: MutableMap<String, Lock> = HashMap()

        private fun lockFor(name: String): Lock {
            return synchronized(locks) {
                locks.getOrPut(name) { ReentrantLock() }
            }
        }
    }

}
