/*
 * Walks the menus by touch alone: from the start menu's row into the chapter map, briefing, talk
 * dialog, story, help, sound and exit screens. After each press it checks the flags, selected
 * spot, game mode and sounds. Each test begins with a fresh start(), and every press runs six
 * task-and-frame steps, so assertions see a finished action.
 */
package com.free.arrow2ship.en.v1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.view.KeyEvent;

import org.junit.Test;

// Item centres in design coordinates, from each screen's *_item01 table.
public class MenuTest extends GameTestBase {
	/**
	 * All start-menu items sit on this row; x picks the item: 340 start, 440 story, 540 help, 640
	 * sound, 740 exit.
	 */
	static final int START_Y = 430;

	@Test
	public void startOpensTheChapterMapWhoseOpenSpotBriefsAndGoPlaysIt() {
		start();
		press(340, START_Y);
		assertTrue(played(R.raw.touch_sound01));
		assertEquals(1, get("chapter_menu_flag"));
		assertEquals(0, get("start_menu_flag"));
		// The spot at 70,390 is the first chapter, which is open on a fresh save and sets
		// obj_matrix_select to 0.
		press(70, 390);
		assertEquals(1, get("marker_menu_flag"));
		assertEquals(0, get("obj_matrix_select"));
		// GO at 530,340 closes the briefing and starts play in game_mode 1.
		press(530, 340);
		assertEquals(0, get("marker_menu_flag"));
		assertEquals(1, get("game_mode"));
		assertEquals(0, activity.obj_matrix_select);
		assertTrue(played(R.raw.readygo_sound01));
	}

	@Test
	public void aChapterPastChapterLimitIsLockedAndOnlyPlaysTouchSound02() {
		start();
		press(340, START_Y);
		shadowOf(activity.sound_pool01).clearPlayed();
		// On a fresh save the spot at 170,370 is past chapter_limit, so the briefing must stay
		// closed.
		press(170, 370);
		assertTrue(played(R.raw.touch_sound02));
		assertFalse(played(R.raw.touch_sound01));
		assertEquals(1, get("chapter_menu_flag"));
		assertEquals(0, get("marker_menu_flag"));
	}

	@Test
	public void theThirteenthSpotOpensTheTalkDialogWhoseItemsStartTheModes() {
		start();
		press(340, START_Y);
		press(390, 65);
		assertEquals(1, get("talk_flag"));
		// In the talk dialog, 540,440 starts spot 13 in mode 3, and 440,440 starts spot 12 in mode
		// 2.
		press(540, 440);
		assertEquals(0, get("talk_flag"));
		assertEquals(13, activity.obj_matrix_select);
		assertEquals(3, activity.game_mode);
		// The next presses retrace START and the thirteenth spot, so BACK must bring the game back
		// to the start menu.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		press(340, START_Y);
		press(390, 65);
		press(440, 440);
		assertEquals(12, activity.obj_matrix_select);
		assertEquals(2, activity.game_mode);
	}

	@Test
	public void storyPagesOnWithNextAndReturnsAfterTheLastPage() {
		start();
		press(440, START_Y);
		assertEquals(1, get("story_flag"));
		// Next sits at 700,430; two presses reach page 2, and a third leaves the story.
		press(700, 430);
		press(700, 430);
		assertEquals(2, get("si_pic_select01"));
		press(700, 430);
		assertEquals(0, get("story_flag"));
		assertEquals(1, get("start_menu_flag"));
	}

	@Test
	public void helpPagesWithPrevAndNextAndBackReturns() {
		start();
		press(540, START_Y);
		assertEquals(1, get("operate_flag"));
		// In help, 555,250 is next, 555,165 is previous and 555,335 is back.
		press(555, 250);
		press(555, 250);
		assertEquals(2, get("oi_pic_select01"));
		press(555, 165);
		assertEquals(1, get("oi_pic_select01"));
		press(555, 335);
		assertEquals(0, get("operate_flag"));
		assertEquals(1, get("start_menu_flag"));
	}

	@Test
	public void soundTogglesTheMusicAndTheSoundEffects() {
		start();
		press(640, START_Y);
		assertEquals(1, get("music_flag"));
		// 540,440 toggles the music, 640,440 the sound effects and 740,440 returns to the start
		// menu.
		press(540, 440);
		assertEquals(0, get("music_enable"));
		assertFalse(((MediaPlayer) field(activity, "music_mp01")).isPlaying());
		press(540, 440);
		assertTrue(((MediaPlayer) field(activity, "music_mp01")).isPlaying());
		press(640, 440);
		assertEquals(0, activity.sound_enable);
		press(740, 440);
		assertEquals(1, get("start_menu_flag"));
		// With sound_enable at 0 and the history cleared, START must now play no touch sound.
		shadowOf(activity.sound_pool01).clearPlayed();
		press(340, START_Y);
		assertEquals(1, get("chapter_menu_flag"));
		assertFalse(played(R.raw.touch_sound01));
	}

	@Test
	public void exitAsksAndYesStartsTheAdAndFinishes() {
		start();
		press(740, START_Y);
		assertEquals(1, get("game_exit_flag"));
		// 640,350 answers no and 640,250 answers yes.
		press(640, 350);
		assertEquals(1, get("start_menu_flag"));
		// BACK on the start menu opens the exit question again.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, null);
		assertEquals(1, get("game_exit_flag"));
		press(640, 250);
		Intent next = shadowOf(activity).getNextStartedActivity();
		assertEquals(InterstitialActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(activity.isFinishing());
	}

	@Test
	public void menuOnAnotherScreenReturnsToTheStartMenu() {
		start();
		press(340, START_Y);
		// MENU on the chapter map has to return straight to the start menu.
		activity.onKeyDown(KeyEvent.KEYCODE_MENU, null);
		assertEquals(0, get("chapter_menu_flag"));
		assertEquals(1, get("start_menu_flag"));
	}
}
