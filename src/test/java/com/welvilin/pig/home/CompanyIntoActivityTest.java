/*
 * Walks the company-entry form first as a guest, then as a logged-in user, and checks the backend
 * store after each run. Each fill call leaves the next field as the first one missing, so together
 * they show the form checks brand, company, name and city one at a time. A guest's complete form
 * is refused and nothing is stored. A logged-in user's form is stored under their uid and stays
 * open until the dialog closes it.
 */
package com.welvilin.pig.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

/** J12: company entry. */
public class CompanyIntoActivityTest extends AppTestCase {

    /**
     * Taps OK before the field is typed, then expects this field's prompt as the latest toast.
     */
    private void fill(CompanyIntoActivity form, int field, String value, String missing) {
        click(form, R.id.ok);
        assertEquals(missing, lastToast());
        type(form, field, value);
    }

    @Test
    public void asksForEachFieldInTurnThenKeepsTheEntryForTheUser() {
        CompanyIntoActivity guest = start(CompanyIntoActivity.class);
        fill(guest, R.id.et_brand_name, "果语", "请输入品牌名");
        fill(guest, R.id.et_company_name, "上海果语餐饮管理有限公司", "请输入公司名");
        fill(guest, R.id.et_name, "王经理", "请输入姓名");
        fill(guest, R.id.et_city, "上海", "请输入公司所在城市");
        click(guest, R.id.ok);
        assertEquals("请先登录", lastToast());
        assertTrue(guest.findViewById(R.id.ok).isEnabled());
        assertTrue(backend.store().where("companyEnters", x -> true).isEmpty());

        String uid = logIn("13800000071", 2);
        CompanyIntoActivity form = start(CompanyIntoActivity.class);
        // Opening the form while logged in records one userShunts row with behavior 2 for this
        // uid. String.valueOf lets a stored number or string both match.
        assertEquals(1, backend.store().where("userShunts", x -> uid.equals(x.get("uid"))
                && "2".equals(String.valueOf(x.get("behavior")))).size());
        type(form, R.id.et_brand_name, "果语");
        type(form, R.id.et_company_name, "上海果语餐饮管理有限公司");
        type(form, R.id.et_name, "王经理");
        type(form, R.id.et_city, "上海");
        click(form, R.id.ok);
        Map<String, Object> entry = backend.store().find("companyEnters", "uid", uid);
        assertEquals("上海果语餐饮管理有限公司", entry.get("companyName"));
        assertEquals("王经理", entry.get("proposer"));
        // A successful submit alone does not finish the activity; tapping the dialog's image does.
        assertFalse(form.isFinishing());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.img));
        assertTrue(form.isFinishing());
    }
}
