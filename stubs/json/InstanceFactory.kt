// Stand-ins for Gson's ObjectConstructor (InstanceFactory) and LinkedTreeMap (OrderedMap, insertion-ordered) under R8's names json.*
package json

interface InstanceFactory {
    fun construct(): Any
}

class OrderedMap<K, V>(allowNullValues: Boolean) : LinkedHashMap<K, V>()
