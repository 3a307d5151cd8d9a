// The Vungle SDK's asset loaders e_2 and n_2, listener i_2 and loader l under R8's names; ad SDK, not rebuilt: the calls do nothing
package com.vungle.ads.internal.load

import com.vungle.ads.internal.downloader.p_2
import com.vungle.ads.internal.util.y_2
import java.io.File

object e_2 {
    fun a(file: File, e: e_2, item: com.vungle.ads.internal.downloader.n_2, listener: i_2) {}
}

interface i_2

class l

object n_2 {
    fun a(loader: l, y: y_2, request: p_2, task: com.vungle.ads.internal.executor.l) {}
}
