// R8's outline class under a TradPlus SDK name, c_2: h = ContentResolver.query with query arguments (API 26)
package com.tradplus.ads.common.serialization.parser.deserializer

import android.content.ContentResolver
import android.database.Cursor
import android.net.Uri
import android.os.Bundle

object c_2 {
    @JvmStatic
    fun h(resolver: ContentResolver, uri: Uri, projection: Array<String>?, queryArgs: Bundle?): Cursor? =
        resolver.query(uri, projection, queryArgs, null)
}
