// Stand-in for TradPlus's error report.
package com.tradplus.ads.base.common

class TPError(val errorType: String) {
    var errorCode = ""
    var errorMessage = ""
}
