// AppLovin SDK's ImageViewUtils (ad SDK, not rebuilt): d shows the local image Uri
package com.applovin.impl.sdk.utils

import android.net.Uri
import android.widget.ImageView
import com.applovin.impl.sdk.j_2

object ImageViewUtils {
    fun d(sdk: j_2, url: String, imageView: ImageView, uri: Uri) = imageView.setImageURI(uri)
}
