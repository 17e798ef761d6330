package com.welvilin.pig;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.welvilin.pig.login.LoginActivity;
import com.welvilin.pig.utils.UserInfoUtil;

import java.lang.reflect.Field;
import java.util.Map;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import server.Backend;

/**
 * Base of the screen tests: the backend stand-in, emptied and seeded for each test, with the
 * app's clients pointed at it; requests finish within the click that sends them.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected Backend backend;
    protected Application app;

    @Before
    public void startHost() throws Exception {
        Host.prepare();
        backend = Backend.start();
        backend.pointClients();
        backend.reset();
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setInitMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        app = RuntimeEnvironment.getApplication();
        // Each test starts as a new process would: the values screens share start empty.
        TApplication.ALLCITY = TApplication.CITY = TApplication.locCity = "";
        TApplication.live = TApplication.vipData = "";
        TApplication.uploadVideoTime = TApplication.videoPlayTime = 0;
        // FileProvider keeps the folders of the first test's sandbox; a new process reads them anew.
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
    }

    /** ButterKnife's click guard is shared by all tests: let it reset before the next one. */
    @After
    public void settle() {
        idle();
    }

    /** Starts a screen the way the app does, with the given intent (or none). */
    protected <T extends Activity> T start(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected <T extends Activity> T start(Class<T> type) {
        return start(type, new Intent(app, type));
    }

    /** A tap; the looper then runs what it posted (ButterKnife lets one click through a frame). */
    protected void click(View view) {
        view.performClick();
        idle();
    }

    protected void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    protected void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        idle();
    }

    protected String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Runs what is due on the main looper now (timers posted for later stay queued). */
    protected void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** Calls a page's bridge method the way WebView does, on a thread of its own, then idles. */
    protected void fromBridge(Runnable call) throws InterruptedException {
        Thread bridge = new Thread(call);
        bridge.start();
        bridge.join();
        idle();
    }

    /** The screen the app asked to start last, or null; each call takes one off the list. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    protected String lastToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /**
     * Logs in through the phone login screen as a person would: phone, send code, the code the
     * stand-in logged, the role (0 merchant, 1 influencer, 2 project owner, 3 finder), agree,
     * log in. Returns the uid the app stored.
     */
    protected String logIn(String phone, int identity) {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, phone);
        click(login, R.id.send_code);
        type(login, R.id.number, backend.smsCode(phone));
        int[] roles = {R.id.btn_bis, R.id.btn_red, R.id.btn_ihave, R.id.btn_find};
        click(login, roles[identity]);
        ((android.widget.CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.login);
        while (nextStarted() != null) {
            // the screens login opened are not under test here
        }
        return UserInfoUtil.getUid(app);
    }
}
