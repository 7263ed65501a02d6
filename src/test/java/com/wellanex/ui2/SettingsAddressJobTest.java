/*
 * Covers the settings screen and the address book for user 1000. The first test fills the cache
 * and stores a name. It then checks about, the cache clearing with its confirm prompt and toast,
 * and logging out, which resets the stored login and turns the Mine tab back to its login button.
 * The second test sets a default address, deletes one and adds one through the city picker. It
 * then edits a phone in the mall's editor. Each step is checked against the server's addresses
 * through address, which matches by name and returns null once none matches.
 */
package com.wellanex.ui2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.core.utils.SharedPreferencesUtils;
import com.wellanex.MainActivity;
import com.wellanex.R;
import com.wellanex.mall.activity.AddReceiveAddressActivity;
import com.wellanex.ui.activity.AboutusActivity;
import com.wellanex.ui.activity.AddAddressActivity;
import com.wellanex.ui.activity.AddressActivity;
import com.wellanex.ui.activity.SettingActivity;
import com.wellanex.utils.ConfigUser;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.List;

import stubs.ShopState;

/** U30 settings: about, clear the cache, log out; U31 the address book, a new address with the city picker, an edit. */
public class SettingsAddressJobTest extends OldUiTest {

    @Test
    public void settingsAboutClearCacheAndLogOut() throws IOException {
        oldLogin();
        // A stored name makes the Mine tab show mine_name_tv, so logging out below has a visible
        // change to undo.
        SharedPreferencesUtils.saveString(app(), ConfigUser.user_name, "慧联会员");
        MainActivity main = start(MainActivity.class, new Intent(app(), MainActivity.class));
        click(main.findViewById(R.id.tab_mine));
        assertTrue(main.findViewById(R.id.mine_name_tv).isShown());
        // A 4096-byte file in the cache directory gives the clearing something to delete, checked
        // with exists afterwards.
        File cached = new File(app().getCacheDir(), "picture.bin");
        try (FileOutputStream out = new FileOutputStream(cached)) {
            out.write(new byte[4096]);
        }

        // nothing in the app opens the settings: the host starts them
        SettingActivity settings = start(SettingActivity.class, new Intent(app(), SettingActivity.class));
        assertEquals("v1.0.6", ((TextView) settings.findViewById(R.id.tv_version)).getText().toString());
        click(settings.findViewById(R.id.setting_about));
        assertTrue(next(settings) instanceof AboutusActivity);

        click(settings.findViewById(R.id.setting_cache));
        confirm();
        // confirm only idles 1.1 seconds. The extra two let the clearing finish and its toast
        // appear before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals("清除缓存完成", ShadowToast.getTextOfLatestToast());
        assertFalse(cached.exists());

        assertTrue(settings.findViewById(R.id.setting_exit).isShown());
        click(settings.findViewById(R.id.setting_exit));
        assertTrue(settings.isFinishing());
        // Logging out writes "0" to start and empties user_id, the two values oldLogin had set.
        assertEquals("0", SharedPreferencesUtils.getString(app(), "start", ""));
        assertEquals("", SharedPreferencesUtils.getString(app(), ConfigUser.user_id, ""));
        // idle lets the still-running MainActivity redraw its Mine tab in the logged-out state.
        idle();
        assertTrue(main.findViewById(R.id.tv_login).isShown());
        assertFalse(main.findViewById(R.id.mine_name_tv).isShown());
    }

    private static ShopState.Address address(String name) {
        for (ShopState.Address a : server.state().addressesOf(1000)) {
            if (a.name.equals(name)) {
                return a;
            }
        }
        return null;
    }

    @Test
    public void addressBookDefaultDeleteAndAdd() {
        oldLogin();
        mallLogin(1000); // the address editor is the mall's and reads its login
        // nothing in the app opens the address book: the host starts it
        AddressActivity book = start(AddressActivity.class, new Intent(app(), AddressActivity.class));
        waitUntil("the addresses", () -> count(book, R.id.recycler_view) == 2);
        View list = book.findViewById(R.id.recycler_view);
        // Tapping row 1's tv_image makes 李四 the default on the server (mark 1) and leaves 张三 at 0.
        click(row(list, 1).findViewById(R.id.tv_image));
        waitUntil("李四 the default", () -> address("李四").mark == 1);
        assertEquals(0, address("张三").mark);
        click(row(list, 0).findViewById(R.id.tv_delete));
        confirm();
        waitUntil("张三 deleted", () -> address("张三") == null);
        assertEquals(1, count(book, R.id.recycler_view));

        click(book.findViewById(R.id.ll_add_address));
        Activity add = next(book);
        assertTrue(add instanceof AddAddressActivity);
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13600136000");
        click(add.findViewById(R.id.rl_address));
        pickCity();
        ((EditText) add.findViewById(R.id.et_address_info)).setText("长安街1号");
        // iv_select marks the new address as default, which the mark of 1 checked below confirms.
        click(add.findViewById(R.id.iv_select));
        click(add.findViewById(R.id.tv_save));
        waitUntil("the new address saved", add::isFinishing);
        ShopState.Address a = address("王五");
        assertEquals("北京市 北京市 东城区 长安街1号", a.province + " " + a.city + " " + a.county + " " + a.detailedAddress);
        assertEquals(1, a.mark);
        List<ShopState.Address> all = server.state().addressesOf(1000);
        // 李四 and the new 王五 remain after 张三's deletion.
        assertEquals(2, all.size());

        AddressActivity again = start(AddressActivity.class, new Intent(app(), AddressActivity.class));
        waitUntil("the addresses again", () -> count(again, R.id.recycler_view) == 2);
        // Row 0 opens the mall's AddReceiveAddressActivity, which is why mallLogin was needed.
        click(row(again.findViewById(R.id.recycler_view), 0).findViewById(R.id.tv_edit));
        Activity edit = next(again);
        assertTrue(edit instanceof AddReceiveAddressActivity);
        EditText phone = edit.findViewById(R.id.et_phone);
        waitUntil("the stored address", () -> phone.getText().length() > 0);
        // The name is read from the form, so the final check follows whichever address row 0 held.
        String name = ((EditText) edit.findViewById(R.id.et_name)).getText().toString();
        phone.setText("13600136001");
        click(edit.findViewById(R.id.tv_save));
        waitUntil("the edit saved", () -> "13600136001".equals(address(name).phone));
    }
}
