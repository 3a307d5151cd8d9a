// An AppLovin SDK ad-view internal under R8's name com.applovin.impl.adview.a_2 (ad SDK, not rebuilt)
package com.applovin.impl.adview

class a_2
