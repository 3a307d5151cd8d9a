// An ad SDK's revenue report (details: ad unit identifier, network, format; source) under R8's name revenue.AdRevenueReport (ad SDK, not rebuilt)
package revenue

class AdRevenueReport(@JvmField val details: Details, @JvmField val source: Enum<*>) {
    class Details(@JvmField val identifier: String, @JvmField val network: String, @JvmField val format: Enum<*>)
}
