// androidx.collection.SimpleArrayMap under R8's name collection.SimpleMap
package collection

typealias SimpleMap = androidx.collection.SimpleArrayMap<Any?, Any?>
