// kotlin.text.StringsKt under R8's name jh.o_2: B = isBlank (of a nullable string), D = replace
package jh

object o_2 {
    @JvmStatic
    fun B(text: CharSequence?): Boolean = text.isNullOrBlank()

    @JvmStatic
    fun D(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
}
