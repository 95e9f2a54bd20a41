/*
 * A holder that a load fills for the code that started it (the home screen's movie, series and
 * category lists for CategoryCacheCoroutine; the EPG listings of a day).
 */
package unnamed

class ItemCollection {
    @JvmField
    var value: Any? = null
}
