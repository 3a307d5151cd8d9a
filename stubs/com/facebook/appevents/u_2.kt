// Stand-in for the Facebook SDK's app-events activation task under R8's name com.facebook.appevents.u_2: nothing to send
package com.facebook.appevents

class u_2(applicationId: String, mode: Int) : Runnable {
    override fun run() {}
}
