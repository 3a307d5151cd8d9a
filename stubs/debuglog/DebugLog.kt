// Stand-in for an unidentified library's debug log under R8's name debuglog.DebugLog
package debuglog

import android.util.Log

object DebugLog {
    fun log(message: String) = Log.d("DebugLog", message)
}
