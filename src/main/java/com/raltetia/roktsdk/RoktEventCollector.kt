/*
 * Pairs a RoktEventListener with an Android Lifecycle and only holds both as read-only properties.
 */
package com.raltetia.roktsdk

import androidx.lifecycle.Lifecycle

class RoktEventCollector(
    val listener: RoktEventListener,
    val lifecycle: Lifecycle,
)
