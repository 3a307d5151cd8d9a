// kotlin.text.StringsKt.isBlank under R8's name app.filter.PackageFilter (isExcluded)
package app.filter

object PackageFilter {
    @JvmStatic
    fun isExcluded(text: CharSequence): Boolean = text.isBlank()
}
