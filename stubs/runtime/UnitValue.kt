// kotlin.Unit under R8's name runtime.UnitValue
package runtime

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
