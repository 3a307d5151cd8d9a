// Stand-in for Glide's BitmapPool under R8's name bitmappool.BitmapPool
package bitmappool

import android.graphics.Bitmap

interface BitmapPool {
    fun getBitmap(width: Int, height: Int, config: Bitmap.Config?): Bitmap

    fun getDirtyBitmap(width: Int, height: Int, config: Bitmap.Config): Bitmap

    fun put(bitmap: Bitmap)

    fun trimMemory(level: Int)
}
