package com.cysanex.fid.android.shared.core.performance

import com.google.firebase.perf.FirebasePerformance as e_2
import javax.inject.Inject

class ListPerformance @Inject constructor(
    performance: e_2
) : PerformanceManager(performance) {

    override val tracePrefix = "list"

    /**
     * Does nothing until startTrace has run. A size of 42 is stored as attribute "items" = "42".
     */
    fun traceListSize(size: Int) = trace?.putAttribute(
        "items", size.toString()
    )
}
