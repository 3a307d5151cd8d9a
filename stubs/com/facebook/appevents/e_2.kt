// Stand-in for the Facebook SDK's AppEvent under R8's name com.facebook.appevents.e_2 (f = the event name)
package com.facebook.appevents

class e_2(@JvmField val f: String)
