/*
 * Runs the receiving-address screen for user 1000 against the stub server. It waits for the two
 * rows, makes the second address the default, then deletes the first through its confirm dialog.
 * Each step is checked on the server state, and the delete is also checked on the reloaded list.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ReceiveAddressActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.Duration;

import stubs.ShopState;

/** M15: the receiving addresses: list, set another default, delete one. */
public class ReceiveAddressJobTest extends JobTest {

    @Test
    public void listsSetsDefaultAndDeletes() {
        mallLogin(1000);
        ReceiveAddressActivity a = start(ReceiveAddressActivity.class, new Intent(app(), ReceiveAddressActivity.class));
        RecyclerView list = a.findViewById(R.id.recycler_view);
        waitUntil("the addresses", () -> list.getChildCount() == 2);
        assertEquals("李四", ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());
        assertEquals("北京市北京市朝阳区建国路88号", ((TextView) list.getChildAt(1).findViewById(R.id.tv_address)).getText().toString());

        // tv_image on row 1 sets that address as the default, after which the server's list starts
        // with id 2002.
        click(list.getChildAt(1).findViewById(R.id.tv_image));
        waitUntil("the new default", () -> server.state().addressesOf(1000).get(0).id == 2002);

        // The old adapter is kept so the reload can be told apart. After the delete the screen
        // sets a new adapter, and a matching row count alone could still come from the old one.
        RecyclerView.Adapter<?> before = list.getAdapter();
        click(list.getChildAt(0).findViewById(R.id.tv_delete));
        click(ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE));
        // Runs main-looper work queued up to one second ahead, so the dialog's click can lead to
        // the delete request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil("the delete", () -> server.state().addressesOf(1000).size() == 1);
        // Only id 2002 is left after the delete, and it still carries mark 1.
        ShopState.Address left = server.state().addressesOf(1000).get(0);
        assertEquals(2002, left.id);
        assertEquals(1, left.mark);
        // the list is loaded again after the delete and shows the address that is left
        waitUntil("the reload", () -> list.getAdapter() != before && list.getChildCount() == 1);
        assertEquals("李四", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
