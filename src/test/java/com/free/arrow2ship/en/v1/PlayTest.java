/*
 * Plays chapters and the time mode through touches and timer tasks. It also writes objects
 * straight into arrow_matrix01 rows to test one item's effect at a time. fly moves objects with
 * timerTask01 and lets items come with timerTask03, and touchAlone touches only uncovered objects.
 * The play loops stop after a fixed number of rounds, so a broken game fails its assertions
 * instead of hanging. Results are read from flags, counters, sounds and the save_file01
 * preferences, some after a restart with start().
 */
package com.free.arrow2ship.en.v1;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;

// Columns of an arrow_matrix01 row: 0 act, 2 item, 5-6 size, 10-11 position, 12 x rate.
public class PlayTest extends GameTestBase {
	/**
	 * These are item codes as stored in column 2; ANY_ARROW, -1, matches no code and serves only
	 * as touchAlone's wildcard.
	 */
	static final int ARROW = 0, FIRE_A = 1, BOMB_A = 2, ALCOHOLIC = 3, CLOCK = 4, BAG = 5, ICE = 6, BOX = 7,
			MEAT = 8, STAR = 9, GREEN = 12, PURPLE = 13, BOMB_B = 17, ORANGE = 18, ANY_ARROW = -1;

	// from the start menu by touch: START, the chapter's spot, GO; then READY-GO runs out
	void playChapter(int x, int y) {
		press(340, 430);
		press(x, y);
		press(530, 340);
		go();
	}

	void go() {
		frame();
		ticks(20);
		frame();
	}

	// objects fly and items come again
	void fly(int n) {
		for (int i = 0; i < 10; i++) {
			activity.new timerTask01().run();
		}
		ticks(n);
		frame();
	}

	static boolean isArrow(int item) {
		// Codes 0, 18 and 10 through 15 count as arrows, so GREEN and PURPLE are caught by
		// ANY_ARROW.
		return item == ARROW || item == ORANGE || (item >= 10 && item <= 15);
	}

	boolean covers(int[] r, int x, int y) {
		// Only live rows count, and the box is half-open: an object at x 100 with width 60 covers
		// 100 to 159 but not 160.
		return r[0] == 1 && x >= r[10] && x < r[10] + r[5] && y >= r[11] && y < r[11] + r[6];
	}

	// touches an object of item, or any arrow for ANY_ARROW, that no other object lies over
	void touchAlone(int item) {
		for (int m = 0; m < activity.obj_sum01; m++) {
			int[] r = activity.arrow_matrix01[m];
			// The centre uses integer halves: x 100 with width 61 gives 130.
			int x = r[10] + r[5] / 2, y = r[11] + r[6] / 2;
			boolean alone = r[0] == 1 && (item == ANY_ARROW ? isArrow(r[2]) : r[2] == item);
			for (int o = 0; o < activity.obj_sum01; o++) {
				// An object counts as alone only if no other live object covers its centre; the
				// first such row wins, and if none is found no touch is sent.
				alone &= o == m || !covers(activity.arrow_matrix01[o], x, y);
			}
			if (alone) {
				touch(x, y);
				return;
			}
		}
	}

	void catchArrowsTo(int score) {
		// The loop stops after 300 rounds even short of the score, so the later assertions fail
		// rather than loop forever.
		for (int i = 0; i < 300 && get("score_count01") < score; i++) {
			fly(30);
			touchAlone(ANY_ARROW);
		}
	}

	void timeOut() {
		for (int i = 0; i < 200 && get("game_final_flag") == 0; i++) {
			seconds(1);
			frame();
		}
	}

	// an object of item at x, y, 60 by 60
	int place(int item, int x, int y) {
		// The row at obj_sum01 is taken and the count raised; columns not set here, such as 12,
		// keep whatever the row held.
		int m = activity.obj_sum01++;
		int[] r = activity.arrow_matrix01[m];
		r[0] = 1;
		r[2] = item;
		r[5] = 60;
		r[6] = 60;
		r[10] = x;
		r[11] = y;
		return m;
	}

	// an object placed and touched at its centre
	void put(int item, int x, int y) {
		place(item, x, y);
		touch(x + 30, y + 30);
	}

	SharedPreferences saved() {
		// Mode 0 is MODE_PRIVATE.
		return activity.getSharedPreferences("save_file01", 0);
	}

