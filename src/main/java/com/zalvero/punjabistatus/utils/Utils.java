/*
 * Holds shared view helpers: it sets the two asset fonts, plays a short pop-up scale animation,
 * sets the transition for a newly started screen, and adds a banner ad that a stored preference
 * can switch off.
 */
package com.zalvero.punjabistatus.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import adnetwork.AdView;

public class Utils {

    /**
     * Builds a new Typeface from the asset on every call; nothing is cached.
     */
    public static void customFont(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/DejaVuSans.ttf"));
    }

    public static void customFontHindi(Context context, TextView textView) {
        textView.setTypeface(Typeface.createFromAsset(context.getAssets(), "fonts/Gargi.ttf"));
    }

    /**
     * Grows the view from 90% to 100% of its size around its centre, so it appears to pop in.
     */
    public static void animationPopUp(View view) {
        ScaleAnimation animation = new ScaleAnimation(0.9f, 1f, 0.9f, 1f,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // The animation lasts 150 milliseconds.
        animation.setDuration(150);
        view.startAnimation(animation);
    }

    /** Slides in the screen that the activity has just started. */
    public static void nextScreenAnimation(Context context) {
        ((Activity) context).overridePendingTransition(android.R.anim.slide_in_left, android.R.anim.fade_out);
    }

    /** Adds a banner ad to the layout, unless the banner status kept in Preferences is "0". */
    public static void BannerAdLoad(LinearLayout layout, Context context) {
        // Any stored value other than "0", including null, shows the banner.
        if (!"0".equals(Preferences.getInstance(context).getPRE_Banner())) {
            AdView adView = new AdView(context);
            // The banner fills the layout's width and takes only the height its content needs.
            layout.addView(adView, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            adView.loadAd();
        }
    }
}
