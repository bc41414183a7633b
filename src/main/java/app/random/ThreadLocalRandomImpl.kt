/*
 * Every override delegates to the calling thread's ThreadLocalRandom, fetched through current() on
 * each call, so threads never share one generator.
 */
package app.random

import java.util.Random
import java.util.concurrent.ThreadLocalRandom.current
import kotlin.random.a_2

class ThreadLocalRandomImpl : a_2() {
    override fun i(until: Double): Double = current().nextDouble(until)

    override fun n(from: Int, until: Int): Int = current().nextInt(from, until)

    override fun p(until: Long): Long = current().nextLong(until)

    override fun q(from: Long, until: Long): Long = current().nextLong(from, until)

    override fun r(): Random = current()
}
