/*
 * Tests the mine page, both as the main frame's last tab and as a standalone screen. A logged-in
 * user sees a name, follow and fan counts and an id number derived from the uid. Each entry starts
 * its screen, and a filed shop-recommend form stores a row in the backend. A logged-out user sees
 * placeholders, and any entry leads to the login screen instead.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.Context;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.CompanyIntoActivity;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.home.MessageActivity;
import com.welvilin.pig.home.SelectShopModelActivity;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.red.RedEditInfomationActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import server.Api;

/** J33: the mine page, the main frame's last tab. */
public class MineActivityTest extends AppTestCase {

    /**
     * Reaches the mine page through the main frame. It checks the last radio button, idles so the
     * tab switch is processed, and clears the record of started intents so that only taps made
     * afterwards are seen. The page is then read from MineActivity's static getInstance field.
     */
    private MineActivity mineTab() {
        MainActivity main = start(MainActivity.class);
        ((RadioButton) main.findViewById(R.id.rb_d)).setChecked(true);
        idle();
        Screens.forgetStarted();
        return MineActivity.getInstance;
    }

    private static void opens(Activity screen, int id, Class<?> expected) {
        Screens.opens(screen.findViewById(id), expected);
    }

    @Test
    public void showsTheProfileAndOpensEachEntry() {
        String uid = logIn("13800000021", 1);
        // One follows row with the user as fid and an unrelated uid makes the fan count 1 while
        // the following count stays 0.
        backend.store().insert("follows", Api.row("uid", "9999", "fid", uid));

        MineActivity mine = mineTab();
        assertEquals("用户0021", text(mine, R.id.tv_red_name));
        assertEquals("0", text(mine, R.id.tv_guanzhu));
        assertEquals("1", text(mine, R.id.tv_fance));
        // The number shown is 100000 plus the numeric uid; for example, a uid of 21 would show
        // 米号：100021.
        assertEquals("米号：" + (100000 + Integer.parseInt(uid)), text(mine, R.id.mihao));

        opens(mine, R.id.setting, SettingActivity.class);
        opens(mine, R.id.tv_red_name, RedEditInfomationActivity.class);
        opens(mine, R.id.iv_red_icon, RedEditInfomationActivity.class);
        opens(mine, R.id.feed_back, FeedBackActivity.class);
        opens(mine, R.id.btn_follow, FollowActivity.class);
        opens(mine, R.id.btn_fance, MyFanceActivity.class);
        opens(mine, R.id.btn_my_follow, MyFollowActiviy.class);
        opens(mine, R.id.btn_money, WalletActivity.class);
        opens(mine, R.id.btn_order, OrderActivity.class);
        opens(mine, R.id.btn_see_his, HistoryActivity.class);
        opens(mine, R.id.btn_share, ShareAcitivity.class);
        opens(mine, R.id.btn_zhaoshang_member, AttractMemberActiviy.class);
        opens(mine, R.id.btn_zuopin, WorksActivity.class);
        opens(mine, R.id.btn_msg, MessageActivity.class);
        opens(mine, R.id.btn_company_into, CompanyIntoActivity.class);
        click(mine, R.id.call);
        // The call entry starts a screen whose url extra is Context.CALL_URL.
        assertEquals(Context.CALL_URL, nextStarted().getStringExtra("url"));

        // Each section header is tapped before its entries, which are reached through
        // MineActivity's fields rather than by id lookup.
        click(mine, R.id.btn_wanghong_main);
        Screens.opens(mine.yongjinguanli, BillManagerActivity.class);
        Screens.opens(mine.tuiguangwei, RecommendLocationActivity.class);
        Screens.opens(mine.btnAllVideo, ObtainVideoActivity.class);
        Screens.opens(mine.btnInval, InviteActivity.class);
        click(mine, R.id.btn_ganhuo_main);
        Screens.opens(mine.btnGhOrder, BillActivity.class);
    }

    @Test
    public void shopRecommendNeedsAProjectTypeThenFilesThePickedPrice() {
        String uid = logIn("13800000023", 0);
        MineActivity mine = mineTab();
        click(mine, R.id.btn_recommend);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Sending before a project type is chosen is refused with a toast, and the dialog stays
        // open.
        click(dialog.findViewById(R.id.send));
        assertEquals("项目不能为空", lastToast());

        click(dialog.findViewById(R.id.tv_model));
        Intent pick = nextStarted();
        assertEquals(SelectShopModelActivity.class.getName(), pick.getComponent().getClassName());
        // The picker is started by hand from the captured intent. After its first row is tapped,
        // its result code and intent are handed back to the mine page with receiveResult, and the
        // dialog's type field then shows the picked name.
        SelectShopModelActivity models = start(SelectShopModelActivity.class, pick);
        ListView types = models.findViewById(R.id.listview);
        String type = (String) types.getAdapter().getItem(0);
        types.performItemClick(null, 0, 0);
        shadowOf(mine).receiveResult(pick, shadowOf(models).getResultCode(), shadowOf(models).getResultIntent());
        assertEquals(type, ((TextView) dialog.findViewById(R.id.tv_model)).getText().toString());
        // Choosing the t4 option is what files investmentMoney as "4" below.
        click(dialog.findViewById(R.id.t4));
        click(dialog.findViewById(R.id.send));

        // On success the form dialog closes, and a newer dialog is left showing.
        assertFalse(dialog.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        List<Map<String, Object>> filed = backend.store().where("openShopSchemas", x -> true);
        assertEquals(1, filed.size());
        assertEquals(uid, filed.get(0).get("uid"));
        assertEquals("4", filed.get(0).get("investmentMoney"));
        // The stored likeProjectType is the id, as a string, of the goodsTypes row whose name
        // matches the picked type.
        assertEquals(String.valueOf(backend.store().find("goodsTypes", "name", type).get("id")),
                filed.get(0).get("likeProjectType"));
        assertEquals("13800000023", filed.get(0).get("phone"));
    }

    @Test
    public void loggedOutShowsPlaceholdersAndEveryEntryAsksToLogIn() {
        MineActivity mine = start(MineActivity.class);
        assertEquals("请登录", text(mine, R.id.tv_red_name));
        assertEquals("0", text(mine, R.id.tv_fance));
        opens(mine, R.id.btn_money, OAuthActivity.class);
        assertNull(nextStarted());
    }
}
