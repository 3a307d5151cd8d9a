// androidx.collection.SimpleArrayMap under R8's name v.k
package v

typealias k<K, V> = androidx.collection.SimpleArrayMap<K, V>
