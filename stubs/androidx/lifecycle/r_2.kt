// androidx.lifecycle.LifecycleCoroutineScope under R8's name r_2: the owner's lifecycleScope
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

class r_2(scope: LifecycleCoroutineScope) : CoroutineScope by scope
