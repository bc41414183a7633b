package app.trace

import android.os.Trace

/** A simple wrapper around [Trace.beginSection] and [Trace.endSection]. */
inline fun <T> traceSection(name: String, function: () -> T): T {
    Trace.beginSection(name)
    // The finally block ends the section even if function throws, keeping begin and end paired.
    try {
        return function.invoke()
    } finally {
        Trace.endSection()
    }
}
