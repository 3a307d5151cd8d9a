// kotlin.jvm.functions.Function0 under R8's name function.ZeroArgFunction
package function

typealias ZeroArgFunction<R> = () -> R
