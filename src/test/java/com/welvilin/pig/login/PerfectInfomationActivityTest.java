package com.welvilin.pig.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.welvilin.pig.AppTestCase;
import com.welvilin.pig.R;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

/** J5: the interest labels, then the profile completion; and the register screen's layout. */
public class PerfectInfomationActivityTest extends AppTestCase {

    @Test
    public void eachChoiceIsRequiredBeforeTheProfileIsSaved() throws Exception {
        String uid = logIn("13800000005", 1);
        LikeTagActivity tags = start(LikeTagActivity.class);
        RecyclerView labels = tags.findViewById(R.id.listview);
        assertEquals(backend.store().where("labels", x -> true).size(), labels.getAdapter().getItemCount());
        click(tags, R.id.ok);
        Intent next = nextStarted();
        assertEquals(PerfectInfomationActivity.class.getName(), next.getComponent().getClassName());

        PerfectInfomationActivity form = start(PerfectInfomationActivity.class, next);
        click(form, R.id.ok);
        assertEquals("头像不能为空", lastToast());
        pickAvatar(form);
        click(form, R.id.gril);
        click(form, R.id.ok);
        assertEquals("请选择平台", lastToast());
        click(form, R.id.select_perfect);
        pick(form, R.id.perfect_expandView, 1);
        assertEquals("快手", text(form, R.id.tv_pingtai));
        click(form, R.id.ok);
        assertEquals("请选择粉丝范围", lastToast());
        pick(form, R.id.fance_expandView, 0);
        click(form, R.id.ok);
        assertEquals("请选择领域", lastToast());
        pick(form, R.id.area_expandView, 1);
        click(form, R.id.ok);

        assertTrue(form.isFinishing());
        Map<String, Object> user = backend.store().find("users", "uid", uid);
        assertEquals("1", user.get("USex"));
        assertEquals("2", user.get("terraceID"));
        assertEquals("1", user.get("fansRangeID"));
        assertEquals("2", user.get("territoryID"));
        assertTrue(user.get("headImg").toString().startsWith(backend.url() + "files/"));
    }

    @Test
    public void theRegisterScreenShowsItsLayout() {
        RegistActivity regist = start(RegistActivity.class);
        ViewGroup content = regist.findViewById(android.R.id.content);
        assertEquals("注册", ((TextView) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getText().toString());
    }

    /** The logo, the album item of the bottom menu, a picture picked there, then the crop screen's "完成". */
    private void pickAvatar(PerfectInfomationActivity form) throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        click(form, R.id.logo);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "相册"));
        ShadowActivity shadow = shadowOf(form);
        Intent album = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, album.getAction());

        File picture = new File(app.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadow.receiveResult(album, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        UCropActivity cropper = start(UCropActivity.class, crop);
        click(findText(cropper.findViewById(android.R.id.content), "完成"));
        shadow.receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
        idle();
    }

    /** Taps the item at position in the list of an expand view. */
    private void pick(Activity activity, int expandView, int position) {
        RecyclerView list = activity.findViewById(expandView).findViewById(R.id.gone_perfect_listview);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static View findText(View root, String text) {
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
