/*
 * Runs one test that opens the splash screen and then, every half second of looper time, starts
 * whatever activity the app requested and records it. The last screen is recorded once more at the
 * end, so the state left after the whole run is captured. Pictures are numbered in the order the
 * screens appeared.
 */
package com.MelneTra;

import android.app.Activity;
import android.content.Intent;

import com.MelneTra.ui.activity.SplashScreen;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as a phone would (README: mvn -q test -Dtest=Launcher -Dfirebase.database=FILE).
 * It does only the device's part: opens the launcher activity, sends the connectivity broadcast,
 * lets the clock run (-Dlauncher.seconds, 10 by default), starts each activity the app asks for,
 * and writes a picture of each screen to target/screens/ with the texts it shows.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class Launcher {

    @Test
    public void start() throws Exception {
        Device.network(true);
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        Activity screen = Robolectric.buildActivity(SplashScreen.class, launch).setup().get();
        // The running count prefixes each picture's name so the files sort in order of appearance.
        int shown = 0;
        show(screen, shown++);
        long seconds = Long.getLong("launcher.seconds", 10);
        // Two half-second ticks per second: the default of 10 gives 20 ticks, plus another 500 ms
        // for each screen started.
        for (int tick = 0; tick < seconds * 2; tick++) {
            Device.run(500);
            Activity next = Device.startNext();
            if (next != null) {
                screen = next;
                // An extra half second lets the new screen run its first posted work before its
                // picture is taken.
                Device.run(500);
                show(screen, shown++);
            }
        }
        // The final picture reuses the next index without incrementing. A splash plus one started
        // screen gives 0, 1 and then 2 for this last one.
        show(screen, shown);
    }

    private static void show(Activity screen, int index) throws Exception {
        // Names look like "0-SplashScreen".
        String name = index + "-" + screen.getClass().getSimpleName();
        Device.shot(screen, name);
        System.out.println("screen " + name + ": " + Device.texts(screen.getWindow().getDecorView()));
    }
}
