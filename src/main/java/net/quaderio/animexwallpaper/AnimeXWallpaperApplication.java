/*
 * Sets up the app process and shows app-open ads when the app returns to the foreground. onCreate
 * registers this object for activity and process lifecycle events, runs a one-time ads setup
 * behind two flags and a lock, and changes the VM policy on API 24+. It then initializes Fresco
 * and applies remote config settings plus defaults read from an XML resource. At runtime,
 * onActivityStarted records the foreground activity and onMoveToForeground uses it to show the
 * cached ad or ask AppOpenAdManager for a new one. That manager's ad, loading and showing flags
 * and load time are the state both paths share.
 */
package net.quaderio.animexwallpaper;

import ad.BaseApplication;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.RemoteException;
import android.os.StrictMode;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import c9.a0_2;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.fl;
import com.google.android.gms.internal.ads.g20;
import com.google.android.gms.internal.ads.gt;
import com.google.android.gms.internal.ads.mf;
import com.google.android.gms.internal.ads.n20;
import com.google.android.gms.internal.ads.vj;

import h9.e_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Date;
import java.util.HashMap;

import lb.j_2;
import lb.m_2;

import mb.f_2;

import o6.a4_2;
import o6.b4_2;
import o6.g_2;
import o6.j2_2;
import o6.k0_2;
import o6.p2_2;
import o6.p_2;
import o6.q2_2;
import o6.r2_2;
import o6.r_2;
import o6.s2_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import u9.s_2;

import z7.l_2;

/**
 * Implementing both callback types lets one instance follow single activities, through
 * onActivityStarted, and the whole process coming to the foreground, through onMoveToForeground.
 */
