package app.events

/**
 * A button of an overlay dialog's state (DialogState.primaryButton, secondaryButton); no caller reads its
 * parts.
 */
internal class ButtonModel
