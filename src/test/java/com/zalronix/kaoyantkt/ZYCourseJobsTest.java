/*
 * Drives the course, order and address screens end to end under Robolectric against the test
 * server, registering a fresh user for each test. Each test builds MainActivity or a single
 * screen, clicks through it, and polls the main looper until the expected text, row count or toast
 * shows. Screens that start activities for a result are not really launched; the test builds the
 * started intent itself and hands the result back with receiveResult. Server state is set up or
 * checked directly through rpc calls that reuse the session kept in ZYAccountConfig.
 */
package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.zalronix.kaoyantkt.activity.MainActivity;
import com.zalronix.kaoyantkt.activity.ZYAddressListActivity;
import com.zalronix.kaoyantkt.activity.ZYCourseDetailsActivity;
import com.zalronix.kaoyantkt.activity.ZYLoginActivity;
import com.zalronix.kaoyantkt.activity.ZYMyOrderActivity;
import com.zalronix.kaoyantkt.activity.ZYNewAddressActivity;
import com.zalronix.kaoyantkt.activity.ZYOrderDetailsActivity;
import com.zalronix.kaoyantkt.adapter.TabFragmentPagerAdapter;
import com.zalronix.kaoyantkt.config.ZYAccountConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Courses, my orders, shipping addresses. */
@RunWith(RobolectricTestRunner.class)
public class ZYCourseJobsTest extends ZYTestSupport {
    /**
     * Counts logins in this JVM and is added into each phone number, so two logins in the same
     * microsecond still get different numbers.
     */
    private static int users;

    // ---------------------------------------------------------------- courses

    @Test
    public void buyingACourseLeavesItUnpaidUntilItsOrderIsPaid() throws Exception {
        // The course list needs a logged-in user, so main() registers and logs in before building
        // the activity.
        MainActivity main = main();
        View page = courses(main);
        RecyclerView list = page.findViewById(R.id.consultation_listview);
        click(list.getChildAt(0));
        ZYCourseDetailsActivity details = next(main);
        // The details page fills in after a load, so the wait is for the teacher section before
        // the price and buy button are checked.
        idleUntil(() -> texts(details).contains("老师介绍"));
        assertTrue(texts(details).containsAll(Arrays.asList("¥ 1980", "课程介绍", "立即购买")));

        click(details.findViewById(R.id.purchase));
        ZYOrderDetailsActivity order = next(details);
        idleUntil(() -> texts(order).contains("英语一全程班"));
        // The order code is read from the page so the test can ask the server about this exact
        // order.
        String id = text(order, R.id.activity_order_details_code);
        assertTrue(id.startsWith("KY") && texts(order).contains("￥1980"));
        // Paying before the server marks the order paid must fail, both with the default method
        // and again after choosing the zhifubao option.
        pay(order, "订单未支付，请完成支付");
        click(order.findViewById(R.id.activity_order_details_zhifubao));
        pay(order, "订单未支付，请完成支付");
        // The server's own state stays "False" after both failed attempts, so the page did not
        // report payment by itself.
        assertEquals("False", orderState(id));

        markOrderPaid(id);
        pay(order, "支付成功");
        // A successful payment finishes the order page with result code 1001.
        assertEquals(1001, shadowOf(order).getResultCode());
        pull(page.findViewById(R.id.fragment_consultation_ptr), 1500);
        // Right after the pull-to-refresh of 1500 the adapter is empty, which shows the list is
        // cleared before it reloads.
        assertEquals(0, list.getAdapter().getItemCount());
        idleUntil(() -> list.getAdapter().getItemCount() == 2 && !list.hasPendingAdapterUpdates());
        click(list.getChildAt(0));
        ZYCourseDetailsActivity bought = next(main);
        // Once bought, the course's button reads as purchased and is disabled, so it cannot be
        // bought twice.
        assertEquals("已购买", text(bought, R.id.purchase));
        assertFalse(bought.findViewById(R.id.purchase).isEnabled());

        click(page.findViewById(R.id.my_kecheng));
        Activity mine = next(main);
        // The user's own course list must include an item from the bought course.
        idleUntil(() -> texts(mine).contains("英语一阅读"));
    }

