// androidx.lifecycle LifecycleOwner.lifecycleScope (f) and ViewModel.viewModelScope (h) under R8's name t0_2;
// the view-model scope is the app's CoroutineScopeHolder, kept in the ViewModel's tag like viewModelScope
package androidx.lifecycle

import coroutines.CoroutineScopeHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

object t0_2 {
    private const val JOB_KEY = "androidx.lifecycle.ViewModelCoroutineScope.JOB_KEY"

    @JvmStatic
    fun f(owner: LifecycleOwner) = r_2(owner.lifecycleScope)

    @JvmStatic
    fun h(viewModel: ViewModel): CoroutineScopeHolder = viewModel.getTag(JOB_KEY)
        ?: viewModel.setTagIfAbsent(JOB_KEY, CoroutineScopeHolder(SupervisorJob() + Dispatchers.Main.immediate))
}
