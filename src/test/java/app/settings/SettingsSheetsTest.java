/*
 * Drives the settings tab of the home screen under Robolectric. The test builds MainActivity after
 * writing an almost empty database and connecting the network, then taps rows and sheet controls.
 * After each tap it checks visibility, text colours, stored preferences and shown texts. Every
 * click is followed by idling the main looper, so work the click posts has run before the asserts.
 * The notification test then reopens its sheet to check that the switches come back from the
 * stored preferences.
 */
package app.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.MelneTra.Device;
import com.MelneTra.R;
import com.MelneTra.ui.activity.MainActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class SettingsSheetsTest {

    /** The settings tab of the home screen. */
    private static SettingsFragment settings() throws Exception {
        // The database and network are set before the activity exists, so its first reads and the
        // sticky connectivity broadcast already see them.
        Device.data("{\"gamezone\": {\"is_gamezone_enable\": false, \"gamezone_url\": \"\"}}");
        Device.network(true);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab indexes start at zero, so this selects the fourth tab. The one-second run lets the
        // tab switch and its posted work finish before the fragments are searched.
        main.tabLayout.getTabAt(3).select();
        Device.run(1000);
        // The first SettingsFragment found is returned; an AssertionError ends the test if the tab
        // never added one.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof SettingsFragment) {
                return (SettingsFragment) f;
            }
        }
        throw new AssertionError("no settings tab");
    }

    /** Taps the settings row and returns the sheet it shows. */
    private static Dialog open(SettingsFragment settings, int row) {
        settings.rootView.findViewById(row).performClick();
        Device.idle();
        // getLatestDialog gives the most recently created dialog, so the next check proves that
        // this click opened a sheet that is now showing.
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        return sheet;
    }

    private static void tap(Dialog sheet, int id) {
        sheet.findViewById(id).performClick();
        Device.idle();
    }

    @Test
    public void notificationSheetStoresAndShowsItsSwitches() throws Exception {
        SettingsFragment settings = settings();
        Dialog sheet = open(settings, R.id.notiSetting);
        Switch all = sheet.findViewById(R.id.toggleButton1);
        Switch sound = sheet.findViewById(R.id.toggleButton2);
        Switch vibrate = sheet.findViewById(R.id.toggleButton3);
        View panel = sheet.findViewById(R.id.subcribe);
        // With nothing stored, all three switches start checked.
        assertTrue(all.isChecked() && sound.isChecked() && vibrate.isChecked());

        tap(sheet, R.id.matchNoti);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, sheet.findViewById(R.id.subcribeone).getVisibility());
        tap(sheet, R.id.toggleButton2);
        tap(sheet, R.id.toggleButton3);
        // The preferences are read from the "Cricket247" file in private mode. The default true
        // makes each assert fail unless false was actually written.
        SharedPreferences prefs = sheet.getContext().getSharedPreferences("Cricket247", 0);
        assertFalse(prefs.getBoolean("sound", true));
        assertFalse(prefs.getBoolean("vibrate", true));

        // All off: stored, and the sound and vibrate rows turn grey behind disabled switches.
        tap(sheet, R.id.toggleButton1);
        assertFalse(prefs.getBoolean("allnoti", true));
        assertEquals(View.GONE, sound.getVisibility());
        // With all notifications off, the sound switch is hidden and hide1 is shown in its place.
        assertEquals(View.VISIBLE, sheet.findViewById(R.id.hide1).getVisibility());
        assertEquals(ContextCompat.getColor(sheet.getContext(), R.color.gray),
                ((TextView) sheet.findViewById(R.id.sound)).getCurrentTextColor());

        // back and matchCloseid both hide the panel, so each is checked on its own after
        // reopening.
        tap(sheet, R.id.back);
        assertEquals(View.GONE, panel.getVisibility());
        tap(sheet, R.id.matchNoti);
        tap(sheet, R.id.matchCloseid);
        assertEquals(View.GONE, panel.getVisibility());
        tap(sheet, R.id.ivSettingClose);
        assertFalse(sheet.isShowing());

        // A new sheet must rebuild its state from the stored false values rather than from the
        // closed sheet.
        Dialog again = open(settings, R.id.notiSetting);
        assertFalse(((Switch) again.findViewById(R.id.toggleButton1)).isChecked());
        Switch soundShown = again.findViewById(R.id.hide1);
        assertEquals(View.VISIBLE, soundShown.getVisibility());
        assertFalse(soundShown.isChecked());
        assertFalse(((Switch) again.findViewById(R.id.hide2)).isChecked());
    }

    @Test
    public void speechSheetListsLanguagesAndMarksTabsAndSound() throws Exception {
        Dialog sheet = open(settings(), R.id.SpeechSetting);
        // texts collects only shown, non-empty texts in layout order, so this expects exactly
        // these two languages in this order.
        assertEquals(List.of("हिन्दी (Hindi)", "English"), Device.texts(sheet.findViewById(R.id.speechRecycler)));

        int white = ContextCompat.getColor(sheet.getContext(), R.color.white);
        // Each tab is tapped in turn and checked right after its own tap, so a selected tab must
        // show white text.
        for (int tab : new int[] {R.id.tvBall, R.id.tvSix, R.id.tvFour, R.id.tvWicket, R.id.tvOne}) {
            tap(sheet, tab);
            assertEquals(white, ((TextView) sheet.findViewById(tab)).getCurrentTextColor());
        }

        ImageView on = sheet.findViewById(R.id.soundOn1);
        ImageView off = sheet.findViewById(R.id.soundOff1);
        // Tapping the visible sound icon swaps it for the other one, and tapping back restores the
        // first state.
        tap(sheet, R.id.soundOn1);
        assertEquals(View.GONE, on.getVisibility());
        assertEquals(View.VISIBLE, off.getVisibility());
        tap(sheet, R.id.soundOff1);
        assertEquals(View.VISIBLE, on.getVisibility());
        assertEquals(View.GONE, off.getVisibility());

        tap(sheet, R.id.ivSettingClose);
        assertFalse(sheet.isShowing());
    }
}
