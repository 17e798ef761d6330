/*
 * Builds the real main frame with Robolectric, reads the home page from HomePageActivity's static
 * getInstance, and checks the sections filled from the backend's stored data. It also checks the
 * category, tag and city filters and the intent each entry opens. The controller is kept in a
 * field so the second test can pause and resume the same frame after a city is picked. The third
 * test replaces the stored token before the page loads and checks that the app ends logged out.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.TApplication;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.amap.SelectCityActivity;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.login.OAuthActivity;
import com.welvilin.pig.news.ProjectChildActivity;
import com.welvilin.pig.news.ProjectDetailsActivity;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

/** J8: the home page, the main frame's first tab. */
public class HomePageActivityTest extends AppTestCase {

    /**
     * Kept so that a test can pause and resume the frame that home() built.
     */
    private ActivityController<MainActivity> main;

    private HomePageActivity home() {
        // setup runs the frame through create, start and resume. idle lets queued work finish
        // before the static getInstance field is read.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        idle();
        return HomePageActivity.getInstance;
    }

    private static View first(View group) {
        // Casts without a check, so a view that is not a ViewGroup throws ClassCastException.
        return ((ViewGroup) group).getChildAt(0);
    }

    @Test
    public void showsTheStoredSectionsFiltersByCategoryAndCityAndOpensEachEntry() {
        logIn("13800000031", 0);
        HomePageActivity home = home();
        assertEquals("鲜果茶饮 一人也能开", text(home, R.id.third_name));
        assertEquals("美甲工作室 千元开店", text(home, R.id.third_0_name));
        assertEquals(Arrays.asList("鲜果茶饮 一人也能开", "川味火锅 年销冠军", "中医养生馆 年销冠军"),
                texts(home, R.id.wh_project_listview, R.id.project_name));
        assertEquals("新项目每日更新，欢迎入驻", ((TextView) first(home.findViewById(R.id.tv_banner))).getText().toString());
        assertEquals(3, Screens.count(home, R.id.listview_sort));
        click(((ViewGroup) home.findViewById(R.id.tl_2)).getChildAt(1));
        // The second tab of tl_2 cuts listview_sort from 3 rows to these 2.
        assertEquals(Arrays.asList("川味火锅 年销冠军", "少儿编程 高收益教育项目"), texts(home, R.id.listview_sort, R.id.name));

        assertEquals(6, Screens.count(home, R.id.find_bissness_listview));
        click(Screens.row(home, R.id.tag_listview, 1));
        // Tag row 1 narrows the six rows to two. The titles here have no space, unlike the same
        // projects' names in the other sections.
        assertEquals(Arrays.asList("川味火锅年销冠军", "鲜果茶饮一人也能开"), texts(home, R.id.find_bissness_listview, R.id.title));
        assertEquals("102", Screens.opens(Screens.row(home, R.id.find_bissness_listview, 0), ProjectDetailsActivity.class)
                .getStringExtra("id"));

        assertEquals(Arrays.asList("北京", "上海", "深圳"), texts(home, R.id.third_address_listview, R.id.name));
        // City row 2 leaves 2 projects in third_project_listview, and the first one opens project
        // 104.
        click(Screens.row(home, R.id.third_address_listview, 2));
        assertEquals(2, Screens.count(home, R.id.third_project_listview));
        assertEquals("104", Screens.opens(Screens.row(home, R.id.third_project_listview, 0), ProjectDetailsActivity.class)
                .getStringExtra("id"));

        // The menu's RecyclerView is the first child of pagemenu1's first child. Its row 2 passes
        // the name and the int id 1.
        RecyclerView menuPage = (RecyclerView) first(first(home.findViewById(R.id.pagemenu1)));
        Intent category = Screens.opens(Screens.row(menuPage, 2), RedAttractListActivity.class);
        assertEquals("餐饮", category.getStringExtra("name"));
        assertEquals(1, category.getIntExtra("id", 0));
        // The search button reuses RedAttractListActivity with id 20.
        assertEquals(20, Screens.opens(home.findViewById(R.id.search), RedAttractListActivity.class).getIntExtra("id", 0));
        assertEquals("4", Screens.opens(home.findViewById(R.id.btn_a), ProjectChildActivity.class).getStringExtra("id"));
        assertEquals(1, Screens.opens(home.findViewById(R.id.zixun_more), ActivityActivity.class).getIntExtra("state", 0));
        Screens.opens(home.findViewById(R.id.msg), MessageActivity.class);
        Screens.opens(home.findViewById(R.id.top_more), SaleTopActivity.class);
        Screens.opens(home.findViewById(R.id.btn_youxiangmu), CompanyIntoActivity.class);
        ViewGroup carousel = (ViewGroup) first(home.findViewById(R.id.banner));
        assertEquals("101", Screens.opens(carousel.getChildAt(0), ProjectDetailsActivity.class).getStringExtra("id"));
        // The second carousel entry opens the web page screen instead of project details.
        assertEquals("about:blank", Screens.opens(carousel.getChildAt(1), WebDetailsActivity.class).getStringExtra("url"));
        assertEquals("102", Screens.opens(first(first(home.findViewById(R.id.banner1))), ProjectDetailsActivity.class)
                .getStringExtra("id"));
        assertEquals("101", Screens.opens(home.findViewById(R.id.btn_nes), ProjectDetailsActivity.class).getStringExtra("id"));
        assertEquals("105", Screens.opens(home.findViewById(R.id.third_0_btn), ProjectDetailsActivity.class).getStringExtra("id"));
        View noExperience = first(first(home.findViewById(R.id.third_banner)));
        assertEquals("105", Screens.opens(noExperience, ProjectDetailsActivity.class).getStringExtra("id"));
        assertEquals("3", Screens.opens(noExperience.findViewById(R.id.z_open), ProjectChildActivity.class).getStringExtra("id"));
        String news = Screens.opens(Screens.row(home, R.id.news_listview, 0), WebDetailsActivity.class).getStringExtra("url");
        // News rows open a web page under HttpServiceClientJava.URLRoot's informationDetail path
        // with an id.
        assertTrue(news, news.startsWith(HttpServiceClientJava.URLRoot + "usermanage/web/informationDetail?id="));
    }

