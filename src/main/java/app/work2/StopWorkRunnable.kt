/*
 * Runnable that calls one of two Processor methods with its token and stop reason, picked by the
 * foreground flag, and logs the Boolean result next to the token.
 */
package app.work2

import androidx.annotation.RestrictTo
import androidx.work.Logger
import androidx.work.impl.Processor
import androidx.work.impl.StartStopToken

/** A [Runnable] used to stop background work. */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class StopWorkRunnable
/**
 * Lets Java callers leave out the stop reason, which then takes -512.
 */
@JvmOverloads
constructor(
  private val mProcessor: Processor,
  private val mToken: StartStopToken,
  private val mForeground: Boolean,
  private val mStopReason: Int = -512,
) : Runnable {
  override fun run() {
    val isStopped: Boolean
    if (mForeground) {
      isStopped = mProcessor.w(mToken, mStopReason)
    } else {
      isStopped = mProcessor.x(mToken, mStopReason)
    }
    Logger.e().a(
      Logger.i("StopWorkRunnable"),
      "StopWorkRunnable for " +
        mToken.a().f() +
        "; Processor.stopWork = " +
        isStopped
    )
  }
}
