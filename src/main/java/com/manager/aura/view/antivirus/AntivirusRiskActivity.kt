/*
 * Shows the risky apps held in AppState.riskyApps in a list, with a count and a formatted "risks
 * found" text. initViews fills the adapter and sets the count. When a launched activity returns,
 * an ItemAction runs first and then finishIfNoRisk, which switches to AntivirusNoRiskActivity once
 * the adapter is empty.
 */
package com.manager.aura.view.antivirus

import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewbinding.ViewBinding
import app.ads.AdManager
import app.antivirus.task.AntivirusRiskLazy
import app.antivirus.task.ItemAction
import xe.BaseActivity
import app.binding.AntivirusRiskBinding
import app.session.AppState
import app.ui.handler.MultiTypeAdapter
import p6.ResourceHelper
import com.aura.clean.deleted.usageapp.R

class AntivirusRiskActivity : BaseActivity(){

    override val binding: AntivirusRiskBinding by lazy(AntivirusRiskLazy(this, 0))
    lateinit var adapter: MultiTypeAdapter

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires. The
     * callback order matters because finishIfNoRisk reads the adapter only after the action has
     * run.
     */
    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        ItemAction(this, 1)(null)
        finishIfNoRisk()
    }

    var currentItem: String = ""
    var currentPosition: Int = 0

    override fun initViews() {
        ResourceHelper.setupToolbar(binding.footer.layout, this)
        setToolbarTitle(ResourceHelper.getString(this, R.string.antivirus))
        adapter = MultiTypeAdapter(activity(), ItemAction(this, 0))
        binding.riskList.adapter = adapter
        adapter.setItems(AppState.riskyApps)

        updateRiskCount()
    }

    fun updateRiskCount() {
        // Both texts come from the adapter's current item count, so call this again after items
        // change. For example, 3 items show "3" and the text_risk_found format filled with "3".
        val size = adapter.items.size
        binding.riskCount.text = "$size"
        binding.riskText.text = String.format(ResourceHelper.getString(this, R.string.text_risk_found), "$size")
    }

    fun finishIfNoRisk() {
        if (adapter.items.isEmpty()) {
            val intent = Intent(activity(), AntivirusNoRiskActivity::class.java)
            startActivity(intent)
            finish()
        }
    }

    override fun setupObservers() = Unit

    override fun loadBanner() {
        AdManager.showInterstitial(activity(), AntivirusRiskLazy(this, 1))
    }

    override fun createBinding(): ViewBinding {
        return binding
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
