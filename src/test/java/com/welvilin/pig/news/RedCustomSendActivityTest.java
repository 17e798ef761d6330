/*
 * A Robolectric test covers the custom request form opened from the main frame's add button. The
 * project grid under the form pages its rows, and the send button checks the model and then the
 * region. A full send stores an openShopSchemas row. pick() taps a field, gets the answer intent
 * for a list row of the picker, and hands it to the form with that field's request code.
 */
package com.welvilin.pig.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.home.MainActivity;
import com.welvilin.pig.home.SelectShopModelActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import server.Api;

/** J16: a custom request. */
public class RedCustomSendActivityTest extends AppTestCase {

    /** Opens the picker the form started, taps its row and hands its answer to the form. */
    private void pick(RedCustomSendActivity form, int fieldId, Class<? extends Activity> type, int listId, int row,
                      int requestCode) {
        click(form, fieldId);
        form.onActivityResult(requestCode, Activity.RESULT_OK, Screens.choose(type, listId, row));
    }

    @Test
    public void sendsACustomRequestBelowAPagedProjectGrid() {
        // Twenty added projects in category 221 sit behind the first page of 20, and the grid
        // reaches 26 after one load-more.
        for (int k = 0; k < 20; k++) {
            backend.store().insert("projects", Api.row("projectTitle", "社区小店" + k, "projectCategory", "221",
                    "investMoney", "1"));
        }
        String uid = logIn("13800000051", 3);
        MainActivity main = start(MainActivity.class);
        Screens.forgetStarted();
        click(main, R.id.iv_add);
        RedCustomSendActivity form = start(RedCustomSendActivity.class, nextStarted());
        RecyclerView grid = form.findViewById(R.id.listview);
        assertEquals(20, grid.getAdapter().getItemCount());
        ((PullToRefreshLayout) form.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        assertEquals(26, grid.getAdapter().getItemCount());

        // Send checks the model first and then the region, each with its own toast, before it
        // shows the success dialog.
        click(form, R.id.send);
        assertEquals("项目不能为空", lastToast());
        pick(form, R.id.tv_model, SelectShopModelActivity.class, R.id.listview, 1, 1000);
        assertEquals("零售", text(form, R.id.tv_model));
        click(form, R.id.send);
        assertEquals("地区不能为空", lastToast());
        pick(form, R.id.tv_address, SelectCityActivity.class, R.id.select_city_list, 0, 1002);
        assertEquals("北京", text(form, R.id.tv_address));
        // t5 selects the investment amount that is stored as 5.
        click(form, R.id.t5);
        click(form, R.id.send);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        Map<String, Object> request = backend.store().find("openShopSchemas", "uid", uid);
        assertEquals("北京", request.get("region"));
        assertEquals("5", request.get("investmentMoney"));
        // The model picked as row 1, shown as 零售, is stored as 11 and not by its display name.
        assertEquals("11", request.get("likeProjectType"));
    }
}
