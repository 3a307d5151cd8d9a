/*
 * Shows network traffic for a chosen time window and data type. initView connects the list adapter
 * and gives four click targets their positions as option indices. initListeners starts observing
 * the view model's usageEntries and then runs the first load. loadTrafficData reads period and
 * dataType from the view model, updates the type label and the tab selection, and computes the
 * start of the window. It then hands the range and the view model to UsageCollector on the IO
 * dispatcher.
 */
package com.manager.aura.view.network

import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.CreationExtras
import app.binding.NetworkTrafficBinding
import app.session.AppState
import app.ui.handler.LifecycleCallbackAdapter
import app.usage.UsageCollector
import app.usage.TrafficViewModel
import com.aura.clean.deleted.usageapp.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import networktraffic.NetworkTrafficDataLambda
import networktraffic.NetworkTrafficViewLambda
import networktraffic.NetworkTypeClickListener
import networktraffic.TrafficAdapter
import p6.ResourceHelper
import xe.BaseActivity
import java.util.Calendar

class NetworkTrafficActivity : BaseActivity() {
    /**
     * The binding is created lazily by NetworkTrafficViewLambda with index 0; the cast throws if
     * that call returns another type.
     */
    override val binding: NetworkTrafficBinding by lazy { NetworkTrafficViewLambda(this, 0)() as NetworkTrafficBinding }
    val viewModelFactory = lazy { defaultViewModelProviderFactory }

    /**
     * ViewModelLazy takes the store, factory and creation extras from NetworkTrafficViewLambda
     * indices 3, 2 and 4, and builds the view model on first access to value.
     */
    @Suppress("UNCHECKED_CAST")
    private val viewModel = ViewModelLazy(
        TrafficViewModel::class,
        NetworkTrafficViewLambda(this, 3) as () -> ViewModelStore,
        NetworkTrafficViewLambda(this, 2) as () -> ViewModelProvider.Factory,
        NetworkTrafficViewLambda(this, 4) as () -> CreationExtras,
    )
    val adapter = TrafficAdapter(this)
    /**
     * When the launched activity returns, externalActivityOpen is cleared whatever the result code
     * was.
     */
    val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { AppState.externalActivityOpen = false }

    fun getViewModel() = viewModel.value

    override fun initView() {
        ResourceHelper.setupToolbar(binding.footer.root, this)
        setToolbarTitle(getString(R.string.network_traffic))
        binding.list.adapter = adapter
        // Option indices follow list order: 0 is the 24-hour tab, 1 the 30-day tab, 2 this month,
        // and 3 the type button.
        listOf(binding.tab24Hours, binding.tab30Days, binding.tabThisMonth, binding.buttonTypes).forEachIndexed { option, view ->
            view.setOnClickListener(NetworkTypeClickListener(this, option))
        }
    }

    override fun initListeners() {
        // The observer is registered before the first load and is bound to this activity's
        // lifecycle.
        getViewModel().usageEntries.observe(this, LifecycleCallbackAdapter(NetworkTrafficDataLambda(this, 1)))
        loadTrafficData()
    }

    override fun onBackAction() {
        NetworkTrafficViewLambda(this, 1)()
    }

    fun loadTrafficData() {
        val viewModel = getViewModel()
        binding.spinner.visibility = View.VISIBLE
        // dataType indexes three labels (0 mobile, 1 wifi, 2 both), so a value outside 0..2 throws
        // IndexOutOfBoundsException.
        binding.buttonTypes.text = getString(listOf(R.string.text_mobile, R.string.text_wifi, R.string.text_both_types)[viewModel.dataType])
        // Only the tab whose index equals period is marked selected; the other two are cleared.
        listOf(binding.tab24Hours, binding.tab30Days, binding.tabThisMonth).forEachIndexed { period, tab -> tab.isSelected = period == viewModel.period }
        val end = System.currentTimeMillis()
        // Period 0 is a rolling 24 hours and 1 a rolling 30 days. Any other value starts at local
        // midnight on the 1st of the current month, so at 15:00 on the 20th the window reaches
        // back about 19.6 days.
        val start = when (viewModel.period) {
            0 -> end - DAY
            1 -> end - 30 * DAY
            else -> Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }.timeInMillis
        }
        // Collection runs off the main thread, and lifecycleScope cancels it if the activity is
        // destroyed first.
        lifecycleScope.launch(Dispatchers.IO) { UsageCollector(start, end, viewModel).collect() }
    }

    companion object {
        /**
         * This is 86,400,000 ms. The Long type matters because 30 * DAY is 2,592,000,000, which is
         * more than Int.MAX_VALUE.
         */
        const val DAY = 24 * 60 * 60 * 1000L
    }
}
