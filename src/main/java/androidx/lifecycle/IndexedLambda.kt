/*
 * Packs many unrelated zero-argument actions into one callable. The constructor fixes a payload
 * and an integer selector, and each call to invoke casts the payload to the type its branch
 * expects and runs that branch's work. The branches register a DataStore file path in a
 * lock-guarded shared set, close ad pages, check a preferences file extension, inflate activity
 * layouts into binding objects, read a connection's peer certificates, and build serial
 * descriptors. The lambda holds no state of its own, so repeated calls redo the work. Branch 1 is
 * the exception: it changes the shared set of active paths, so a second call for the same file
 * throws.
 */
package androidx.lifecycle

import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.IndexedBlock

import android.support.v4.media.session.DescriptorBuilder

import app.binding.SetBinding
import app.binding.ForceStopBinding
import app.binding.FbLoadingWatchBinding
import app.binding.OptionGuideBinding
import app.binding.CleanBinding
import app.binding.CacheFolderGuideBinding
import app.binding.StartBinding
import app.binding.WebViewBinding

import datastore.DataStoreImpl
import datastore.DataStoreScope

import com.aura.clean.deleted.usageapp.R
import com.facebook.appevents.MessageText
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.kwai.network.logging.KwaiLogger
import com.kwai.network.feature.interstitial.kwai.KwaiInterstitialFragment
import com.kwai.network.feature.reward.kwai.KwaiRewardFragment
import com.manager.aura.view.CacheFolderGuideActivity
import com.manager.aura.view.FbLoadingWatchActivity
import com.manager.aura.view.GuideForceStopActivity
import com.manager.aura.view.OptionGuideActivity
import com.manager.aura.view.SetActivity
import com.manager.aura.view.StartActivity
import com.manager.aura.view.WebViewActivity
import com.manager.aura.view.clean.CleanActivity

import app.http.connection.RealConnection
import descriptors.ContextualDescriptor
import descriptors.PolymorphicKinds
import descriptors.SerialAnnotation
import descriptors.SerialDescriptorImpl
import descriptors.SerialKindConstants
import kotlin.jvm.internal.Lambda
import serialization.PolymorphicSerializerBase
import serialutil.ObjectSerializer
import serialutil.TaggedDescriptors
import store.StoreAdapter
import toolbar.ToolbarBinding
import v6.ViewFinder

import java.io.File
import java.security.cert.X509Certificate

