package app.performance

import app.analytics.PerformanceAnalyticsProvider
import javax.inject.Inject

class ListPerformanceTrace @Inject constructor(
    performance: PerformanceAnalyticsProvider
) : ScreenTrace(performance) {

    /**
     * Prefix for every trace this class starts, so its trace names read as "list_<name>".
     */
    override val traceName: String = "list"

    /**
     * Add custom attribute 'items' to a current trace.
     *
     * @param itemCount number of items in the list to display.
     */
    fun putItemsAttribute(itemCount: Int) = trace?.putAttribute("items", itemCount.toString())
}
