// appcompat's SupportActionModeWrapper under R8's name actionmode.ActionModeWrapper, its wrapped mode readable as wrappedMode
package actionmode

import android.content.Context
import androidx.appcompat.view.ActionMode
import androidx.appcompat.view.SupportActionModeWrapper

class ActionModeWrapper(context: Context, @JvmField val wrappedMode: ActionMode) : SupportActionModeWrapper(context, wrappedMode)
