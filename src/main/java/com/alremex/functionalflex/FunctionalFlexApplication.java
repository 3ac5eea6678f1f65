/*
 * Starts the Titanium application: after base setup it installs the app info and an asset
 * decrypter, builds a V8 runtime, and registers each native module's bootstrap class with it by
 * reflection. Only after KrollRuntime.init and postOnCreate does it call the static onAppCreate
 * hook of the modules that have one, and record each module's metadata with
 * KrollModule.addCustomModuleInfo. Any failure while loading a bootstrap class or running a hook
 * is logged and rethrown as a RuntimeException, so startup stops instead of going on with a module
 * missing. A module whose step fails also stops every module after it in the sequence.
 */
package com.alremex.functionalflex;

import android.util.Log;

import java.lang.reflect.InvocationTargetException;

import org.appcelerator.kroll.KrollModule;
import org.appcelerator.kroll.KrollModuleInfo;
import org.appcelerator.kroll.KrollRuntime;
import org.appcelerator.kroll.runtime.v8.V8Runtime;
import org.appcelerator.kroll.util.KrollAssetHelper;
import org.appcelerator.titanium.TiApplication;
import org.appcelerator.titanium.TiRootActivity;

/**
 * Application subclass whose work all happens in onCreate, which Android runs once per process
 * before any activity starts.
 */
public final class FunctionalFlexApplication extends TiApplication
{
    /**
     * Log tag for every failure message written below, so one logcat filter catches all module
     * load and hook errors.
     */
    private static final String TAG = "FunctionalFlexApplication";

