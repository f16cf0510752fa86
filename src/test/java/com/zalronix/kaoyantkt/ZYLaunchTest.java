package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.zalronix.kaoyantkt.activity.ZYGuideActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ZYLaunchTest extends ZYTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void launcherReachesGuide() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<Activity> type = (Class<Activity>) Class.forName(launch.getComponent().getClassName());
        Activity splash = Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(next(splash) instanceof ZYGuideActivity);
    }
}
