// AppLovin SDK's ad type (ad SDK, not rebuilt)
package com.applovin.sdk

interface AppLovinAd