    @Test
    public void courseListFollowsCategoryAndTypeAndStopsAtTheLastPage() throws Exception {
        MainActivity main = main();
        View page = courses(main);
        RecyclerView list = page.findViewById(R.id.consultation_listview);
        TabLayout types = page.findViewById(R.id.consultation_commontable);
        types.getTabAt(1).select();
        // Selecting type tab 1 narrows the list to the single English II course; the row text is
        // polled because the row may not be laid out yet.
        idleUntil(() -> list.getAdapter().getItemCount() == 1 && "英语二全程班".equals(text(list.getChildAt(0), R.id.zhiboke)));
        RecyclerView categories = page.findViewById(R.id.consultation_fu_table);
        click(categories.getChildAt(1).findViewById(R.id.ganxing_text));
        idleUntil(() -> list.getChildCount() == 1 && "政治精讲班".equals(text(list.getChildAt(0), R.id.zhiboke)));
        // After choosing category 1, only one type tab remains, so the type tabs follow the
        // category.
        assertEquals(1, types.getTabCount());
        // A negative pull distance loads the next page; with no more rows it answers with the
        // last-page toast.
        pull(page.findViewById(R.id.fragment_consultation_ptr), -1500);
        assertEquals("到底了~~", toast());

        click(page.findViewById(R.id.home_kecheng_linearlayout));
        PopupWindow subjects = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(subjects.getContentView().findViewById(R.id.shouye_zhengzhi));
        // Choosing politics in the subject popup stores that subject's directory in
        // ZYAccountConfig.
        assertEquals("1046", ZYAccountConfig.getDirectory());
    }

    @Test
    public void aSessionTheServerRefusesSendsTheCourseTabToLogin() throws Exception {
        MainActivity main = main();
        TabLayout types = page(main, 1).findViewById(R.id.consultation_commontable);
        // The tabs are waited for first, so the stale key only affects the request made by the tab
        // click.
        idleUntil(() -> types.getTabCount() > 0);
        ZYAccountConfig.setUserAuthKey("stale");
        click(main.findViewById(R.id.home_kecheng));
        assertTrue(next(main) instanceof ZYLoginActivity);
        // A refused session both opens the login screen and shows the session-expired toast.
        assertEquals("登录已失效，请重新登录", toast());
    }

    // ---------------------------------------------------------------- my orders

    @Test
    public void myOrdersShowPaidDetailsAndReloadAfterPayingAnUnpaidOne() throws Exception {
        MainActivity main = main();
        // Both orders are created through rpc rather than the UI, and only the first is marked
        // paid.
        String paid = rpc("CreateOrderInfo", session("\"PackageId\":\"301\"")).get("OrderId").getAsString();
        String unpaid = rpc("CreateOrderInfo", session("\"PackageId\":\"303\"")).get("OrderId").getAsString();
        markOrderPaid(paid);
        click(page(main, 3).findViewById(R.id.fragment_my_order));
        ZYMyOrderActivity orders = next(main);
        RecyclerView rv = orders.findViewById(R.id.activity_my_order_rv);
        idleUntil(() -> rv.getChildCount() == 2);
        // The unpaid order is listed first and the paid one second.
        assertEquals("待付款", text(rv.getChildAt(0), R.id.item_my_order_pay_tv));
        assertEquals("已完成", text(rv.getChildAt(1), R.id.item_my_order_pay_tv));

        click(rv.getChildAt(1).findViewById(R.id.item_my_order_layout));
        Activity done = next(orders);
        idleUntil(() -> paid.equals(text(done, R.id.activity_complete_details_code)));
        click(done.findViewById(R.id.activity_complete_details_copy));
        ClipboardManager cm = (ClipboardManager) done.getSystemService(Context.CLIPBOARD_SERVICE);
        // Copying on the completed-order page puts exactly the order id on the clipboard.
        assertEquals(paid, cm.getPrimaryClip().getItemAt(0).getText().toString());

        click(rv.getChildAt(0).findViewById(R.id.item_my_order_pay_bt));
        // The pay button starts the order page for a result with request code 1000, and the test
        // builds that page from the same intent.
        ShadowActivity.IntentForResult started = shadowOf(orders).getNextStartedActivityForResult();
        assertEquals(1000, started.requestCode);
        ZYOrderDetailsActivity order = Robolectric.buildActivity(ZYOrderDetailsActivity.class, started.intent).setup().get();
        idleUntil(() -> texts(order).contains("政治精讲班"));
        markOrderPaid(unpaid);
        pay(order, "支付成功");
        // Passing the order page's result back to the list is what makes it reload, so row 0 then
        // shows as completed.
        shadowOf(orders).receiveResult(started.intent, shadowOf(order).getResultCode(), shadowOf(order).getResultIntent());
        idleUntil(() -> rv.getChildCount() == 2 && "已完成".equals(text(rv.getChildAt(0), R.id.item_my_order_pay_tv)));
    }

