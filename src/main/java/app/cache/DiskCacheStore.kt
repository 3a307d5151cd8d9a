package app.cache

import android.util.SparseArray
import android.widget.FrameLayout
import app.ads.AdLifecycleObserver
import app.ads.AdManager
import app.ads.AdPlacement
import app.ads.AdRequest
import app.ads.AdScopes
import app.ads.ReadyCheck
import app.ads.ShowInlineAdCallback
import app.ads.LoadAdsCoroutine
import app.ads.BooleanCallback
import app.ads.ShowAdCoroutine
import app.ads.EnqueueAdCallback
import app.ads2.AdWrapper
import ads2.NativeAdWrapper
import app.ads2.AppOpenAdWrapper
import app.ads2.InterstitialAdWrapper
import app.ads2.TpInterstitialWrapper
import app.analytics2.AnalyticsLogger
import app.sorting.ItemComparator
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import okhttp3.internal.cache.DiskLruCache
import app.http.CacheBodySink
import okhttp3.Cache
import app.io.AtomicFile
import app.settings.Prefs
import okio.Sink
import xe.BaseActivity
import app.util.Assertions
import app.util.Util
import java.io.BufferedInputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.util.ArrayList
import java.util.HashMap
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Serves three unrelated roles, chosen by the constructor: an ad request queue, a cache body
 * writer around a DiskLruCache editor, and an index file store. The same fields hold different
 * types in each role, so every method casts them to the type it expects and may only be called on
 * an instance built by the matching constructor.
 */
class DiskCacheStore : IndexStorage {
    /**
     * Starts as BooleanCallback.INITIAL in the ad role and is later replaced by a show callback;
     * holds the Cache in the editor role; is null in the index role until writeIndex stores its
     * reusable buffered stream here.
     */
    @JvmField
    var pendingAction: Any? = null

    /**
     * AdPlacement in the ad role and DiskLruCache.Editor in the editor role. In the index role it
     * is null, and readIndex casts it to Cipher?, so an index with the encryption flag set is
     * discarded there.
     */
    @JvmField
    val config: Any?

    @JvmField
    val entries: Any?

    @JvmField
    val files: Any?

    @JvmField
    var dirty = false

    /**
     * Both lists start empty: entries receives sorted requests via setEntries, and files is what
     * showInto checks for loaded ads.
     */
    constructor(config: AdPlacement) {
        val requests = ArrayList<AdRequest>()
        val loaded = ArrayList<Any?>()
        this.config = config
        this.entries = requests
        this.files = loaded
        this.dirty = false
        this.pendingAction = BooleanCallback.INITIAL
    }

    /**
     * Opens a sink on slot 1 of the editor and wraps it in a CacheBodySink that refers back to
     * this instance; close later releases both.
     */
    constructor(
        cache: Cache,
        editor: DiskLruCache.Editor,
    ) {
        this.pendingAction = cache
        this.config = editor
        val sink = editor.newSink(1)
        this.entries = sink
        this.files = CacheBodySink(cache, this, sink)
    }

    /**
     * Only files is set here, so dirty starts false and pendingAction stays null until the first
     * write.
     */
    constructor(cpdPath: File) {
        this.config = null
        this.entries = null
        this.files = AtomicFile(cpdPath)
    }

    /**
     * Either file counts, because readIndex restores the backup when only it exists.
     */
    override val hasCompletedDir: Boolean
        get() {
            val file = files as AtomicFile
            return (file.baseFile as File).exists() || (file.backupFile as File).exists()
        }

    /**
     * Only marks the index as changed; the entries themselves reach writeIndex through the map
     * passed to save.
     */
    override fun putEntry(
        entry: IndexEntry,
        customActions: Boolean,
    ) {
        dirty = true
    }

    override fun onEntryChanged(entry: IndexEntry) {
        dirty = true
    }

    override fun onTimestamp(timestamp: Long) {}

    /**
     * Skips the write when nothing changed since the last successful read or write.
     */
    @Throws(IOException::class)
    override fun save(entries: HashMap<String, IndexEntry>) {
        if (!dirty) {
            return
        }
        writeIndex(entries)
    }

    /**
     * Writes version 2 with flags 0 (unencrypted), the entry count, then for each entry its id,
     * UTF key and metadata, and finally a checksum that readIndex recomputes with the same
     * hashEntry and version.
     */
    @Throws(IOException::class)
    override fun writeIndex(entries: HashMap<String, IndexEntry>) {
        val file = files as AtomicFile
        var out: DataOutputStream? = null
        try {
            val os = file.startWrite()
            // Reuses one buffered stream across writes and only points it at the new output.
            val buffered = pendingAction as ReusableBufferedOutputStream?
            if (buffered == null) {
                pendingAction = ReusableBufferedOutputStream(os)
            } else {
                buffered.reset(os)
            }
            out = DataOutputStream(pendingAction as ReusableBufferedOutputStream)
            out.writeInt(2) // Version
            out.writeInt(0) // Flags
            out.writeInt(entries.size)
            // Summed with ordinary Int overflow, which matches the summing in readIndex, so
            // wrapped totals still compare equal.
            var checksum = 0
            for (entry in entries.values) {
                out.writeInt(entry.id)
                out.writeUTF(entry.key)
                MetadataCodec.write(entry.value, out)

                checksum += hashEntry(entry, 2)
            }
            out.writeInt(checksum)
            // The backup is deleted only after the whole index was written and closed without
            // error.
            out.close()

            // Delete a potential old backup file.
            (file.backupFile as File).delete()
        } catch (e: Throwable) {
            // dirty stays true on failure, so the next save tries again.
            Util.closeQuietly(out)
            throw e
        }
        dirty = false
    }

