/*
 * Drives the app from its launcher entry to the photo grid under Robolectric and prints a summary
 * of the grid screen. PhotoFolderProvider is registered under the media store authority, so
 * MainActivity's query reaches it. The launcher activity gets 1.5 s of main-looper time, and
 * MainActivity is then built from the intent it started. After the permission is granted, the test
 * waits for the worker's posted refresh before walking the view tree.
 */
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.galverex.roseyuq.model.main.MainActivity;

import java.time.Duration;

import mediastore.PhotoFolderProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

/** Starts the app as its host would (mvn -q test -Dtest=Launch -Dphotos=DIR) and prints its screen. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void launch() throws Exception {
        // Must be registered before any activity starts, so that MainActivity's media store query
        // lands in PhotoFolderProvider.
        Robolectric.setupContentProvider(PhotoFolderProvider.class, MediaStore.AUTHORITY);
        Application app = RuntimeEnvironment.getApplication();
        PackageManager pm = app.getPackageManager();
        // The installed package gets a signing certificate, as on a device.
        shadowOf(pm).getInternalMutablePackageInfo(app.getPackageName()).signatures = new Signature[]{new Signature("308201a2a00302010202")};

        Intent launch = pm.getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        Robolectric.buildActivity(first, launch).setup();
        ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());
        // Advances the paused main looper's clock by 1.5 s, so delayed posts from the launcher
        // activity run, including the start of the next activity.
        mainLooper.idleFor(Duration.ofMillis(1500));

        // Robolectric only records the started intent, so MainActivity is built and set up from it
        // here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The user taps Allow on the permission that MainActivity asked for.
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        // Granting through the application shadow makes later permission checks pass. It does not
        // deliver the result, which the direct call below does.
        shadowOf(app).grantPermissions(request.requestedPermissions);
        mainLooper.idle();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        // The worker thread ends by posting the refresh to the main looper: wait for it (5 s at most).
        long deadline = System.currentTimeMillis() + 5000;
        // isIdle stays true until the worker posts to the main looper. The loop ends as soon as
        // that post arrives, or at the deadline if it never does, and the idle() below then runs
        // whatever was posted.
        while (mainLooper.isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        mainLooper.idle();

        StringBuilder out = new StringBuilder("Shows: ").append(main.getClass().getName()).append('\n');
        describe(main.findViewById(android.R.id.content), out);
        System.out.print(out);
    }

    /** One line per view with an id: id name, class, text or item count. */
    private static void describe(View view, StringBuilder out) {
        // The root content frame and views without an id print nothing, but their children are
        // still visited.
        if (view.getId() != View.NO_ID && view.getId() != android.R.id.content) {
            out.append("  ").append(view.getResources().getResourceEntryName(view.getId()))
                    .append(" (").append(view.getClass().getSimpleName()).append(')');
            if (view instanceof TextView) {
                out.append(" text=\"").append(((TextView) view).getText()).append('"');
            }
            if (view instanceof RecyclerView) {
                // Every RecyclerView with an id needs an adapter here; MainActivity's grid gets
                // one in onCreate.
                out.append(" items=").append(((RecyclerView) view).getAdapter().getItemCount());
            }
            out.append('\n');
        }
        // Recursion stops at RecyclerViews, so their item views are not listed; the item count
        // stands for them.
        if (view instanceof ViewGroup && !(view instanceof RecyclerView)) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                describe(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
