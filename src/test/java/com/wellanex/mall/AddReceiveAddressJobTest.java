/*
 * Drives the receive-address screens end to end against the stub server. The first test adds an
 * address through the form and the region picker, brings the list back, edits the phone number,
 * and checks that the stored record keeps its id and region. The second test edits the first
 * listed address to a 19x number and waits for the server to hold it. Each test logs in as user
 * 1000 first. The assertions read the server state as well as the screen.
 */
package com.wellanex.mall;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.wellanex.JobTest;
import com.wellanex.R;
import com.wellanex.mall.activity.ReceiveAddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import stubs.ShopState;

/** M16: add a default address with the region picker, then edit it; it stays the default. */
public class AddReceiveAddressJobTest extends JobTest {

    @Test
    public void addsAndEditsAnAddress() throws InterruptedException {
        mallLogin(1000);
        // The activity is kept as a controller so the list can later be taken through pause, stop
        // and restart after the add screen closes.
        ActivityController<ReceiveAddressActivity> screen = Robolectric.buildActivity(ReceiveAddressActivity.class,
                new Intent(app(), ReceiveAddressActivity.class)).setup();
        ReceiveAddressActivity list = screen.get();
        click(list.findViewById(R.id.newaddress_tv));
        Activity add = next(list);
        ((EditText) add.findViewById(R.id.et_name)).setText("王五");
        ((EditText) add.findViewById(R.id.et_phone)).setText("13700137000");
        ((EditText) add.findViewById(R.id.et_address_info)).setText("长安街1号");
        Thread.sleep(300); // the region list is read on a background thread
        click(add.findViewById(R.id.rl_address));
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's button bar is found by position: the first child of the first child of the
        // dialog's content view. Its child at index 2 is the button that accepts the shown region,
        // so any change to the dialog layout breaks this lookup.
        ViewGroup bar = (ViewGroup) ((ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
        click(bar.getChildAt(2));
        assertEquals("北京市 北京市 东城区", ((TextView) add.findViewById(R.id.tv_city)).getText().toString());
        // This tap ticks the default box, and the stored mark of 1 asserted below comes from it.
        click(add.findViewById(R.id.iv_select));
        click(add.findViewById(R.id.tv_save));
        waitUntil("back to the list", add::isFinishing);
        // Only this exact result code passes. The region is then expected to be stored without
        // spaces, although the screen showed it with spaces.
        assertEquals(321, shadowOf(add).getResultCode());
        ShopState.Address a = server.state().addressesOf(1000).get(0);
        assertEquals("王五 13700137000 北京市北京市东城区长安街1号 1",
                a.name + " " + a.phone + " " + a.province + a.city + a.county + a.detailedAddress + " " + a.mark);

        // The list is walked through the lifecycle as if the user came back to it. It then shows
        // three rows, so user 1000 already had two addresses before this test.
        screen.pause().stop().restart().start().resume();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil("the list again", () -> rows.getAdapter().getItemCount() == 3);
        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        Activity edit = next(list);
        EditText phone = edit.findViewById(R.id.et_phone);
        // The edit screen fills its fields after it loads, so the phone field is awaited before it
        // is changed.
        waitUntil("the stored address", () -> phone.getText().length() > 0);
        assertEquals("北京市北京市东城区", ((TextView) edit.findViewById(R.id.tv_city)).getText().toString());
        phone.setText("13700137001");
        click(edit.findViewById(R.id.tv_save));
        // This polls the object fetched earlier, so it passes only if the server updates that same
        // record in place.
        waitUntil("the edit", () -> "13700137001".equals(a.phone));
        ShopState.Address b = server.state().addressesOf(1000).get(0);
        assertEquals(a.id, b.id);
        // the region sent is the one the screen loaded, split where the province and city end
        assertEquals("王五 北京市 北京市 东城区 长安街1号 1",
                b.name + " " + b.province + " " + b.city + " " + b.county + " " + b.detailedAddress + " " + b.mark);
    }

    /** A mobile number from the 19x range is valid and is saved. */
    @Test
    public void savesANumberFrom19x() {
        mallLogin(1000);
        // This test needs no restart, so the list is started directly and waited on until it has
        // both an adapter and a row to tap.
        ReceiveAddressActivity list = start(ReceiveAddressActivity.class, new Intent(app(), ReceiveAddressActivity.class));
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        waitUntil("the list", () -> rows.getAdapter() != null && rows.getChildCount() > 0);
        click(rows.getChildAt(0).findViewById(R.id.tv_edit));
        Activity edit = next(list);
        EditText phone = edit.findViewById(R.id.et_phone);
        waitUntil("the stored address", () -> phone.getText().length() > 0);
        phone.setText("19912345678");
        click(edit.findViewById(R.id.tv_save));
        // Any stored address of user 1000 with the new number counts, so the result does not
        // depend on which address was row 0.
        waitUntil("the edit", () -> server.state().addressesOf(1000).stream().anyMatch(a -> "19912345678".equals(a.phone)));
    }
}
