/*
 * Extension functions on EditText that connect keyboard actions, text edits and focus tinting to
 * caller callbacks. setOnEditorAction, setOnDoneAction and setOnSearchAction all set the single
 * editor-action listener, so only the last one called on a field stays active. textChanges turns
 * edits into a cold Flow through ChannelTextWatcher: it adds the watcher when collection starts
 * and removes it when collection ends.
 */
package com.cysanex.fid.android.shared.extension

import Aa.R
import androidx.core.content.ContextCompat
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun EditText.setOnEditorAction(actionId: Int = EditorInfo.IME_ACTION_UNSPECIFIED, onAction: (view: View) -> Unit) {
        this.setOnEditorActionListener { view, imeAction, _ ->
            if (imeAction == actionId) {
                onAction.invoke(view)
                // Returning true marks the matching action as consumed; any other action returns
                // false, so default handling still runs.
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }

}
fun EditText.setOnTextChanged(cb:(text: String)->Unit) {
    this.addTextChangedListener(object : TextWatcher {

        override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
            // Do nothing
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            // Do nothing
        }

        override fun afterTextChanged(editable: Editable?) {
            cb.invoke(editable.toString())
        }
    })
}

fun EditText.setOnDoneAction(isClicked:()->Unit){
    // event may be null, in which case the safe call makes the key-code check false and only
    // actionId decides.
    this.setOnEditorActionListener { view ,actionId, event ->
        if ((event?.keyCode == KeyEvent.KEYCODE_ENTER) || (actionId == EditorInfo.IME_ACTION_DONE)) {
            isClicked.invoke()
        }
        // Always returns false, so default editor-action handling still follows the callback.
        return@setOnEditorActionListener false
    }
}

fun EditText.setOnSearchAction(isClicked:()->Unit){
    this.setOnEditorActionListener { view ,actionId, event ->
        if ((event?.keyCode == KeyEvent.KEYCODE_SEARCH) || (actionId == EditorInfo.IME_ACTION_SEARCH)) {
            isClicked.invoke()
        }
        return@setOnEditorActionListener false
    }
}


fun EditText.setTintColor(color:Int){
    // color is a color resource id, resolved against the view's context before it tints the
    // background drawable.
    background.setTint(ContextCompat.getColor(context,color))
    invalidate()
}

fun EditText.setColorOnFocusChange(){
    this.setOnFocusChangeListener{ view, hasFocus ->

        if (hasFocus) {
            this.setTintColor(R.color.colorPrimary)
        } else {
           this.setTintColor(R.color.txt_grey)
        }
    }
}

fun EditText.textChanges(): Flow<String> = callbackFlow {
    val watcher = ChannelTextWatcher(this)
    this@textChanges.addTextChangedListener(watcher)
    // awaitClose keeps the flow open until the collector cancels, then removes the watcher so
    // edits stop going to the closed channel.
    awaitClose {
        this@textChanges.removeTextChangedListener(watcher)
    }
}