    @Override
    public void onCreate() {
        // Base TiApplication setup runs first, before anything below touches inherited state such
        // as appInfo.
        super.onCreate();

        // appInfo is not declared in this class, so it is inherited from TiApplication; it must be
        // assigned before postAppInfo, which is called with no argument and so can only act on
        // what is already set.
        appInfo = new FunctionalFlexAppInfo(this);
        
        postAppInfo();
        // The asset decrypter is installed before the runtime is created, so asset reads made
        // during bootstrap registration and KrollRuntime.init can already use it.
        KrollAssetHelper.setAssetCrypt(new  AssetCryptImpl());

        // The runtime gathers external modules before it is handed to Kroll; each braced block
        // below adds one, and the braces keep each block's moduleName local so the same variable
        // name can repeat.
        V8Runtime runtime = new V8Runtime();
        {
            // Each block builds a fully qualified class name by joining the package string with
            // the bootstrap's simple name, for example "com.alremex.youtube" plus
            // ".AndroidyoutubeBootstrap" gives "com.alremex.youtube.AndroidyoutubeBootstrap".
            String moduleName = "com.alremex.youtube";
            try {
                // Class.forName loads and initializes the class, throwing ClassNotFoundException
                // if it is not in the app; the raw Class type is passed straight to
                // addExternalModule.
                Class moduleClass = Class.forName(moduleName + ".AndroidyoutubeBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".AndroidyoutubeBootstrap");
                // RuntimeExceptions pass through unchanged; checked exceptions and Errors are
                // wrapped because onCreate cannot declare them, so a ClassNotFoundException
                // surfaces as a RuntimeException with it as the cause.
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "ti.cloudpush";
            try {
                Class moduleClass = Class.forName(moduleName + ".CloudpushBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".CloudpushBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            // The package here is the single segment "facebook", so the class loaded is
            // "facebook.FacebookBootstrap"; the joining does not care how many segments the
            // package has.
            String moduleName = "facebook";
            try {
                Class moduleClass = Class.forName(moduleName + ".FacebookBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".FacebookBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            // This package and ti.imagefactory below are two separate modules, and both are
            // registered.
            String moduleName = "fh.imagefactory";
            try {
                Class moduleClass = Class.forName(moduleName + ".ImagefactoryBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".ImagefactoryBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            // The bootstrap name differs in letter case from the fh.imagefactory one above
            // ("ImageFactory" against "Imagefactory"); Class.forName is case-sensitive, so each
            // string must match its class exactly.
            String moduleName = "ti.imagefactory";
            try {
                Class moduleClass = Class.forName(moduleName + ".ImageFactoryBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".ImageFactoryBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "yy.logcatcher";
            try {
                Class moduleClass = Class.forName(moduleName + ".TilogcatcherBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".TilogcatcherBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "ti.sq";
            try {
                Class moduleClass = Class.forName(moduleName + ".TisqBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".TisqBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "bencoding.utterance";
            try {
                Class moduleClass = Class.forName(moduleName + ".UtteranceBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".UtteranceBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "bencoding.alarmmanager";
            try {
                Class moduleClass = Class.forName(moduleName + ".AlarmmanagerBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".AlarmmanagerBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "net.iamyellow.tiws";
            try {
                Class moduleClass = Class.forName(moduleName + ".TiwsBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".TiwsBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "com.alremex.tracker";
            try {
                Class moduleClass = Class.forName(moduleName + ".AndroidTrackerBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".AndroidTrackerBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "ti.map";
            try {
                Class moduleClass = Class.forName(moduleName + ".MapBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".MapBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "com.alremex.chart";
            try {
                Class moduleClass = Class.forName(moduleName + ".MpandroidchartBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".MpandroidchartBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "com.alremex.badger";
            try {
                Class moduleClass = Class.forName(moduleName + ".TestbadgerBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".TestbadgerBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            // A three-segment package works the same way: the lookup is
            // "bencoding.android.tools.AndroidtoolsBootstrap".
            String moduleName = "bencoding.android.tools";
            try {
                Class moduleClass = Class.forName(moduleName + ".AndroidtoolsBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".AndroidtoolsBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "com.alremex.activityevents";
            try {
                Class moduleClass = Class.forName(moduleName + ".ActivityEventsBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".ActivityEventsBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            String moduleName = "com.alremex.openurl";
            try {
                Class moduleClass = Class.forName(moduleName + ".OpenurlBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".OpenurlBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        {
            // Last registration; eighteen modules have now been added, and the runtime is complete
            // before it is handed over below.
            String moduleName = "ti.playservices";
            try {
                Class moduleClass = Class.forName(moduleName + ".PlayServicesBootstrap");
                runtime.addExternalModule(moduleName, moduleClass);
            } catch(Throwable t) {
                Log.e(TAG, "Failed to add external module: " + moduleName + ".PlayServicesBootstrap");
                throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
            }
        }

        
        // Hands the fully populated runtime to Kroll; every addExternalModule call must come
        // before this line, because this method makes none after it.
        KrollRuntime.init(this, runtime);
        // Base post-creation step, run after the runtime exists; every onAppCreate hook below runs
        // after it.
        postOnCreate();

        // Module hook pattern: look up a public static onAppCreate(TiApplication) method by
        // reflection and call it with this application. Twelve modules get such a call; the other
        // six have only a metadata entry.
        try {
            // getMethod finds only public methods and throws NoSuchMethodException if none matches
            // the signature; invoke with a null receiver works only because the hook is static.
            Class.forName("com.alremex.youtube.AndroidyoutubeModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.youtube.AndroidyoutubeModule" + "." + "onAppCreate" + "()");
            // When the hook itself throws, reflection wraps that exception in
            // InvocationTargetException; unwrapping it rethrows the hook's own exception. For
            // example, an IllegalStateException thrown inside onAppCreate surfaces as that
            // IllegalStateException, not wrapped twice. If there is no cause, the wrapper itself
            // is kept.
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Records this module's descriptive strings with Kroll. For modules that have a hook, the
        // entry comes after the hook succeeds, so a hook failure leaves this and every later entry
        // unrecorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidyoutube", "com.alremex.youtube", "cedf264a-db8e-4a3e-ad44-8a25b17cab2f", "3.0", "androidyoutube", "Alex Carter", "Specify your license", "Copyright (c) 2018 by Your Company"));

        // This module gets a metadata entry but no onAppCreate call; it relies only on its
        // bootstrap registration above.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("cloudpush", "ti.cloudpush", "2d542783-c83c-4597-bd61-1073aa16ece2", "5.0.2", "ACS Push notifications for Android", "Sam Reed, Chris Vale, Pat Lin and Dana Moss", "Appcelerator Commercial License", "Copyright (c) 2012-2017 by Axway, Inc."));
        try {
            Class.forName("facebook.TiFacebookModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "facebook.TiFacebookModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The metadata name "Facebook" differs in case from the package string "facebook"; the two
        // are separate arguments and are passed as written.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("Facebook", "facebook", "e4f7ac61-1ee7-44c5-bc27-fa6876e2dce9", "7.0.0", "facebook", "Robin Hale and Kim Noor (Appcelerator)", "Apache License Version 2.0", "Copyright (c) 2014 by Robin Hale, Copyright (c) 2009-present by Appcelerator"));
        try {
            Class.forName("fh.imagefactory.ImagefactoryModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "fh.imagefactory.ImagefactoryModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The fh.imagefactory entry; it is passed after that module's hook has run.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("fhimagefactory", "fh.imagefactory", "eea6f1c5-368d-4684-978a-22209612e983", "3.0.1", "fhimagefactory", "Jamie Holt", "Specify your license", "Example Studio"));

        // The ti.imagefactory entry follows directly, with no hook, so both image modules are
        // described side by side under different packages.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("imagefactory", "ti.imagefactory", "0aab25d7-0486-40ab-94a3-ed4f9a293414", "4.0.0", "Image Factory", "Chris Vale", "Apache License, Version 2.0", "Copyright (c) 2013-2017 by Appcelerator,  Inc."));
        try {
            Class.forName("yy.logcatcher.TilogcatcherModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "yy.logcatcher.TilogcatcherModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The logcatcher entry is recorded only after its hook returns normally.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tilogcatcher", "yy.logcatcher", "9bb1715d-1afd-46c0-8241-0ad6a08bea36", "1.0.1", "My module", "Your Name", "Specify your license", "Copyright (c) 2014 by Your Company"));
        try {
            Class.forName("ti.sq.TisqModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "ti.sq.TisqModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Same hook-then-metadata order for ti.sq.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tisq", "ti.sq", "978153b4-fe2a-4486-9271-9de4764680bc", "3.0", "Ti.SQ is a Titanium wrapper for the TimeSquare date picker", "Taylor Brooks", "Apache 2", "copyright 2013 Taylor Brooks"));
        try {
            Class.forName("bencoding.utterance.UtteranceModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.utterance.UtteranceModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The utterance entry follows its hook; the next three modules (alarmmanager, tiws,
        // tracker) break the pattern in different ways.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("utterance", "bencoding.utterance", "9e866641-584f-4790-b3a0-4a85ff81e25b", "1.0", "Android Text to Speech and Speech to Text for Titanium Mobile", "Taylor Brooks", "Apache 2.0", "Copyright (c) 2014 by Taylor Brooks(tbrooks)"));

        // No hook precedes this entry; alarmmanager was registered by bootstrap only.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("alarmmanager", "bencoding.alarmmanager", "40b8ff43-40b3-4491-b718-968b88ee0fbb", "1.0.1", "This module provides Titanium access to Androids Alarm Manager functionality", "Taylor Brooks", "See include license file", "Copyright (c) 2013 by Taylor Brooks"));

        // tiws also has metadata only, with no hook call.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("tiws", "net.iamyellow.tiws", "bdcab75e-de6f-44b6-8b01-00a1c80d04e7", "3.0.0", "tiws", "casey morgan", "Apache License, Version 2.0", "Copyright (c) 2012 by casey morgan <casey@mail.example>"));
        try {
            // The tracker module's hook runs here, after the two hook-less entries above.
            Class.forName("com.alremex.tracker.AndroidTrackerModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.tracker.AndroidTrackerModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The version string here is "3" and not a dotted form; it is passed through as written.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("android_tracker", "com.alremex.tracker", "42df7389-f33e-4c96-aaff-f4dd7dc1ae49", "3", "android_tracker", "Drew", "Example Fitness", "Copyright (c) 2017 by Your Company"));

        // The map module has no hook; its metadata follows the tracker entry directly.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("map", "ti.map", "f0d8fd44-86d2-4730-b67d-bd454577aeee", "4.0.0", "External version of Map module to support new Google Map v2 sdk", "Quinn Avery", "Apache Public License v2", "Copyright (c) 2013-2017 by Axway, Inc."));
        try {
            Class.forName("com.alremex.chart.MpandroidchartModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.chart.MpandroidchartModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The chart module's entry follows its hook, as do the badger, tools, activityevents and
        // openurl entries below.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("mpandroidchart", "com.alremex.chart", "ced52d69-7c78-4948-913f-eeddca012d18", "2.0", "mpandroidchart", "Drew", "Specify your license", "Example Fitness"));
        try {
            Class.forName("com.alremex.badger.TestbadgerModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.badger.TestbadgerModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // Version "1" is again passed as a bare string.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("testbadger", "com.alremex.badger", "3f93035b-30d8-494a-8c08-7d3e9b94d29c", "1", "testbadger", "Drew", "Specify your license", "Example Fitness"));
        try {
            Class.forName("bencoding.android.tools.AndroidtoolsModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "bencoding.android.tools.AndroidtoolsModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The metadata is keyed under the same three-segment package used for its bootstrap
        // lookup.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("androidtools", "bencoding.android.tools", "c8a9f567-5923-4534-a567-cefcc17a0a7d", "1.0.0", "androidtools", "Taylor Brooks", "Apache 2 see attached licensing file", "Copyright (c) 2013 by Taylor Brooks"));
        try {
            Class.forName("com.alremex.activityevents.ActivityEventsModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.activityevents.ActivityEventsModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The metadata name uses an underscore ("activity_events") while the package segment does
        // not; each string is passed as written.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("activity_events", "com.alremex.activityevents", "7ae667c7-d841-411e-affb-f4f3a93511a1", "1.0", "activity_events", "Drew", "Specify your license", "Example Fitness"));
        try {
            Class.forName("com.alremex.openurl.OpenurlModule")
                .getMethod("onAppCreate", TiApplication.class)
                .invoke(null, this);
        } catch(Throwable t) {
            Log.e(TAG, "Error invoking: " + "com.alremex.openurl.OpenurlModule" + "." + "onAppCreate" + "()");
            t = (t instanceof InvocationTargetException && t.getCause() != null) ? t.getCause() : t;
            throw (t instanceof RuntimeException) ? (RuntimeException) t : new RuntimeException(t);
        }

        // The last module with a hook; if it throws, the playservices entry below is never
        // recorded.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("openurl", "com.alremex.openurl", "46827dad-130c-46a6-9c94-b5f8504aeaa4", "1.0", "openurl", "Alex Carter", "Specify your license", "Copyright (c) 2018 by Your Company"));

        // Final entry, for a module with no hook; the author argument is an empty string here,
        // unlike the others.
        KrollModule.addCustomModuleInfo(new KrollModuleInfo("playservices", "ti.playservices", "32184149-411f-436b-92a8-c6ddb98a5fb6", "11.0.40", "Titanium Google Play Services module.", "", "Apache Public License v2", "Copyright (c) 2017 by Axway Appcelerator"));
    }

    /**
     * The override does no work and does not call super, so whatever TiApplication's own version
     * would do when the root activity starts is skipped.
     */
    @Override
    public void verifyCustomModules(TiRootActivity tiRootActivity)
    {
    }
}
