// Stand-in for an unidentified library's release/reset listener under R8's name app.release.ReleaseHook
package app.release

interface ReleaseHook {
    fun reset()

    fun release()
}
