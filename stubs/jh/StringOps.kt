// kotlin.text.StringsKt.removePrefix under R8's name jh.StringOps (normalize), the same call as jh.g_2.S
package jh

object StringOps {
    @JvmStatic
    fun normalize(text: String, prefix: String): String = text.removePrefix(prefix)
}
