// androidx.activity.result.ActivityResultLauncher under R8's name g.h_2 (a = launch), around a registered launcher
package g

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.core.app.ActivityOptionsCompat

class h_2(private val launcher: ActivityResultLauncher<Any?>) : ActivityResultLauncher<Any?>() {
    fun a(input: Any?) = launch(input)

    override fun launch(input: Any?, options: ActivityOptionsCompat?) = launcher.launch(input, options)

    override fun unregister() = launcher.unregister()

    override fun getContract(): ActivityResultContract<Any?, *> = launcher.contract
}
