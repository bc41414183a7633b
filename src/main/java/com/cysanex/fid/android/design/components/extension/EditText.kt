package com.cysanex.fid.android.design.components.extension

import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * Changes the text of an [EditText] and moves the cursor to the end of the new text.
 * @param newText New text for the EditText.
 */
fun EditText.setTextAndMoveCursor(newText: CharSequence) {
    setText(newText)
    // Puts the cursor after the new text, e.g. index 5 for "Hello".
    setSelection(this.text.length)
}

/**
 * **Transforms a standard [EditText] into a `Flow` that emits on each text change.**
 * This allows using the flow with coroutines and to handle the other methods of the [Flow] type.
 *
 * **How to use it:**
 *
 * ```kotlin
 * lifecycleScope.launch {
 *   editText
 *     .textChanges()
 *     .debounce(1000) // use a debounce to avoid spams.
 *     .filterNot(String::isNullOrEmpty) // make sure the text is not empty.
 *     .collect { text ->
 *        Log.d("MyClassName", text)
 *     }
 * }
 * ```
 *
 * @return Instance of [EditText]'s text as a [Flow].
 */
fun EditText.textChanges(): Flow<String> {
    return callbackFlow {
        // The watcher sends into this producer, so each text change becomes one emission.
        val textWatcher = TextChangeWatcher(this)
        this@textChanges.addTextChangedListener(textWatcher)

        // Keeps the flow open until the collector stops, then detaches the listener from the
        // EditText.
        awaitClose { this@textChanges.removeTextChangedListener(textWatcher) }
    }
}
