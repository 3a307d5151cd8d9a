// A Vungle SDK util type under R8's name com.vungle.ads.internal.util.y_2 (ad SDK, not rebuilt)
package com.vungle.ads.internal.util

class y_2
