/*
 * Runs the junk clean flow on shadow external storage: home's clean card, the storage scan, the
 * result list with its checkboxes, the clean and its result screen. It also checks that destroying
 * the scan screen stops the scan. Junk is defined by the patterns put into JunkCache before each
 * test. Files are zero-filled to chosen sizes, so totals can be checked through the same formatter
 * the screens use. next polls for the following screen and builds it from the started intent.
 */
package com.manager.aura.view.clean

import android.Manifest
import android.app.Activity
import android.os.Environment
import android.os.Looper
import android.text.format.Formatter
import android.view.View
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.DefaultTaskExecutor
import android.widget.TextView
import app.cleaner.filelist.JunkFile
import app.cleaner.filelist.GroupItem
import app.cleaner.filelist.JunkCache
import com.aura.clean.deleted.usageapp.R
import com.google.android.material.checkbox.MaterialCheckBox
import com.manager.aura.view.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowEnvironment
import java.io.File
import java.time.Duration
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class JunkCleanJobTest {
    private val app get() = RuntimeEnvironment.getApplication()

    // The app builds these from its hidden name lists; the same shapes: junk folders by name, junk files by extension.
    @Before
    fun patterns() {
        JunkCache.dirCache.run { clear(); add(".*/adcache$") }
        JunkCache.extCache.run { clear(); addAll(listOf(".*\\.log$", ".*\\.tmp$", ".*\\.apk$")) }
        // Adds an external storage directory and grants all-files access, so there is a storage
        // tree for the scan to walk.
        ShadowEnvironment.addExternalDir("emulated")
        shadowOf(app).grantPermissions(Manifest.permission.MANAGE_EXTERNAL_STORAGE)
    }

    private fun file(path: String, size: Int) =
        File(Environment.getExternalStorageDirectory(), path).apply { parentFile!!.mkdirs(); writeBytes(ByteArray(size)) }

    private fun size(bytes: Long) = Formatter.formatFileSize(app, bytes)

    private fun <T : Activity> next(from: Activity, type: Class<T>): T {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            shadowOf(from).nextStartedActivity?.let {
                assertEquals(type.name, it.component!!.className)
                return Robolectric.buildActivity(type, it).setup().get()
            }
            Thread.sleep(20)
        }
        error("nothing started from $from")
    }

    private fun ScanResultActivity.row(position: Int): View = binding.list.run {
        // A 4000x4000 exact layout is large enough to bind every row these tests touch.
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY).let { measure(it, it) }
        layout(0, 0, 4000, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView
    }

    private fun ScanResultActivity.checkbox(position: Int) = row(position).findViewById<MaterialCheckBox>(R.id.view_checkbox)!!

    @Test
    fun scanFindsJunkAndCleanDeletesOnlyTheCheckedFiles() {
        // Junk sizes are a.log 1000, b.log 3000, x.tmp 500 and the adcache folder's 700-byte file,
        // 5200 in all; notes.txt matches no pattern.
        val log = file("Download/a.log", 1000)
        val keptLog = file("Download/b.log", 3000)
        val tmp = file("tmp/x.tmp", 500)
        val adDir = file("adcache/img/p.bin", 700).parentFile!!.parentFile!!
        val other = file("Download/notes.txt", 100)

        val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        home.binding.cleanCard.performClick()
        val scan = next(home, ScanJunkActivity::class.java)
        val result = next(scan, ScanResultActivity::class.java)
        assertEquals(listOf(0, 1, 2, 4), result.adapterHolder.items.map { (it as GroupItem).type })
        // Clicking the group row at position 1 puts its files into the adapter list, so b.log can
        // then be found by name and unchecked.
        result.row(1).performClick()
        val kept = result.adapterHolder.items.indexOfFirst { it is JunkFile && it.name == "b.log" }
        result.checkbox(kept).performClick()
        // One unchecked child leaves its group indeterminate. The checked size drops to 5200 −
        // 3000 = 2200, while the cleanable line keeps the full 5200 found.
        assertEquals(MaterialCheckBox.STATE_INDETERMINATE, result.checkbox(1).checkedState)
        assertEquals(size(2200), result.binding.size.text.toString())
        assertEquals("${size(5200)} ${app.getString(R.string.cleanable)}", result.binding.textCleanable.text.toString())

        result.binding.buttonClean.performClick()
        val clean = next(result, CleanActivity::class.java)
        val done = next(clean, CleanResultActivity::class.java)
        assertEquals(app.getString(R.string.junk_cleaned, size(2200)), done.findViewById<TextView>(R.id.label)!!.text.toString())
        // Only checked entries are deleted: a.log, x.tmp and the whole adcache folder go, while
        // b.log and the non-junk notes.txt stay.
        assertFalse(log.exists() || tmp.exists() || adDir.exists())
        assertTrue(keptLog.exists() && other.exists())
    }

    @Test
    fun leavingTheScanScreenStopsTheStorageWalk() {
        file("Download/a.log", 10)
        file("Download/b.log", 10)
        val found = CountDownLatch(1)
        val left = CountDownLatch(1)
        // The scan reports its first hit from the IO thread; hold it there until the screen is gone.
        ArchTaskExecutor.getInstance().setDelegate(object : DefaultTaskExecutor() {
            override fun postToMainThread(runnable: Runnable) {
                // Every background post counts down, but only the first matters, because later
                // posts find left already released.
                if (!isMainThread) { found.countDown(); left.await(5, TimeUnit.SECONDS) }
                super.postToMainThread(runnable)
            }
        })
        try {
            val controller = Robolectric.buildActivity(ScanJunkActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(found.await(10, TimeUnit.SECONDS))
            controller.pause().stop().destroy()
            left.countDown()
            val scan = controller.get()
            val deadline = System.currentTimeMillis() + 4000
            // Waits up to 4 s of real time for scanTask to be null or stopped; with two matching
            // files, exactly one found item shows the walk ended after the destroy.
            while (scan.scanTask?.running != false && System.currentTimeMillis() < deadline) Thread.sleep(20)
            assertEquals(1, scan.junkItems.size)
        } finally {
            // Reset in finally, so a failing assertion does not leave the blocking executor in
            // place for later tests.
            ArchTaskExecutor.getInstance().setDelegate(null)
        }
    }

    @Test
    fun groupCheckboxTakesItsWholeGroupOutOfTheCleanableSize() {
        // The result screen is fed straight from JunkCache.items: a 3000-byte group of two files
        // and a 4000-byte group of one, 7000 in all.
        JunkCache.items.run {
            clear()
            add(GroupItem(1, arrayListOf(JunkFile(1000, 0, "a.log", "/a.log", 1), JunkFile(2000, 0, "b.log", "/b.log", 1))))
            add(GroupItem(3, arrayListOf(JunkFile(4000, 0, "c.apk", "/c.apk", 3))))
        }
        val result = Robolectric.buildActivity(ScanResultActivity::class.java).setup().get()
        // Position 2 is the 4000-byte group here, so unchecking it leaves 3000 checked of the 7000
        // cleanable.
        result.checkbox(2).performClick()
        assertEquals(size(3000), result.binding.size.text.toString())
        assertEquals("${size(7000)} ${app.getString(R.string.cleanable)}", result.binding.textCleanable.text.toString())
        // Unchecking the other group leaves nothing checked, so the size is 0 and the clean button
        // is disabled.
        result.checkbox(1).performClick()
        assertEquals(MaterialCheckBox.STATE_UNCHECKED, result.checkbox(1).checkedState)
        assertEquals(size(0), result.binding.size.text.toString())
        assertFalse(result.binding.buttonClean.isEnabled)
    }
}
