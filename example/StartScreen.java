/*
 * Boots the app's launcher activity under Robolectric with native graphics, then follows each
 * activity that the current one starts, for a fixed number of looper rounds. The last activity
 * reached is reported by class name and through the texts helper from ZYTestSupport. Its window is
 * then drawn into a bitmap and written as a PNG under target.
 */
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.zalronix.kaoyantkt.ZYTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.time.Duration;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The start: runs the launcher activity against the API stand-in and shows the screen it reaches. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends ZYTestSupport {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = null;
        // Fifty rounds of 100 ms idling advance the main looper by 5 seconds of scheduled time,
        // plus 20 ms of real sleep per round, about 1 second in total.
        for (int step = 0; step < 50; step++) {
            if (intent != null) {
                // The class name comes from the intent's component and is loaded by reflection;
                // the unchecked suppression covers this cast.
                Class<Activity> type = (Class<Activity>) Class.forName(intent.getComponent().getClassName());
                System.out.println("start: " + type.getSimpleName());
                activity = Robolectric.buildActivity(type, intent).setup().get();
            }
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
            // Picks up whatever activity the current one launched; null keeps the current activity
            // for the next round.
            intent = shadowOf(activity).getNextStartedActivity();
        }
        System.out.println("screen: " + activity.getClass().getName());
        System.out.println("texts:  " + texts(activity));
        View decor = activity.getWindow().getDecorView();
        // Needs a laid-out decor view, because a zero width or height makes createBitmap throw.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("picture: target/start.png");
    }
}