    @Test
    public void thePickedCityShowsOnReturnAndApplicationsAreKept() {
        String uid = logIn("13800000032", 1);
        HomePageActivity home = home();
        Intent pick = Screens.opens(home.findViewById(R.id.city), SelectCityActivity.class);
        SelectCityActivity cities = start(SelectCityActivity.class, pick);
        assertEquals(View.GONE, cities.findViewById(R.id.select_city_current).getVisibility());
        ListView list = cities.findViewById(R.id.select_city_list);
        // Tapping row 2 finishes the picker. Pausing and resuming the frame then lets the home
        // page read the pick, and idle runs the work it queues.
        list.performItemClick(list.getChildAt(2), 2, 2);
        assertTrue(cities.isFinishing());
        main.pause().resume();
        idle();
        assertEquals("深圳", text(home, R.id.city));
        assertEquals("深圳", Screens.opens(home.findViewById(R.id.city), SelectCityActivity.class).getStringExtra("locCity"));
        // ALLCITY is a static field, so it is reset before later tests share it.
        TApplication.ALLCITY = "";

        assertEquals("0", text(home, R.id.third_how));
        click(home, R.id.btn_third_shidikaocha);
        // The first sign-up raises the counter from 0 to 1 and stores one headInspects row. A
        // second tap only toasts, and the store still holds a single row.
        assertEquals("1", text(home, R.id.third_how));
        Dialog inspection = ShadowDialog.getLatestDialog();
        assertEquals("报名成功，工作人员会尽快与您联系", ((TextView) inspection.findViewById(R.id.text)).getText().toString());
        assertEquals(1, backend.store().where("headInspects", x -> uid.equals(x.get("uid"))).size());
        click(home, R.id.btn_third_shidikaocha);
        assertEquals("您已报名该项目的实地考察", lastToast());
        assertEquals(1, backend.store().where("headInspects", x -> true).size());

        click(Screens.row(home, R.id.wh_project_listview, 0).findViewById(R.id.project_get));
        // Joining the first project opens a new dialog and stores one userRelations row for
        // project 101.
        assertNotSame(inspection, ShadowDialog.getLatestDialog());
        assertEquals(1, backend.store().where("userRelations", x -> uid.equals(x.get("uid"))
                && "101".equals(x.get("did"))).size());
    }

    @Test
    public void aRefusedTokenLogsOutAndEntriesThenLeadToLogin() {
        String uid = logIn("13800000033", 0);
        // The token is replaced before the page loads, so the app's token is refused. After that,
        // msg and project rows open OAuthActivity.
        backend.store().find("users", "uid", uid).put("token", "replaced-elsewhere");
        HomePageActivity home = home();
        assertFalse(UserInfoUtil.isLogin(app));
        Screens.opens(home.findViewById(R.id.msg), OAuthActivity.class);
        Screens.opens(Screens.row(home, R.id.wh_project_listview, 0), OAuthActivity.class);
    }
}
