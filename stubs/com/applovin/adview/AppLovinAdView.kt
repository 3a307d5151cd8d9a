// AppLovin SDK ad-view types (ad SDK, not rebuilt)
package com.applovin.adview

class AppLovinAdView

class AppLovinAdViewDisplayErrorCode

interface AppLovinAdViewEventListener

interface AppLovinFullscreenAdViewObserver
