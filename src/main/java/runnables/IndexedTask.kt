/*
 * Implements Runnable, so it can be posted or executed like any other task.
 */
package runnables

/** A task over [items] at [index]; what kind 11 does with them is not known, so it does nothing. */
class IndexedTask(val kind: Int, val index: Int?, val items: List<*>) : Runnable {
    override fun run() {}
}
