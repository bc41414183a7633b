package com.cysanex.fid.android.utils

import io.reactivex.Scheduler

/** Where the presenters run their work ([io]) and where they hand the result back ([ui]). */
interface SchedulerProvider {
    fun io(): Scheduler

    fun ui(): Scheduler
}
