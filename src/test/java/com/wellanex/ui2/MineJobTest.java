/*
 * Covers the Mine tab and the user-info screens it opens, for user 1000 logged in through
 * oldLogin. The tab reads the login state from stored preferences when MainActivity starts, so the
 * test saves name and grade before starting a second instance. editUserInfo fills the name, sex,
 * marriage and birthday dialogs and runs the avatar flow. It reaches into dialog layouts by child
 * position and feeds activity results through the Robolectric shadow, then waits for the server's
 * user record to change. changePhoneBySmsCode types back the code the server issued and checks the
 * stored phone.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.core.utils.SharedPreferencesUtils;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.ui.activity.EditphoneActivity;
import com.wellanex.ui.activity.PhoneChangeActivity;
import com.wellanex.ui.activity.UserinfoActivity;
import com.wellanex.utils.ConfigUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import stubs.ShopState;

/** U23 the Mine tab's login state; U24 edit the user's info; U25 change the phone by SMS code. */
public class MineJobTest extends OldUiTest {

    private static MainActivity mineTab() {
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_mine));
        return main;
    }

    @Test
    public void mineTabShowsLoginState() {
        // Before oldLogin nothing is stored, so the screen shows the login button and hides the
        // name.
        MainActivity out = mineTab();
        assertTrue(out.findViewById(R.id.tv_login).isShown());
        assertFalse(out.findViewById(R.id.mine_name_tv).isShown());

        oldLogin();
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_name, "慧联会员");
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_grade, "黄金会员");
        MainActivity in = mineTab();
        assertFalse(in.findViewById(R.id.tv_login).isShown());
        assertEquals("慧联会员", ((TextView) in.findViewById(R.id.mine_name_tv)).getText().toString());
        assertEquals("黄金会员", ((TextView) in.findViewById(R.id.mine_grade_tv)).getText().toString());
    }

    /** Writes a small picture where a gallery or the crop would. */
    private static File picture(String name) throws IOException {
        File f = new File(Environment.getExternalStorageDirectory(), name);
        // mkdirs creates subfolders such as DCIM first, or opening the stream would fail.
        f.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(f)) {
            // An 8×8 ARGB bitmap compressed to PNG gives a real image file for the screen to load.
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    @Test
    public void editUserInfo() throws IOException {
        oldLogin();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.mine_circle_iv));
        Activity info = next(main);
        assertTrue(info instanceof UserinfoActivity);
        waitUntil("the user's info", () -> "慧联会员".equals(((TextView) info.findViewById(R.id.tv_name)).getText().toString()));
        // The record is held by reference and read in the waits below, which see the server's
        // updates to it.
        ShopState.User me = server.state().user(1000);

        click(info.findViewById(R.id.rl_name));
        ((EditText) ((ViewGroup) ShadowAlertDialog.getLatestAlertDialog().findViewById(android.R.id.custom))
                .getChildAt(0)).setText("新昵称");
        confirm();
        click(info.findViewById(R.id.rl_sex));
        // Item 1 of the sex list must be stored as "1", and item 0 of the marriage list as "0".
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        click(info.findViewById(R.id.rl_marriage));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        click(info.findViewById(R.id.rl_birthday));
        // The date dialog is reached by child position: child 2's first child is the year
        // NumberPicker, set to 1991, and child 0's third child is then tapped.
        ViewGroup picker = (ViewGroup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        ((NumberPicker) ((ViewGroup) picker.getChildAt(2)).getChildAt(0)).setValue(1991);
        click(((ViewGroup) picker.getChildAt(0)).getChildAt(2));
        waitUntil("name, sex, marriage and birthday stored", () -> "新昵称".equals(me.name) && "1".equals(me.sex)
                && "0".equals(me.marriage) && me.birthday.startsWith("1991-"));

        // avatar: album, the permission granted, a picture picked and cropped
        String head = me.headUrl;
        // Storage is marked mounted because picture() writes there and the album flow uses it.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        click(info.findViewById(R.id.rl_camera));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photos));
        ShadowActivity shadow = shadowOf(info);
        shadow.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The permission is granted on the shadow and the result callback is invoked directly with
        // request code 0x04, as the system would do after its prompt.
        info.onRequestPermissionsResult(0x04, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image comes back as a file Uri, and the screen then asks for a crop of it.
        shadow.receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture("DCIM/me.png"))));
        Intent crop = shadow.getNextStartedActivityForResult().intent;
        Uri out = crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // A picture is written under the crop output's file name in external storage before the
        // crop result is delivered.
        picture(new File(out.getPath()).getName());
        shadow.receiveResult(crop, Activity.RESULT_OK, new Intent());
        // Comparing with the URL held before the flow shows that a new avatar was uploaded and
        // stored.
        waitUntil("a new avatar stored", () -> !head.equals(me.headUrl));
    }

    @Test
    public void changePhoneBySmsCode() {
        oldLogin();
        MainActivity main = mineTab();
        click(main.findViewById(R.id.mine_circle_iv));
        Activity info = next(main);
        waitUntil("the user's phone", () -> ((TextView) info.findViewById(R.id.tv_phone)).getText().length() > 0);
        click(info.findViewById(R.id.rl_phone));
        Activity edit = next(info);
        assertTrue(edit instanceof EditphoneActivity);
        // The phone is shown masked: its first 3 digits, four stars, then its last 4.
        assertEquals("138****8000", ((TextView) edit.findViewById(R.id.tv_phone)).getText().toString());
        click(edit.findViewById(R.id.tv_change));
        Activity change = next(edit);
        assertTrue(change instanceof PhoneChangeActivity);
        ((EditText) change.findViewById(R.id.et_phone)).setText("13700137000");
        click(change.findViewById(R.id.tv_code));
        // The server keeps the last code sent to each number, and the test types it back as a user
        // would from the SMS.
        waitUntil("the SMS code", () -> server.lastCode("13700137000") != null);
        ((EditText) change.findViewById(R.id.et_code)).setText(server.lastCode("13700137000"));
        click(change.findViewById(R.id.tv_bind));
        waitUntil("the phone changed", change::isFinishing);
        assertEquals("13700137000", server.state().user(1000).phone);
        // Once binding finishes, the change screen also starts UserinfoActivity.
        assertTrue(next(change) instanceof UserinfoActivity);
    }
}
