// The Vungle SDK's cancelable executor task under R8's name com.vungle.ads.internal.executor.l (ad SDK, not rebuilt)
package com.vungle.ads.internal.executor

class l
