// Stand-in for Firebase Performance's PerfSession (com.google.firebase:firebase-perf, not served
// here): the id of one performance session handed to a PerfSessionListener.
package com.google.firebase.perf.session

class PerfSession(val sessionId: String)
