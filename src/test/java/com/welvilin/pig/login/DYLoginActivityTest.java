/*
 * Checks that the Douyin authorization screen keeps the uid it was started with and that, with no
 * Douyin app present, its login button and the entry activity only toast and start nothing.
 */
package com.welvilin.pig.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.douyinapi.DouYinEntryActivity;

import org.junit.Test;

/** J4: the Douyin authorization, whose sign-in stand-in grants nothing. */
public class DYLoginActivityTest extends AppTestCase {

    @Test
    public void theAuthorizationReachesNoDouyinAppAndTheScreensSaySo() {
        String uid = logIn("13800000004", 1);
        DYLoginActivity douyin = start(DYLoginActivity.class, new Intent(app, DYLoginActivity.class).putExtra("uid", uid));
        assertEquals(uid, DYLoginActivity.getInstance.uid);
        // No Douyin app is installed here, so the button toasts and no screen is started.
        click(douyin, R.id.btn_dy_login);
        assertEquals("请先安装抖音", lastToast());
        assertNull(nextStarted());

        // Started without a Douyin reply, the entry activity toasts an error and leaves the login
        // screen open.
        start(DouYinEntryActivity.class);
        assertEquals("Intent出错", lastToast());
        assertNull(nextStarted());
        assertFalse(douyin.isFinishing());
    }
}
