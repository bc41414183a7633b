/*
 * Copies session details into the preferences store obtained for the given context. It writes the
 * session id and the screen count, then calls the listener's `onSave`, and only after that writes
 * the user id. Anything the listener reads from the store during `onSave` therefore sees the new
 * ids but still the previous user id.
 */
package app.events;

import android.content.Context;

import androidx.annotation.NonNull;

import com.solraren.android.core.features.preferences.PreferencesKey;
import com.solraren.android.internal.features.initialize.SolrarenModule;

import preferences.PreferencesStore;

public final class SessionPreferencesWriter {

  @NonNull
  public final PrefsHelper sessionStore;
  @NonNull
  public final PreferencesStore preferences;

  public SessionPreferencesWriter(@NonNull Context context, @NonNull PrefsHelper sessionStore) {
    PreferencesStore preferences = SolrarenModule.d(context).g();
    this.sessionStore = sessionStore;
    this.preferences = preferences;
  }

  public final void saveSession(@NonNull SessionIdProvider sessionIdProvider, @NonNull SessionSaveListener saveListener) {
    int sessionId = sessionIdProvider.getSessionId();
    this.preferences.putInt(PreferencesKey.SESSION_ID, sessionId);

    // The screen count comes from the provider's own store under the key "screen_count".
    int screenNumber = sessionIdProvider.store.getInt(0, "screen_count");
    this.preferences.putInt(PreferencesKey.SCREEN_NUMBER, screenNumber);
    saveListener.onSave();

    PrefsHelper helper = this.sessionStore;
    // If `q_2.d` returns true for "uid_config", the user id is written as null. Otherwise it is
    // the string saved under `PrefsBase.keyFor("uid_config")`, or null when that entry is absent.
    String value = !com.solraren.android.core.utils.q_2.d("uid_config") ? helper.sharedPreferences.getString(PrefsBase.keyFor("uid_config"), null) : null;

    this.preferences.putString(PreferencesKey.USER_ID, value);
  }
}
