/*
 * Runnable that passes its start-stop token and optional runtime extras to the processor's t call,
 * so that call can run on whichever executor receives it.
 */
package app.work2

import androidx.annotation.RestrictTo
import androidx.work.WorkerParameters
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

/** A [Runnable] for starting work in a [Processor]. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
class StartWorkRunnable(
  private val mProcessor: Processor,
  private val mStartStopToken: StartStopToken,
  private val mRuntimeExtras: WorkerParameters.RuntimeExtras?,
) : Runnable {
  override fun run() {
    mProcessor.t(mStartStopToken, mRuntimeExtras)
  }
}