// Zero-argument lambda whose body is selected by [index] and which acts on [payload].
class IndexedLambda(val payload: Any?, val index: Int) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The payload must match the index. A mismatched payload makes that branch's cast throw
     * ClassCastException before any other work is done. Any index outside 0 to 17, including a
     * negative one, falls to the last branch.
     */
    override fun invoke(): Any? {
        when (index) {
            0 -> return CertificateUtils.resolve(payload as SslContextHolder)
            1 -> {
                // produceFile is invoked exactly once per call, and its result must be a File or
                // the cast throws.
                val file = (payload as DataStoreImpl).produceFile.invoke() as File
                val fileName = file.absolutePath
                // The check and the add run under one lock on the shared set, so two threads
                // racing with the same path cannot both pass the contains test.
                synchronized(DataStoreImpl.activeFilesLock) {
                    val pathSet = DataStoreImpl.activeFiles
                    // Keys are absolute path strings, which are not normalized. Two relative files
                    // that resolve to the same absolute path collide, but "/d/a/../x" and "/d/x"
                    // count as different entries.
                    if (!pathSet.contains(fileName)) {
                        pathSet.add(fileName)
                    } else {
                        // Nothing is added on this path, so the set is left as it was before the
                        // call.
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                }
                // The caller gets back the same File object that produceFile returned, not a copy
                // built from the path string.
                return file
            }
            2 -> {
                val fragment = payload as KwaiInterstitialFragment
                // The log entry is written before closePage, so it appears even if closing throws.
                KwaiLogger.log("KwaiInterstitialFragment", "finishAdPage")
                fragment.closePage()
                // Returns Unit to satisfy the Any? result type; callers get no value from the
                // ad-closing branches.
                return Unit
            }
            3 -> {
                (payload as KwaiRewardFragment).closePage()
                return Unit
            }
            4 -> {
                // The supplier runs once. Because also yields its receiver, that same File is
                // returned only when the check below does not throw.
                return (payload as () -> File).invoke().also {
                    // extension is the text after the last dot of the file name.
                    // "settings.preferences_pb" passes, while "settings.preferences_pb.bak" or a
                    // name with no dot fails.
                    if (it.extension != "preferences_pb") {
                        throw IllegalStateException(
                            "File extension for file: $it does not match required extension for" + " Preferences file: " + "preferences_pb".toString()
                        )
                    }
                }

            }
            5 -> {
                // The layout is inflated with no parent and without attaching, so the root stays
                // detached and the caller decides where it goes.
                val inflater = (payload as CacheFolderGuideActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_cache_folder_guide, null as ViewGroup?, false)
                // id always holds the id last looked up. When a lookup returns null, the nested
                // checks stop and the exception below names exactly that missing view.
                var id = R.id.button_sure
                val buttonSure = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                if (buttonSure != null) {
                    id = R.id.content
                    if ((ViewFinder.findChildViewById(id, root) as AppCompatTextView?) != null) {
                        id = R.id.icon
                        if ((ViewFinder.findChildViewById(id, root) as AppCompatImageView?) != null) {
                            id = R.id.title
                            if ((ViewFinder.findChildViewById(id, root) as AppCompatTextView?) != null) {
                                // The cast assumes the layout's root is a ConstraintLayout. Only
                                // button_sure is stored; content, icon and title are checked for
                                // presence but not kept.
                                return CacheFolderGuideBinding(root as ConstraintLayout, buttonSure)
                            }
                        }
                    }
                }
                // This line is reached only when some required child is missing. getResourceName
                // turns the numeric id into its full resource name for the message.
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            6 -> {
                val inflater = (payload as FbLoadingWatchActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_fb_loading_watch, null as ViewGroup?, false)
                var id = R.id.line
                // line is kept as a plain View, with no subtype cast.
                val line = ViewFinder.findChildViewById(id, root)
                if (line != null) {
                    id = R.id.loading_tips
                    val loadingTips = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                    if (loadingTips != null) {
                        id = R.id.progress_bar
                        // progress_bar must exist but is not passed to the binding.
                        if ((ViewFinder.findChildViewById(id, root) as CircularProgressIndicator?) != null) {
                            id = R.id.remain_sec
                            val remainSec = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                            if (remainSec != null) {
                                return FbLoadingWatchBinding(root as ConstraintLayout, line, loadingTips, remainSec)
                            }
                        }
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            7 -> {
                val inflater = (payload as GuideForceStopActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_force_stop, null as ViewGroup?, false)
                var id = R.id.button_got
                val buttonGot = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                if (buttonGot != null) {
                    id = R.id.content
                    if ((ViewFinder.findChildViewById(id, root) as AppCompatTextView?) != null) {
                        // As in the option guide branch, both views are required, but only the
                        // button is stored in the binding.
                        return ForceStopBinding(root as ConstraintLayout, buttonGot)
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            8 -> {
                val inflater = (payload as OptionGuideActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_option_guide, null as ViewGroup?, false)
                var id = R.id.button_got
                val buttonGot = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                if (buttonGot != null) {
                    id = R.id.content
                    if ((ViewFinder.findChildViewById(id, root) as AppCompatTextView?) != null) {
                        return OptionGuideBinding(root as ConstraintLayout, buttonGot)
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            9 -> {
                val inflater = (payload as SetActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_set, null as ViewGroup?, false)
                var id = R.id.launch_logo
                // launch_logo and set_label are required but not stored.
                if ((ViewFinder.findChildViewById(id, root) as AppCompatImageView?) != null) {
                    id = R.id.layout_privacy
                    val layoutPrivacy = ViewFinder.findChildViewById(id, root) as LinearLayoutCompat?
                    if (layoutPrivacy != null) {
                        id = R.id.layout_lorlebex
                        val layoutLorlebex = ViewFinder.findChildViewById(id, root) as LinearLayoutCompat?
                        if (layoutLorlebex != null) {
                            id = R.id.set_label
                            if ((ViewFinder.findChildViewById(id, root) as AppCompatTextView?) != null) {
                                id = R.id.toolbar
                                val toolbar = ViewFinder.findChildViewById(id, root)
                                if (toolbar != null) {
                                    // The toolbar child is wrapped in its own binding before being
                                    // handed to SetBinding.
                                    val toolbarBinding = ToolbarBinding.bind(toolbar)
                                    return SetBinding(root as ConstraintLayout, layoutPrivacy, layoutLorlebex, toolbarBinding)
                                }
                            }
                        }
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            10 -> {
                val inflater = (payload as StartActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_start, null as ViewGroup?, false)
                var id = R.id.button_next
                val buttonNext = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                if (buttonNext != null) {
                    id = R.id.img_logo
                    // img_logo must exist but is not kept.
                    if ((ViewFinder.findChildViewById(id, root) as AppCompatImageView?) != null) {
                        id = R.id.text_agreement
                        val textAgreement = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                        if (textAgreement != null) {
                            return StartBinding(root as ConstraintLayout, buttonNext, textAgreement)
                        }
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            11 -> {
                val inflater = (payload as WebViewActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_web_view, null as ViewGroup?, false)
                var id = R.id.progressbar
                val progressbar = ViewFinder.findChildViewById(id, root) as ProgressBar?
                if (progressbar != null) {
                    id = R.id.toolbar
                    val toolbar = ViewFinder.findChildViewById(id, root)
                    if (toolbar != null) {
                        // The toolbar is bound before webview is looked up, so ToolbarBinding.bind
                        // has already run even when webview turns out to be missing.
                        val toolbarBinding = ToolbarBinding.bind(toolbar)
                        id = R.id.webview
                        val webview = ViewFinder.findChildViewById(id, root) as WebView?
                        if (webview != null) {
                            return WebViewBinding(root as ConstraintLayout, progressbar, toolbarBinding, webview)
                        }
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            12 -> {
                // handshake!! throws NullPointerException when the connection has no handshake.
                val chainSource = (payload as RealConnection).handshake!!
                val certificates = chainSource.peerCertificates()
                // Each peer certificate is cast, so a certificate of another type makes map throw
                // ClassCastException. The result is a new list in the same order as the peer
                // chain.
                return certificates.map { it as X509Certificate }
            }
            13 -> {
                val inflater = (payload as CleanActivity).getLayoutInflater()
                val root = inflater.inflate(R.layout.activity_clean, null as ViewGroup?, false)
                var id = R.id.icon_clean
                val iconClean = ViewFinder.findChildViewById(id, root) as AppCompatImageView?
                if (iconClean != null) {
                    id = R.id.icon_ok
                    val iconOk = ViewFinder.findChildViewById(id, root) as AppCompatImageView?
                    if (iconOk != null) {
                        id = R.id.text_desc
                        val textDesc = ViewFinder.findChildViewById(id, root) as AppCompatTextView?
                        if (textDesc != null) {
                            id = R.id.toolbar
                            val toolbar = ViewFinder.findChildViewById(id, root)
                            if (toolbar != null) {
                                val toolbarBinding = ToolbarBinding.bind(toolbar)
                                id = R.id.view_scan
                                val viewScan = ViewFinder.findChildViewById(id, root) as AppCompatImageView?
                                if (viewScan != null) {
                                    // All five looked-up views are stored here, with the toolbar
                                    // passed as its binding rather than as the raw view.
                                    return CleanBinding(root as ConstraintLayout, iconClean, iconOk, textDesc, toolbarBinding, viewScan)
                                }
                            }
                        }
                    }
                }
                val resourceName = root.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            14 -> {
                // The scope is wrapped in a new StoreAdapter on every call.
                return StoreAdapter(payload as DataStoreScope)
            }
            15 -> {
                // The iterator walks the array in index order; an empty array gives an iterator
                // whose hasNext is false at once.
                return (payload as Array<Any?>).iterator()
            }
            16 -> {
                val serializer = payload as PolymorphicSerializerBase
                // Builds a descriptor named "kotlinx.serialization.Polymorphic" with the OPEN
                // polymorphic kind and no annotations. The serializer is handed to IndexedBlock
                // with selector 15.
                val descriptor = DescriptorBuilder.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, arrayOf<SerialAnnotation>(), IndexedBlock(serializer, 15))
                val baseClass = serializer.baseClass
                // Pairs the built descriptor with the serializer's baseClass.
                return ContextualDescriptor(descriptor, baseClass)
            }
            17 -> {
                val serialDescriptorImpl = payload as SerialDescriptorImpl
                // The descriptor's own parameters are passed in alongside the descriptor itself.
                return TaggedDescriptors.compute(serialDescriptorImpl, serialDescriptorImpl.parameters)
            }
            else -> {
                // Whatever the unmatched index, the payload must be an ObjectSerializer here. It
                // builds an OBJECT-kind descriptor named "kotlin.Unit" with no annotations, with
                // IndexedBlock using selector 19.
                return DescriptorBuilder.build("kotlin.Unit", SerialKindConstants.OBJECT, arrayOf<SerialAnnotation>(), IndexedBlock(payload as ObjectSerializer, 19))
            }
        }
    }
}
