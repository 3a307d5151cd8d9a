package app.settings

import com.facebook.appevents.i_2
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.n_2

object Prefs {

    // Property references of the stored preferences, in the order of their delegates below.
    val properties: Array<hh.i_2<*>> = arrayOf(
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", "")),
        n_2(i_2.f("", ""), i_2.f("", ""))
    )

    val storeLazy = lazy(MmkvProvider)
    val store: MMKV get() = storeLazy.value
    val firstFlag = FlagStore(true)
    val firstEntry = e9.e_2(6)
    val secondFlag = FlagStore(true)
    val thirdFlag = FlagStore(true)
    val firstSetting = z9.b_2(5)
    val secondSetting = z9.b_2(5)
    val thirdSetting = z9.b_2(5)
    val fourthFlag = FlagStore(false)
    val firstPreference = PreferenceDelegate()
    val secondPreference = PreferenceDelegate()
    val thirdPreference = PreferenceDelegate()
    val fifthFlag = FlagStore(false)
    val sixthFlag = FlagStore(true)
    val doublePreference = va.d_2()
    val seventhFlag = FlagStore(true)
    val secondEntry = e9.e_2(6)
    val thirdEntry = e9.e_2(6)
    val fourthEntry = e9.e_2(6)
    val fifthEntry = e9.e_2(6)

    fun setDoubleSetting(value: Double) {
        store.i((properties[0x0D] as kotlin.jvm.internal.c_2).name, value)
    }

}
