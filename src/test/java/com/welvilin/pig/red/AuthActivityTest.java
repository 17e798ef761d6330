/*
 * A Robolectric test follows the platform authentication form into the real-name form and back.
 * Each press of ok reports the first missing input, in the order platform, fan range, fan count
 * and screenshot, until the platform row is stored and RealNameAuthActivity is started. The
 * real-name form checks name, ID number and ID pictures the same way. Reopened afterwards, it
 * shows the filed name with the submit button hidden.
 */
package com.welvilin.pig.red;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.view.View;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.mine.MineActivity;
import com.welvilin.pig.mine.RealNameAuthActivity;

import org.junit.Test;

import java.util.Map;

/** J21: platform authentication and real name. */
public class AuthActivityTest extends AppTestCase {

    @Test
    public void authenticatesAPlatformThenFilesTheRealName() throws Exception {
        String uid = logIn("13800000061", 1);
        start(MineActivity.class);
        AuthActivity auth = start(AuthActivity.class);
        assertEquals("下一步", text(auth, R.id.ok));
        click(auth, R.id.ok);
        assertEquals("请选择所在平台", lastToast());
        click(auth, R.id.select_perfect);
        // Row 1 of the platform list is what is stored as terraceId 2.
        click(Screens.row(auth.perfectExpandView.findViewById(R.id.gone_perfect_listview), 1));
        assertEquals("快手", text(auth, R.id.tv_pingtai));
        click(auth, R.id.ok);
        assertEquals("请选择粉丝范围", lastToast());
        click(auth, R.id.select_fensi);
        click(Screens.row(auth.fanceExpandView.findViewById(R.id.gone_perfect_listview), 2));
        assertEquals("10万-100万", text(auth, R.id.tv_fance));
        click(auth, R.id.ok);
        assertEquals("请输入粉丝数量", lastToast());
        // The count is typed as text but stored as the integer 250000.
        type(auth, R.id.tv_fance_num, "250000");
        click(auth, R.id.ok);
        assertEquals("请上传截图", lastToast());
        // Screens.picture feeds a picture result back through the form's own onActivityResult.
        Screens.picture(auth, auth::onActivityResult);
        click(auth, R.id.ok);
        Map<String, Object> platform = backend.store().find("authPlatforms", "uid", uid);
        assertEquals("2", platform.get("terraceId"));
        assertEquals(250000, platform.get("fanNum"));
        Intent next = nextStarted();
        assertEquals(RealNameAuthActivity.class.getName(), next.getComponent().getClassName());

        // Camera and storage permissions are granted before the real-name form starts, so that its
        // picture buttons can use the album.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RealNameAuthActivity real = start(RealNameAuthActivity.class, next);
        click(real, R.id.sub);
        assertEquals("真实姓名不能为空", lastToast());
        type(real, R.id.et_name, "王小美");
        click(real, R.id.sub);
        assertEquals("身份证号不能为空", lastToast());
        type(real, R.id.et_card_no, "11010119950603002");
        click(real, R.id.sub);
        assertEquals("请上传身份证正面", lastToast());
        // Each of the three picture buttons is tapped in turn and answered from the album.
        for (int side : new int[]{R.id.sfz_z, R.id.sfz_f, R.id.sfz_sc}) {
            click(real, side);
            Screens.album(real, real::onActivityResult);
        }
        click(real, R.id.sub);
        // A 17-character ID number passes the empty check but fails the later check on name and
        // number together. Adding a final X makes 18 characters, and the form submits.
        assertEquals("请填写正确的姓名和身份证号", lastToast());
        type(real, R.id.et_card_no, "11010119950603002X");
        click(real, R.id.sub);
        assertEquals("提交成功", lastToast());
        Map<String, Object> card = backend.store().find("idCards", "uid", uid);
        assertEquals("webCelebrity", card.get("type"));
        // The stored audit url starts with the backend's own address.
        assertTrue(card.get("auditUrl").toString().startsWith(backend.url()));

        start(MineActivity.class);
        real = start(RealNameAuthActivity.class);
        assertEquals("王小美", text(real, R.id.et_name));
        // Reopened, the form reads back the stored name, hides submit and keeps the error tag
        // gone.
        assertEquals(View.INVISIBLE, real.findViewById(R.id.sub).getVisibility());
        assertEquals(View.GONE, real.findViewById(R.id.error_tag).getVisibility());
    }
}
