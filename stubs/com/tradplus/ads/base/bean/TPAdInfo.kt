// Stand-in for TradPlus's description of a shown ad.
package com.tradplus.ads.base.bean

class TPAdInfo(val tpAdUnitId: String, val ecpm: String, val adSourceName: String, val format: String)
