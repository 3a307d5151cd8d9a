// kotlin.text.StringsKt.isBlank under R8's name jh.PackageFilter (the code calls it as isBlank and isValid)
package jh

object PackageFilter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun isValid(text: CharSequence): Boolean = text.isBlank()
}
