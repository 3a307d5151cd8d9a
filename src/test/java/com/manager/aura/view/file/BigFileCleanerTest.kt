/*
 * Robolectric tests for BigFileCleanerActivity. Each test writes small real files to external
 * storage and seeds the shared AppState.bigFiles list with matching entries, then launches the
 * activity. Filters are set by clicking a row and picking an index in the dialog it opens, and
 * results are read as the adapter's names. Checking an entry needs the list laid out first;
 * clicking the title then deletes the checked files. Items must exist before cleaner() runs, since
 * it copies them in at launch.
 */
package com.manager.aura.view.file

import android.content.Intent
import android.os.Environment
import android.text.format.Formatter
import android.view.View
import androidx.appcompat.app.AlertDialog
import app.event.map.BigFileItem
import app.event.map.BigFileType
import app.session.AppState
import com.aura.clean.deleted.usageapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BigFileCleanerTest {
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * The file on disk holds only its name, so sizes come from bytes, not from the file. Age is
     * days times 86,400,000 ms before now, so 100 days sets the timestamp 8,640,000,000 ms back.
     */
    private fun item(name: String, bytes: Long, days: Long, type: BigFileType) =
        File(Environment.getExternalStorageDirectory(), name).let {
            it.writeText(name)
            BigFileItem(name, it.path, bytes, "", System.currentTimeMillis() - days * 86_400_000L, type)
        }

    // The scan's MediaStore query is built from hidden column names (they decode to "", so the query fails under test):
    // the cleaner starts as the scan starts it, with AppState.bigFiles filled as the scan leaves it.
    private fun cleaner(vararg items: BigFileItem): BigFileCleanerActivity {
        // Cleared first because AppState outlives each test; setup() then takes the activity
        // through resume.
        AppState.bigFiles.run { clear(); addAll(items) }
        return Robolectric.buildActivity(BigFileCleanerActivity::class.java, Intent(app, BigFileCleanerActivity::class.java)).setup().get()
    }

    /**
     * The row click opens a choice dialog, which is the newest one; clicking index which picks
     * that option.
     */
    private fun BigFileCleanerActivity.pick(row: View, which: Int) {
        row.performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).listView.performItemClick(null, which, which.toLong())
    }

    private fun BigFileCleanerActivity.shown() = adapter.items.map { (it as BigFileItem).name }

    /**
     * Under Robolectric the list has no size until measured, so no view holder is bound. An exact
     * 4000-pixel square leaves room for every row, and !! fails the test if the position is not
     * bound.
     */
    private fun BigFileCleanerActivity.check(position: Int) = binding.list.run {
        View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY).let { measure(it, it) }
        layout(0, 0, 4000, 4000)
        findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.item_checked)!!.performClick()
    }

    @Test
    fun filtersNarrowTheListAndDeleteRemovesTheCheckedFile() {
        val movie = item("movie.mp4", 600_000_000, 100, BigFileType.f)
        val photo = item("photo.jpg", 120_000_000, 2, BigFileType.c)
        val cleaner = cleaner(item("song.mp3", 60_000_000, 30, BigFileType.d), photo, movie, item("setup.apk", 10_000_000, 1, BigFileType.b))
        // Entries come out largest first, whatever order they were seeded in.
        assertEquals(listOf("movie.mp4", "photo.jpg", "song.mp3", "setup.apk"), cleaner.shown())
        // Size option 2 keeps 600,000,000 and 120,000,000 bytes but drops 60,000,000 and
        // 10,000,000.
        cleaner.pick(cleaner.binding.row1, 2)
        assertEquals(listOf("movie.mp4", "photo.jpg"), cleaner.shown())
        assertEquals(app.resources.getStringArray(R.array.big_file_sizes)[2], cleaner.binding.label1.text.toString())
        // Row 2 narrows by kind and row 3 by age; index 0 clears either one and leaves the size
        // filter on.
        cleaner.pick(cleaner.binding.row2, 1)
        assertEquals(listOf("photo.jpg"), cleaner.shown())
        cleaner.pick(cleaner.binding.row2, 0)
        // Age option 1 keeps the 100-day-old movie and drops the 2-day-old photo.
        cleaner.pick(cleaner.binding.row3, 1)
        assertEquals(listOf("movie.mp4"), cleaner.shown())
        cleaner.pick(cleaner.binding.row3, 0)

        // Position 1 is photo.jpg, behind the larger movie.
        cleaner.check(1)
        // The title joins the delete label and the checked total, here one 120,000,000-byte file.
        assertEquals("${app.getString(R.string.text_delete)} ${Formatter.formatFileSize(app, 120_000_000)}", cleaner.binding.titleText.text.toString())
        // The title click removes the checked file from disk, the list and AppState.bigFiles, and
        // leaves the others alone.
        cleaner.binding.titleText.performClick()
        assertFalse(File(photo.path).exists())
        assertTrue(File(movie.path).exists())
        assertEquals(listOf("movie.mp4"), cleaner.shown())
        assertFalse(photo in AppState.bigFiles)
    }

    @Test
    fun documentAndOtherKindsAndInclusiveSizeFloorAndAFilterDropsTheSelection() {
        val cleaner = cleaner(
            item("report.pdf", 50_000_000, 0, BigFileType.m), item("notes.txt", 2_000_000, 0, BigFileType.n),
            item("data.bin", 1_000_000, 0, BigFileType.r), item("pack.zip", 49_999_999, 0, BigFileType.g)
        )
        // Kind option 4 keeps the .pdf and .txt entries and option 7 keeps the .bin entry; the
        // .zip matches neither.
        cleaner.pick(cleaner.binding.row2, 4)
        assertEquals(listOf("report.pdf", "notes.txt"), cleaner.shown())
        cleaner.pick(cleaner.binding.row2, 7)
        assertEquals(listOf("data.bin"), cleaner.shown())
        cleaner.pick(cleaner.binding.row2, 0)
        // With no filter on, report.pdf at 50,000,000 bytes is first.
        cleaner.check(0)
        assertTrue(cleaner.binding.titleText.isEnabled)
        // Size option 1 keeps exactly 50,000,000 bytes but drops 49,999,999. The change also
        // unchecks the surviving entry and disables the title.
        cleaner.pick(cleaner.binding.row1, 1)
        assertEquals(listOf("report.pdf"), cleaner.shown())
        assertFalse(cleaner.binding.titleText.isEnabled || (cleaner.adapter.items[0] as BigFileItem).checked)
    }
}
