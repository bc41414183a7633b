/*
 * Implements a function type taking a map of event parameters; invoking it ignores the map and
 * returns Unit.
 */
package com.telverio.androidsdk.internal.data

internal object JOINAnalyticsRepositorySendWidgetEvent2 : (Map<String, Any?>) -> Unit {
    override fun invoke(params: Map<String, Any?>) {}
}
