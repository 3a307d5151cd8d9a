// kotlin.jvm.functions.Function0 under R8's name app.callback.ZeroArgFunction
package app.callback

typealias ZeroArgFunction = () -> Any?
