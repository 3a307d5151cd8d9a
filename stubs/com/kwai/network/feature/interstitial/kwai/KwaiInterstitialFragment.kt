// The Kwai ad SDK's interstitial page (ad SDK, not rebuilt)
package com.kwai.network.feature.interstitial.kwai

class KwaiInterstitialFragment {
    fun closePage() {}
}
