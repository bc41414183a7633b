/*
 * Models mediator states as a sealed hierarchy. Only Attempt carries data, which is an attempts
 * count.
 */
package paging

sealed class MediatorState {
    data object Idle : MediatorState()
    /**
     * Attempt is a plain class, so equality is by identity, unlike the data objects.
     */
    class Attempt(val attempts: Int) : MediatorState()
    data object Terminate : MediatorState()
    data object Retry : MediatorState()
}
