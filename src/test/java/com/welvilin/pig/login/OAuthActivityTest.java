/*
 * Checks that the one-click login screen sends the user on to the phone login and finishes. It
 * does so with both permissions granted, and again when the permission request started by the
 * screen comes back denied.
 */
package com.welvilin.pig.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.welvilin.pig.AppTestCase;
import com.yanzhenjie.permission.PermissionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** J2: the one-click login, which the carrier check of the Jiguang stand-in never passes. */
public class OAuthActivityTest extends AppTestCase {

    @Test
    public void withoutOneClickLoginItLeadsToThePhoneLogin() {
        // With both permissions granted, the screen goes straight to LoginActivity and finishes.
        shadowOf(app).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        OAuthActivity oauth = start(OAuthActivity.class);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(oauth.isFinishing());
    }

    @Test
    public void refusedPermissionsAlsoLeadToThePhoneLogin() {
        OAuthActivity oauth = start(OAuthActivity.class);
        // Without the permissions the first intent started is the permission request, which is
        // built here so its result can be delivered.
        Intent ask = nextStarted();
        PermissionActivity request = Robolectric.buildActivity(PermissionActivity.class, ask).setup().get();
        // Both permissions come back denied, and after idle() the flow still goes to
        // LoginActivity.
        request.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(oauth.isFinishing());
    }
}
