/*
 * Times list work as Firebase traces named "list_<name>".
 */
package com.cysanex.fid.android.shared.core.performance

import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject

class ListPerformance @Inject constructor(
    performance: FirebasePerformance
) : PerformanceManager(performance) {

    override val tracePrefix = "list"

    /**
     * Returns null, recording nothing, before startTrace; size 25 is stored as items="25".
     */
    fun traceListSize(size: Int) = trace?.putAttribute(
        "items", size.toString()
    )
}