	@Test
	public void aChapterWonOpensTheNextChapterAfterARestart() {
		start();
		playChapter(70, 390);
		assertTrue(played(R.raw.readygo_sound02));
		catchArrowsTo(100);
		// The score is read before time runs out and must equal so_save01, so running out adds
		// nothing to it.
		int score = get("score_count01");
		timeOut();
		assertEquals(1, get("game_final_flag"));
		assertEquals(1, get("game_win_flag"));
		// Winning chapter 0 raises the saved chapter limit from 0 to 1.
		assertEquals(1, saved().getInt("chapter_limit_save", 0));
		assertEquals(score, saved().getInt("so_save01", 0));
		touch(400, 240);
		frame();
		assertEquals(1, get("chapter_menu_flag"));
		// start() builds a new activity, but the preferences stay within the test, so the spot at
		// 170,370 now opens.
		start();
		press(340, 430);
		press(170, 370);
		assertEquals(1, get("marker_menu_flag"));
		assertEquals(1, activity.obj_matrix_select);
	}

	@Test
	public void aChapterIsLostWhenTimeRunsOutShortOfItsGoal() {
		start();
		playChapter(70, 390);
		timeOut();
		assertEquals(1, get("game_final_flag"));
		assertEquals(0, get("game_win_flag"));
		assertTrue(played(R.raw.timeup_sound01));
		assertTrue(played(R.raw.gong_sound01));
		assertEquals(0, saved().getInt("chapter_limit_save", 0));
	}

	@Test
	public void aChapterIsLostWhenTheShipsHpRunsOut() {
		start();
		playChapter(70, 390);
		for (int i = 0; i < 100 && get("game_final_flag") == 0; i++) {
			fly(90);
			touchAlone(BOMB_A);
			touchAlone(BOMB_B);
		}
		// Losing on hp sets game_final_flag to 2, while running out of time sets it to 1.
		assertEquals(2, get("game_final_flag"));
		assertEquals(0, get("game_win_flag"));
		assertEquals(0, saved().getInt("chapter_limit_save", 0));
	}

	@Test
	public void aTimeModeRecordIsKeptAcrossARestart() {
		start();
		press(340, 430);
		press(390, 65);
		press(540, 440);
		go();
		catchArrowsTo(20);
		int score = get("score_count01");
		timeOut();
		assertEquals(1, get("new_record_flag"));
		touch(400, 240);
		frame();
		assertEquals(1, get("talk_flag"));
		start();
		// The time-mode record goes to index 13 only; index 12 stays 0.
		assertEquals(score, ((int[]) field(activity, "score_obtain_max01"))[13]);
		assertEquals(0, ((int[]) field(activity, "score_obtain_max01"))[12]);
	}

	@Test
	public void arrowsGainAStarDoublesABagCatchesAllAndAFireBurns() {
		start();
		playChapter(70, 390);
		put(ARROW, 100, 100);
		int gain = get("score_count01");
		// A single arrow gains between 3 and 10.
		assertTrue(gain >= 3 && gain <= 10);
		// A caught object's row is freed by setting column 0 back to 0.
		assertEquals(0, activity.arrow_matrix01[0][0]);
		assertTrue(played(R.raw.arrow_sound01) || played(R.raw.arrow_sound02));
		put(STAR, 200, 100);
		put(GREEN, 300, 100);
		int doubled = get("score_count01") - gain;
		// After STAR, the green arrow's gain is doubled: an even number from 6 to 20, that is
		// twice 3 to 10.
		assertTrue(doubled % 2 == 0 && doubled >= 6 && doubled <= 20);
		// These two are placed without a touch, so only the bag can remove them.
		int purple = place(PURPLE, 400, 300), orange = place(ORANGE, 500, 300);
		put(BAG, 600, 100);
		frame();
		assertEquals(0, activity.arrow_matrix01[purple][0] + activity.arrow_matrix01[orange][0]);
		assertTrue(played(R.raw.multi_arrow01));
		put(FIRE_A, 100, 300);
		int before = get("score_count01");
		// Within five seconds the fire has lowered the score, and the fire and star states are
		// back to 0.
		for (int s = 0; s < 5; s++) {
			seconds(1);
			frame();
		}
		assertTrue(get("score_count01") < before);
		assertEquals(0, get("fire_arrow_state"));
		assertEquals(0, get("star_state"));
	}

