// kotlin.Unit under R8's name lang.UnitValue
package lang

object UnitValue {
    @JvmField
    val INSTANCE = Unit
}
