/*
 * Robolectric tests drive three screens against the in-process backend: a paged list of the user's
 * works, the claimed task videos filtered by state, and recording a sign-in video from the
 * permission request through the camera, tag picking, preview and upload. Each test logs in, seeds
 * rows straight into backend.store(), starts activities through the AppTestCase helpers and
 * follows each intent that nextStarted() returns by starting the matching activity with it.
 * Answers from pickers and the camera are handed back with Robolectric's receiveResult, because no
 * real activity stack returns them.
 */
package com.welvilin.pig.mine;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.welvilin.pig.WebDetailsActivity;
import com.welvilin.pig.bissness.Screens;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Random;

import server.Api;

/**
 * J39: the user's Douyin works, the claimed task videos and recording a sign-in video, which its
 * posting form uploads to the cloud upload (the stand-in's replacement).
 */
public class WorksActivityTest extends AppTestCase {

    /**
     * Each screen tested here keeps its RecyclerView under the same id, so one helper serves them
     * all.
     */
    private RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.listview);
    }

    @Test
    public void worksPageTheDouyinVideosAndOpenOne() {
        String uid = logIn("13800000081", 1);
        // 23 rows span three pages at the page size the assertions show: 10 at first, 20 after one
        // load-more, then 23.
        for (int i = 0; i < 23; i++) {
            backend.store().insert("dyVideos", Api.row("uid", uid, "videoUrl", "https://www.douyin.example/video/" + i,
                    "cover", ""));
        }
        WorksActivity works = start(WorksActivity.class);
        assertEquals(10, list(works).getAdapter().getItemCount());
        // Each load-more adds one page, and idle() lets the backend answer land before the count
        // is read. The second pass proves that a short final page of 3 is appended.
        for (int count : new int[]{20, 23}) {
            ((PullToRefreshLayout) works.findViewById(R.id.activity_scrollview)).autoLoadMore();
            idle();
            assertEquals(count, list(works).getAdapter().getItemCount());
        }
        // Row 0 is the first video inserted, so its link is the one the web detail screen must
        // receive.
        click(list(works).getChildAt(0));
        Intent intent = nextStarted();
        assertEquals(WebDetailsActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("https://www.douyin.example/video/0", intent.getStringExtra("url"));
    }

    @Test
    public void claimedVideosFilterByStateAndTakeTheVideoLink() {
        String uid = logIn("13800000082", 1);
        Object taskId = backend.store().insert("assignments", Api.row("goodsTitle", "口红")).get("id");
        // One take in state 2 and one in state 1 let the tabs split them, while the view the
        // screen opens on shows both.
        for (int state : new int[]{2, 1}) {
            backend.store().insert("assignmentTakes", Api.row("uid", uid, "assignmentId", "" + taskId, "state", state));
        }
        ObtainVideoActivity videos = start(ObtainVideoActivity.class);
        assertEquals(2, list(videos).getAdapter().getItemCount());
        // Tab 1 keeps only the take whose row reads as waiting for upload, so exactly one row
        // remains.
        click(((android.view.ViewGroup) videos.findViewById(R.id.tl_6)).getChildAt(1));
        assertEquals(1, list(videos).getAdapter().getItemCount());
        View waiting = list(videos).getChildAt(0);
        assertEquals("待上传", ((TextView) waiting.findViewById(R.id.tv_state)).getText());

        // An empty submit on the link form only toasts. The filled submit moves the take out of
        // this tab, leaving it empty, and tab 2 then lists it as awaiting review.
        click(waiting.findViewById(R.id.btn_upload_url));
        // The dialog is only known through ShadowDialog, so its form is reached through the root
        // view of its submit button.
        View form = ShadowDialog.getLatestDialog().findViewById(R.id.sub).getRootView();
        click(form.findViewById(R.id.sub));
        assertEquals("请输入回传地址", lastToast());
        ((EditText) form.findViewById(R.id.et_url)).setText("https://v.douyin.example/abc");
        click(form.findViewById(R.id.sub));
        assertEquals(0, list(videos).getAdapter().getItemCount());
        click(((android.view.ViewGroup) videos.findViewById(R.id.tl_6)).getChildAt(2));
        assertEquals("待审核", ((TextView) list(videos).getChildAt(0).findViewById(R.id.tv_state)).getText());
    }

    @Test
    public void signInVideoIsRecordedTaggedPreviewedAndUploaded() throws Exception {
        logIn("13800000083", 1);
        SignInAreaActivity area = start(SignInAreaActivity.class);
        click(area, R.id.btn_add_video);
        // The first tap only requests permissions, with request code 0. The second tap, after they
        // are granted, starts the shot screen.
        assertEquals(0, shadowOf(area).getLastRequestedPermission().requestCode);
        shadowOf(app).grantPermissions(SignInAreaActivity.PERMISSIONS);
        click(area, R.id.btn_add_video);

        ShotActivity shot = start(ShotActivity.class, nextStarted());
        click(shot, R.id.btn_shot);
        Intent camera = nextStarted();
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // An empty OK result marks the camera as done. The shot screen then forwards the .mp4 path
        // it chose to the posting form and finishes itself.
        shadowOf(shot).receiveResult(camera, Activity.RESULT_OK, new Intent());
        Intent posting = nextStarted();
        String path = posting.getStringExtra("path");
        assertTrue(path.endsWith(".mp4"));
        assertTrue(shot.isFinishing());

        // A frame is registered for the path so the posting form can draw a cover from the video,
        // and its ImgUrl then lies under files/.
        ShadowMediaMetadataRetriever.addFrame(path, 1, Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888));
        SendVideoActivity send = start(SendVideoActivity.class, posting);
        assertTrue(send.ImgUrl.contains("files/"));

        click(send, R.id.btn_add_tag);
        Intent tags = nextStarted();
        SelectTagActivity select = start(SelectTagActivity.class, tags);
        RecyclerView labels = select.findViewById(R.id.listview);
        // Rows 0 and 2 are checked, and the tag line expected below joins their names with a
        // comma, in list order.
        click(labels.getChildAt(0).findViewById(R.id.cb));
        click(labels.getChildAt(2).findViewById(R.id.cb));
        click(select, R.id.ok);
        // The picker's answer is fed back to the form by hand, with whatever code and intent
        // SelectTagActivity set when ok was pressed.
        shadowOf(send).receiveResult(tags, shadowOf(select).getResultCode(), shadowOf(select).getResultIntent());
        String picked = ((TextView) labels.getChildAt(0).findViewById(R.id.name)).getText() + ","
                + ((TextView) labels.getChildAt(2).findViewById(R.id.name)).getText();
        assertEquals(picked, text(send, R.id.tv_tag));

        // Tapping the cover previews the same recording path. The preview hides its details
        // layout, and back finishes it.
        click(send, R.id.img);
        Intent preview = nextStarted();
        assertEquals(path, preview.getStringExtra("path"));
        TVActivity tv = start(TVActivity.class, preview);
        assertEquals(View.GONE, tv.findViewById(R.id.details_layout).getVisibility());
        click(tv, R.id.back);
        assertTrue(tv.isFinishing());

        // The camera wrote the recording; ok hands it to the cloud upload, which keeps it under its key.
        byte[] recording = new byte[32 * 1024];
        // A fixed seed gives the same 32 KiB on every run. The file has to exist at the path
        // before ok is pressed, because the upload reads it from disk.
        new Random(9).nextBytes(recording);
        new File(path).getParentFile().mkdirs();
        Files.write(Paths.get(path), recording);
        click(send, R.id.ok);
        // keyname is private to the form, so reflection reads the key it chose, which must match
        // test_ followed by digits and .mp4.
        String key = ReflectionHelpers.getField(send, "keyname");
        assertTrue(key, key.matches("test_\\d+\\.mp4"));
        // The upload completes off the main thread, so the test polls until the backend serves the
        // key and then compares the bytes exactly.
        Screens.await(() -> Screens.download(backend.url() + "files/" + key) != null);
        assertArrayEquals(recording, Screens.download(backend.url() + "files/" + key));
        click(send, R.id.back);
        assertTrue(send.isFinishing());
    }
}
