/*
 * Shared scan lists: three name lists loaded lazily, plus mutable caches; JunkScanner turns
 * dirCache and extCache into regexes and skips directories named in skipNames.
 */
package app.cleaner.filelist

@Suppress("UNCHECKED_CAST")
object JunkCache {
    val extNames by lazy { StringArraySupplier.BASIC.invoke() as List<String> }
    val dirNames by lazy { StringArraySupplier.EXTENDED.invoke() as List<String> }
    val skipNames by lazy { StringArraySupplier.FULL.invoke() as List<String> }
    val dirCache = ArrayList<String>()
    val extCache = ArrayList<String>()
    val items = ArrayList<ListItem>()
}