	@Test
	public void bombsHurtMeatHealsAClockStopsTheCountdownAndIceFreezes() {
		start();
		playChapter(70, 390);
		put(BOMB_A, 100, 100);
		put(BOMB_B, 200, 100);
		// Two bombs leave 70 hp, and two meats bring it back to 100.
		assertEquals(70, get("hp_count01"));
		put(MEAT, 300, 100);
		put(MEAT, 300, 100);
		assertEquals(100, get("hp_count01"));
		put(CLOCK, 400, 100);
		int left = get("time_count01");
		seconds(2);
		frame();
		// The countdown holds through the next two seconds and has dropped by exactly one after
		// four.
		assertEquals(left, get("time_count01"));
		seconds(1);
		frame();
		seconds(1);
		assertEquals(left - 1, get("time_count01"));
		int arrow = place(ARROW, 10, 400);
		// Column 12 gets a rate of 5, so the arrow would move right if it were not frozen.
		activity.arrow_matrix01[arrow][12] = 5;
		put(ICE, 500, 300);
		for (int i = 0; i < 20; i++) {
			activity.new timerTask01().run();
		}
		// While frozen, twenty flight steps leave x at 10; three seconds later the arrow moves
		// again.
		assertEquals(10, activity.arrow_matrix01[arrow][10]);
		seconds(3);
		frame();
		for (int i = 0; i < 20; i++) {
			activity.new timerTask01().run();
		}
		assertTrue(activity.arrow_matrix01[arrow][10] > 10);
	}

	@Test
	public void aBoxBringsAShowerOfArrowsUntilItEndsAndAlcoholMakesDizzy() {
		start();
		playChapter(70, 390);
		int[] arrowRow = activity.obj_max01[ARROW].clone();
		put(BOX, 100, 100);
		assertTrue(played(R.raw.box_sound01));
		for (int i = 0; i < 20; i++) {
			ticks(2);
			frame();
		}
		int arrows = 0;
		for (int m = 0; m < activity.obj_sum01; m++) {
			arrows += activity.arrow_matrix01[m][0] == 1 && activity.arrow_matrix01[m][2] == ARROW ? 1 : 0;
		}
		// During the shower, more arrows are live than column 0 of the item's obj_max01 row
		// allows.
		assertTrue(arrows > arrowRow[0]);
		seconds(5);
		frame();
		assertArrayEquals(arrowRow, activity.obj_max01[ARROW]);
		put(ALCOHOLIC, 300, 300);
		assertEquals(1, get("dizzy_state"));
		seconds(5);
		frame();
		assertEquals(0, get("dizzy_state"));
	}

	@Test
	public void objectsFlyOffTheDesignAreaAndAreFreedEachItemAtMostItsLimitAtOnce() {
		start();
		playChapter(70, 390);
		// 300 rounds of ten flight steps and four ticks each.
		for (int i = 0; i < 300; i++) {
			fly(4);
		}
		int[] onScreen = new int[activity.obj_max01.length];
		for (int m = 0; m < activity.arrow_matrix01.length; m++) {
			int[] r = activity.arrow_matrix01[m];
			if (r[0] == 1) {
				// Counts are indexed by item code, so a code at or beyond obj_max01.length would
				// throw here.
				onScreen[r[2]]++;
				// Every live object still overlaps the 800x480 area, where touching an edge
				// counts.
				assertTrue(r[10] <= 800 && r[11] <= 480 && r[10] + r[5] >= 0 && r[11] + r[6] >= 0);
			}
		}
		// obj_count01 must match the live rows per item, so the game's counters and its rows stay
		// in step.
		assertArrayEquals(onScreen, (int[]) field(activity, "obj_count01"));
		for (int k = 0; k < onScreen.length; k++) {
			assertTrue(onScreen[k] <= activity.obj_max01[k][0]);
		}
		assertTrue(onScreen[ARROW] > 0);
	}

	@Test
	public void warningsSoundUnderTheTimeAndHpLimits() {
		start();
		playChapter(70, 390);
		// The time warning sounds at the 50th second, not at the 49th.
		seconds(49);
		frame();
		assertFalse(played(R.raw.warn_sound01));
		seconds(1);
		frame();
		assertTrue(played(R.raw.warn_sound01));
		assertFalse(played(R.raw.warn_sound02));
		// Each put adds a new bomb at 100,100 and touches it; after four, the hp warning must have
		// sounded.
		put(BOMB_B, 100, 100);
		put(BOMB_B, 100, 100);
		put(BOMB_B, 100, 100);
		put(BOMB_B, 100, 100);
		frame();
		assertTrue(played(R.raw.warn_sound02));
	}
}
