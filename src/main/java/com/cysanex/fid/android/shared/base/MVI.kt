package com.cysanex.fid.android.shared.base

/**
 * The MVI contract under its short name, as the screens' contracts name it: their states, intents
 * and events are the types of [MviContract], so that [BaseMVIViewModel] runs them.
 */
object MVI {

    interface MviViewState : MviContract.MviViewState

    interface MviIntent : MviContract.MviIntent

    /** The whole state of a screen, or a partial state that a [Reducer] folds into it. */
    interface State : MviContract.MviViewState

    interface ViewState : MviContract.MviViewState

    /** What the user asks of the screen. */
    interface Intent : MviContract.MviIntent

    /** A one-off signal to the screen (navigation, message), apart from its state. */
    interface Event : MviContract.MviEvent

    /** Folds a partial state into the current state (see [BaseMVIViewModel.reduceAndPublishState]). */
    fun interface Reducer<S : MviContract.MviViewState, P : MviContract.MviViewState> : MviContract.MviReducer<S, P>
}
