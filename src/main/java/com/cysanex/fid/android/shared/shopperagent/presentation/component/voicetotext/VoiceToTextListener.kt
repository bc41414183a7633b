/*
 * Runs continuous French speech recognition through the platform SpeechRecognizer and publishes
 * its progress as a VoiceToTextParserState flow. startListening resets flags and starts a session
 * with this object as listener. Recognizer callbacks update the state, and final results or
 * no-match and timeout errors start a new session that keeps the accumulated text. endRecording
 * sets end, which stops those restarts, copies the accumulated text into result and stops the
 * recognizer.
 */
package com.cysanex.fid.android.shared.shopperagent.presentation.component.voicetotext

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class VoiceToTextListener @Inject constructor(
    @ApplicationContext private val context: Context,
) : RecognitionListener {

    private val _state = MutableStateFlow(VoiceToTextParserState())
    val state: StateFlow<VoiceToTextParserState>
        get() = _state.asStateFlow()

    /**
     * Created once from the injected application context and reused for every restarted session.
     */
    private val recognizer = SpeechRecognizer.createSpeechRecognizer(context)

    /**
     * It is used in order to detect if user has voluntarily stopped the voice recognition. This field is updated by endRecording.
     * On the other hand,  onResults loops if users did not voluntarily stopped the voice recognition.
     */
    var end = false

    /**
     * Each result is appended after a space, so a first result "bonjour" on empty text gives "
     * bonjour".
     */
    private fun updateSpokenText(spokenText: String) {
        _state.update {
            it.copy(spokenText = it.spokenText + " " + spokenText)
        }
    }

    /**
     * With newText false, spokenText is kept, which is how automatic restarts continue the same
     * transcript.
     */
    fun startListening(newText: Boolean = true) {
        end = false
        if (newText) {
            _state.update {
                it.copy(spokenText = "")
            }
        }
        _state.update {
            it.copy(isRecording = false, isSpeaking = false, error = null)
        }
        if (!SpeechRecognizer.isRecognitionAvailable(context)) {
            _state.update {
                it.copy(
                    error = "Speech recognition is not available",
                )
            }
        }

        val intent = Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                RecognizerIntent.LANGUAGE_MODEL_FREE_FORM,
            )
            putExtra(
                RecognizerIntent.EXTRA_LANGUAGE,
                "fr-FR",
            )
            putExtra(
                RecognizerIntent.EXTRA_PARTIAL_RESULTS,
                true,
            )
        }
        recognizer.setRecognitionListener(this)
        recognizer.startListening(intent)
        _state.update {
            it.copy(
                isActive = true,
                isRecording = true,
                isSpeaking = false,
            )
        }
    }

    override fun onReadyForSpeech(params: Bundle?) {
        _state.update {
            it.copy(error = null)
        }
    }

    override fun onBeginningOfSpeech() {}

    override fun onRmsChanged(rmsdB: Float) {
        _state.update {
            it.copy(db = rmsdB)
        }
    }

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onEndOfSpeech() {
        _state.update {
            it.copy(
                isSpeaking = false,
            )
        }
    }

    override fun onError(error: Int) {
        _state.update {
            it.copy(error = "Error: $error", isSpeaking = false)
        }

        // Only no-match and speech-timeout restart, and only while end is false. Any other error
        // leaves the session stopped with its message in state.
        if (listOf(
                SpeechRecognizer.ERROR_NO_MATCH,
                SpeechRecognizer.ERROR_SPEECH_TIMEOUT,
            ).contains(error) && !end
        ) {
            startListening(newText = false)
        }
    }

    /**
     * Only the first hypothesis is kept. A null bundle or an empty list leaves the text unchanged
     * and starts no new session.
     */
    override fun onResults(results: Bundle?) {
        results
            ?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)
            ?.getOrNull(0)?.let {
                updateSpokenText(it)

                if (!end) {
                    startListening(newText = false)
                }
            }
    }

    /**
     * The partial text is not read. Each partial result only marks the user as speaking, and
     * onEndOfSpeech or the next startListening clears the flag.
     */
    override fun onPartialResults(partialResults: Bundle?) {
        _state.update {
            it.copy(
                isSpeaking = true,
            )
        }
    }

    override fun onEvent(eventType: Int, params: Bundle?) {}

    /**
     * With updateListeningState false, isActive keeps its current value while recording stops.
     */
    fun endRecording(updateListeningState: Boolean = true) {
        if (updateListeningState) {
            _state.update {
                it.copy(isActive = false)
            }
        }
        // Set before stopListening so that callbacks arriving after the stop see end and do not
        // restart the recognizer.
        end = true
        _state.update {
            it.copy(
                isRecording = false,
                isSpeaking = false,
                result = it.spokenText,
                error = null,
            )
        }
        recognizer.stopListening()
    }
}
