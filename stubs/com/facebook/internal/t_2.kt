// Stand-in for the Facebook SDK's FetchedAppSettings under R8's name com.facebook.internal.t_2 (g = auto-log app events, l = restrictive data setting JSON)
package com.facebook.internal

class t_2(@JvmField val g: Boolean, @JvmField val l: String?)
