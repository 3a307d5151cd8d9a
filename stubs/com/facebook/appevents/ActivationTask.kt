// Stand-in for the Facebook SDK's app-events activation task (an R8-merged lambda, chosen by kind): nothing to send
package com.facebook.appevents

class ActivationTask(applicationId: String, mode: Int) : Runnable {
    override fun run() {}
}
