package server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;

import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.PhoneLoginResult;
import com.welvilin.pig.service.result.UserInfoResult;

import org.junit.Before;
import org.junit.Test;

/** SMS login on the stand-in: only the code that SendMsg made for that phone logs it in. */
public class LoginStandInTest {

    private static final String PHONE = "13800000000";
    private static final String OTHER = "13900000000";

    private HttpServiceClientJava.PSApiInterface api;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        backend.pointClients();
        backend.reset();
        api = HttpServiceClientJava.getInstance();
    }

    @Test
    public void theCodeSentToThePhoneLogsInAndItsTokenOpensTheProfile() {
        assertEquals(0, api.SendMsg(PHONE).blockingFirst().getCode());
        PhoneLoginResult login = api.PhoneLogin(1, PHONE, "", UserApi.smsCode(backend.store(), PHONE)).blockingFirst();
        assertEquals(0, login.getCode());
        String uid = login.getDatas().getUid();
        String token = login.getDatas().getToken();
        assertNotNull(uid);

        UserInfoResult profile = api.GetUserById(uid, token).blockingFirst();
        assertEquals(0, profile.getCode());
        assertEquals(PHONE, profile.getDatas().getUAccount());
        assertEquals(1, api.GetUserById(uid, token + "x").blockingFirst().getCode());

        api.SendMsg(PHONE).blockingFirst();
        PhoneLoginResult again = api.PhoneLogin(3, PHONE, "", UserApi.smsCode(backend.store(), PHONE)).blockingFirst();
        assertEquals(uid, again.getDatas().getUid());
        assertEquals("3", again.getDatas().getRole());
        assertEquals(1, api.GetUserById(uid, token).blockingFirst().getCode());
    }

    @Test
    public void aWrongCodeOrAnotherPhonesCodeIsRefused() {
        api.SendMsg(PHONE).blockingFirst();
        api.SendMsg(OTHER).blockingFirst();
        String code = UserApi.smsCode(backend.store(), PHONE);
        String wrong = String.format("%06d", (Integer.parseInt(code) + 1) % 1000000);

        PhoneLoginResult refused = api.PhoneLogin(1, PHONE, "", wrong).blockingFirst();
        assertEquals(1, refused.getCode());
        assertFalse(refused.getDesc().isEmpty());
        if (!code.equals(UserApi.smsCode(backend.store(), OTHER))) {
            assertNotEquals(0, api.PhoneLogin(1, OTHER, "", code).blockingFirst().getCode());
        }
        assertEquals(1, api.PhoneLogin(1, "13700000000", "", code).blockingFirst().getCode());
        assertEquals(0, api.PhoneLogin(1, PHONE, "", code).blockingFirst().getCode());
    }
}
