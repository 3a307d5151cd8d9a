/*
 * Runs JunkScanner directly over a temporary tree with one folder regex and one extension regex,
 * and collects what it reports through two callbacks. The lists are read right after scan returns.
 */
package app.lifecycle

import app.cleaner.filelist.JunkCache
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.Rule
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class JunkScannerTest {
    @get:Rule
    val root = TemporaryFolder()

    private fun file(path: String) = File(root.root, path).apply { parentFile!!.mkdirs(); writeText(path) }

    @Test
    fun patternsFindNestedFilesSkipTheAppsOwnFolderAndStopAtAJunkFolder() {
        JunkCache.dirCache.run { clear(); add(".*/adcache$") }
        JunkCache.extCache.run { clear(); add(".*\\.log$") }
        val log = file("deep/er/a.log")
        // Matches neither regex, since its path ends in .txt, so neither list reports it.
        file("deep/adcache.txt")
        // Reported once as the folder name adcache, while its inner.log never reaches the file
        // list, so the walk does not go into a matched folder.
        file("adcache/inner.log")
        file(RuntimeEnvironment.getApplication().packageName + "/own.log")
        val dirs = mutableListOf<String>()
        val files = mutableListOf<File>()
        JunkScanner({ dirs += it.name }, { files += it }, {}).apply { running = true }.scan(root.root)
        assertEquals(listOf("adcache"), dirs)
        assertEquals(listOf(log), files)
    }
}
