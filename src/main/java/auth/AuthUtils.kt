package auth

import app.account4.AuthSession
import com.cysanex.fid.android.account.data.entities.extentions.hasAccount

/**
 * The login state of the session: logged in when its auth state holds an account.
 */
object AuthUtils {
    fun isLoggedIn(session: AuthSession): Boolean = session.authState.hasAccount()

    fun isLoggedOut(session: AuthSession): Boolean = !isLoggedIn(session)
}
