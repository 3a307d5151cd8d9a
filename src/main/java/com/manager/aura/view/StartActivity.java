/*
 * First-run screen. It shows a two-link agreement text, pulses the Next button, may ask for a
 * runtime permission on Android 13 and newer, and logs analytics events. Next is handled through
 * an AdClickListener, while agree() clears a FlagStore flag, opens LoadingActivity and closes this
 * screen. Permission results go to StartCallback, which also serves as the window insets listener.
 * The launcher is registered in the constructor because registerForActivityResult has to be called
 * before the activity reaches STARTED.
 */
package com.manager.aura.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Build;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.IndexedLambda;

import app.settings.FlagStore;
import app.settings.Prefs;

import com.applovin.mediation.nativeAds.AdClickListener;
import com.aura.clean.deleted.usageapp.R;
import com.facebook.appevents.StringDecoder;

import app.analytics2.AnalyticsLogger;

import ff.FileSizeFormatter;

import androidx.activity.result.ActivityResultLauncher;

import androidx.core.app.ActivityCompat;

import app.ui.handler.LinkSpan;
import app.ui.handler.StartCallback;

import kotlin.reflect.KProperty;

import p6.ResourceHelper;

import r0.LinkMovement;

import androidx.viewbinding.ViewBinding;

import kotlin.Lazy;
import kotlin.LazyKt;

import androidx.core.view.ViewCompat;

import xe.BaseActivity;

import app.binding.StartBinding;

public final class StartActivity extends BaseActivity {
    public static final int DEFAULT_FLAGS = 0;
    public final ActivityResultLauncher notificationLauncher;
    public final Lazy binding = LazyKt.lazy(new IndexedLambda(this, 10));

    public StartActivity() {
        ActivityResultContracts.RequestPermission contract = new ActivityResultContracts.RequestPermission();
        StartCallback callback = new StartCallback(this);
        this.notificationLauncher = (ActivityResultLauncher) registerForActivityResult(contract, callback);
    }

    /**
     * The body is empty, so a back press routed here has no effect on this screen.
     */
    @Override
    public final void handleBackPressed() {
    }

    // "Next": the first run is done; the loading screen takes the user on.
    public final void agree() {
        // Stores false under the property at index 14 of Prefs.properties. finish() then drops
        // this screen, so Back from LoadingActivity does not come back here.
        FlagStore.putFlag(Prefs.properties[14], false);
        startActivity(new Intent(this, LoadingActivity.class));
        finish();
    }

    @Override
    public final ViewBinding getBinding() {
        return (StartBinding) this.binding.getValue();
    }

    @Override
    public final void bindClicks() {
        ((StartBinding) this.binding.getValue()).buttonNext.setOnClickListener(new AdClickListener(this, 6));
    }

    @Override
    public final void setupScreen() {
        ViewCompat.setOnApplyWindowInsetsListener(getWindow().getDecorView(), new StartCallback(this));
        StartBinding startBinding = (StartBinding) this.binding.getValue();
        // A single LinkMovement is created on first use and shared. Setting it as the movement
        // method lets textAgreement pass taps to its spans.
        if (LinkMovement.instance == null) {
            LinkMovement.instance = new LinkMovement();
        }
        startBinding.textAgreement.setMovementMethod(LinkMovement.instance);
        TextView textView = ((StartBinding) this.binding.getValue()).textAgreement;
        // The agreement text is two resource strings joined by the StringDecoder result. Each
        // string carries a LinkSpan (0 or 1) and a white colour span over its full length.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        SpannableString spannableString = new SpannableString(ResourceHelper.getString(this, R.string.privacy_policy));
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text added at either edge outside the span.
        spannableString.setSpan(new LinkSpan(this, 0), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(FileSizeFormatter.getColor(R.color.white)), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString);
        spannableStringBuilder.append(StringDecoder.decode("", ""));
        SpannableString spannableString2 = new SpannableString(ResourceHelper.getString(this, R.string.lorlebex_privacy_policy));
        spannableString2.setSpan(new LinkSpan(this, 1), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new ForegroundColorSpan(FileSizeFormatter.getColor(R.color.white)), 0, spannableString2.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(spannableString2);
        textView.setText(spannableStringBuilder);
        AppCompatTextView appCompatTextView = ((StartBinding) this.binding.getValue()).buttonNext;
        StringDecoder.decode("", "");
        // Both animators target the button with property names from StringDecoder. Each goes 1.0
        // to 1.2 in 500 ms and reverses forever, so one grow-and-shrink cycle takes 1000 ms.
        ObjectAnimator firstAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.decode("", ""), new float[]{1.0f, 1.2f});
        firstAnimator.setDuration(500L);
        firstAnimator.setRepeatCount(ValueAnimator.INFINITE);
        firstAnimator.setRepeatMode(ValueAnimator.REVERSE);
        firstAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        ObjectAnimator secondAnimator = ObjectAnimator.ofFloat(appCompatTextView, StringDecoder.decode("", ""), new float[]{1.0f, 1.2f});
        secondAnimator.setDuration(500L);
        secondAnimator.setRepeatCount(ValueAnimator.INFINITE);
        secondAnimator.setRepeatMode(ValueAnimator.REVERSE);
        secondAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        // Started back to back, so the two properties pulse in step.
        firstAnimator.start();
        secondAnimator.start();
        // This runs only when the permission check fails on API 33 or higher. The first time, when
        // the flag at Prefs.properties[12] is still true, the flag is cleared and the request is
        // launched. After that, the request is launched again only when
        // shouldShowRequestPermissionRationale returns true.
        if (!ResourceHelper.hasNotificationPermission(this) && Build.VERSION.SDK_INT >= 33) {
            KProperty kProperty = Prefs.properties[12];
            FlagStore flagStore = Prefs.notificationNeverAsked;
            boolean notYetRequested = flagStore.getFlag(kProperty);
            ActivityResultLauncher launcher = notificationLauncher;
            if (notYetRequested) {
                KProperty kProperty2 = Prefs.properties[12];
                flagStore.getClass();
                // The flag is cleared before launching, so a recreated activity does not take the
                // first-request branch again.
                FlagStore.putFlag(kProperty2, false);
                launcher.launch(StringDecoder.decode("", ""));
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity(), StringDecoder.decode("", ""))) {
                launcher.launch(StringDecoder.decode("", ""));
                AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
            }
        }
        // Logged on every setupScreen call, whichever permission branch ran.
        AnalyticsLogger.logEvent(StringDecoder.decode("", ""));
    }
}
