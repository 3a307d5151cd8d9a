// kotlin.text.StringsKt under R8's name text.PackageFilter: isBlank, matches = equals(ignoreCase = true)
package text

object PackageFilter {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun matches(text: String?, other: String?): Boolean = text.equals(other, ignoreCase = true)
}
