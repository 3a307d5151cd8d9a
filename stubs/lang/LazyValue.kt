// kotlin.Lazy under R8's name lang.LazyValue; getValue() is its value
package lang

typealias LazyValue = Lazy<*>

fun LazyValue.getValue() = value
