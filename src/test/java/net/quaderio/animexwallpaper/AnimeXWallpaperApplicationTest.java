/*
 * Robolectric tests of the Application class's start-up. One test covers the defaults it reads
 * from an XML resource in onCreate. The others cover the app-open ad that is loaded at start and
 * shown when the app returns to the foreground. Defaults are read back through the object
 * remoteConfig returns. The ad manager is driven either by a real activity lifecycle or by setting
 * its appOpenAd and loadTimeMillis fields directly and calling onMoveToForeground.
 */
package net.quaderio.animexwallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.os.Looper;
import android.util.Xml;

import androidx.startup.InitializationProvider;

import java.io.StringReader;
import java.lang.reflect.Proxy;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class AnimeXWallpaperApplicationTest {

    private static lb.e_2 remoteConfig() {
        return ((lb.m_2) h9.e_2.c().d.a(lb.m_2.class)).c();
    }

    @Test
    public void startLoadsDefaultsAndAnAdThatTheNextForegroundShows() {
        AnimeXWallpaperApplication app = (AnimeXWallpaperApplication) RuntimeEnvironment.getApplication();
        assertTrue(remoteConfig().getBoolean("show_ads"));

        // Runs the androidx.startup InitializationProvider as a launch would, so the components it
        // initializes exist before the activity lifecycle is driven.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
        // Idling lets the ad load finish and be stored in appOpenAdManager.appOpenAd.
        shadowOf(Looper.getMainLooper()).idle();
        com.google.android.gms.ads.appopen.AppOpenAd first = app.appOpenAdManager.appOpenAd;
        assertNotNull(first);

        // Stopping the activity and starting it again, with a second of looper time between, is
        // the trip to the background and back that shows the stored ad.
        controller.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        controller.start();
        shadowOf(Looper.getMainLooper()).idle();
        // Shown and dismissed, so the first ad is gone and the next one loaded.
        assertNotNull(app.appOpenAdManager.appOpenAd);
        assertNotSame(first, app.appOpenAdManager.appOpenAd);
    }

    @Test
    public void defaultsDropAnEntryMissingItsValueAndKeepTheLastOfARepeatedKey() throws Exception {
        Context base = RuntimeEnvironment.getApplication().getBaseContext();
        XmlPullParser parser = Xml.newPullParser();
        // show_ads appears twice, true then false; lost has no value; the last entry has no key.
        parser.setInput(new StringReader("<defaultsMap>"
                + "<entry><key>show_ads</key><value>true</value></entry>"
                + "<entry><key>show_ads</key><value>false</value></entry>"
                + "<entry><key>lost</key></entry><entry><value>true</value></entry></defaultsMap>"));
        // The dynamic proxy presents the plain pull parser as an XmlResourceParser by forwarding
        // every call to it.
        XmlResourceParser xml = (XmlResourceParser) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {XmlResourceParser.class}, (proxy, method, args) -> method.invoke(parser, args));
        Resources resources = new Resources(base.getAssets(), base.getResources().getDisplayMetrics(),
                base.getResources().getConfiguration()) {
            // Every getXml call returns this one parser, whatever resource id is asked for.
            @Override
            public XmlResourceParser getXml(int id) {
                return xml;
            }
        };
        AnimeXWallpaperApplication app = new AnimeXWallpaperApplication();
        // attachBaseContext is protected, so it is called by reflection. The wrapping context
        // hands out the Resources above, so onCreate reads the XML defined here.
        ReflectionHelpers.callInstanceMethod(app, "attachBaseContext", ReflectionHelpers.ClassParameter.from(
                Context.class, new ContextWrapper(base) {
                    @Override
                    public Resources getResources() {
                        return resources;
                    }
                }));
        app.onCreate();

        // The later show_ads entry replaces the earlier one, so the stored default is the string
        // false. The valueless lost entry is not stored at all.
        assertEquals("false", remoteConfig().f.value("show_ads"));
        assertNull(remoteConfig().f.value("lost"));
    }

    @Test
    public void anAdOlderThanFourHoursIsNotShown() {
        AnimeXWallpaperApplication app = (AnimeXWallpaperApplication) RuntimeEnvironment.getApplication();
        com.google.android.gms.ads.appopen.AppOpenAd stale = new com.google.android.gms.ads.appopen.AppOpenAd();
        app.appOpenAdManager.appOpenAd = stale;
        // 4 * 3,600,000 ms is 14,400,000 ms, four hours. The extra 1000 ms puts the load one
        // second past that limit.
        app.appOpenAdManager.loadTimeMillis = System.currentTimeMillis() - 4 * 3600_000L - 1000;
        app.currentActivity = Robolectric.buildActivity(Activity.class).get();

        // A stale ad is neither shown nor cleared: the same object stays in place and a new load
        // begins, so isLoadingAd is true.
        app.onMoveToForeground();
        assertSame(stale, app.appOpenAdManager.appOpenAd);
        assertTrue(app.appOpenAdManager.isLoadingAd);
    }
}
