/*
 * Shows a list in a RecyclerView that is fed by the view model's uiState flow, replacing all
 * adapter items each time a List is emitted and then hiding the spinner. The view model is created
 * lazily through ViewModelProvider, so it is scoped to this activity and built on first use. The
 * adapter is lateinit and assigned in setupViews, so that method must run before anything reads
 * it. observeData hands a callback to AdManager.showInterstitial, setupListeners observes
 * dataLiveData, and onDestroy clears AppState.externalActivityOpen.
 */
package com.manager.aura.view.device

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.f0_2
import androidx.lifecycle.lifecycleScope
import com.aura.clean.deleted.usageapp.R
import ea.WindowInsetsListener
import app.ui.handler.LifecycleCallbackAdapter
import app.ui.handler.MultiTypeAdapter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import mf.AppManagerCallback
import mf.AppManagerLambda
import mf.AppManagerViewModel
import p6.ResourceHelper
import app.session.AppState
import app.ads.AdManager
import xe.BaseActivity
import app.binding.AppManagerBinding

class AppManagerActivity : BaseActivity() {
    val viewModel by lazy {
        createViewModel()
    }
    val dataLiveData = f0_2<Any?>()
    lateinit var adapter: MultiTypeAdapter

    override val binding: AppManagerBinding by lazy {
        AppManagerBinding.inflate(layoutInflater)
    }

    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity reaches STARTED, or it throws.
     */
    val pickerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), WindowInsetsListener(this, 19) as ActivityResultCallback<ActivityResult>)

    override fun setupViews() {
        ResourceHelper.setupToolbar(binding.footer.root as ConstraintLayout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.app_manager))
        adapter = MultiTypeAdapter(activity(), AppManagerCallback(this, 0))
        // Without an item animator, whole-list replacements through notifyDataSetChanged redraw
        // without change animations.
        binding.list.itemAnimator = null
        binding.list.adapter = adapter
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.uiState.collect {
                // Emissions that are not a List are ignored, so the spinner stays visible until
                // the first list arrives; null entries are dropped before display.
                when (it) {
                    is List<*> -> {
                        adapter.items.clear()
                        adapter.items.addAll(it.filterNotNull())
                        adapter.notifyDataSetChanged()
                        binding.spinner.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun observeData() {
        AdManager.showInterstitial(activity(), AppManagerLambda(this, 1))
    }

    override fun setupListeners() {
        dataLiveData.observe(this, LifecycleCallbackAdapter(AppManagerCallback(this, 1)))
    }

    fun createViewModel() = ViewModelProvider(this)[AppManagerViewModel::class.java]

    override fun onDestroy() {
        // The flag is cleared before super.onDestroy runs.
        AppState.externalActivityOpen = false
        super.onDestroy()
    }
}
