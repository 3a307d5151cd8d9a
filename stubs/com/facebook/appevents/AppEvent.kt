// Stand-in for the Facebook SDK's AppEvent (its name)
package com.facebook.appevents

class AppEvent(@JvmField val name: String)