    override fun readIndex(
        entries: HashMap<String, IndexEntry>,
        cpdIndex: SparseArray<String>,
    ) {
        // Precondition: reading must happen before any unsaved change, because a failed read
        // clears the caller's maps.
        Assertions.checkState(!dirty)
        val file = files as AtomicFile
        val indexFile = file.baseFile as File
        val backupFile = file.backupFile as File
        if (!indexFile.exists() && !backupFile.exists()) {
            // No index created yet.
            return
        }

        var stream: DataInputStream? = null
        var loaded = false
        try {
            // A remaining backup is taken as the last complete index and replaces the base file
            // before reading.
            if (backupFile.exists()) {
                // Restore the backup file.
                indexFile.delete()
                backupFile.renameTo(indexFile)
            }
            val fis = BufferedInputStream(FileInputStream(indexFile))
            var input = DataInputStream(fis)
            stream = input

            // Versions 0 to 2 are supported.
            val version = input.readInt()
            // Any other version leaves loaded false, so the files are deleted below.
            if (version >= 0 && version <= 2) {
                var readable = true

                // Read flags.
                val flags = input.readInt()
                // Flag bit 1 means a 16-byte IV follows the flags and the rest of the stream is
                // encrypted.
                if ((flags and 1) != 0) {
                    val cipher = config as Cipher?
                    if (cipher == null) {
                        readable = false
                    } else {
                        val iv = ByteArray(16)
                        input.readFully(iv)
                        val spec = IvParameterSpec(iv)

                        // Initialize the stream reading for decryption.
                        try {
                            // These failures become IllegalStateException, which is not an
                            // IOException, so it propagates past the catch below; the finally
                            // block still closes the stream.
                            cipher.init(Cipher.DECRYPT_MODE, this.entries as SecretKeySpec?, spec)
                        } catch (e: InvalidKeyException) {
                            throw IllegalStateException(e)
                        } catch (e: InvalidAlgorithmParameterException) {
                            throw IllegalStateException(e)
                        }
                        // Wraps the buffered stream, which is already positioned after the IV.
                        input = DataInputStream(CipherInputStream(fis, cipher))
                        stream = input
                    }
                }

                if (readable) {
                    // Read all entries.
                    var checksum = 0
                    val size = input.readInt()
                    for (i in 0 until size) {
                        // A repeated key replaces the earlier map entry, but both entries still
                        // count toward the checksum.
                        val entry: IndexEntry = readEntry(version, input)
                        val key = entry.key
                        entries.put(key, entry)
                        cpdIndex.put(entry.id, key)
                        checksum += hashEntry(entry, version)
                    }

                    // Verify the checksum and that no trailing data follows.
                    val actual = input.readInt()
                    val eof = input.read() == -1
                    // Requires a matching checksum and no trailing bytes. For example, entries
                    // hashing to 5 and 7 need a stored 12 followed directly by end of stream.
                    loaded = actual == checksum && eof
                }
            }
        } catch (e: IOException) {
            // An unreadable index is discarded below.
        } finally {
            if (stream != null) {
                Util.closeQuietly(stream)
            }
        }

        // Any failure, including an IOException caught above, leaves both maps empty and removes
        // both files so the next write starts fresh.
        if (!loaded) {
            entries.clear()
            cpdIndex.clear()
            indexFile.delete()
            backupFile.delete()
        }
    }

    override fun deleteFiles() {
        val file = files as AtomicFile
        (file.baseFile as File).delete()
        (file.backupFile as File).delete()
    }

    /**
     * In the editor role dirty means already closed. The check and set happen under the Cache
     * lock, so only the first call closes the sink and aborts the editor; later calls return at
     * once.
     */
    fun close() {
        synchronized(pendingAction as Cache) {
            if (dirty) {
                return
            }
            dirty = true
        }

        Util.closeQuietly(entries as Sink)
        try {
            (config as DiskLruCache.Editor).abort()
        } catch (e: IOException) {
            // Ignore.
        }
    }

    /**
     * Replaces the request list with a copy of the input sorted by ItemComparator(13).
     */
    @Suppress("UNCHECKED_CAST")
    fun setEntries(list: ArrayList<AdRequest>) {
        val target = entries as MutableList<AdRequest>
        target.clear()
        target.addAll(list.sortedWith(ItemComparator(13)))
    }

