// The merged activity-result contract e1_2 under another of its names; generic, so that its Java caller passes a typed callback
package androidx.fragment.app

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

@Suppress("UNCHECKED_CAST")
class IndexedResultContract<I, O>(kind: Int) : ActivityResultContract<I, O>() {
    private val contract = e1_2(kind) as ActivityResultContract<I, O>

    override fun createIntent(context: Context, input: I) = contract.createIntent(context, input)

    override fun getSynchronousResult(context: Context, input: I) = contract.getSynchronousResult(context, input)

    override fun parseResult(resultCode: Int, intent: Intent?) = contract.parseResult(resultCode, intent)
}
