/*
 * Fills a JSON revenue record for an ad wrapper: the revenue in micros, a constant string, an
 * empty field, and the request's placement, ad unit id, slot name and ad type code.
 */
package app.ads2

import com.facebook.appevents.i_2
import org.json.JSONObject

class AdRevenueJsonWriter(
    val revenue: Double,
    val wrapper: AdWrapper
) : Function1<JSONObject, Unit> {
    override fun invoke(json: JSONObject) {
        // Multiplying by 1,000,000 and truncating turns whole units into micros, e.g. 0.5 becomes
        // 500000.
        json.put(i_2.f("", ""), (this.revenue * 1_000_000).toLong())
        json.put(i_2.f("", ""), i_2.f("", ""))
        json.put(i_2.f("", ""), "")
        json.put(i_2.f("", ""), this.wrapper.request.placement)
        json.put(i_2.f("", ""), this.wrapper.request.adUnitId)
        json.put(i_2.f("", ""), this.wrapper.slot.name)
        json.put(i_2.f("", ""), this.wrapper.request.adType.code)
    }
}
