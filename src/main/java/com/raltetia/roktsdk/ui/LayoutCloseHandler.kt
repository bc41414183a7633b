package com.raltetia.roktsdk.ui

/** A shown layout that the partner may close (see Rokt.close). */
interface LayoutCloseHandler {
    fun closeLayout()
}
