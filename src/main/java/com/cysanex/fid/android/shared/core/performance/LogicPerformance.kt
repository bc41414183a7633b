/*
 * Times logic work as Firebase traces named "logic_<name>", with no extra attributes.
 */
package com.cysanex.fid.android.shared.core.performance

import com.google.firebase.perf.FirebasePerformance
import javax.inject.Inject

class LogicPerformance @Inject constructor(
    performance: FirebasePerformance
) : PerformanceManager(performance) {

    override val tracePrefix = "logic"
}
