/*
 * Holds a named label with a count; a null subtitle becomes empty.
 */
package app.label

class Tag(
    var name: String,
    subtitle: String?,
    var count: Int
){
    var subtitle: String
    init{
        this.subtitle = subtitle ?: ""
    }
}
