package com.welvilin.pig.red;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsKefuActivity;
import com.welvilin.pig.home.HightFanceActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.service.result.PhoneLoginResult;

import org.junit.Test;
import org.robolectric.shadows.ShadowListPopupWindow;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import server.Backend;

/** J17: finding influencers and the high-fans zone. */
public class FindRedActivityTest extends AppTestCase {

    @Test
    public void filtersByPlatformTerritoryKeywordAndOrder() {
        influencer(backend, "13800000011", "小美", "1", "1");
        influencer(backend, "13800000012", "阿强", "2", "1");
        String rain = influencer(backend, "13800000013", "小雨", "1", "2");
        logIn("13800000014", 0);
        FindRedActivity find = start(FindRedActivity.class);
        assertEquals(Arrays.asList("小美", "阿强", "小雨"), names(find, R.id.red_list));
        click(((RecyclerView) find.findViewById(R.id.red_list)).getChildAt(0).findViewById(R.id.yuyue));
        assertEquals(WebDetailsKefuActivity.class.getName(), nextStarted().getComponent().getClassName());

        pick(find, R.id.sort_spinner, 1);
        assertEquals(Arrays.asList("小雨", "阿强", "小美"), names(find, R.id.red_list));
        pick(find, R.id.select_pingtai, 1);
        assertEquals(Arrays.asList("阿强", "小美"), names(find, R.id.red_list));
        pick(find, R.id.select_lingyu, 1);
        assertEquals(Arrays.asList("小美"), names(find, R.id.red_list));

        EditText search = find.findViewById(R.id.et_search);
        search.setText("雨");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        idle();
        assertEquals(0, names(find, R.id.red_list).size());
        assertEquals(View.VISIBLE, find.findViewById(R.id.no_data).getVisibility());
        pick(find, R.id.select_lingyu, 0);
        pick(find, R.id.select_pingtai, 0);
        assertEquals(Arrays.asList("小雨"), names(find, R.id.red_list));
        assertEquals(View.GONE, find.findViewById(R.id.no_data).getVisibility());

        click(find, R.id.send);
        assertEquals(RedSendActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(((RecyclerView) find.findViewById(R.id.red_list)).getChildAt(0));
        Intent details = nextStarted();
        assertEquals(RedDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(rain, details.getStringExtra("id"));
    }

    @Test
    public void pagesOnLoadMoreAndStartsAgainOnRefresh() {
        for (int i = 0; i < 11; i++) {
            influencer(backend, "138000001" + (10 + i), "红人" + i, "1", "1");
        }
        FindRedActivity find = start(FindRedActivity.class);
        assertEquals(10, count(find, R.id.red_list));
        PullToRefreshLayout pull = find.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        assertEquals(11, count(find, R.id.red_list));
        pull.autoLoadMore();
        idle();
        assertEquals(11, count(find, R.id.red_list));
        pull.autoRefresh();
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(10, count(find, R.id.red_list));

        HightFanceActivity zone = start(HightFanceActivity.class);
        assertEquals(10, count(zone, R.id.list));
        ((PullToRefreshLayout) zone.findViewById(R.id.activity_scrollview)).autoLoadMore();
        idle();
        assertEquals(11, count(zone, R.id.list));
    }

    /** An influencer who logs in, names a territory and authenticates a platform; returns the uid. */
    static String influencer(Backend backend, String phone, String name, String territory, String terrace) {
        HttpServiceClientJava.PSApiInterface api = HttpServiceClientJava.getInstance();
        api.SendMsg(phone).blockingFirst();
        PhoneLoginResult.DatasBean login = api.PhoneLogin(1, phone, null, backend.smsCode(phone)).blockingFirst().getDatas();
        api.UpdateUser(login.getUid(), null, name, "1", "", "北京", "", territory, "", login.getToken()).blockingFirst();
        api.AddMyTerrace(login.getUid(), name, terrace, "1", "1000").blockingFirst();
        return login.getUid();
    }

    private void pick(Activity activity, int spinner, int position) {
        click(activity, spinner);
        ShadowListPopupWindow.getLatestListPopupWindow().performItemClick(position);
        idle();
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    private List<String> names(Activity activity, int list) {
        RecyclerView view = activity.findViewById(list);
        idle();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < view.getChildCount(); i++) {
            names.add(((TextView) view.getChildAt(i).findViewById(R.id.name)).getText().toString());
        }
        assertEquals(view.getAdapter().getItemCount(), names.size());
        return names;
    }
}