public final class AnimeXWallpaperApplication extends BaseApplication implements Application.ActivityLifecycleCallbacks,
    LifecycleObserver {

    /**
     * Stays null until the first activity starts, and while it is null onMoveToForeground does
     * nothing.
     */
    public Activity currentActivity;
    /**
     * Assigned in onCreate; onActivityStarted and onMoveToForeground dereference it without a null
     * check.
     */
    public AppOpenAdManager appOpenAdManager;

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);

        // Mobile ads initialization, runs only once per process.
        s2_2 settingManager = s2_2.b();
        // The label lets the break below skip the whole ads setup when either flag is already set.
        initialization:
        {
            // The flag check and the setting of c happen under the same lock, so of two callers
            // only the first gets past it.
            synchronized (settingManager.a) {
                if (settingManager.c || settingManager.d) {
                    break initialization;
                }
                settingManager.c = true;
            }
            // Failures of the two remote calls are only logged, so startup carries on to the
            // thread choice below.
            synchronized (settingManager.e) {
                try {
                    settingManager.a(this);
                    settingManager.f.O0(new r2_2(settingManager));
                    settingManager.f.V0(new gt());
                } catch (RemoteException e) {
                    n20.h("MobileAdsSettingManager initialization failed", e);
                }
                vj.a(this);
                // Each of the first two branches needs its own flag together with the same vj.N8
                // value and hands the work to a different g20 executor; if neither matches, setup
                // runs here on the calling thread.
                if ((Boolean) fl.a.d() && (Boolean) r_2.d.c.a(vj.N8)) {
                    n20.b("Initializing on bg thread");
                    g20.a.execute(new p2_2(settingManager, this));
                } else if ((Boolean) fl.b.d() && (Boolean) r_2.d.c.a(vj.N8)) {
                    g20.b.execute(new q2_2(settingManager, this));
                } else {
                    n20.b("Initializing on calling thread");
                    settingManager.d(this);
                }
            }
        }

        appOpenAdManager = new AppOpenAdManager();
        int VmPolicy = 24;
        // The reflective call to disableDeathOnFileUriExposure exists only from API 24. Any
        // exception is printed and startup continues.
        if (Build.VERSION.SDK_INT >= VmPolicy) {
            try {
                Method m = StrictMode.class.getMethod("disableDeathOnFileUriExposure");
                m.invoke(null);
                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                StrictMode.setVmPolicy(builder.build());
                builder.detectFileUriExposure();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        Fresco.initialize(this);

        // The remote config object comes from the default e_2 instance's component container,
        // after b() is called on it.
        e_2 firebaseApp = e_2.c();
        firebaseApp.b();
        lb.e_2 firebaseRemoteConfig = ((m_2) firebaseApp.d.a(m_2.class)).c();
        j_2.a_2 settingsBuilder = new j_2.a_2();
        // Set on the builder before j_2 is constructed, and the resulting settings are passed
        // through l_2.c together with the config's c field.
        settingsBuilder.b = 3600L;
        j_2 configSettings = new j_2(settingsBuilder);
        l_2.c(new lb.a_2(firebaseRemoteConfig, configSettings), firebaseRemoteConfig.c);

        // Read the remote config defaults from the bundled XML resource.
        Context configContext = firebaseRemoteConfig.a;
        // Collects key-to-value strings from the XML. If a key appears twice, HashMap.put keeps
        // the later value.
        HashMap<String, String> defaultsMap = new HashMap<>();
        try {
            Resources resources = configContext.getResources();
            // With no resources the map stays empty, so the defaults applied below are an empty
            // JSON object.
            if (resources == null) {
                Log.e("FirebaseRemoteConfig",
                        "Could not find the resources of the current context while trying to set defaults from an XML.");
            } else {
                XmlPullParser xml = resources.getXml(R.xml.default_config);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // tagName holds the currently open element. For
                // <entry><key>a</key><value>1</value></entry>, TEXT "a" sets key, TEXT "1" sets
                // value, and the closing entry tag stores a→1.
                for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.getName().equals("entry")) {
                            // If an entry lacks a key or value, it is dropped with a warning
                            // instead of storing a null.
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            } else {
                                Log.w("FirebaseRemoteConfig",
                                        "An entry in the defaults XML has an invalid key and/or value tag.");
                            }
                            // Resetting both after every entry keeps an entry with a missing tag
                            // from reusing the previous entry's key or value.
                            key = null;
                            value = null;
                        }
                        // Cleared on every end tag so whitespace between </key> and <value> is not
                        // read as text of the key element.
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        switch (tagName) {
                            case "key":
                                key = xml.getText();
                                break;
                            case "value":
                                value = xml.getText();
                                break;
                            default:
                                Log.w("FirebaseRemoteConfig",
                                        "Encountered an unexpected tag while parsing the defaults XML.");
                                break;
                        }
                    }
                }
            }
        } catch (XmlPullParserException | IOException e) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
        }

        f_2 defaultsContainer;
        try {
            Date unusedFetchTime = f_2.f;
            new JSONObject();
            Date fetchTime = f_2.f;
            JSONArray emptyArray = new JSONArray();
            JSONObject emptyObject = new JSONObject();
            // Every value is a string from the XML, so the defaults object has only string
            // members.
            JSONObject defaultsJson = new JSONObject(defaultsMap);
            defaultsContainer = new f_2(defaultsJson, fetchTime, emptyArray, emptyObject);
        } catch (JSONException e) {
            // On failure, l_2.e(null) is called and onCreate returns without applying any
            // defaults.
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
            l_2.e(null);
            return;
        }
        // Hands the defaults container to the config's f field. A0_2 is attached through p with
        // s_2.INSTANCE.
        firebaseRemoteConfig.f.d(defaultsContainer).p(s_2.INSTANCE, new a0_2());
    }

    public interface AdCompletionCallback {
        void onComplete();
    }

    /**
     * It is an inner class so loadAd can call the application's getResources for the ad unit id.
     */
    public final class AppOpenAdManager {
        public AppOpenAd appOpenAd;
        /**
         * Set when a request starts. In this class it is cleared only when no ad manager is built
         * or a remote call fails.
         */
        public boolean isLoadingAd;
        /**
         * onMoveToForeground sets this before show. While it is true, currentActivity stops
         * updating and no further show or load is tried.
         */
        public boolean isShowingAd;

        /** Keep track of the time an app open ad is loaded. */
        public long loadTimeMillis;

        /** Request an ad. */
        public final void loadAd(Activity context) {
            // Stops a second request while one is pending or while a fresh ad is already held.
            if (isLoadingAd || isAdAvailable()) {
                return;
            }
            isLoadingAd = true;
            AdRequest request = new AdRequest.Builder().build();
            String adUnitId = getResources().getString(R.string.ad_open_id);
            OpenAdLoadListener loadListener = new OpenAdLoadListener(this);
            h7.l_2.i(adUnitId, "adUnitId cannot be null.");
            h7.l_2.d("#008 Must be called on the main UI thread.");
            vj.a(context);
            // When both flags are on, the request is handed to an executor and the method returns
            // with isLoadingAd still true.
            if ((Boolean) fl.d.d() && (Boolean) r_2.d.c.a(vj.O8)) {
                g20.b.execute(new j6.b_2(context, adUnitId, request, loadListener));
                return;
            }
            j2_2 requestParcel = request.a;
            gt adapterCreator = new gt();
            try {
                b4_2 adSize = b4_2.h();
                o6.n_2 clientApi = p_2.f.b;
                // The ad manager is built on this thread. A null result clears isLoadingAd so a
                // later call can try again.
                k0_2 adManager = (k0_2) new g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                if (adManager != null) {
                    // The listener is attached before the request is sent.
                    adManager.F2(new mf(loadListener, adUnitId));
                    adManager.h3(a4_2.a(context, requestParcel));
                } else {
                    isLoadingAd = false;
                }
            } catch (RemoteException e) {
                // Clearing the flag after a failed remote call lets the next foreground event
                // retry.
                n20.i("#007 Could not call remote method.", e);
                isLoadingAd = false;
            }
        }

        /** Whether an ad is loaded and less than four hours old. */
        public final boolean isAdAvailable() {
            // Example: an ad loaded 3 hours ago gives 10,800,000 ms, below the 14,400,000 ms
            // limit, so it is fresh; at 5 hours, 18,000,000 ms, it is stale. If loadTimeMillis is
            // 0, the difference is huge and the result is false.
            long dateDifference = (new Date()).getTime() - this.loadTimeMillis;
            long numMilliSecondsPerHour = 3600000;
            int numberOfHours = 4;
            boolean freshAd = dateDifference < (numberOfHours * numMilliSecondsPerHour);
            return appOpenAd != null && freshAd;
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {

        // While an ad is showing, the activity that started is not recorded, so the earlier
        // foreground activity stays the ad's host.
        if (!appOpenAdManager.isShowingAd) {
            currentActivity = activity;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onMoveToForeground() {
        Activity activity = currentActivity;
        if (activity != null) {
            // The callback does nothing, so OpenAdFullScreenListener is given no follow-up work.
            AdCompletionCallback onComplete = () -> {
            };
            // Show the cached ad if it is still fresh, otherwise request a new one.
            if (!appOpenAdManager.isShowingAd) {
                // A missing or stale ad starts a load instead, and nothing is shown on this
                // foreground event.
                if (!appOpenAdManager.isAdAvailable()) {
                    appOpenAdManager.loadAd(activity);
                } else {
                    if (appOpenAdManager.appOpenAd != null) {
                        // The content callback is set before show so it is in place when the ad
                        // appears.
                        appOpenAdManager.appOpenAd.setFullScreenContentCallback(
                                new OpenAdFullScreenListener(appOpenAdManager, onComplete, activity));
                    }
                    // Marked as showing before show is called, even in the case where appOpenAd is
                    // null.
                    appOpenAdManager.isShowingAd = true;
                    if (appOpenAdManager.appOpenAd != null) {
                        appOpenAdManager.appOpenAd.show(activity);
                    }
                }
            }
        }
    }
}
