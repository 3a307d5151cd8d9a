/*
 * Most helpers are stateless one-line wrappers. The two throwing helpers share a rule: they throw
 * a NullPointerException only when the flag is 0, and they pass it through sanitizeStackTrace
 * first.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.text

import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.util.Log
import android.widget.LinearLayout
import android.widget.Space
import callback.Callback
import kotlin.jvm.internal.Intrinsics
import validation.Validator
import java.util.ArrayList
import java.util.HashMap

// Small shared helpers for strings, maps, views and logging.

fun addThenSubtract(a: Int, b: Int, c: Int, d: Int): Int = a + b - c - d

/**
 * Example: a=1, b=2 and a name whose hashCode is 5 give (1+5)*2 = 12. Large hashes wrap on Int
 * overflow.
 */
fun hashScaled(a: Int, b: Int, name: String): Int = (a + name.hashCode()) * b

/**
 * offset counts back from 1: offset 1 gives the last element, while 0 or more than size throws
 * IndexOutOfBoundsException.
 */
fun <T> elementFromEnd(offset: Int, list: ArrayList<T>): T = list[list.size - offset]

fun concatIntString(a: Int, b: String): String = a.toString() + b
fun concat2(a: String, b: String): String = a + b
fun concat3(a: String, b: String, c: String): String = a + b + c
/**
 * Adds unsigned lowercase hex (255 adds "ff", -1 adds "ffffffff") and returns the builder's whole
 * text.
 */
fun appendHex(value: Int, sb: StringBuilder): String {
    sb.append(Integer.toHexString(value))
    return sb.toString()
}

fun appendInt(prefix: String, value: Int): String = StringBuilder(prefix).append(value).toString()
fun concat4(a: String, b: String, c: String, d: String): String = StringBuilder(a).append(b).append(c).append(d).toString()
/**
 * A null message appends the text "null".
 */
fun appendErrorMessage(t: Throwable, sb: StringBuilder): String {
    sb.append(t.message)
    return sb.toString()
}
/**
 * Output order is b, a, c: (7, "x=", ";") yields "x=7;".
 */
fun buildLongString(a: Long, b: String, c: String): StringBuilder = StringBuilder(b).append(a).append(c)
fun concat5(a: String, b: String, c: String, d: String, e: String): StringBuilder = StringBuilder(a).append(b).append(c).append(d).append(e)

fun singletonClassMap(type: Class<*>, value: Callback): HashMap<Class<*>, Callback> {
    val map = HashMap<Class<*>, Callback>()
    map[type] = value
    return map
}

/**
 * Any nonzero flag returns without effect.
 */
fun throwNpeIfZero(flag: Int) {
    if (flag == 0) {
        val e = NullPointerException()
        sanitizeStackTrace(e, Intrinsics::class.java.name)
        throw e
    }
}

fun addSpace(width: Int, height: Int, weight: Float, container: sg.bigo.ads.ad.interstitial.e.b.a_2, space: Space) {
    container.addView(space, LinearLayout.LayoutParams(width, height, weight))
}

fun validateAll(a: Int, b: Int, c: Int, d: Int, e: Int) {
    Validator.validate(a)
    Validator.validate(b)
    Validator.validate(c)
    Validator.validate(d)
    Validator.validate(e)
}

fun putRgbColor(red: Int, green: Int, blue: Int, map: HashMap<String, Int>, key: String) {
    map[key] = Color.rgb(red, green, blue)
}

/**
 * The reported text includes everything already in the builder, and the builder stays modified.
 */
fun appendAndReport(first: Int, second: Int, suffix: String, label: String, sb: StringBuilder) {
    sb.append(suffix)
    sg.bigo.ads.common.t.a_2.a(first, second, label, sb.toString())
}

fun setStyleSpan(style: Int, builder: SpannableStringBuilder, start: Int, end: Int, flags: Int) {
    builder.setSpan(StyleSpan(style), start, end, flags)
}

// Throws the same exception Kotlin raises for a null non-null parameter, naming the calling method.
fun throwIfParameterNull(flag: Int, paramName: String) {
    if (flag == 0) {
        val stackTrace = Thread.currentThread().stackTrace
        // Finds the class declaring this helper from its own frame, then steps to the first frame
        // outside that class, which is taken as the caller.
        val name = stackTrace.first { it.methodName == "throwIfParameterNull" }.className
        var index = 0
        while (stackTrace[index].className != name) {
            index++
        }
        while (stackTrace[index].className == name) {
            index++
        }
        val element = stackTrace[index]
        // For example, caller Foo.bar with paramName "x" yields "...method Foo.bar, parameter x".
        val message = concat5(
            "Parameter specified as non-null is null: method ", element.className, ".",
            element.methodName, ", parameter "
        ).append(paramName).toString()
        val e = NullPointerException(message)
        sanitizeStackTrace(e, name)
        throw e
    }
}

fun logWarningWithInt(value: Int, prefix: String, tag: String) {
    Log.w(tag, StringBuilder(prefix).append(value).toString())
}

/**
 * When both keys are equal, the second value overwrites the first.
 */
fun putTwoInts(first: Int, map: HashMap<String, Int>, firstKey: String, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second
}

/**
 * A null first is stored as a null value, so the key is present.
 */
fun putBoxedAndInt(map: HashMap<String, Int?>, firstKey: String, first: Int?, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second
}

/**
 * second is stored as decimal text, so 42 becomes "42".
 */
fun putStringAndInt(map: MutableMap<String, String>, firstKey: String, first: String, second: Int, secondKey: String) {
    map[firstKey] = first
    map[secondKey] = second.toString()
}

/**
 * Unknown stages, including 0, return the literal text "null", not a null reference.
 */
fun decodeStageName(stage: Int): String {
    return when (stage) {
        1 -> "INITIALIZE"
        2 -> "RESOURCE_CACHE"
        3 -> "DATA_CACHE"
        4 -> "SOURCE"
        5 -> "ENCODE"
        6 -> "FINISHED"
        else -> "null"
    }
}
