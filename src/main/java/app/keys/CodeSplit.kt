/*
 * Joins the string, a comma and a fixed code into a one-element list.
 */
package app.keys

const val defaultCode = "A1QD-151-4000"
fun String.splitWithDefaultCode(): List<String> {
    return listOf(this + "," + defaultCode)
}
