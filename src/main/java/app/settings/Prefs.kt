package app.settings

import com.facebook.appevents.i_2
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.n_2

object Prefs {

    // Property references of the stored preferences, in the order of their delegates below.
    @JvmField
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
        store.encode(key(properties[0x0D]), value)
    }

    // The names are hidden strings; the index keeps each entry's key its own.
    fun key(property: hh.i_2<*>) = (property as kotlin.jvm.internal.c_2).name + properties.indexOfFirst { it === property }

    val consentFlag get() = firstFlag
    val trackingFlag get() = thirdFlag
    val bucketB get() = sixthFlag
    @JvmField
    val cacheFlag = sixthFlag
    val queueOne get() = seventhFlag
    @JvmField
    val queueTwo = secondEntry
    val keysOne get() = firstPreference
    val keysTwo get() = secondPreference
    val adsRemoved get() = fourthFlag.getFlag(properties[7])
    val debugFlag get() = fifthFlag.getFlag(properties[11])
    var blockedMainAppPackage: String
        get() = thirdPreference.read(properties[10])
        set(value) = PrefsAccess.setString(properties[10], value)
    var pendingAdRevenue: Double
        get() = store.decodeDouble(key(properties[13]), 0.0)
        set(value) = setDoubleSetting(value)
    var lastCleanTime: Long
        get() = e9.PreferenceStore.getLong(properties[1])
        set(value) = e9.PreferenceStore.putLong(properties[1], value)
    val junk get() = e9.PreferenceStore.getLong(properties[15])
    val antivirusUse get() = e9.PreferenceStore.getLong(properties[16])
    val speakerUse get() = e9.PreferenceStore.getLong(properties[17])
    val networktrafficUse get() = e9.PreferenceStore.getLong(properties[18])

}
