// Stand-ins for an unidentified ad SDK's media-cache slot and its source under R8's names filecache.*
package filecache

import java.io.File

class FileSource

class FileSlot {
    var source: FileSource? = null
    var file: File? = null
    var onReady: Runnable? = null
}
