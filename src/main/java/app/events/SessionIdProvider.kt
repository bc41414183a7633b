/*
 * Reads the session id stored under key "sid", storing 1 first if no value exists.
 */
package app.events

class SessionIdProvider(private val prefsHelper: PrefsHelper){

    fun getSessionId() : Int {
        // the first session id is 1
        if (!prefsHelper.contains("sid")){
            prefsHelper.putInt(1, "sid")
        }
        return prefsHelper.getInt(1, "sid")
    }
}
