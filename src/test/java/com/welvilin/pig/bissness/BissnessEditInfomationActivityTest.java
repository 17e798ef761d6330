package com.welvilin.pig.bissness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ListView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.SelectTerritoryActivity;
import com.welvilin.pig.amap.Select2CityActivity;
import com.welvilin.pig.mine.BissnessMineActivity;
import com.welvilin.pig.mine.ChangeNicknameActivity;
import com.welvilin.pig.mine.ChangeNoteActivity;
import com.welvilin.pig.mine.MineActivity;
import com.welvilin.pig.mine.RealNameAuthActivity;
import com.welvilin.pig.mine.SettingActivity;
import com.welvilin.pig.wxapi.WXPayEntryActivity;

import org.junit.Test;

import java.util.Map;

/** J25: the merchant's company profile and the merchant centre. */
public class BissnessEditInfomationActivityTest extends AppTestCase {

    @Test
    public void fillsTheCompanyProfileThenAsksForTheRealName() {
        // Role 0 logs in as a merchant.
        String uid = logIn("13800000051", 0);
        start(MineActivity.class); // the mine page keeps the ID card state that the editor reads
        BissnessEditInfomationActivity edit = start(BissnessEditInfomationActivity.class);
        assertEquals("下一步", text(edit, R.id.ok));
        // With nothing filled, ok stops at the company name first.
        click(edit, R.id.ok);
        assertEquals("请填写公司名称", lastToast());

        click(edit, R.id.tv_name);
        // The editor only asked for the name screen; the test starts it from that intent so the
        // extras the editor sent arrive.
        ChangeNicknameActivity name = start(ChangeNicknameActivity.class, nextStarted());
        // The spaces around the name are typed on purpose: the stored companyName is checked below
        // as 好货科技 without them.
        type(name, R.id.et_nickname, " 好货科技 ");
        click(name.getRightMenu());
        click(edit, R.id.ok);
        assertEquals("请填写公司简介", lastToast());

        click(edit, R.id.tv_note);
        ChangeNoteActivity note = start(ChangeNoteActivity.class, nextStarted());
        type(note, R.id.et_nickname, "专注美妆十年");
        click(note.getRightMenu());
        // Saving the introduction closes its screen.
        assertTrue(note.isFinishing());
        click(edit, R.id.ok);
        assertEquals("请选择地区", lastToast());

        click(edit, R.id.select_area);
        Select2CityActivity city = start(Select2CityActivity.class, nextStarted());
        ListView cities = city.findViewById(R.id.select_city_list);
        // Whatever the city list's first entry is, the same text must show in tv_area and be
        // stored as the area.
        String picked = (String) cities.getAdapter().getItem(0);
        cities.performItemClick(null, 0, 0);
        assertEquals(picked, text(edit, R.id.tv_area));
        click(edit, R.id.ok);
        assertEquals("请选择领域", lastToast());

        click(edit, R.id.select_lingyu);
        SelectTerritoryActivity field = start(SelectTerritoryActivity.class, nextStarted());
        ListView fields = field.findViewById(R.id.listview);
        // Position 1 is picked; the territory is checked only on screen, since the store check
        // below covers name, introduction and area.
        String territory = (String) fields.getAdapter().getItem(1);
        fields.performItemClick(null, 1, 1);
        assertEquals(territory, text(edit, R.id.tv_lingyu));
        click(edit, R.id.ok);

        // find gives the merchants row whose uid matches the one login stored.
        Map<String, Object> company = backend.store().find("merchants", "uid", uid);
        assertEquals("好货科技", company.get("companyName"));
        assertEquals("专注美妆十年", company.get("companyIntroduction"));
        assertEquals(picked, company.get("area"));
        // Once the profile is complete, ok opens real-name authentication with type merchants and
        // closes the editor.
        android.content.Intent realName = nextStarted();
        assertEquals(RealNameAuthActivity.class.getName(), realName.getComponent().getClassName());
        assertEquals("merchants", realName.getStringExtra("type"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theMerchantCentreShowsTheLevelAndOpensSettingsAndMembership() {
        logIn("13800000052", 0);
        BissnessMineActivity centre = start(BissnessMineActivity.class);
        // A new merchant shows level 0 (the trailing space is part of the text) and no member
        // badge.
        assertEquals("0 ", text(centre, R.id.live));
        assertEquals(View.GONE, centre.findViewById(R.id.vip_bg).getVisibility());
        click(centre, R.id.setting);
        assertEquals(SettingActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(centre, R.id.live_layout);
        // The level row leads to the pay screen, which never reports a payment as made.
        assertEquals(WXPayEntryActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
