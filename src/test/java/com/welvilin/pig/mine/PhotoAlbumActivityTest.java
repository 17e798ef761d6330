/*
 * Tests the album of selling schedules. Two schedules are inserted through the HTTP client with
 * different selling ways. The test checks how the ways are labelled, that delete-and-confirm
 * reloads the list to the remaining schedule, and that MainActionActivity lists and deletes the
 * same schedules.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.bissness.Screens;
import com.welvilin.pig.service.HttpServiceClientJava;
import com.welvilin.pig.utils.UserInfoUtil;

import org.junit.Test;

/** J38: the album of the user's selling schedules, with delete (MainActionActivity is the same screen). */
public class PhotoAlbumActivityTest extends AppTestCase {

    @Test
    public void listsTheSchedulesAndDeleteReloads() {
        String uid = logIn("13800000071", 1);
        HttpServiceClientJava.PSApiInterface client = HttpServiceClientJava.getInstance();
        String token = UserInfoUtil.getToken(app);
        // The way argument is a comma list. "1,2" is shown as 直播 视频 and "2" as 视频, and the June
        // schedule, inserted second, is the newest row.
        client.insertDynamic("1", uid, token, "1,2", "1", "2024-05-01", "2024-05-31", "1").blockingFirst();
        client.insertDynamic("1", uid, token, "2", "2", "2024-06-01", "2024-06-30", "2").blockingFirst();

        PhotoAlbumActivity album = start(PhotoAlbumActivity.class);
        RecyclerView list = album.findViewById(R.id.photo_listview);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, album.findViewById(R.id.no_data).getVisibility());
        View newest = list.getChildAt(0);
        assertEquals("带货方式：视频 ", ((TextView) newest.findViewById(R.id.daihuofangshi)).getText());
        assertEquals("带货方式：直播 视频 ", ((TextView) list.getChildAt(1).findViewById(R.id.daihuofangshi)).getText());

        // After the June schedule is deleted, the May one remains, and its dates are shown as the
        // latest schedule.
        click(newest.findViewById(R.id.delete));
        Screens.confirm();
        assertEquals("删除成功", lastToast());
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("最新档期：2024-05-01~2024-05-31",
                ((TextView) list.getChildAt(0).findViewById(R.id.dangqi)).getText());

        // Started with way "1", this screen still lists the remaining schedule, and deleting it
        // leaves no_data visible.
        MainActionActivity action = start(MainActionActivity.class,
                new Intent(app, MainActionActivity.class).putExtra("way", "1"));
        click(((RecyclerView) action.findViewById(R.id.photo_listview)).getChildAt(0).findViewById(R.id.delete));
        Screens.confirm();
        assertEquals(View.VISIBLE, action.findViewById(R.id.no_data).getVisibility());
    }
}
