/*
 * Walks the phone login from the SMS code to the stored session and checks where each role lands
 * afterwards. The code comes from the test backend. The tests check the order of the form's
 * checks: agreement before code, and a wrong code leaves the user logged out. They also check the
 * agreement links.
 */
package com.welvilin.pig.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.red.RedSendActivity;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;

import java.util.Map;

import server.Api;

/** J3: the phone login. */
public class LoginActivityTest extends AppTestCase {

    private static final String PHONE = "13800000002";

    @Test
    public void loginStoresTheUserAndOpensTheMainScreen() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, PHONE);
        click(login, R.id.send_code);
        String code = backend.smsCode(PHONE);
        // All but the first digit of the code keeps the login button disabled; only the full code
        // enables it.
        type(login, R.id.number, code.substring(1));
        assertFalse(login.findViewById(R.id.login).isEnabled());
        type(login, R.id.number, code);
        assertTrue(login.findViewById(R.id.login).isEnabled());

        // After this login the stored identity is "2" and no screen follows the main one.
        click(login, R.id.btn_ihave);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.login);

        // nextStarted() hands out started intents in order, so the null after MainActivity proves
        // nothing else was opened.
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        Map<String, Object> user = backend.store().find("users", "phone", PHONE);
        assertEquals(user.get("uid"), UserInfoUtil.getUid(app));
        assertEquals(user.get("token"), UserInfoUtil.getToken(app));
        assertEquals("2", UserInfoUtil.getIdentity(app));
        assertEquals(user.get("userName"), UserInfoUtil.getNickName(app));
        assertTrue(UserInfoUtil.isLogin(app));
        assertTrue(login.isFinishing());
    }

    @Test
    public void anInfluencerWithoutPostsIsAskedToPostOne() {
        // Choosing btn_red stores identity "1". With no dynamics row for the uid, RedSendActivity
        // follows the main screen.
        logInAsInfluencer();
        assertEquals("1", UserInfoUtil.getIdentity(app));
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(RedSendActivity.class.getName(), nextStarted().getComponent().getClassName());

        // One dynamics row for the uid is enough for the second login to stop at the main screen
        // with no toast.
        backend.store().insert("dynamics", Api.row("uid", UserInfoUtil.getUid(app)));
        logInAsInfluencer();
        assertEquals(MainActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertNull(nextStarted());
        assertNull(lastToast());
    }

    private void logInAsInfluencer() {
        LoginActivity login = start(LoginActivity.class);
        type(login, R.id.phone, PHONE);
        click(login, R.id.send_code);
        type(login, R.id.number, backend.smsCode(PHONE));
        click(login, R.id.btn_red);
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.login);
    }

    @Test
    public void refusesWhatIsMissingOrWrongAndOpensTheAgreements() {
        LoginActivity login = start(LoginActivity.class);
        click(login, R.id.send_code);
        assertEquals("手机号不能为空", lastToast());
        // Ten digits starting with 2 fail the format check.
        type(login, R.id.phone, "2380000000");
        click(login, R.id.send_code);
        assertEquals("请输入正确的手机号", lastToast());

        type(login, R.id.phone, PHONE);
        click(login, R.id.send_code);
        String code = backend.smsCode(PHONE);
        // A six-digit code that differs from the one sent, whatever that was.
        String wrong = code.equals("000000") ? "111111" : "000000";
        type(login, R.id.number, wrong);
        click(login, R.id.login);
        // The agreement is checked before the code, so a wrong code with the box unticked reports
        // the agreement first.
        assertEquals("请同意用户协议/隐私政策", lastToast());
        ((CheckBox) login.findViewById(R.id.cb)).setChecked(true);
        click(login, R.id.login);
        assertEquals("验证码错误", lastToast());
        assertFalse(UserInfoUtil.isLogin(app));
        // After a failed code the button stays enabled, so the user can try again.
        assertTrue(login.findViewById(R.id.login).isEnabled());

        // Each agreement button opens WebDetailsActivity with its own title.
        click(login, R.id.btn_xieyi1);
        Intent terms = nextStarted();
        assertEquals(WebDetailsActivity.class.getName(), terms.getComponent().getClassName());
        assertEquals("用户协议", terms.getStringExtra("title"));
        click(login, R.id.btn_xieyi2);
        assertEquals("隐私政策", nextStarted().getStringExtra("title"));
    }
}
