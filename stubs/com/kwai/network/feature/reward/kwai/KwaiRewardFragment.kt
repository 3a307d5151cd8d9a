// The Kwai ad SDK's rewarded page (ad SDK, not rebuilt)
package com.kwai.network.feature.reward.kwai

class KwaiRewardFragment {
    fun closePage() {}
}
