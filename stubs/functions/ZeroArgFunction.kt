// kotlin.jvm.functions.Function0 under R8's name functions.ZeroArgFunction
package functions

typealias ZeroArgFunction<R> = () -> R
