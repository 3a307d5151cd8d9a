// kotlin.jvm.functions.Function0 under R8's name app.function.ZeroArgFunction
package app.function

typealias ZeroArgFunction<R> = () -> R
