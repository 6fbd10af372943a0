/*
 * Robolectric tests for MainActivity, a two-player life-point counter with keypad, die, coin
 * tosses and theme music. Each test starts from a fresh activity built in launch, then drives it
 * only through view clicks and options-menu selections. It checks results through displayed text
 * and the MediaPlayer fields the activity exposes. Because frames are paused after setup, a
 * life-point count moves only when idle advances the main looper. The timed asserts therefore
 * depend on calling idle with enough milliseconds after each click.
 */
package com.RaltaLix.yu_gi_ohcalculator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.ShadowMediaPlayer.State;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Kept so a test can run later lifecycle steps, such as destroy, on the same activity that
     * activity points to.
     */
    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void launch() {
        // The host's part: Robolectric's MediaPlayer knows no media until it is told of some.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new MediaInfo(60000, 0));
        // setup runs the activity through create, start and resume, so menus and views exist
        // before any test clicks.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // From here frames wait for the clock, so a count can be caught halfway.
        ShadowChoreographer.setPaused(true);
    }

    /**
     * Clicks are delivered in argument order, so a sequence like digits followed by plus enters a
     * number and then applies it.
     */
    private void click(int... ids) {
        for (int id : ids) {
            activity.findViewById(id).performClick();
        }
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * For example, idle(2100) runs the loop for t = 0 through 2112, which is 133 frames or about
     * 2128 ms of main-looper time.
     */
    private void idle(long millis) {
        // A frame at a time, and one more, as a count starts on the frame after its click.
        for (long t = 0; t <= millis + 16; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /**
     * STARTED is the shadow state after start(), so this proves the sound was played and not
     * merely created.
     */
    private static void assertPlaying(MediaPlayer sound) {
        assertEquals(State.STARTED, shadowOf(sound).getState());
    }

    @Test
    public void launchShowsStartingLifePointsAndEmptyEntry() {
        assertEquals("8000", text(R.id.main_health_one_text_view));
        assertEquals("8000", text(R.id.main_health_two_text_view));
        assertEquals("0", text(R.id.players_number_right_now));
    }

    @Test
    public void launchShowsBannerSlot() {
        assertEquals(View.VISIBLE, activity.findViewById(R.id.appodeal_banner_view).getVisibility());
    }

    @Test
    public void keypadAppendsDigitsAndCapsEntryAt99999() {
        // Five digits fill the entry. Appending 00 would give 1234500, which is above the cap, so
        // the entry shows 99999.
        click(R.id.one, R.id.two, R.id.three, R.id.four, R.id.five);
        assertEquals("12345", text(R.id.players_number_right_now));
        click(R.id.zerozero);
        assertEquals("99999", text(R.id.players_number_right_now));
    }

    @Test
    public void zeroKeysAppendOnlyAfterNonzeroDigit() {
        // With the entry at 0, none of the three zero keys adds a digit. After a 6 they append
        // normally: 6, then 60, then 60000.
        click(R.id.zero, R.id.zerozero, R.id.zerozerozero);
        assertEquals("0", text(R.id.players_number_right_now));
        click(R.id.six, R.id.zero, R.id.zerozerozero);
        assertEquals("60000", text(R.id.players_number_right_now));
        // Plus applies and clears the entry. A zero typed next is therefore dropped, and 7 starts
        // a fresh number.
        click(R.id.plus, R.id.zero, R.id.seven);
        assertEquals("7", text(R.id.players_number_right_now));
    }

    @Test
    public void backSpaceDropsLastDigitThenEmptiesEntry() {
        click(R.id.four, R.id.two, R.id.back_space_button);
        assertEquals("4", text(R.id.players_number_right_now));
        click(R.id.back_space_button);
        assertEquals("0", text(R.id.players_number_right_now));
        click(R.id.five);
        assertEquals("5", text(R.id.players_number_right_now));
    }

    @Test
    public void gainCountsUpForEachPlayerAndClearsEntry() {
        click(R.id.five, R.id.zerozero, R.id.plus);
        assertEquals("0", text(R.id.players_number_right_now));
        assertPlaying(activity.gainLP);
        idle(2100);
        assertEquals("8500", text(R.id.main_health_one_text_view));
        click(R.id.two, R.id.five, R.id.zero, R.id.plus2);
        idle(2000);
        assertEquals("8250", text(R.id.main_health_two_text_view));
        // Player one goes from 8500 to 9000, and the loss is entered 1000 ms into that count. The
        // final 8000 equals 9000 minus 1000, so the loss is taken from the count's target rather
        // than the value shown mid-count.
        click(R.id.five, R.id.zerozero, R.id.plus);
        idle(1000);
        click(R.id.one, R.id.zerozerozero, R.id.minus);
        idle(2100);
        assertEquals("8000", text(R.id.main_health_one_text_view));
    }

    @Test
    public void gainIgnoresEmptyEntryAndCapsAt99999() {
        // An empty entry applies nothing, so no gain sound is ever created and the field stays
        // null.
        click(R.id.plus);
        assertNull(activity.gainLP);
        // The entry 95000 added to 8000 gives 103000, which is held at 99999.
        click(R.id.nine, R.id.five, R.id.zerozerozero, R.id.plus2);
        idle(2000);
        assertEquals("99999", text(R.id.main_health_two_text_view));
    }

    @Test
    public void lossCountsDownForEachPlayerAndClearsEntry() {
        click(R.id.one, R.id.zerozerozero, R.id.minus);
        assertEquals("0", text(R.id.players_number_right_now));
        assertPlaying(activity.lossLP);
        idle(1600);
        assertEquals("7000", text(R.id.main_health_one_text_view));
        click(R.id.three, R.id.zerozero, R.id.minus2);
        idle(1600);
        assertEquals("7700", text(R.id.main_health_two_text_view));
    }

    @Test
    public void lossFloorsAtZeroAndOnlyPlayerTwoWarnsOfEmptyEntry() {
        // Player one's minus with an empty entry shows no toast and creates no loss sound. The
        // same action for player two shows the toast below.
        click(R.id.minus);
        assertNull(ShadowToast.getLatestToast());
        assertNull(activity.lossLP);
        click(R.id.minus2);
        assertEquals("You Must Enter A Number", ShadowToast.getTextOfLatestToast());
        // 8000 minus 9000 would be negative, so player two stops at 0.
        click(R.id.nine, R.id.zerozerozero, R.id.minus2);
        idle(1600);
        assertEquals("0", text(R.id.main_health_two_text_view));
    }

    @Test
    public void halvingRoundsDownForEachPlayer() {
        // 8000 minus 3999 leaves 4001. Halving that gives 2000.5, shown as 2000, while player
        // two's 8000 halves exactly to 4000.
        click(R.id.three, R.id.nine, R.id.nine, R.id.nine, R.id.minus);
        idle(1600);
        assertEquals("4001", text(R.id.main_health_one_text_view));
        click(R.id.halfPlayerOne, R.id.halfPlayerTwo);
        assertPlaying(activity.lossLP);
        idle(1700);
        assertEquals("2000", text(R.id.main_health_one_text_view));
        assertEquals("4000", text(R.id.main_health_two_text_view));
    }

    @Test
    public void resetRestoresBothPlayersEntryAndDie() {
        // Both counts finish before reset. This checks that reset restores values and colour after
        // completed changes, not only during them.
        click(R.id.one, R.id.zerozerozero, R.id.minus, R.id.halfPlayerTwo);
        idle(1700);
        click(R.id.random_button, R.id.five, R.id.reset_button);
        assertEquals("8000", text(R.id.main_health_one_text_view));
        assertEquals("8000", text(R.id.main_health_two_text_view));
        assertEquals(Color.WHITE, ((TextView) activity.findViewById(R.id.main_health_one_text_view)).getCurrentTextColor());
        assertEquals("0", text(R.id.players_number_right_now));
        assertEquals("DICE", text(R.id.random_button));
        assertPlaying(activity.resetSound);
        click(R.id.seven);
        assertEquals("7", text(R.id.players_number_right_now));
        // Reset comes right after plus, before any frame runs. Player one still reads 8000 after
        // 2100 ms, so reset stops the pending gain.
        click(R.id.plus, R.id.reset_button);
        idle(2100);
        assertEquals("8000", text(R.id.main_health_one_text_view));
        // A later gain counts from the restored 8000, giving 8007.
        click(R.id.seven, R.id.plus);
        idle(2100);
        assertEquals("8007", text(R.id.main_health_one_text_view));
    }

    @Test
    public void dieShowsAFaceAndPlaysDiceSound() {
        click(R.id.random_button);
        assertTrue(text(R.id.random_button).matches("[1-6]"));
        assertPlaying(activity.dice);
    }

    @Test
    public void coinTossesShowResultThenTossAgain() {
        click(R.id.toss_orange);
        // The first player is held so the second toss can be shown to create a different instance.
        MediaPlayer coinSound = activity.flipCoin;
        assertPlaying(coinSound);
        click(R.id.toss_purple);
        assertNotSame(coinSound, activity.flipCoin);
        assertPlaying(activity.flipCoin);
        assertTrue(text(R.id.toss_orange).matches("Heads|Tails"));
        assertTrue(text(R.id.toss_purple).matches("Heads|Tails"));
        // After about a second both toss buttons go back to the "Toss" label.
        idle(1000);
        assertEquals("Toss", text(R.id.toss_orange));
        assertEquals("Toss", text(R.id.toss_purple));
    }

    @Test
    public void eachThemePlaysItsOwnTrackReplacingTheLast() {
        // items and tracks are matched by index, so each menu item must sit at the same position
        // as its raw resource.
        int[] items = {R.id.item1, R.id.item2, R.id.item3, R.id.item4, R.id.item5, R.id.item6};
        int[] tracks = {R.raw.yugiohduellinks_joeywheelertheme, R.raw.yugiohduellinks_odintheme,
                R.raw.yugiohduellinks_setokaibatheme, R.raw.yugiohduellinks_yamiyugitheme,
                R.raw.yugiohduellinks_1000lpv1, R.raw.yugiohduellinks_1000lpv2};
        Menu menu = shadowOf(activity).getOptionsMenu();
        MediaPlayer last = null;
        for (int i = 0; i < items.length; i++) {
            assertTrue(activity.onOptionsItemSelected(menu.findItem(items[i])));
            assertNotSame(last, activity.player);
            assertEquals(tracks[i], shadowOf(activity.player).getSourceResId());
            assertPlaying(activity.player);
            if (last != null) {
                // Choosing a new theme leaves the previous player in END, meaning it was released
                // rather than only stopped.
                assertEquals(State.END, shadowOf(last).getState());
            }
            last = activity.player;
        }
        // Destroying the activity must also release the theme that is playing at that moment.
        controller.destroy();
        assertEquals(State.END, shadowOf(last).getState());
    }

    @Test
    public void playAndPauseActOnLastThemeAndDoNothingBeforeOne() {
        Menu menu = shadowOf(activity).getOptionsMenu();
        // Before any theme is chosen, play and pause leave player null instead of creating one.
        activity.onOptionsItemSelected(menu.findItem(R.id.play));
        activity.onOptionsItemSelected(menu.findItem(R.id.pause));
        assertNull(activity.player);
        activity.onOptionsItemSelected(menu.findItem(R.id.item3));
        activity.onOptionsItemSelected(menu.findItem(R.id.pause));
        assertEquals(State.PAUSED, shadowOf(activity.player).getState());
        activity.onOptionsItemSelected(menu.findItem(R.id.play));
        assertPlaying(activity.player);
        activity.onOptionsItemSelected(menu.findItem(R.id.pause));
        // Picking a theme while paused replaces the paused player and starts the new track right
        // away.
        activity.onOptionsItemSelected(menu.findItem(R.id.item4));
        assertEquals(R.raw.yugiohduellinks_yamiyugitheme, shadowOf(activity.player).getSourceResId());
        assertPlaying(activity.player);
    }
}
