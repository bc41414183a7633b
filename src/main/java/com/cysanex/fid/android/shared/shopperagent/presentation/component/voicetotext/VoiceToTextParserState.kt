/*
 * Immutable voice-to-text session state. Every field has a default, so calling the constructor
 * with no arguments gives an inactive, silent state with empty text and no error.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

data class VoiceToTextParserState(
    val isActive: Boolean = false,
    val isRecording: Boolean = false,
    val isSpeaking: Boolean = false,
    val spokenText: String = "",
    val result: String = "",
    val error : String? = null,
    val db : Float = 6f,
)
