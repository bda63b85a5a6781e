/*
 * Lets tests act as the device. Helpers point the app's database at a temporary JSON file through
 * a system property, set the network and broadcast the change, and advance the paused main looper.
 * Others start the activity the app last requested, draw a window to a PNG and list the texts on
 * screen. Shared state lives in Robolectric's per-test Application, in the "firebase.database"
 * system property and in ConnectivityMonitor's static instance. The helpers therefore run on the
 * test thread once Robolectric has made the Application.
 */
package com.MelneTra;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.network.ConnectivityMonitor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowPausedAsyncTask;

/**
 * The phone's part, for the tests and the launcher: the database file, the network and its
 * broadcast, the clock, starting the activities the app asks for, and pictures of the screens.
 */
public final class Device {
    /**
     * Only static helpers; no instances.
     */
    private Device() {
    }

    /** Makes the JSON text the database, through a file the stand-in reads and reloads. */
    public static File data(String json) throws IOException {
        // Each call makes a new file, deleted when the JVM exits, and the property then names the
        // newest one. The property is JVM-wide, so the last call wins across tests.
        File file = File.createTempFile("database", ".json");
        file.deleteOnExit();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty("firebase.database", file.getPath());
        return file;
    }

    /** A test resource's text, for data(). */
    public static String resource(String name) throws IOException {
        // The leading slash makes the name absolute on the classpath. A missing resource gives a
        // null stream, so readAllBytes then throws a NullPointerException.
        try (InputStream in = Device.class.getResourceAsStream("/" + name)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** Rewrites the database file; the stand-in picks the change up within a second. */
    public static void rewrite(File file, String json) throws IOException {
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        // Moving the modification time two seconds ahead keeps it different from the last seen
        // value, even where the write itself left the same timestamp, as on file systems with
        // one-second resolution.
        file.setLastModified(file.lastModified() + 2000);
    }

    /**
     * Connects or cuts the network, and sends the sticky broadcast a phone sends, which receivers
     * registered later get too. The app's internet check runs as soon as it is started.
     */
    public static void network(boolean connected) {
        Application app = RuntimeEnvironment.getApplication();
        // Each test runs under a new Application while the app's singletons live as long as the
        // JVM: a monitor made in an earlier test would still watch that test's Application.
        if (ConnectivityMonitor.instance != null && ConnectivityMonitor.instance.appContext.get() != app) {
            // Clearing the static first lets getOrCreate make a monitor for this test's
            // Application instead of returning the old one.
            ConnectivityMonitor.instance = null;
            ConnectivityMonitor.getOrCreate(app);
        }
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connected means an active Wi-Fi network in state CONNECTED. Cut means no active network
        // at all, not a disconnected one.
        shadowOf(cm).setActiveNetworkInfo(connected
                ? ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED)
                : null);
        // Running AsyncTask work inline on the calling thread lets the internet check that the
        // broadcast starts complete inside idle() below, not on a pool thread.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idle();
    }

    /** Runs what is due on the main thread now. */
    public static void idle() {
        // Runs only tasks already due; the looper clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clock run. */
    public static void run(long millis) {
        // Advances the looper clock by millis and runs delayed tasks as they fall due, e.g. a 3000
        // ms post runs during run(3100).
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Starts the activity the app asked for last, as the system would; null when it asked for none. */
    public static Activity startNext() {
        // Taking the intent off Robolectric's record means the same request is never started
        // twice.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // An implicit intent, such as a link opened in a browser, has no component and is not
        // started.
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            // asSubclass throws ClassCastException if the named class is not an Activity.
            Class<? extends Activity> cls = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // setup takes the activity through create, start and resume until it is visible.
            return Robolectric.buildActivity(cls, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes a picture of the activity's window to target/screens/NAME.png. */
    public static void shot(Activity activity, String name) throws IOException {
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; a window not yet laid out has size
        // zero, and createBitmap rejects that.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        // The path is relative to the working directory, and an existing directory is fine.
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality argument has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The texts shown under the view, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // isShown is false when the view or any ancestor is not visible, so hidden subtrees are
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Empty texts are left out. Subclasses of TextView such as buttons and switches count too.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            // Depth-first, parent before children and children in index order, which gives layout
            // order.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