    @Test
    public void myOrdersLeftWhileLoadingShowWhenTheUserComesBack() throws Exception {
        login();
        rpc("CreateOrderInfo", session("\"PackageId\":\"301\""));
        ActivityController<ZYMyOrderActivity> orders;
        // Holding the server's monitor while the screen is set up, paused and stopped keeps the
        // list request from being answered before the user leaves.
        synchronized (server) {   // the stand-in answers the list only once the user has left the screen
            orders = Robolectric.buildActivity(ZYMyOrderActivity.class).setup().pause().stop();
        }
        // After the screen is restarted and resumed, the one unpaid order must still appear even
        // though its answer came while the screen was stopped.
        RecyclerView rv = orders.restart().resume().get().findViewById(R.id.activity_my_order_rv);
        idleUntil(() -> rv.getChildCount() == 1);
        assertEquals("待付款", text(rv.getChildAt(0), R.id.item_my_order_pay_tv));
    }

    @Test
    public void noOrdersShowsEmptyAndARefusedSessionGoesToLogin() throws Exception {
        login();
        ZYMyOrderActivity orders = Robolectric.buildActivity(ZYMyOrderActivity.class).setup().visible().get();
        // With no orders the screen only shows the empty toast.
        idleUntil(() -> "暂无订单".equals(toast()));
        ZYAccountConfig.setUserAuthKey("stale");
        // A refresh made with a stale key must send the user to login.
        pull(orders.findViewById(R.id.activity_my_order_ptr), 1500);
        assertTrue(next(orders) instanceof ZYLoginActivity);
    }

    // ---------------------------------------------------------------- addresses

    @Test
    public void addressesAreAddedEditedMadeDefaultAndDeleted() throws Exception {
        MainActivity main = main();
        click(page(main, 3).findViewById(R.id.fragment_my_setting));
        Activity setting = next(main);
        click(setting.findViewById(R.id.activity_setting_address_rl));
        ZYAddressListActivity list = next(setting);
        RecyclerView rv = list.findViewById(R.id.activity_address_list_rv);
        save(list, R.id.activity_address_list_bt, "张三", "13900000001", "科技路1号");
        save(list, R.id.activity_address_list_bt, "李四", "13900000002", "人民路2号");
        // Both saves finish before the rows are counted; the first address saved becomes the
        // default.
        idleUntil(() -> rv.getChildCount() == 2);
        assertEquals("广东省深圳市科技路1号", text(rv.getChildAt(0), R.id.item_receiving_address));
        assertEquals("默认地址", text(rv.getChildAt(0), R.id.item_receiving_address_is));
        assertEquals("设为默认", text(rv.getChildAt(1), R.id.item_receiving_address_is));

        click(rv.getChildAt(1).findViewById(R.id.item_receiving_address_cb));
        // Ticking the second row's checkbox makes it the default and disables its box, while the
        // first row's box is enabled again.
        idleUntil(() -> !rv.getChildAt(1).findViewById(R.id.item_receiving_address_cb).isEnabled());
        assertTrue(((CheckBox) rv.getChildAt(0).findViewById(R.id.item_receiving_address_cb)).isEnabled());

        // Editing the first row changes only the name; the area and street must keep the values
        // already stored.
        save(list, R.id.item_receiving_address_edit, "王五", null, null);
        idleUntil(() -> "王五".equals(text(rv.getChildAt(0), R.id.item_receiving_address_name)));
        assertEquals("广东省深圳市科技路1号", text(rv.getChildAt(0), R.id.item_receiving_address));

        click(rv.getChildAt(1).findViewById(R.id.item_receiving_address_delete));
        idleUntil(() -> "删除成功".equals(toast()));
        // After deleting the default second row, the server's list holds only the edited address,
        // and it is now the default.
        JsonObject left = rpc("GetAddressList", session("")).getAsJsonArray("Data").get(0).getAsJsonObject();
        assertEquals("王五", left.get("XingMing").getAsString());
        assertEquals("True", left.get("IsDefault").getAsString());
    }

