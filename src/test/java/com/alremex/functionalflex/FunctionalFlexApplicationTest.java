/*
 * Launches the app's launcher activity under Robolectric and checks what start-up wired together.
 * The activity's application must be the Titanium singleton and of the app's own class, with the
 * expected app id and name and an asset decrypter set. The V8 runtime must list the external
 * modules in a fixed order, bind the tracker module to its bootstrap class, and record the same
 * ids as custom module infos.
 */
package com.alremex.functionalflex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FunctionalFlexApplicationTest {

    @Test
    public void launcherStartsTheAppWithEveryModule() {
        // setupActivity drives the activity through create, start and resume, so the application's
        // start-up code has run before the checks below.
        FunctionalFlexActivity activity = Robolectric.setupActivity(FunctionalFlexActivity.class);

        TiApplication app = TiApplication.getInstance();
        assertSame(app, activity.getApplication());
        assertTrue(app instanceof FunctionalFlexApplication);
        assertEquals("com.alremex.functionalflex", app.getAppInfo().getId());
        assertEquals("Example Fitness", app.getAppInfo().getName());
        // instanceof is false for null, so this also fails when no asset decrypter was set.
        assertTrue(KrollAssetHelper.getAssetCrypt() instanceof AssetCryptImpl);

        V8Runtime runtime = (V8Runtime) KrollRuntime.getInstance();
        assertNotNull(runtime);
        // The keys are copied into a list and compared with a list, so both the set of modules and
        // their order are checked; adding or moving a module means changing this list too.
        assertEquals(Arrays.asList("com.alremex.youtube", "ti.cloudpush", "facebook", "fh.imagefactory",
                "ti.imagefactory", "yy.logcatcher", "ti.sq", "bencoding.utterance", "bencoding.alarmmanager",
                "net.iamyellow.tiws", "com.alremex.tracker", "ti.map", "com.alremex.chart", "com.alremex.badger",
                "bencoding.android.tools", "com.alremex.activityevents", "com.alremex.openurl", "ti.playservices"),
                new ArrayList<>(runtime.getExternalModules().keySet()));
        assertEquals("com.alremex.tracker.AndroidTrackerBootstrap",
                runtime.getExternalModules().get("com.alremex.tracker").getName());
        // Every external module id must also appear, in the same order, among KrollModule's custom
        // module infos.
        assertEquals(new ArrayList<>(runtime.getExternalModules().keySet()),
                new ArrayList<>(KrollModule.getCustomModuleInfos().keySet()));
    }
}
