// R8's API outline c_2 (named into a TradPlus package): h = ContentResolver.query(uri, projection, queryArgs, null)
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
