/*
 * Throwable whose message defaults to fixed Arsenal game retrieval text.
 */
package com.cysanex.fid.android.shared.io

class ArsenalGameThrowable(message: String? = "Error retrieving Arsenal game") : Throwable(message)
