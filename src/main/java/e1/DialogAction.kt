package e1

import androidx.fragment.app.IndexedBlock
import app.feature.Feature
import com.manager.aura.view.MainActivity

// Dialog button actions; 1 starts the feature the home screen's exit tip suggests, as its tile would.
class DialogAction(private val kind: Int, private val feature: Feature, private val activity: MainActivity) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> IndexedBlock(activity, 6)(feature)
        else -> error(kind)
    }
}
