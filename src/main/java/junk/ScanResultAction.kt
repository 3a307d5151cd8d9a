/*
 * Index-based actions for the scan-result screen. Index 0 builds its ScanResultBinding by hand, 1
 * refreshes the size texts, 2 requests the access that cache cleanup needs, and 3 shows a guide
 * dialog whose grant button runs action 2. Index 4 returns to MainActivity. Index 5, 6 and any
 * other index return the factory, store and creation extras that a ViewModelLazy needs. Action 2
 * opens PermissionActivity for usage access when isAtLeastS is true. Otherwise it opens a
 * document-tree picker with URI grants and then the folder guide over it.
 */
package junk

import android.content.Intent
import android.net.Uri
import android.provider.DocumentsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.dialogs.DialogBuilder
import app.binding.ScanResultBinding
import app.dialog.DismissClickListener
import app.dialog.DismissThenRunClickListener
import app.feature.UsageAccessDestination
import app.session.AppState
import toolbar.ToolbarBinding
import p6.ResourceHelper
import com.manager.aura.basic.PermissionActivity
import com.manager.aura.view.MainActivity
import com.manager.aura.view.clean.ScanResultActivity
import kotlinx.coroutines.launch

class ScanResultAction(
    private val activity: ScanResultActivity,
    private val index: Int
) : () -> Any {

    override fun invoke(): Any {

        return when (index) {

            0 -> {
                // The layout is inflated with no parent and is not attached; the binding's root is
                // attached by whoever uses it.
                val root =
                    activity.getLayoutInflater()
                        .inflate(
                            com.aura.clean.deleted.usageapp.R.layout.activity_scan_result,
                            null,
                            false
                        )

                // Each child is found by id and cast; a null result means the layout has no view
                // with that id.
                val button =
                    v6.ViewFinder.findChildViewById(
                        com.aura.clean.deleted.usageapp.R.id.button_clean,
                        root
                    ) as AppCompatTextView?

                val list =
                    v6.ViewFinder.findChildViewById(
                        com.aura.clean.deleted.usageapp.R.id.list,
                        root
                    ) as RecyclerView?

                val size =
                    v6.ViewFinder.findChildViewById(
                        com.aura.clean.deleted.usageapp.R.id.size,
                        root
                    ) as AppCompatTextView?

                val cleanable =
                    v6.ViewFinder.findChildViewById(
                        com.aura.clean.deleted.usageapp.R.id.text_cleanable,
                        root
                    ) as AppCompatTextView?

                val toolbar =
                    v6.ViewFinder.findChildViewById(
                        com.aura.clean.deleted.usageapp.R.id.toolbar,
                        root
                    )

                // The five views are checked in a fixed order. The first missing one throws, with
                // its resource name appended to the message prefix.
                if (button == null) {
                    val id = com.aura.clean.deleted.usageapp.R.id.button_clean
                    throw NullPointerException(
                        com.facebook.appevents.i_2.f("", "") +
                                root.resources.getResourceName(id)
                    )
                }

                if (list == null) {
                    val id = com.aura.clean.deleted.usageapp.R.id.list
                    throw NullPointerException(
                        com.facebook.appevents.i_2.f("", "") +
                                root.resources.getResourceName(id)
                    )
                }

                if (size == null) {
                    val id = com.aura.clean.deleted.usageapp.R.id.size
                    throw NullPointerException(
                        com.facebook.appevents.i_2.f("", "") +
                                root.resources.getResourceName(id)
                    )
                }

                if (cleanable == null) {
                    val id = com.aura.clean.deleted.usageapp.R.id.text_cleanable
                    throw NullPointerException(
                        com.facebook.appevents.i_2.f("", "") +
                                root.resources.getResourceName(id)
                    )
                }

                if (toolbar == null) {
                    val id = com.aura.clean.deleted.usageapp.R.id.toolbar
                    throw NullPointerException(
                        com.facebook.appevents.i_2.f("", "") +
                                root.resources.getResourceName(id)
                    )
                }

                // The root must be a ConstraintLayout or this cast throws; the toolbar child is
                // wrapped through ToolbarBinding.bind.
                return ScanResultBinding(
                    root as ConstraintLayout,
                    button,
                    list,
                    size,
                    cleanable,
                    ToolbarBinding.bind(toolbar)
                )
            }

            1 -> {
                // Unit is returned because invoke is declared to return Any.
                activity.updateSizeTexts()
                return Unit
            }

            2 -> {
                if (mi.d_2.isAtLeastS()) {
                    val intent =
                        Intent(
                            activity.activity(),
                            PermissionActivity::class.java
                        )

                    // Both extras use class names as keys: the Destination key carries
                    // UsageAccessDestination and the ScanResultActivity key carries true.
                    intent.putExtra(
                        app.feature.Destination::class.java.name,
                        UsageAccessDestination
                    )

                    intent.putExtra(
                        ScanResultActivity::class.java.name,
                        true
                    )

                    activity.startActivity(intent)
                } else {
                    // runCatching swallows any exception from parsing or launching.
                    // externalActivityOpen is set first, so it stays true if a later step throws.
                    runCatching {
                        AppState.externalActivityOpen = true
                        activity.activity()

                        val uri = Uri.parse(com.facebook.appevents.i_2.f("", ""))
                        // Builds the URI of the tree's root document from the tree URI and its own
                        // tree document id.
                        val treeUri =
                            DocumentsContract.buildDocumentUriUsingTree(
                                uri,
                                DocumentsContract.getTreeDocumentId(uri)
                            )

                        val launcher = activity.settingsResultLauncher

                        // The intent goes through settingsResultLauncher, so the picker's result
                        // returns to the activity's callback.
                        launcher.launch(
                            Intent(com.facebook.appevents.i_2.f("", "")).apply {
                                // Requests read, write, persistable and prefix grants on the
                                // returned URI.
                                addFlags(
                                    Intent.FLAG_GRANT_READ_URI_PERMISSION or
                                            Intent.FLAG_GRANT_WRITE_URI_PERMISSION or
                                            Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION or
                                            Intent.FLAG_GRANT_PREFIX_URI_PERMISSION
                                )

                                putExtra(
                                    com.facebook.appevents.i_2.f("", ""),
                                    treeUri
                                )
                            }
                        )

                        // This runs right after the picker is launched, so the guide screen opens
                        // about 200 ms later on top of it. If an earlier step throws, it is
                        // skipped.
                        activity.lifecycleScope.launch(block = CacheGuardTask(activity))
                    }
                }

                return Unit
            }

            3 -> {
                // Action 2 is prepared first and handed to the grant button, which dismisses the
                // dialog and then runs it.
                val accessWrapperDialogOpener = ScanResultAction(activity, 2)
                // Inflating against the decor view supplies layout parameters without attaching
                // the view.
                val view = LayoutInflater.from(activity).inflate(com.aura.clean.deleted.usageapp.R.layout.dialog_cache_guide, activity.getWindow().getDecorView() as ViewGroup, false)
                val buttonCancel = v6.ViewFinder.findChildViewById(com.aura.clean.deleted.usageapp.R.id.button_cancel, view) as AppCompatTextView?
                val buttonGrant = v6.ViewFinder.findChildViewById(com.aura.clean.deleted.usageapp.R.id.button_grant, view) as AppCompatTextView?
                val content = v6.ViewFinder.findChildViewById(com.aura.clean.deleted.usageapp.R.id.content, view) as AppCompatTextView?
                val icon = v6.ViewFinder.findChildViewById(com.aura.clean.deleted.usageapp.R.id.icon, view) as AppCompatImageView?
                if (buttonCancel != null) {
                    if (buttonGrant != null) {
                        if (content != null) {
                            if (icon != null) {
                                // The dialog is built only when all four child views exist;
                                // otherwise control falls through to the throw below.
                                val constraintLayout = view as ConstraintLayout
                                val alertDialogBuilder = DialogBuilder(activity)
                                val params = alertDialogBuilder.params
                                params.view = constraintLayout
                                params.cancelable = true
                                val dialog = alertDialogBuilder.create()
                                buttonCancel.setOnClickListener(DismissClickListener(dialog, 0))
                                buttonGrant.setOnClickListener(DismissThenRunClickListener(0, dialog, accessWrapperDialogOpener))
                                val decorView = dialog.getWindow()?.getDecorView()
                                // Clearing the window background leaves only the layout's own
                                // drawing visible.
                                decorView?.setBackground(null)
                                val window: Window? = dialog.getWindow()
                                // The width is the screen width less 22 dp, and the height wraps
                                // the content. For example, 1080 px at density 3 gives 1080 - 66 =
                                // 1014 px.
                                window?.setLayout((AppState.getApp().getResources().getDisplayMetrics().widthPixels - ResourceHelper.dpToPx(activity, 22)).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
                                dialog.show()
                                return Unit
                            }
                        }
                    }
                }
                // Report the first view that the layout is missing
                val missingId = when {
                    // Checked in the same order as the nested ifs, so the first missing view is
                    // the one reported.
                    buttonCancel == null -> com.aura.clean.deleted.usageapp.R.id.button_cancel
                    buttonGrant == null -> com.aura.clean.deleted.usageapp.R.id.button_grant
                    content == null -> com.aura.clean.deleted.usageapp.R.id.content
                    else -> com.aura.clean.deleted.usageapp.R.id.icon
                }
                throw NullPointerException(com.facebook.appevents.i_2.f("", "") + view.getResources().getResourceName(missingId))
            }

            4 -> {
                activity.startActivity(
                    Intent(
                        activity.activity(),
                        MainActivity::class.java
                    )
                )

                // Finishing after the start keeps this screen out of the back stack.
                activity.finish()

                return Unit
            }

            // Together with 6 and the else branch, this supplies the three providers that a
            // ViewModelLazy on this activity expects.
            5 ->
                return activity.defaultViewModelProviderFactory

            6 ->
                return activity.viewModelStore

            else ->
                return activity.defaultViewModelCreationExtras
        }
    }
}
