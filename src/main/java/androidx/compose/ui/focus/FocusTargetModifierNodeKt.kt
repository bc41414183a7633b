/*
 * Factory functions that build a FocusTargetNode and hand it back typed as a
 * FocusTargetModifierNode, with a hidden deprecated no-argument overload beside one taking
 * focusability and a focus-change callback.
 */
@file:JvmName("FocusTargetModifierNodeKt")

package androidx.compose.ui.focus

@Deprecated(
    message = "Use the other overload with added parameters for focusability and onFocusChange",
    level = DeprecationLevel.HIDDEN
)
public fun FocusTargetModifierNode(): FocusTargetModifierNode =
    FocusTargetNode(onDispatchEventsCompleted = k0_2::onDispatchEventsCompleted)

/**
 * Both parameters have defaults, so callers may pass either, both or neither; the callback takes
 * two FocusState values.
 */
public fun FocusTargetModifierNode(
    focusability: Focusability = Focusability.a(),
    onFocusChange: ((FocusState, FocusState) -> Unit)? = null
): FocusTargetModifierNode {
    val focusTargetNode = FocusTargetNode(focusability, onFocusChange)
    return focusTargetNode
}
