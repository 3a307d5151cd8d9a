/*
 * Keeps the app's stored preferences in one MMKV instance opened on first use, each entry keyed by
 * a property reference from the properties array. Each accessor picks its entry by array index,
 * builds the key with key, and reads or writes through the store, a FlagStore default, or one of
 * the preference delegate objects. The array order must therefore stay aligned with the indices
 * used below.
 */
package app.settings

import com.facebook.appevents.i_2
import com.tencent.mmkv.MMKV

import kotlin.jvm.internal.NamedPropertyReference
import kotlin.reflect.KProperty

object Prefs {

    // Property references of the stored preferences, in the order of their delegates below.
    @JvmField
    val properties: Array<KProperty<*>> = arrayOf(
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", "")),
        NamedPropertyReference(i_2.f("", ""), i_2.f("", ""))
    )

    /**
     * lazy runs MmkvProvider once, on the first read of store; later reads reuse the same
     * instance, and concurrent first reads are synchronized by lazy's default mode.
     */
    val storeLazy = lazy(MmkvProvider)
    val store: MMKV get() = storeLazy.value
    /**
     * The constructor argument is the value getFlag returns when the key has never been written,
     * so the never-asked flags and firstRun start out true.
     */
    val storageNeverAsked = FlagStore(true)
    val lastCleanEntry = e9.PreferenceStore(6)
    val secondFlag = FlagStore(true)
    val consentNeverAsked = FlagStore(true)
    val firstSetting = z9.SettingDelegate(5)
    val secondSetting = z9.SettingDelegate(5)
    val thirdSetting = z9.SettingDelegate(5)
    val fourthFlag = FlagStore(false)
    val deviceId = PreferenceDelegate()
    val countryCode = PreferenceDelegate()
    val thirdPreference = PreferenceDelegate()
    val fifthFlag = FlagStore(false)
    @JvmField
    val notificationNeverAsked = FlagStore(true)
    val doublePreference = va.DoublePreference()
    val firstRun = FlagStore(true)
    @JvmField
    val junkCleanerUseEntry = e9.PreferenceStore(6)
    val antivirusUseEntry = e9.PreferenceStore(6)
    val speakerUseEntry = e9.PreferenceStore(6)
    val networkTrafficUseEntry = e9.PreferenceStore(6)

    fun setDoubleSetting(value: Double) {
        // Writes under the same key pendingAdRevenue reads: entry 13's name followed by 13. A
        // reference missing from the array would get the suffix -1 instead.
        store.encode(key(properties[0x0D]), value)
    }

    // The names are hidden strings; the index keeps each entry's key its own.
    fun key(property: KProperty<*>) = property.name + properties.indexOfFirst { it === property }

    /**
     * Both flags read false until stored, taking their defaults from fourthFlag and fifthFlag.
     */
    val adsRemoved get() = fourthFlag.getFlag(properties[7])
    val debugFlag get() = fifthFlag.getFlag(properties[11])
    var blockedMainAppPackage: String
        get() = thirdPreference.read(properties[10])
        set(value) = PrefsAccess.setString(properties[10], value)
    /**
     * Reads 0.0 when nothing has been stored for entry 13.
     */
    var pendingAdRevenue: Double
        get() = store.decodeDouble(key(properties[13]), 0.0)
        set(value) = setDoubleSetting(value)
    var lastCleanTime: Long
        get() = e9.PreferenceStore.getLong(properties[1])
        set(value) = e9.PreferenceStore.putLong(properties[1], value)
    /**
     * Entries 15 to 18 hold the last-used times, read through the same static helper as
     * lastCleanTime.
     */
    val junkCleanerLastUsed get() = e9.PreferenceStore.getLong(properties[15])
    val antivirusLastUsed get() = e9.PreferenceStore.getLong(properties[16])
    val speakerLastUsed get() = e9.PreferenceStore.getLong(properties[17])
    val networkTrafficLastUsed get() = e9.PreferenceStore.getLong(properties[18])

}
