/*
 * Screen trace whose started traces get the prefix "logic", e.g. "logic_load".
 */
package app.performance

import app.analytics.PerformanceAnalyticsProvider
import javax.inject.Inject

class LogicPerformanceTrace @Inject constructor(
    performance: PerformanceAnalyticsProvider
) : ScreenTrace(performance) {
    override val traceName: String = "logic"
}
