/*
 * Wraps the preferences store set up by PrefsBase and can remove every key it currently holds in
 * one batched edit.
 */
package app.events

import android.content.Context

class PrefsHelper(context: Context) : PrefsBase(context, "cs") {
    fun clearAll() {
        val editor = prefs.edit()
        val iterator = prefs.all.entries.iterator()
        while (iterator.hasNext())
            editor.remove(iterator.next().key)
        editor.apply()
    }
}
