/*
 * Compound view for one scan row. It inflates view_function_scan, adds it as a child and binds
 * five required children into a FunctionScanViewBinding, throwing during construction if any of
 * them is absent. Afterwards, callers set the icon and name with setup, update the size text, and
 * call showCompleted to swap the progress indicator for the completed image.
 */
package com.manager.aura.view.clean

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.manager.aura.view.clean.FunctionScanViewBinding
import v6.ViewFinder
import com.aura.clean.deleted.usageapp.R
import com.google.android.material.progressindicator.CircularProgressIndicator

class FunctionScanView(context: Context, attrs: AttributeSet?) : LinearLayout (context, attrs) {

    val binding: FunctionScanViewBinding

    init {
        // Inflated with attachToRoot false and then added explicitly, so the returned view is the
        // layout root itself and can be cast to ConstraintLayout below.
        val view = LayoutInflater.from(context).inflate(R.layout.view_function_scan, this, false)
        addView(view)
        // missingId is moved forward before each lookup, so when the chain stops it names the id
        // that failed. For example, if view_name is absent, missingId is view_name.
        var missingId = R.id.view_completed
        var scanBinding: FunctionScanViewBinding? = null
        val completed = ViewFinder.findChildViewById(R.id.view_completed, view) as AppCompatImageView?
        if (completed != null) {
            missingId = R.id.view_img
            val img = ViewFinder.findChildViewById(R.id.view_img, view) as AppCompatImageView?
            if (img != null) {
                missingId = R.id.view_name
                val name = ViewFinder.findChildViewById(R.id.view_name, view) as AppCompatTextView?
                if (name != null) {
                    missingId = R.id.view_progress
                    val progress = ViewFinder.findChildViewById(R.id.view_progress, view) as CircularProgressIndicator?
                    if (progress != null) {
                        missingId = R.id.view_size
                        val size = ViewFinder.findChildViewById(R.id.view_size, view) as AppCompatTextView?
                        if (size != null) {
                            scanBinding = FunctionScanViewBinding(
                                view as ConstraintLayout,
                                completed,
                                img,
                                name,
                                progress,
                                size,
                                9)
                        }
                    }
                }
            }
        }
        // A missing child view is reported by the resource name of the first absent id
        binding = scanBinding ?: throw NullPointerException(
            com.facebook.appevents.i_2.f("", "") + view.resources.getResourceName(missingId))
    }

    fun showCompleted() {
        // INVISIBLE keeps the indicator's space in the layout, so the row does not shift when the
        // completed image appears.
        binding.progress.visibility = View.INVISIBLE
        binding.completed.visibility = View.VISIBLE
    }

    fun setup(@DrawableRes icon: Int, name: String) {
        binding.img.setImageResource(icon)
        binding.name.text = name
    }

    /**
     * The string is shown as given; callers do any size formatting.
     */
    fun setSize(size: String) {
        binding.size.text = size
    }
}
