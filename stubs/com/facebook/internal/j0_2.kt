// The Facebook SDK's Utility under R8's name com.facebook.internal.j0_2 (g = convertJSONArrayToList, m = getAppName)
package com.facebook.internal

import android.content.Context
import org.json.JSONArray

object j0_2 {
    fun g(array: JSONArray) = List(array.length()) { array.getString(it) }

    fun m(context: Context?) = context?.packageName.orEmpty()
}
