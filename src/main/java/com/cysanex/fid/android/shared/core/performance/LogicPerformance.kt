package com.cysanex.fid.android.shared.core.performance

import com.google.firebase.perf.FirebasePerformance as e_2
import javax.inject.Inject

class LogicPerformance @Inject constructor(
    performance: e_2
) : PerformanceManager(performance) {

    /**
     * Trace names get this prefix, so startTrace("checkout") gives "logic_checkout".
     */
    override val tracePrefix = "logic"
}
