/*
 * Implements many library interfaces with very little behaviour. The time adjuster returns its
 * input unchanged. The bitmap pool allocates a new bitmap on every request and recycles every
 * returned bitmap, and the disk cache stores nothing. The menu callbacks do nothing. The mode
 * field picks the container type that construct returns, and it picks how extractors and
 * retrievers are given their data: mode 14 reads from an asset descriptor and every other mode
 * reads from a parcel descriptor. The companion object encodes protocol lists as length-prefixed
 * names.
 */
package app.media2

import android.content.res.AssetFileDescriptor
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor

import androidx.fragment.app.k1_2

import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar

import okhttp3.Protocol

import java.io.File
import java.io.IOException
import java.io.InputStream
import java.util.ArrayDeque
import java.util.concurrent.ConcurrentHashMap

import engine.PooledObject

import menu.MenuCallback
import androidx.appcompat.view.menu.MenuBuilder

import modelloader.LoaderFactoryRegistry
import modelloader.ModelLoader
import modelloader.ModelLoaderFactory
import com.bumptech.glide.load.model.GlideUrl
import modelloader.WrappingModelLoader

import tasks.TaskConfig
import tasks.TaskListener

import bitmappool.BitmapPool
import okio.Buffer
import components.ComponentFactory
import container.ComponentContainer
import diskcache.DiskCache
import json.InstanceFactory
import json.OrderedMap
import com.bumptech.glide.load.Key
import com.bumptech.glide.util.pool.FactoryPools
import timing.TimeAdjuster
import video.MediaInitializer
import com.bumptech.glide.load.engine.cache.DiskCache.Writer

class MediaResourceLoader(@JvmField val mode: Int) : FactoryPools.Factory<Any>, DiskCache, MenuCallback, BitmapPool, TimeAdjuster, ModelLoaderFactory, InstanceFactory, TaskListener, ComponentFactory, MediaInitializer {

    /**
     * Both arguments are ignored. Mode 23 matches no branch, so construct returns an OrderedMap
     * and the media initializers expect a ParcelFileDescriptor.
     */
    constructor(config: TaskConfig?, fragmentState: k1_2?) : this(23)

    override fun onMenuClosed(
        menu: MenuBuilder?,
        allMenusAreClosing: Boolean
    ) {
    }

    /**
     * Every lookup misses and write discards its data, so callers always treat entries as
     * uncached.
     */
    override fun getFile(key: Key?): File? {
        return null
    }

    override fun getBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config?
    ): Bitmap {
        // A null config fails at the non-null assertion with a NullPointerException.
        return Bitmap.createBitmap(width, height, config!!)
    }

    override fun put(bitmap: Bitmap) {
        // The bitmap is recycled at once instead of kept for reuse, so callers must not touch it
        // after putting it back.
        bitmap.recycle()
    }

    override fun create(): Any {
        return PooledObject()
    }

    override fun adjust(nanoTime: Long): Long {
        return nanoTime
    }

    override fun write(
        key: Key?,
        writer: Writer?
    ) {
    }

    override fun trimMemory(level: Int) {
    }

    override fun build(factory: LoaderFactoryRegistry): ModelLoader {
        // Reuses whatever loader the registry holds for GlideUrl to InputStream and wraps it in a
        // WrappingModelLoader with argument 1.
        return WrappingModelLoader(factory.getLoader(GlideUrl::class.java, InputStream::class.java), 1)
    }

    // The created container depends on the mode this instance was built with.
    override fun construct(): Any {
        return when (mode) {
            // ArrayDeque rejects null elements.
            11 -> ArrayDeque<Any>()
            // ConcurrentHashMap rejects null keys and values, while the other two choices do not
            // have that restriction.
            12 -> ConcurrentHashMap<Any, Any>()
            else -> OrderedMap<Any, Any>(true)
        }
    }

    override fun clear() {
    }

    override fun create(container: ComponentContainer): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun onSubMenuOpened(menu: MenuBuilder?): Boolean {
        return false
    }

    @Throws(IOException::class)
    override fun initExtractor(
        mediaExtractor: MediaExtractor,
        resource: Any?
    ) {
        // An asset descriptor can cover just a slice of a larger file, so its start offset and
        // length are passed on. Any mode other than 14 requires a ParcelFileDescriptor, or the
        // cast throws.
        when (mode) {
            14 -> {
                val assetFileDescriptor = resource as AssetFileDescriptor
                mediaExtractor.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }

            else -> {
                val parcelFileDescriptor = resource as ParcelFileDescriptor
                mediaExtractor.setDataSource(parcelFileDescriptor.fileDescriptor)
            }
        }
    }

    override fun getDirtyBitmap(
        width: Int,
        height: Int,
        config: Bitmap.Config
    ): Bitmap {
        // This is always a new bitmap, so unlike a pooled dirty bitmap it holds no leftover
        // pixels.
        return Bitmap.createBitmap(width, height, config)
    }

    override fun initRetriever(
        mediaMetadataRetriever: MediaMetadataRetriever,
        resource: Any?
    ) {
        // Uses the same mode split as initExtractor, so one instance gives matching sources to
        // both.
        when (mode) {
            14 -> {
                val assetFileDescriptor = resource as AssetFileDescriptor
                mediaMetadataRetriever.setDataSource(
                    assetFileDescriptor.fileDescriptor,
                    assetFileDescriptor.startOffset,
                    assetFileDescriptor.length
                )
            }

            else -> {
                val parcelFileDescriptor = resource as ParcelFileDescriptor
                mediaMetadataRetriever.setDataSource(parcelFileDescriptor.fileDescriptor)
            }
        }
    }

    companion object {
        @JvmStatic
        fun isDalvik(): Boolean {
            // Compares against the VM name property, so a missing property gives false.
            return "Dalvik" == System.getProperty("java.vm.name")
        }

        // Writes every protocol name prefixed by its length.
        @JvmStatic
        fun toLengthPrefixedBytes(protocols: List<Protocol>): ByteArray {
            // For HTTP_1_1 and HTTP_2 the output is the byte 8, then http/1.1, then the byte 2,
            // then h2, which is 12 bytes in total. The prefix is a character count, and it equals
            // the byte count only for ASCII names.
            return Buffer().apply {
                for (protocol in filterProtocols(protocols)) {
                    writeByte(protocol.length)
                    writeUtf8(protocol)
                }
            }.run { readByteArray(size) }
        }

        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            val protocols2: MutableList<Protocol> = mutableListOf()
            for (protocol in protocols) {
                // Drops HTTP/1.0. The remaining entries keep their input order, and duplicates are
                // kept.
                if (protocol != Protocol.HTTP_1_0) {
                    protocols2.add(protocol)
                }
            }
            val names = ArrayList<String>(protocols2.size)
            for (protocol in protocols2) {
                // toString yields the protocol's identifier string, such as h2, and that string is
                // what gets length-prefixed.
                names.add(protocol.toString())
            }
            return names
        }
    }
}
