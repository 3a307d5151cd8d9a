// kotlin.Unit under R8's name core.UnitValue
package core

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
