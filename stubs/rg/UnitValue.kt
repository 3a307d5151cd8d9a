// kotlin.Unit under R8's name rg.UnitValue
package rg

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
