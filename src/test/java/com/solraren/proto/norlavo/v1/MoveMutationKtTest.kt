/*
 * Exercises the Kotlin DSL builders of the SessionRecordingV1 messages. A MoveMutation built with
 * moveMutation survives a trip through bytes, equal to the original. copy returns a changed
 * message while the receiver keeps its value. For JsError, an optional field set to an empty
 * string stays present after parsing, and an unset one stays absent. The error also round-trips
 * inside an Event.
 */
package com.solraren.proto.norlavo.v1

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class MoveMutationKtTest {

    @Test
    fun messageBuiltByTheDslSurvivesTheWireAndCopyLeavesTheReceiver() {
        val move = moveMutation {
            viewId = 42L
            newParentViewId = 7L
            indexInParent = 3
            unixTimestampMs = 1_700_000_000_000L
        }

        val parsed = SessionRecordingV1.MoveMutation.parseFrom(move.toByteArray())
        assertEquals(move, parsed)
        assertEquals(7L, parsed.newParentViewId)

        // copy builds a new message from the receiver plus the block's changes, so parsed keeps
        // indexInParent 3.
        val moved = parsed.copy { indexInParent = 0 }
        assertEquals(0, moved.indexInParent)
        assertEquals(3, parsed.indexInParent)
        assertEquals(42L, moved.viewId)
    }

    @Test
    fun optionalFieldsOfAJsErrorKeepTheirPresenceAcrossTheWire() {
        val error = jsError {
            message = "boom"
            lineNumber = 12
            // An optional field set explicitly, even to an empty string, counts as present, so
            // hasFilename is true after parsing.
            filename = ""
        }

        val parsed = SessionRecordingV1.JsError.parseFrom(error.toByteArray())
        assertTrue(parsed.hasFilename())
        assertFalse(parsed.hasPageUrl())
        assertEquals("boom", parsed.message)

        val event = SessionRecordingV1.Event.newBuilder().setJsError(parsed).build()
        assertEquals(parsed, SessionRecordingV1.Event.parseFrom(event.toByteArray()).jsErrorOrNull)
        // An empty copy block leaves the webview event unset, and the OrNull accessor gives null
        // for an unset message field.
        assertEquals(null, event.copy { }.webviewEventOrNull)
    }
}
