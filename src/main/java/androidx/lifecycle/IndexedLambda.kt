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

import app.binding.ButtonRowBinding
import app.binding.CaptionBinding
import app.binding.DividerBinding
import app.binding.LabelBinding
import app.binding.ThumbnailBinding
import app.binding.TitleBinding
import app.binding.TwoLabelBinding
import app.binding.WebProgressBinding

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
import core.UnitValue
import descriptors.ContextualDescriptor
import descriptors.PolymorphicKinds
import descriptors.SerialAnnotation
import descriptors.SerialDescriptorImpl
import descriptors.SerialKindConstants
import functions.ZeroArgFunction
import kotlin.jvm.internal.Lambda
import preferences.PreferencesFileProvider
import serialization.PolymorphicSerializerBase
import serialutil.ObjectSerializer
import serialutil.TaggedDescriptors
import store.StoreAdapter
import toolbar.ToolbarBinding
import views.ViewLookup

import java.io.File
import java.security.cert.X509Certificate

// Zero-argument lambda whose body is selected by [index] and which acts on [payload].
class IndexedLambda(val payload: Any?, val index: Int) : Lambda<Any?>(0), ZeroArgFunction<Any?> {
    override fun invoke(): Any? {
        when (index) {
            0 -> return CertificateUtils.resolve(payload as SslContextHolder)
            1 -> {
                val file = (payload as DataStoreImpl).produceFile.invoke() as File
                val fileName = file.absolutePath
                synchronized(DataStoreImpl.activeFilesLock) {
                    val pathSet = DataStoreImpl.activeFiles
                    if (!pathSet.contains(fileName)) {
                        pathSet.add(fileName)
                    } else {
                        throw IllegalStateException("There are multiple DataStores active for the same file: " + file + ". You should either maintain your DataStore as a singleton or confirm that there is no two DataStore's active on the same file (by confirming that the scope is cancelled).".toString())
                    }
                }
                return file
            }
            2 -> {
                val fragment = payload as KwaiInterstitialFragment
                KwaiLogger.log("KwaiInterstitialFragment", "finishAdPage")
                fragment.closePage()
                return UnitValue.INSTANCE
            }
            3 -> {
                (payload as KwaiRewardFragment).closePage()
                return UnitValue.INSTANCE
            }
            4 -> {
                return ((payload as PreferencesFileProvider).invoke() as File).also {
                    if (it.extension != "preferences_pb") {
                        throw IllegalStateException(
                            "File extension for file: $it does not match required extension for" + " Preferences file: " + "preferences_pb".toString()
                        )
                    }
                }

            }
            5 -> {
                val inflate = (payload as CacheFolderGuideActivity).getLayoutInflater()
                val inflate1 = inflate.inflate(R.layout.activity_cache_folder_guide, null as ViewGroup?, false)
                var id = R.id.button_sure
                val findViewById = ViewLookup.findChildById(id, inflate1) as AppCompatTextView?
                if (findViewById != null) {
                    id = R.id.content
                    if ((ViewLookup.findChildById(id, inflate1) as AppCompatTextView?) != null) {
                        id = R.id.icon
                        if ((ViewLookup.findChildById(id, inflate1) as AppCompatImageView?) != null) {
                            id = R.id.title
                            if ((ViewLookup.findChildById(id, inflate1) as AppCompatTextView?) != null) {
                                return TitleBinding(inflate1 as ConstraintLayout, findViewById)
                            }
                        }
                    }
                }
                val resourceName = inflate1.getResources().getResourceName(id)
                throw NullPointerException(MessageText.join("", "") + resourceName)
            }
            6 -> {
                val inflate2 = (payload as FbLoadingWatchActivity).getLayoutInflater()
                val inflate3 = inflate2.inflate(R.layout.activity_fb_loading_watch, null as ViewGroup?, false)
                var id2 = R.id.line
                val findViewById2 = ViewLookup.findChildById(id2, inflate3)
                if (findViewById2 != null) {
                    id2 = R.id.loading_tips
                    val findViewById3 = ViewLookup.findChildById(id2, inflate3) as AppCompatTextView?
                    if (findViewById3 != null) {
                        id2 = R.id.progress_bar
                        if ((ViewLookup.findChildById(id2, inflate3) as CircularProgressIndicator?) != null) {
                            id2 = R.id.remain_sec
                            val findViewById4 = ViewLookup.findChildById(id2, inflate3) as AppCompatTextView?
                            if (findViewById4 != null) {
                                return DividerBinding(inflate3 as ConstraintLayout, findViewById2, findViewById3, findViewById4)
                            }
                        }
                    }
                }
                val resourceName2 = inflate3.getResources().getResourceName(id2)
                throw NullPointerException(MessageText.join("", "") + resourceName2)
            }
            7 -> {
                val inflate4 = (payload as GuideForceStopActivity).getLayoutInflater()
                val inflate5 = inflate4.inflate(R.layout.activity_force_stop, null as ViewGroup?, false)
                var id3 = R.id.button_got
                val findViewById5 = ViewLookup.findChildById(id3, inflate5) as AppCompatTextView?
                if (findViewById5 != null) {
                    id3 = R.id.content
                    if ((ViewLookup.findChildById(id3, inflate5) as AppCompatTextView?) != null) {
                        return CaptionBinding(inflate5 as ConstraintLayout, findViewById5)
                    }
                }
                val resourceName3 = inflate5.getResources().getResourceName(id3)
                throw NullPointerException(MessageText.join("", "") + resourceName3)
            }
            8 -> {
                val inflate6 = (payload as OptionGuideActivity).getLayoutInflater()
                val inflate7 = inflate6.inflate(R.layout.activity_option_guide, null as ViewGroup?, false)
                var id4 = R.id.button_got
                val findViewById6 = ViewLookup.findChildById(id4, inflate7) as AppCompatTextView?
                if (findViewById6 != null) {
                    id4 = R.id.content
                    if ((ViewLookup.findChildById(id4, inflate7) as AppCompatTextView?) != null) {
                        return LabelBinding(inflate7 as ConstraintLayout, findViewById6)
                    }
                }
                val resourceName4 = inflate7.getResources().getResourceName(id4)
                throw NullPointerException(MessageText.join("", "") + resourceName4)
            }
            9 -> {
                val inflate8 = (payload as SetActivity).getLayoutInflater()
                val inflate9 = inflate8.inflate(R.layout.activity_set, null as ViewGroup?, false)
                var id5 = R.id.launch_logo
                if ((ViewLookup.findChildById(id5, inflate9) as AppCompatImageView?) != null) {
                    id5 = R.id.layout_privacy
                    val findViewById7 = ViewLookup.findChildById(id5, inflate9) as LinearLayoutCompat?
                    if (findViewById7 != null) {
                        id5 = R.id.layout_lorlebex
                        val findViewById8 = ViewLookup.findChildById(id5, inflate9) as LinearLayoutCompat?
                        if (findViewById8 != null) {
                            id5 = R.id.set_label
                            if ((ViewLookup.findChildById(id5, inflate9) as AppCompatTextView?) != null) {
                                id5 = R.id.toolbar
                                val findViewById9 = ViewLookup.findChildById(id5, inflate9)
                                if (findViewById9 != null) {
                                    val toolbarBinding = ToolbarBinding.bind(findViewById9)
                                    return ButtonRowBinding(inflate9 as ConstraintLayout, findViewById7, findViewById8, toolbarBinding)
                                }
                            }
                        }
                    }
                }
                val resourceName5 = inflate9.getResources().getResourceName(id5)
                throw NullPointerException(MessageText.join("", "") + resourceName5)
            }
            10 -> {
                val inflate10 = (payload as StartActivity).getLayoutInflater()
                val inflate11 = inflate10.inflate(R.layout.activity_start, null as ViewGroup?, false)
                var id6 = R.id.button_next
                val findViewById10 = ViewLookup.findChildById(id6, inflate11) as AppCompatTextView?
                if (findViewById10 != null) {
                    id6 = R.id.img_logo
                    if ((ViewLookup.findChildById(id6, inflate11) as AppCompatImageView?) != null) {
                        id6 = R.id.text_agreement
                        val findViewById11 = ViewLookup.findChildById(id6, inflate11) as AppCompatTextView?
                        if (findViewById11 != null) {
                            return TwoLabelBinding(inflate11 as ConstraintLayout, findViewById10, findViewById11)
                        }
                    }
                }
                val resourceName6 = inflate11.getResources().getResourceName(id6)
                throw NullPointerException(MessageText.join("", "") + resourceName6)
            }
            11 -> {
                val inflate12 = (payload as WebViewActivity).getLayoutInflater()
                val inflate13 = inflate12.inflate(R.layout.activity_web_view, null as ViewGroup?, false)
                var id7 = R.id.progressbar
                val findViewById12 = ViewLookup.findChildById(id7, inflate13) as ProgressBar?
                if (findViewById12 != null) {
                    id7 = R.id.toolbar
                    val findViewById13 = ViewLookup.findChildById(id7, inflate13)
                    if (findViewById13 != null) {
                        val toolbarBinding = ToolbarBinding.bind(findViewById13)
                        id7 = R.id.webview
                        val findViewById14 = ViewLookup.findChildById(id7, inflate13) as WebView?
                        if (findViewById14 != null) {
                            return WebProgressBinding(inflate13 as ConstraintLayout, findViewById12, toolbarBinding, findViewById14)
                        }
                    }
                }
                val resourceName7 = inflate13.getResources().getResourceName(id7)
                throw NullPointerException(MessageText.join("", "") + resourceName7)
            }
            12 -> {
                val chainSource = (payload as RealConnection).handshake!!
                val certificates = chainSource.peerCertificates()
                return certificates.map { it as X509Certificate }
            }
            13 -> {
                val inflate14 = (payload as CleanActivity).getLayoutInflater()
                val inflate15 = inflate14.inflate(R.layout.activity_clean, null as ViewGroup?, false)
                var id8 = R.id.icon_clean
                val findViewById15 = ViewLookup.findChildById(id8, inflate15) as AppCompatImageView?
                if (findViewById15 != null) {
                    id8 = R.id.icon_ok
                    val findViewById16 = ViewLookup.findChildById(id8, inflate15) as AppCompatImageView?
                    if (findViewById16 != null) {
                        id8 = R.id.text_desc
                        val findViewById17 = ViewLookup.findChildById(id8, inflate15) as AppCompatTextView?
                        if (findViewById17 != null) {
                            id8 = R.id.toolbar
                            val findViewById18 = ViewLookup.findChildById(id8, inflate15)
                            if (findViewById18 != null) {
                                val toolbarBinding = ToolbarBinding.bind(findViewById18)
                                id8 = R.id.view_scan
                                val findViewById19 = ViewLookup.findChildById(id8, inflate15) as AppCompatImageView?
                                if (findViewById19 != null) {
                                    return ThumbnailBinding(inflate15 as ConstraintLayout, findViewById15, findViewById16, findViewById17, toolbarBinding, findViewById19)
                                }
                            }
                        }
                    }
                }
                val resourceName8 = inflate15.getResources().getResourceName(id8)
                throw NullPointerException(MessageText.join("", "") + resourceName8)
            }
            14 -> {
                return StoreAdapter(payload as DataStoreScope)
            }
            15 -> {
                return (payload as Array<Any?>).iterator()
            }
            16 -> {
                val serializer = payload as PolymorphicSerializerBase
                val descriptor = DescriptorBuilder.build("kotlinx.serialization.Polymorphic", PolymorphicKinds.OPEN, arrayOf<SerialAnnotation>(), IndexedBlock(serializer, 15))
                val baseClass = serializer.baseClass
                return ContextualDescriptor(descriptor, baseClass)
            }
            17 -> {
                val serialDescriptorImpl = payload as SerialDescriptorImpl
                return TaggedDescriptors.compute(serialDescriptorImpl, serialDescriptorImpl.parameters)
            }
            else -> {
                return DescriptorBuilder.build("kotlin.Unit", SerialKindConstants.OBJECT, arrayOf<SerialAnnotation>(), IndexedBlock(payload as ObjectSerializer, 19))
            }
        }
    }
}
