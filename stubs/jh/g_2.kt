// kotlin.text.StringsKt under R8's name jh.g_2: S = removePrefix, V = split (limit, R8's default-argument mask)
package jh

object g_2 {
    @JvmStatic
    fun S(text: String, prefix: CharSequence): String = text.removePrefix(prefix)

    @JvmStatic
    fun V(text: CharSequence, delimiters: Array<String>, limit: Int, mask: Int): List<String> =
        text.split(*delimiters, limit = limit)
}