    @Suppress("UNCHECKED_CAST")
    fun fetchEntry(index: Int) {
        val request = (entries as List<*>).getOrNull(index) as AdRequest?
        if (request == null) {
            dirty = false
            (pendingAction as (Boolean) -> Unit).invoke(false)
            return
        }

        val placement = config as AdPlacement
        val id = request.adUnitId

        // Pick the wrapper for the request's ad type.
        val wrapper: AdWrapper =
            when (request.adType.ordinal) {
                0 -> {
                    if (id == com.facebook.appevents.i_2.f("", "")) {
                        TpInterstitialWrapper(placement, request)
                    } else {
                        AppOpenAdWrapper(placement, request)
                    }
                }
                1 -> {
                    InterstitialAdWrapper(placement, request)
                }
                2 -> {
                    if (id == com.facebook.appevents.i_2.f("", "")) {
                        TpInterstitialWrapper(placement, request)
                    } else {
                        NativeAdWrapper(placement, request)
                    }
                }
                else -> throw NoWhenBranchMatchedException()
            }
        // EnqueueAdCallback receives this store, the wrapper and the index of the request.
        wrapper.load(EnqueueAdCallback(this, wrapper, index))
    }

    /**
     * Runs LoadAdsCoroutine on the shared ad scope, with this store as its argument.
     */
    fun startLoad() {
        (AdScopes.scope.value as CoroutineScope).launch(block = LoadAdsCoroutine(this, null))
    }

    val eventName get() = (config as AdPlacement).name

    companion object {
        @JvmStatic
        fun hashEntry(
            entry: IndexEntry,
            version: Int,
        ): Int {
            // For id 3 and a key hashing to h, this gives 93 + h before the value is mixed in.
            var result = entry.id * 31 + entry.key.hashCode()
            result =
                if (version < 2) {
                    val length = ContentMetadata.contentLength(entry.value)
                    // Folds the 64-bit length into an Int; a length of 100 adds 100, so the result
                    // is (93 + h) * 31 + 100.
                    result * 31 + (length xor (length ushr 32)).toInt()
                } else {
                    result * 31 + entry.value.hashCode()
                }
            return result
        }

        @JvmStatic
        @Throws(IOException::class)
        fun readEntry(
            version: Int,
            input: DataInputStream,
        ): IndexEntry {
            val id = input.readInt()
            val key = input.readUTF()
            val metadata: DefaultContentMetadata
            // Version 2 reads full metadata through MetadataCodec. Older versions hold only a long
            // content length, which is turned into metadata here.
            if (version < 2) {
                // Older versions store only the content length.
                val length = input.readLong()
                val mutations = MetadataMutations()
                mutations.put(length, "")
                metadata = DefaultContentMetadata.EMPTY.withMutations(mutations)
            } else {
                metadata = MetadataCodec.read(input)
            }
            return IndexEntry(id, key, metadata)
        }

        @JvmStatic
        fun showAd(
            store: DiskCacheStore,
            activity: BaseActivity,
            placement: String?,
            onFinished: () -> Unit,
            defaultsMask: Int,
        ) {
            // Bit 4 of defaultsMask replaces the given placement with the store's own placement
            // name; the result must not be null, or the !! throws.
            val resolvedPlacement =
                if ((defaultsMask and 4) != 0) (store.config as AdPlacement).name else placement
            (AdScopes.scope.value as CoroutineScope).launch(
                block = ShowAdCoroutine(onFinished, store, ReadyCheck.TRUE_PROVIDER, activity, resolvedPlacement!!, null),
            )
        }

        /**
         * Uses the manager's interstitial store and wraps onFinished so its result is dropped.
         */
        @JvmStatic
        fun showInterstitial(manager: AdManager, activity: BaseActivity, placement: String?, onFinished: () -> Any?, defaultsMask: Int) =
            showAd(manager.interstitial, activity, placement, { onFinished() }, defaultsMask)

        @JvmStatic
        fun showInto(
            store: DiskCacheStore,
            activity: BaseActivity,
            layout: FrameLayout,
        ) {
            val placement = (store.config as AdPlacement).name
            // Does nothing when Prefs.adsRemoved is set. Otherwise it logs the placement and
            // registers a lifecycle observer that shares shownRef with the show callback.
            if (!Prefs.adsRemoved) {
                AnalyticsLogger.logTrackedEvent(placement)
                val shownRef = kotlin.jvm.internal.Ref.ObjectRef<AdWrapper?>()
                val observer = AdLifecycleObserver(shownRef)
                activity.lifecycleRegistry.addObserver(observer)
                val showCallback = ShowInlineAdCallback(activity, store, layout, shownRef, placement)
                // A non-empty loaded list shows at once; an empty one parks the callback in
                // pendingAction and starts a load.
                if ((store.files as List<*>).isNotEmpty()) {
                    showCallback.invoke(true)
                } else {
                    // Show once loading finishes.
                    store.pendingAction = showCallback
                    store.startLoad()
                }
            }
        }
    }
}
