/*
 * Application subclass that sets up process-wide services at startup: the local repository, social
 * sharing platform keys, LeakCanary leak watching and crash reporting. The RefWatcher returned by
 * LeakCanary.install is kept so that any component can reach it through getRefWatcher.
 */
package com.obvelix.garsalor.presentation;

import android.app.Application;
import android.content.Context;

import crash.report.sdk.CrashReporter;

import com.obvelix.data.repository.LocalRepository;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.umeng.socialize.PlatformConfig;

public class BaseApplication extends Application {


    private RefWatcher refWatcher;

    @Override
    public void onCreate() {
        super.onCreate();
        String mArch = System.getProperty("os.arch");

        initRepository();

        initSocialPlatforms();

        refWatcher = LeakCanary.install(this);

        CrashReporter.init(this);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    private void initSocialPlatforms() {
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setSinaWeibo("YOUR_SINA_WEIBO_APP_KEY", "YOUR_SINA_WEIBO_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
    }

    private void initRepository() {
        LocalRepository.INSTANCE.initLocalRepository(this);
    }

    /**
     * Reaches the watcher through the application context, so it works from any Context of this
     * app. The cast throws if the running application class is not BaseApplication.
     */
    public static RefWatcher getRefWatcher(Context context) {
        BaseApplication application = (BaseApplication) context.getApplicationContext();
        return application.refWatcher;
    }

}
