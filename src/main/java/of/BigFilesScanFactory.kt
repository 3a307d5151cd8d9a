/*
 * For the scan screen, kind 0 inflates its binding, kind 2 calls the scan LiveData's f with true,
 * and other kinds throw.
 */
package of

import app.binding.BigFilesScanBinding
import com.manager.aura.view.file.BigFilesScanActivity

class BigFilesScanFactory(private val activity: BigFilesScanActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> BigFilesScanBinding.inflate(activity.layoutInflater)
        2 -> activity.scanLiveData.f(true)
        else -> error(kind)
    }
}
