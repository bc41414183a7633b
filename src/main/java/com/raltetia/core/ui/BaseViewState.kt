package com.raltetia.core.ui

/**
 * Represents the base view state for a component in the UI.
 * This sealed interface is used to represent the various states of a component, such as Loading, Success, and Error.
 *
 * @param T The type of the model that the component is in the Success state.
 */
sealed interface BaseViewState<out T> {
    /**
     * Represents the loading state of a component.
     */
    object Loading : BaseViewState<Nothing>

    /**
     * Represents the success state of a component.
     *
     * @property model The model that the component is in the Success state.
     */
    data class Success<out T>(val model: T) : BaseViewState<T>

    /**
     * Represents the error state of a component.
     *
     * @property throwable The exception that the component is in the Error state.
     */
    data class Error(val throwable: Throwable) : BaseViewState<Nothing>

    /**
     * Represents the empty state of a component.
     */
    object Empty : BaseViewState<Nothing>
}
