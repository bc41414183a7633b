package com.lorrovia.sdk.ubform.utils.ext

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Runs [block] on this database when the returned flow is collected, and emits its result once.
 */
fun <T> SQLiteDatabase.runAsFlow(block: (SQLiteDatabase) -> T): Flow<T> = flow {
    emit(block(this@runAsFlow))
}
