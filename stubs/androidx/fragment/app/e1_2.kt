// androidx.activity.result.contract.ActivityResultContracts merged by R8 into e1_2, chosen by an int:
// 1 RequestMultiplePermissions, 2 RequestPermission, 3 StartActivityForResult
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import androidx.activity.result.contract.ActivityResultContracts

@Suppress("UNCHECKED_CAST")
open class e1_2(kind: Int) : ActivityResultContract<Any?, Any?>() {
    private val contract = when (kind) {
        1 -> ActivityResultContracts.RequestMultiplePermissions()
        2 -> ActivityResultContracts.RequestPermission()
        else -> ActivityResultContracts.StartActivityForResult()
    } as ActivityResultContract<Any?, Any?>

    override fun createIntent(context: Context, input: Any?) = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: Any?) = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?) = contract.parseResult(resultCode, intent)
}
