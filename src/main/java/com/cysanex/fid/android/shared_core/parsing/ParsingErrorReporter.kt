package com.cysanex.fid.android.shared_core.parsing

import com.cysanex.fid.android.shared_core.util.DebugTracer
import javax.inject.Inject

/**
 * Tells of a field that an API answer lacks or holds in a form the mappers cannot read; the
 * mapper then skips the entry instead of failing the whole answer.
 */
class ParsingErrorReporter @Inject constructor() {

    fun report(key: String, parentKey: String?, value: Any?) {
        DebugTracer.warn("Unreadable field ${parentKey?.let { "$it/" }.orEmpty()}$key: $value")
    }
}
