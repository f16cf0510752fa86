package com.zalronix.kaoyantkt;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.content.FileProvider;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.squareup.picasso.Picasso;
import com.zalronix.kaoyantkt.apiserver.ZYApiServer;
import com.zalronix.kaoyantkt.http.ZYRetrofitUtils;

import butterknife.internal.DebouncingOnClickListener;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Shared by the Robolectric tests and the start: the API stand-in, the main looper, started activities. */
public abstract class ZYTestSupport {
    protected static ZYApiServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) server = ZYApiServer.start(0);
        System.setProperty("kaoyantkt.api", server.url());
        // FileProvider keeps its roots in a static cache; each test has its own external storage folder
        Field roots = FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((Map<?, ?>) roots.get(null)).clear();
        // butterknife re-enables clicks (a static flag) from the main looper, which a test may leave unrun
        Field guard = DebouncingOnClickListener.class.getDeclaredField("enabled");
        guard.setAccessible(true);
        guard.setBoolean(null, true);
    }

    /**
     * Lets the app's requests in flight end and hand their results to this test's screens, so that none
     * reaches the next test (a refused session there would log its user out); then drops Picasso's
     * singleton, a static that the app sets as it starts and that each test starts anew.
     */
    @After
    public void settle() throws Exception {
        Field client = ZYRetrofitUtils.class.getDeclaredField("sClient");
        client.setAccessible(true);
        Dispatcher calls = ((OkHttpClient) client.get(null)).dispatcher();
        do {
            idleUntil(() -> calls.runningCallsCount() == 0);
            Thread.sleep(50);
            shadowOf(getMainLooper()).idle();
        } while (calls.runningCallsCount() > 0);
        Field field = Picasso.class.getDeclaredField("singleton");
        field.setAccessible(true);
        Picasso picasso = (Picasso) field.get(null);
        field.set(null, null);
        if (picasso != null) picasso.shutdown();
    }

    /** The billing stand-in never pays: tests alone mark an order paid, in the stand-in's state. */
    @SuppressWarnings("unchecked")
    public static void markOrderPaid(String orderId) {
        List<JsonObject> orders;
        try {
            Field field = ZYApiServer.class.getDeclaredField("orders");
            field.setAccessible(true);
            orders = (List<JsonObject>) field.get(server);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        synchronized (server) {
            for (JsonObject order : orders) {
                if (order.get("OrderId").getAsString().equals(orderId)) {
                    order.addProperty("State", "True");
                    order.addProperty("PayCash", order.get("Cash").getAsString());
                    order.addProperty("FinanceConfirmDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
                    order.addProperty("PaymentTypeId", "1");
                }
            }
        }
    }

    /** Runs the main looper in steps of 10 ms until the condition holds or 30 s have passed. */
    public static void idleUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 30_000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < deadline);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Waits for the next activity that `from` starts, and builds it with that intent. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) throws ClassNotFoundException {
        Intent[] intent = new Intent[1];
        idleUntil(() -> (intent[0] = shadowOf(from).getNextStartedActivity()) != null);
        Class<T> type = (Class<T>) Class.forName(intent[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, intent[0]).setup().get();
    }

    /** Drags a pull-to-refresh layout: down (dy > 0) refreshes, up loads more. */
    public static void pull(View ptr, float dy) {
        float x = ptr.getWidth() / 2f, y = ptr.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 15, MotionEvent.ACTION_MOVE, x, y + dy, 0));
        ptr.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /** The text of the latest toast: the app's own toast view, else a plain toast's text; null when none. */
    public static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        TextView text = toast.getView() == null ? null : toast.getView().findViewById(R.id.custom_toast_tv);
        return text != null ? text.getText().toString() : ShadowToast.getTextOfLatestToast();
    }

    /** A call to the stand-in as the app makes it (form fields method, v, req); its JSON reply. */
    public static JsonObject rpc(String method, String req) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(server.url()).openConnection();
            c.setDoOutput(true);
            c.getOutputStream().write(("method=" + method + "&v=1&req=" + URLEncoder.encode(req, "UTF-8")).getBytes(StandardCharsets.UTF_8));
            return JsonParser.parseString(new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The texts of the visible text views on the activity's screen. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    /** The texts of the visible text views under root. */
    public static List<String> texts(View root) {
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
