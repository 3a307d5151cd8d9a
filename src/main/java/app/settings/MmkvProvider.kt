/*
 * Returns MMKV's default instance on each call, used as Prefs' lazy store initializer.
 */
package app.settings

import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.Lambda

object MmkvProvider : Lambda<MMKV>(0), () -> MMKV {
    override fun invoke(): MMKV {
        return MMKV.defaultMMKV()
    }
}
