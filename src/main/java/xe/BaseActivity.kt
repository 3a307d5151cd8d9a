/*
 * Base for the app's screens. onCreate sets the binding's root as content, then calls empty hooks
 * in a fixed order for subclasses to override. A back press runs a chain of overridable steps that
 * by default ends in finish. ready is true only between onResume and onPause.
 */
package xe

import android.os.Bundle
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBinding
import com.aura.clean.deleted.usageapp.R
import java.util.concurrent.atomic.AtomicBoolean

abstract class BaseActivity : AppCompatActivity() {
    val ready = AtomicBoolean(false)
    val lifecycleRegistry get() = lifecycle
    val app: BaseActivity get() = this

    /**
     * A subclass must override createBinding or binding, because each default reads the other and
     * neither would ever return.
     */
    open val binding: ViewBinding by lazy { createBinding() }
    open fun createBinding(): ViewBinding = binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding here makes createBinding run before any hook.
        setContentView(binding.root)
        // The hooks run in this order on every creation, after the content view is set.
        setupScreen(); initViews(); initView(); setupViews()
        bindClicks(); setupObservers(); initListeners(); setupListeners(); initData()
        // The callback is tied to this activity's lifecycle, so it is removed on destroy; while
        // enabled it takes back presses ahead of the default handling.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() = handleBackPressed()
        })
    }

    override fun onResume() {
        super.onResume()
        ready.set(true)
    }

    override fun onPause() {
        ready.set(false)
        super.onPause()
    }

    open fun setupScreen() {}
    open fun initViews() {}
    open fun initView() {}
    open fun setupViews() {}
    open fun bindClicks() {}
    open fun setupObservers() {}
    open fun initListeners() {}
    open fun setupListeners() {}
    open fun initData() {}

    /**
     * Each step defaults to the next, so overriding one step replaces the rest of the chain; with
     * no overrides, back finishes the screen.
     */
    open fun handleBackPressed() = onBackAction()
    open fun onBackAction() = observeData()
    open fun observeData() = loadBanner()
    open fun loadBanner() = finish()

    fun activity() = this

    fun setToolbarTitle(title: CharSequence?) {
        findViewById<TextView>(R.id.toolbar_title)?.text = title
    }

    /**
     * Drops the contract's type parameters so callers get a launcher; the callback must accept the
     * contract's real output. As with registerForActivityResult, call this before the activity
     * starts.
     */
    @Suppress("UNCHECKED_CAST")
    fun registerLauncher(contract: ActivityResultContract<*, *>, callback: ActivityResultCallback<*>) =
        registerForActivityResult(contract as ActivityResultContract<Any?, Any?>, callback as ActivityResultCallback<Any?>)
}