    @Test
    public void addressFormStaysOpenOnFieldsTheServerRefuses() throws Exception {
        login();
        ZYNewAddressActivity form = Robolectric.buildActivity(ZYNewAddressActivity.class,
                new Intent().putExtra("type", "0")).setup().visible().get();
        click(form.findViewById(R.id.top_title_right_save));
        // Saving an empty form is refused before any field is checked in detail.
        idleUntil(() -> "请填写完整的收货信息".equals(toast()));
        // The phone here has only 7 digits, so the phone check fails even though name and street
        // are filled.
        fill(form, "张三", "1390000", "科技路1号");
        click(form.findViewById(R.id.top_title_right_save));
        idleUntil(() -> "请输入正确的手机号".equals(toast()));
        fill(form, null, "13900000001", null);
        click(form.findViewById(R.id.top_title_right_save));
        // With a valid phone the only thing missing is the area, which is checked last.
        idleUntil(() -> "请选择所在地区".equals(toast()));
        assertFalse(form.isFinishing());
    }

    // ---------------------------------------------------------------- helpers

    /** Opens the address form by the add button or the first row's edit, fills it, picks the area and saves. */
    private static void save(ZYAddressListActivity list, int id, String name, String phone, String street) {
        // The id decides the entry point: the list's add button, or the edit button inside the
        // first row.
        RecyclerView rv = list.findViewById(R.id.activity_address_list_rv);
        click(id == R.id.activity_address_list_bt ? list.findViewById(id) : rv.getChildAt(0).findViewById(id));
        // The list only records the started activity, so the form is built from that intent and
        // its result is handed back at the end.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        ZYNewAddressActivity form = Robolectric.buildActivity(ZYNewAddressActivity.class, started.intent).setup().visible().get();
        fill(form, name, phone, street);
        // A null street marks an edit, where the form must already hold the area and street of the
        // row being edited.
        if (street != null) {
            // A one-element array lets the lambda hand the popup out, since locals used in a
            // lambda must be effectively final.
            PopupWindow[] popup = new PopupWindow[1];
            idleUntil(() -> {
                // The area row is clicked again on each poll until the latest popup window is
                // showing.
                click(form.findViewById(R.id.activity_area_ll));
                popup[0] = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
                return popup[0] != null && popup[0].isShowing();
            });
            // The popup's first child is picked, and the area text must then read 广东省深圳市.
            click(((ViewGroup) popup[0].getContentView()).getChildAt(0));
            assertEquals("广东省深圳市", text(form, R.id.activity_area_tv));
        } else {
            assertEquals("广东省深圳市", text(form, R.id.activity_area_tv));
            assertEquals("科技路1号", text(form, R.id.activity_detailed_address));
        }
        click(form.findViewById(R.id.top_title_right_save));
        // A successful save finishes the form and shows the saved toast.
        idleUntil(form::isFinishing);
        assertEquals("保存成功", toast());
        shadowOf(list).receiveResult(started.intent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
    }

    /**
     * Null arguments leave a field as it is, so a later call can change just one field, as the
     * validation test does with the phone.
     */
    private static void fill(Activity form, String name, String phone, String street) {
        if (name != null) ((EditText) form.findViewById(R.id.activity_consignee_tv)).setText(name);
        if (phone != null) ((EditText) form.findViewById(R.id.activity_phone_tv)).setText(phone);
        if (street != null) ((EditText) form.findViewById(R.id.activity_detailed_address)).setText(street);
    }

    /** Taps pay and waits for the toast the order page answers with. */
    private static void pay(Activity order, String answer) {
        // Resetting toasts first keeps an earlier identical toast, such as the first failed
        // payment, from satisfying the wait for the second.
        ShadowToast.reset();
        click(order.findViewById(R.id.pay_order_but));
        idleUntil(() -> answer.equals(toast()));
    }

    private static String orderState(String id) throws Exception {
        // For an order id X the request is the session plus "OrderId":"X", and the answer is read
        // from Data.State.
        return rpc("GetOrderState", session("\"OrderId\":\"" + id + "\"")).getAsJsonObject("Data").get("State").getAsString();
    }

    /** The main screen of a fresh logged-in user. */
    private static MainActivity main() throws Exception {
        // Each call registers a new user, so orders and addresses from other tests never show
        // here.
        login();
        return Robolectric.buildActivity(MainActivity.class).setup().visible().get();
    }

    /** The course tab, opened as the user opens it, once its first list has come. */
    private static View courses(MainActivity main) {
        View page = page(main, 1);
        TabLayout types = page.findViewById(R.id.consultation_commontable);
        // The type tabs must have loaded before the tab click, otherwise the list load may not
        // have started.
        idleUntil(() -> types.getTabCount() > 0);
        click(main.findViewById(R.id.home_kecheng));
        RecyclerView list = page.findViewById(R.id.consultation_listview);
        idleUntil(() -> list.getChildCount() == 2);
        assertEquals("英语一全程班", text(list.getChildAt(0), R.id.zhiboke));
        return page;
    }

    private static View page(MainActivity main, int index) {
        // The index is the pager position: 1 is the course tab and 3 the page with the orders and
        // settings entries.
        return ((TabFragmentPagerAdapter) main.homeFrameLayout.getAdapter()).getItem(index).getView();
    }

    /** Registers a fresh user on the stand-in and keeps its session as the login screen does. */
    private static void login() throws Exception {
        // The number is the microsecond clock plus the counter, taken mod 100000000 and padded to
        // 8 digits; for a value of 42 the phone is 13700000042.
        String phone = "137" + String.format("%08d", (System.nanoTime() / 1000 + ++users) % 100000000);
        rpc("GetJiaoYanMa", "{\"Mobile\":\"" + phone + "\",\"Type\":\"6\"}");
        // The SMS code is read back from the server for the same phone, so registration can
        // succeed without a real SMS.
        rpc("Register", "{\"Mobile\":\"" + phone + "\",\"PassWord\":\"123456\",\"JiaoYanMa\":\"" + server.lastSmsCode(phone) + "\"}");
        JsonObject r = rpc("Login", "{\"UserName\":\"" + phone + "\",\"Password\":\"123456\"}").getAsJsonObject("ResultData");
        ZYAccountConfig.setUserGroupID(r.get("UserGroupId").getAsString());
        // The session is stored the same way as after a real login, so every screen and session()
        // afterwards uses it.
        ZYAccountConfig.setUserAuthKey(r.get("AuthKey").getAsString());
    }

    private static String session(String more) {
        // The current group id and auth key are read on each call, so after setting a stale key
        // the rpc body carries it too; an empty extra gives just the two session fields.
        return "{\"UserGroupId\":\"" + ZYAccountConfig.getUserGroupID() + "\",\"UserAuthKey\":\""
                + ZYAccountConfig.getUserAuthKey() + "\"" + (more.isEmpty() ? "" : "," + more) + "}";
    }

    private static void click(View v) {
        // After the click, the main looper is run for 20 ms so that work the click posts runs
        // before the test goes on.
        v.performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    private static String text(Activity a, int id) {
        // This has no null check, so the view must exist and be a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        // It returns null for a missing row, so waits can poll before the RecyclerView has laid
        // out its children without throwing.
        return v == null ? null : ((TextView) v.findViewById(id)).getText().toString();
    }
}
