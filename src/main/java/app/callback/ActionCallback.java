/*
 * A no-argument Kotlin function returning Unit, used as a callback.
 */
package app.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public interface ActionCallback extends Function0<Unit> {
}
