package com.solraren.android.sdk

/**
 * The outcome of a client-mode screen snapshot.
 */
internal sealed class SnapshotState {
    data class SaveSuccessState(val screenName: String) : SnapshotState()
}
