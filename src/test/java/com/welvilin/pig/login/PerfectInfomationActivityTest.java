/*
 * Picks interest labels, then fills the profile form one required choice at a time. Each ok toasts
 * the next missing field until the saved user row holds the chosen values. It also checks the
 * register screen's title.
 */
package com.welvilin.pig.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;

import java.util.Map;

/** J5: the interest labels, then the profile completion; and the register screen's layout. */
public class PerfectInfomationActivityTest extends AppTestCase {

    @Test
    public void eachChoiceIsRequiredBeforeTheProfileIsSaved() throws Exception {
        String uid = logIn("13800000005", 1);
        LikeTagActivity tags = start(LikeTagActivity.class);
        // Every label row in the store becomes one list row.
        assertEquals(backend.store().where("labels", x -> true).size(), Screens.count(tags, R.id.listview));
        // Ok with no label picked still moves on to the profile form.
        click(tags, R.id.ok);
        Intent next = nextStarted();
        assertEquals(PerfectInfomationActivity.class.getName(), next.getComponent().getClassName());

        PerfectInfomationActivity form = start(PerfectInfomationActivity.class, next);
        // The form checks in a fixed order: avatar, sex, platform, fans range, then domain, each
        // with its own toast.
        click(form, R.id.ok);
        assertEquals("头像不能为空", lastToast());
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        click(form, R.id.logo);
        // The album result is fed back through onActivityResult, which uploads the picture; its
        // URL later lies under the backend's files/.
        Screens.album(form, form::onActivityResult);
        click(form, R.id.gril);
        click(form, R.id.ok);
        assertEquals("请选择平台", lastToast());
        click(form, R.id.select_perfect);
        // Stored ids are list position plus one: platform position 1 (快手) is saved as "2", fans
        // position 0 as "1", and domain position 1 as "2".
        pick(form, R.id.perfect_expandView, 1);
        assertEquals("快手", text(form, R.id.tv_pingtai));
        click(form, R.id.ok);
        assertEquals("请选择粉丝范围", lastToast());
        pick(form, R.id.fance_expandView, 0);
        click(form, R.id.ok);
        assertEquals("请选择领域", lastToast());
        pick(form, R.id.area_expandView, 1);
        click(form, R.id.ok);

        assertTrue(form.isFinishing());
        Map<String, Object> user = backend.store().find("users", "uid", uid);
        assertEquals("1", user.get("USex"));
        assertEquals("2", user.get("terraceID"));
        assertEquals("1", user.get("fansRangeID"));
        assertEquals("2", user.get("territoryID"));
        assertTrue(user.get("headImg").toString().startsWith(backend.url() + "files/"));
    }

    @Test
    public void theRegisterScreenShowsItsLayout() {
        RegistActivity regist = start(RegistActivity.class);
        ViewGroup content = regist.findViewById(android.R.id.content);
        // The register title is the first child of the first child of the content view.
        assertEquals("注册", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** Taps the item at position in the list of an expand view. */
    private void pick(Activity activity, int expandView, int position) {
        // Every expand view holds a list with the same id gone_perfect_listview, so the lookup is
        // scoped to the given expand view.
        click(Screens.row(activity.findViewById(expandView).findViewById(R.id.gone_perfect_listview), position));
    }
}
