package app.viewmodel.scope

/**
 * Runs [action] while holding the monitor of [lock].
 *
 * @param lock the object whose monitor is held while [action] runs
 */
internal inline fun <T> synchronizedWith(
    lock: LockObject,
    crossinline action: () -> T
): T = synchronized(lock) { action() }
