/*
 * Builds Crashlytics process records for this app. getRunningProcesses asks the ActivityManager
 * for running processes and keeps those sharing the app's uid. getCurrentProcessInfo looks for a
 * matching entry there and otherwise builds one from the current process name and pid through
 * buildProcessInfo.
 */
package app.crashlytics

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport

object ProcessInfoProvider {
    /**
     * JvmOverloads lets Java callers drop trailing arguments, which then default to zero pid, zero
     * importance and not default.
     */
    @JvmOverloads
    fun buildProcessInfo(
        processName: String,
        pid: Int = 0,
        importance: Int = 0,
        isDefaultProcess: Boolean = false
    ): CrashlyticsReport.f.d.a.c = CrashlyticsReport.f.d.a.c.a()
        .e(processName)
        .d(pid)
        .c(importance)
        .b(isDefaultProcess)
        .a()

    fun getRunningProcesses(context: Context): List<CrashlyticsReport.f.d.a.c> {
        val uid = context.applicationInfo.uid
        val currentProcName = context.applicationInfo.processName
        // A null manager or a null process list falls through orEmpty to an empty list, so the
        // method returns empty instead of throwing.
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val runningProcesses = activityManager
            ?.runningAppProcesses
            ?.filterNotNull()
            .orEmpty()
            .filter { it.uid == uid }
        return runningProcesses.map { procInfo ->
            CrashlyticsReport.f.d.a.c.a()
                .e(procInfo.processName)
                .d(procInfo.pid)
                .c(procInfo.importance)
                .b(procInfo.processName == currentProcName)
                .a()
        }
    }

    fun getCurrentProcessInfo(context: Context): CrashlyticsReport.f.d.a.c {
        val currentPid = Process.myPid()
        return getRunningProcesses(context).firstOrNull { it.c() == currentPid }
            ?: buildProcessInfo(
                processName = getCurrentProcessName(),
                pid = currentPid
            )
    }

    fun getCurrentProcessName(): String {
        // API 33 and up reads the name directly, API 28 to 32 asks Application, and older releases
        // get an empty string.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            Process.myProcessName()
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            Application.getProcessName() ?: ""
        } else {
            ""
        }
    }
}
