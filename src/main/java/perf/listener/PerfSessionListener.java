/*
 * Callback interface that receives a Firebase performance PerfSession through onPerfSession.
 */
package perf.listener;

import com.google.firebase.perf.session.PerfSession;

public interface PerfSessionListener {
    void onPerfSession(PerfSession session);
}
