/*
 * Inserts messages for the logged-in user and for another uid. The inbox lists only the user's own
 * messages, in reverse order of insertion, and shows the placeholder when there are none. A stored
 * token that no longer matches brings a login-expired toast.
 */
package com.welvilin.pig.home;

import static com.welvilin.pig.bissness.Screens.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;

import org.junit.Test;

import java.util.Arrays;

import server.Api;

/** J9: the user's messages. */
public class MessageActivityTest extends AppTestCase {

    private void message(String uid, String title) {
        // Every message shares one createTime, and its content is its title plus a fixed suffix.
        backend.store().insert("messages", Api.row("uid", uid, "title", title, "content", title + "的内容",
                "createTime", "2024-05-01 10:00:00"));
    }

    @Test
    public void showsTheUsersOwnMessagesNewestFirstElseThePlaceholder() {
        String uid = logIn("13800000051", 1);
        MessageActivity none = start(MessageActivity.class);
        assertEquals(View.VISIBLE, none.findViewById(R.id.no_data).getVisibility());

        message(uid, "合作邀约");
        // Uid "999" is not the logged-in user, so this row is left out.
        message("999", "别人的消息");
        message(uid, "商家联系");
        MessageActivity inbox = start(MessageActivity.class);
        assertEquals(Arrays.asList("商家联系", "合作邀约"), texts(inbox, R.id.listview, R.id.title));
        assertEquals("合作邀约的内容", texts(inbox, R.id.listview, R.id.content).get(1));
        assertEquals(View.GONE, inbox.findViewById(R.id.no_data).getVisibility());

        backend.store().find("users", "uid", uid).put("token", "replaced-elsewhere");
        MessageActivity refused = start(MessageActivity.class);
        assertEquals("登录已失效，请重新登录", lastToast());
        // The refused request leaves the list empty.
        assertTrue(texts(refused, R.id.listview, R.id.title).isEmpty());
    }
}
