/*
 * Checks two ranking screens filled from backend rows. The sales ranking keeps only rows of one
 * list type and orders them by hot index. The goods ranking switches tabs, pages ten rows at a
 * time and returns to its first page on refresh.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowLooper;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import server.Api;

/** J10: the sales ranking and the goods ranking. */
public class SaleTopActivityTest extends AppTestCase {

    @Test
    public void listsTheSalesRankingHottestFirst() {
        // Only the hotListType 1 row shows up. The 99.9 row of type 2 would outrank 99.1 if it
        // were listed, so its absence from the top two shows the type filter, while 新晋主播 ranking
        // first shows the descending hot-index order.
        backend.store().insert("dyRanking", Api.row("hotListType", 1, "nickName", "新晋主播", "fansCount", 5000,
                "dyNum", "dy2001", "hotIndex", "99.1"));
        backend.store().insert("dyRanking", Api.row("hotListType", 2, "nickName", "别榜主播", "fansCount", 5000,
                "dyNum", "dy2002", "hotIndex", "99.9"));
        SaleTopActivity top = start(SaleTopActivity.class);
        RecyclerView list = top.findViewById(R.id.listview);
        assertEquals(5, list.getAdapter().getItemCount());
        assertEquals(Arrays.asList("新晋主播", "美妆小达人"), texts(top, R.id.listview, R.id.name).subList(0, 2));
        // The hot index is shown with a percent sign appended.
        assertEquals("99.1%", texts(top, R.id.listview, R.id.hot).get(0));
    }

    @Test
    public void goodsRankingSwitchesTabsPagesAndRefreshes() {
        // Ten saleType 2 goods join those already in the store. Tab 1 shows a first page of 10
        // headed by 坚果礼盒, and one load more reaches the 12 it holds in all.
        for (int k = 0; k < 10; k++) {
            backend.store().insert("topCommodities", Api.row("saleType", 2, "commodityTitle", "爆款" + k,
                    "commodityPrice", "10.00", "itemendprice", "8.00", "terraceName", "抖音", "sales", 100 + k,
                    "commissionRate", "10"));
        }
        GoodsTopActivity goods = start(GoodsTopActivity.class);
        RecyclerView list = goods.findViewById(R.id.listview);
        assertEquals(Arrays.asList("保湿面霜", "运动T恤"), texts(goods, R.id.listview, R.id.title));
        click(((ViewGroup) goods.findViewById(R.id.tl_6)).getChildAt(1));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("坚果礼盒", texts(goods, R.id.listview, R.id.title).get(0));
        PullToRefreshLayout pull = goods.findViewById(R.id.activity_scrollview);
        pull.autoLoadMore();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        pull.autoLoadMore();
        idle();
        assertEquals(12, list.getAdapter().getItemCount());
        pull.autoRefresh();
        // The refresh completes from a delayed post, hence the 300 ms advance of the main looper
        // before the count is back at 10.
        ShadowLooper.idleMainLooper(300, TimeUnit.MILLISECONDS);
        assertEquals(10, list.getAdapter().getItemCount());
        // Tab 2 lists a different set of goods from tab 1.
        click(((ViewGroup) goods.findViewById(R.id.tl_6)).getChildAt(2));
        assertEquals(Arrays.asList("口红套装", "蓝牙耳机"), texts(goods, R.id.listview, R.id.title));
    }
}
