package data.sqlite

import android.database.sqlite.SQLiteDatabase

/**
 * Runs [block] in a SQLite transaction and commits only if it completes without throwing.
 */
internal inline fun <T> SQLiteDatabase.inTransaction(
    exclusive: Boolean = true,
    crossinline block: (SQLiteDatabase) -> T
): T {
    // Non-exclusive begins an immediate transaction, so readers on other connections are not
    // locked out.
    if (exclusive) beginTransaction() else beginTransactionNonExclusive()
    try {
        val result = block(this)
        // Marked successful only after block returns; if it throws, endTransaction rolls back.
        setTransactionSuccessful()
        return result
    } finally {
        endTransaction()
    }
}
