// The Facebook SDK's Utility (convertJSONArrayToList, getAppName)
package com.facebook.internal

import android.content.Context
import org.json.JSONArray

object Utility {
    fun convertJSONArrayToList(array: JSONArray) = List(array.length()) { array.getString(it) }

    /**
     * Gives the package name, where the SDK gives the app's label.
     */
    fun getAppName(context: Context?) = context?.packageName.orEmpty()
}
