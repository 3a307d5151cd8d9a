// kotlin.reflect.KProperty under R8's name hh.i_2
package hh

typealias i_2<V> = kotlin.reflect.KProperty<V>
