/*
 * Runs a whole touch game in one activity. onCreate reads saved best scores and the chapter unlock
 * from preferences, fits an 800x480 design area to the display, starts four daemon timers and
 * loads the sounds, then installs the drawing view and a banner. The view redraws itself every
 * frame, and a group of *_flag fields picks which screen draws and which one gets a touch: start
 * menu, chapter map with its briefing or mode dialog, story, help pages, sound settings, exit
 * dialog, or the game. A game copies one item table into obj_max01; game_run01 then spawns items
 * into rows of arrow_matrix01 cloned from arrow_trace01 paths, and the 15 ms timer thread moves
 * those rows while the UI thread draws, hit-tests and frees them. Caught arrows raise the score,
 * other items start timed states measured in whole seconds, and the end of a game writes new bests
 * back through the editor.
 */
package com.free.arrow2ship.en.v1;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Every field is an instance field shared by onCreate, the view's methods on the UI thread and the
 * four TimerTask inner classes running on their timer threads; the inner classes reach these
 * fields through the enclosing instance.
 */
public class KMOActivity extends Activity {

	//AdMob
	private AdView mAdView;
	private AdView adView;

	// ///////////////////////////////////////////////////////////////
	private static final int act_index = 0;
	/**
	 * Column numbers used on two kinds of row. act_index, pic_group_index, pic_x, pic_y,
	 * lu_x_index, lu_y_index, x_rate_index, y_rate_index and pic_degree through turn_degree
	 * address arrow_matrix01 rows, while obj_speed and the four *_dir constants address obj_max01
	 * rows. Several share a number (pic_x with appear_dir_index, left_dir with time_record), so a
	 * constant only means something on the table it is used with.
	 */
	private static final int att_index = 1;
	private static final int pic_group_index = 2;
	private static final int pic_sub_index = 3;
	private static final int pic_x = 5;
	private static final int pic_y = 6;
	private static final int obj_speed = 7;
	private static final int time_record = 8;
	private static final int down_dir = 9;
	private static final int right_dir = 10;
	private static final int up_dir = 11;
	private static final int left_dir = 8;
	/**
	 * lu_x_index and lu_y_index hold an object's top-left corner in design pixels; x_rate_index
	 * and y_rate_index hold the step added per move, filled by obj_add01 from the item's side
	 * rates.
	 */
	private static final int lu_x_index = 10;
	private static final int lu_y_index = 11;
	private static final int x_rate_index = 12;
	private static final int y_rate_index = 13;
	private static final int marker_degree = 14;
	private static final int left_turn_ctrl = 15;
	private static final int right_turn_ctrl = 17;
	private static final int up_turn_ctrl = 18;
	private static final int down_turn_ctrl = 16;
	/**
	 * pic_degree is both the drawn rotation and the heading. timerTask01 turns it by
	 * pic_degree_rate toward turn_degree once move_count first reaches 0, then sets move_count to
	 * 1000 so the object keeps flying on its new heading.
	 */
	private static final int pic_degree = 18;
	private static final int pic_degree_rate = 19;
	private static final int move_count = 20;
	private static final int turn_degree = 21;
	private static final int marker_x = 12;
	private static final int marker_y = 13;
	private static final int marker_fix_x = 75;
	private static final int marker_fix_y = 85;
	private static final int talk_fix_x = 90;
	private static final int talk_fix_y = 50;
	/**
	 * A touched menu item acts once the frame from item_sub01 passes keep_pic_count, so frames 1
	 * to 4 show the pressed picture before anything happens.
	 */
	private static final int keep_pic_count = 4;
	private static final int nr_pic_x_default = 4;
	private static final int nr_pic_y_default = 4;
	private static final int nr_count_max = 20;
	private static final int gw_pic_x_default = 4;
	private static final int gw_pic_y_default = 4;
	private static final int gw_count_max = 20;
	/**
	 * Row numbers of obj_max01, obj_count01, obj_appear01 and obj_pic01, one per item kind, 19
	 * kinds from 0 to 18. arrow_is01 treats 0, 10 to 15 and 18 as arrows, and obj_touch01
	 * dispatches on the rest.
	 */
	private static final int gold_arrow_index01 = 14;
	private static final int red_arrow_index01 = 10;
	private static final int green_arrow_index01 = 12;
	private static final int purple_arrow_index01 = 13;
	private static final int cyan_arrow_index01 = 15;
	private static final int black_arrow_index01 = 11;
	private static final int orange_arrow_index01 = 18;
	private static final int arrow_index01 = 0;
	private static final int fire_arrow_a_index01 = 1;
	private static final int fire_arrow_b_index01 = 16;
	private static final int bomb_a_index01 = 2;
	private static final int bomb_b_index01 = 17;
	private static final int alcoholic_index01 = 3;
	private static final int clock_index01 = 4;
	private static final int bag_index01 = 5;
	private static final int ice_index01 = 6;
	private static final int box_index01 = 7;
	private static final int meat_index01 = 8;
	private static final int star01_index01 = 9;
	public int getAction_value;
	private int init_first_flag;
	public int x_cursor_temp = 0;
	public int y_cursor_temp = 0;
	public int random_temp01 = 0;
	public int position_x1 = 10;
	public int position_y1 = 20;
	public int position_x2 = 70;
	public int position_y2 = 20;
	public int pointerCount = 0;
	/**
	 * Only the first pointer_max pointers of a touch event are converted and dispatched.
	 */
	public int pointer_max = 3;
	public int clear_screen = 1;
	public int pic_flag = 1;
	public int screen_width = 320;
	public int screen_height = 240;
	public int final_width = 0;
	public int final_height = 0;
	public int screen_left = 0;
	public int screen_top = 0;
	public int screen_right = 0;
	public int screen_bottom = 0;
	/**
	 * width_ratio and height_ratio scale the design area to the display on each axis; common_ratio
	 * is the smaller one, so the 800x480 area keeps its shape and fits both ways.
	 */
	public double width_ratio = 1;
	public double height_ratio = 1;
	public double common_ratio = 1;
	public int ad_top01 = 50;
	public int touch_up = 0;
	public int touch_down = 0;
	/**
	 * Loop counters kept as fields and reused across methods. t belongs to the movement timer
	 * thread, while i, j, k, m, n and h are used by UI-thread methods, some of which call one
	 * another, so a callee must not loop on a counter its caller is still looping on.
	 */
	public int i = 0;
	public int j = 0;
	public int k = 0;
	public int m = 0;
	public int n = 0;
	public int t = 0;
	public int h = 0;
	public int get_value = 0;
	public double distance01 = 0;
	public int grid_x = 80;
	public int grid_y = 80;
	public int gridx_size = 80;
	public int gridy_size = 80;
	public int arrow01_x = 10;
	public int arrow01_y = 380;
	public int arrow01_x_shift = 10;
	public int arrow01_y_shift = 20;
	public int arrow01_w = 50;
	public int arrow01_h = 100;
	public int arrow01_w_scale = 2;
	public int arrow01_h_scale = 2;
	public int arrow01_degree = 0;
	public int arrow01_degree_shift = 5;
	public int touch_flag01 = 0;
	public int background_limpid_flag01 = 0;
	public int action_first_flag = 1;
	public int item_touch_flag01 = 0;
	public int item_touch_x = 0;
	public int item_touch_y = 0;
	private int[] touch_x = new int[9];
	private int[] touch_y = new int[9];
	public int touch_count = 0;
	//
	private static final int sp_fire = 0;
	/**
	 * Positions of the state icons: the status_pic01 index and the order of the sp_state01 array
	 * built in game_draw01 (fire, bomb, dizzy, box, ice, star); sp_alcoholic marks the one drawn
	 * square and turning.
	 */
	private static final int sp_bomb = 1;
	private static final int sp_alcoholic = 2;
	private static final int sp_box = 3;
	private static final int sp_ice = 4;
	private static final int sp_star = 5;

	/**
	 * Indices of the per-chapter best scores in score_obtain_max01, read from the keys so_save01
	 * to so_save12 in onCreate; 12 and 13 hold the challenge and time modes, which are also the
	 * obj_matrix01 table numbers of those modes.
	 */
	private static final int so_max01 = 0;
	private static final int so_max02 = 1;
	private static final int so_max03 = 2;
	private static final int so_max04 = 3;
	private static final int so_max05 = 4;
	private static final int so_max06 = 5;
	private static final int so_max07 = 6;
	private static final int so_max08 = 7;
	private static final int so_max09 = 8;
	private static final int so_max10 = 9;
	private static final int so_max11 = 10;
	private static final int so_max12 = 11;
	private static final int challenge_mode_max = 12;
	private static final int time_mode_max = 13;
	/**
	 * The twelve chapter tables come first in obj_matrix01; a selection below chapter_max is a
	 * chapter, and map item 12 opens the mode dialog instead.
	 */
	private static final int chapter_max = 12;

	/**
	 * Columns of an obj_max01 row bounding which arrow_trace01 row obj_add01 copies; getRandom
	 * picks inclusively, so 0 and 3 allow rows 0 to 3.
	 */
	private static final int trace_min = 1;
	private static final int trace_max = 2;

	/**
	 * Path templates, 22 columns each, copied whole into a free arrow_matrix01 row. Column 5
	 * decides by its parity which start coordinate obj_add01 randomises, columns 10 and 11 give
	 * the start corner, 18 the starting angle, 19 the turn step, 20 how many moves come before the
	 * turn and 21 the angle it turns to. Row 0 starts at 60 degrees, moves 30 steps, turns 75, 90,
	 * 105, 120 and then flies on at 120 degrees.
	 */
	public int[][] arrow_trace01 = new int[][] {
			{ 2, 0, 0, 0, 3, 0, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 60, 15, 30, 120 },
			{ 2, 0, 0, 0, 3, 1, 6, 7, 8, 9, 10, 380, 5, 10, 50, 100, 2, 2, 20, 15, 30, 160 },
			{ 2, 0, 0, 0, 3, 2, 6, 7, 8, 9, 750, 0, 10, 5, 50, 100, 2, 2, 300, 15, 30, 240 },
			{ 2, 0, 0, 0, 3, 3, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 120, 15, 30, 120 },
			{ 2, 0, 0, 0, 3, 0, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 60, 15, 30, 120 },
			{ 2, 0, 0, 0, 3, 1, 6, 7, 8, 9, 10, 380, 5, 10, 50, 100, 2, 2, 20, 15, 30, 160 },
			{ 2, 0, 0, 0, 3, 3, 6, 7, 8, 9, 0, 0, 10, 5, 50, 100, 2, 2, 120, 15, 30, 120 } };

	/**
	 * 150 object slots. act_index 1 marks a slot in use, and obj_sum01 is one past the highest
	 * used slot, so every scan stops there.
	 */
	int[][] arrow_matrix01 = new int[150][arrow_trace01[0].length];

	private int t1 = 0;
	/**
	 * Indexed by speed value 1 to 9: each movement tick raises speed_flag[s] once every s + 1
	 * ticks, so speed 3 moves every fourth 15 ms tick, about every 60 ms. Index 0 is never set, so
	 * a speed of 0 never moves.
	 */
	private int[] speed_count = new int[10];
	private int[] speed_flag = new int[10];
	// //////////////////////////////////////////////////////////////
	private static final int appear_dir_index = 5;
	private static final int appear_count = 6;
	private static final int appear_record = 7;
	/**
	 * appear_dir_index is a column of arrow_trace01 rows, read by obj_add01 before the same column
	 * is overwritten with the width. appear_min and appear_max are obj_max01 columns: the range,
	 * in 100 ms ticks, of the delay before an item may spawn again.
	 */
	private static final int appear_min = 3;
	private static final int appear_max = 4;

	private static final int obj_number = 0;

	/**
	 * Working item table for the current game, 19 rows of 19 columns; column 0 (obj_number) is how
	 * many of the item may be on screen at once, 0 keeping it out. game_init01 overwrites every
	 * row from the chosen obj_matrix01 table before anything spawns; during a box the arrow row is
	 * swapped for box settings and later copied back from obj_arrow_save01.
	 */
	int[][] obj_max01 = new int[][] {
			{ 2, 0, 3, 5, 30, 50, 100, 4, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 1, 30, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 80, 110, 65, 65, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7 },
			{ 2, 3, 3, 50, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7 },
			{ 2, 2, 2, 110, 150, 55, 55, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7 },
			{ 2, 3, 3, 100, 120, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7 },
			{ 2, 2, 2, 120, 150, 60, 60, 3, 7, 5, 7, 5, 35, 35, 0, 7, 7, 7, 7 },
			{ 2, 3, 3, 150, 170, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7 },
			{ 2, 3, 3, 120, 150, 65, 65, 3, 7, 5, 7, 5, 35, 35, 180, 7, 7, 7, 7 },
			{ 2, 0, 3, 180, 220, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 },
			{ 2, 0, 3, 50, 100, 65, 65, 3, 7, 5, 7, 5, 35, 35, 45, 7, 7, 7, 7 },
			{ 0, 0, 3, 50, 100, 50, 100, 3, 7, 5, 7, 5, 25, 50, 45, 7, 7, 7, 7 } };

	/**
	 * Per-game item tables: 12 chapters, then challenge (12) and time (13), each with 19 rows laid
	 * out like obj_max01. In chapter 01, row 0 allows 4 plain arrows at once on trace rows 0 to 1,
	 * returning every 5 to 30 ticks of 100 ms, drawn 50 by 100, speed 5, with left, down, right
	 * and up rates 7, 10, 7, 10.
	 */
	int[][][] obj_matrix01 = new int[][][] {

			// chapter 01
			{
					{ 4, 0, 1, 5, 30,
							50, 100, 5, 7, 10,
							7, 10, 25, 50, 45, 7, 7, 7, 5 },
					{ 1, 0, 1, 30, 80,
							50, 100, 2, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 0, 1, 40, 80,
							65, 65, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50, 150,
							65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 150,
							300, 55, 55, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 100,
							200, 60, 60, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 1, 3, 3, 250,
							500, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 100,
							200, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 100,
							300, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },
					{ 1, 0, 1, 40, 70,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },

					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 3, 0, 1, 20, 50,
							50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 0, 1, 50, 80,
							50, 100, 2, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 1, 50,
							100, 50, 100, 1,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 0, 1, 40, 70,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 0, 1, 10, 60,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 0, 1, 50, 90,
							65, 65, 2, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 0, 1, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 02
			{
					{ 3, 0, 3, 5, 30,
							50, 100, 5, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 30, 100,
							50, 100, 2, 7,
							5, 7, 5, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 3, 80,
							110, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50, 200,
							65, 65, 3, 7, 5,
							7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 100,
							300, 55, 55, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 100,
							250, 60, 60, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 1, 3, 3, 10, 100,
							65, 65, 3, 7, 5,
							7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 3, 3, 120,
							150, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 50, 200,
							65, 65, 3, 7, 5,
							7, 5, 35, 35, 45,
							7, 7, 7, 0 },

					{ 2, 0, 3, 40, 70,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 10, 30,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 2, 0, 3, 20, 50,
							50, 100, 4, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },

					{ 1, 0, 3, 50, 90,
							50, 100, 2, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 50,
							100, 50, 100, 1,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 0, 3, 30, 60,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 50,
							100, 50, 100, 3,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 3, 50,
							100, 65, 65, 2, 7,
							5, 7, 5, 35, 35,
							45, 7, 7, 7, 0 },
					{ 1, 0, 3, 60, 100,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 } },

			// chapter 03
			{
					{ 4, 0, 1, 5, 30,
							50, 100, 5, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 1, 30,
							100, 50, 100, 2,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 1, 80,
							110, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 200,
							250, 55, 55, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 3, 5, 120,
							150, 60, 60, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 3, 3, 120,
							150, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 3, 5, 180,
							220, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },

					{ 1, 0, 1, 40, 70,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 3, 0, 1, 20, 50,
							50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 1, 50,
							100, 50, 100, 2,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 1, 50,
							100, 50, 100, 1,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 0, 1, 60, 90,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 1, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 1, 50,
							100, 65, 65, 2, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 0, 1, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 04
			{
					{ 3, 3, 4, 5, 30,
							50, 100, 5, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 1, 3, 4, 20, 60,
							50, 100, 2, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 0, 3, 4, 80,
							110, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							0, 10, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 10, 7, 7, 0 },
					{ 1, 3, 4, 150,
							200, 55, 55, 3, 7,
							10, 7, 10, 35, 35,
							0, 10, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 10, 7, 7, 0 },
					{ 0, 3, 4, 120,
							150, 60, 60, 3, 7,
							10, 7, 10, 35, 35,
							0, 10, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 10, 7, 7, 0 },
					{ 1, 3, 3, 250,
							300, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 10, 7, 7, 0 },
					{ 0, 3, 4, 180,
							220, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							45, 10, 7, 7, 0 },

					{ 1, 3, 4, 40, 70,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 4, 3, 4, 20, 50,
							50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 0, 3, 4, 50,
							100, 50, 100, 2,
							7, 10, 7, 10, 25,
							50, 45, 10, 7, 7,
							5 },
					{ 0, 3, 4, 50,
							100, 50, 100, 1,
							7, 10, 7, 10, 25,
							50, 45, 10, 7, 7,
							5 },
					{ 1, 3, 4, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 10, 7, 7,
							5 },
					{ 2, 3, 4, 60, 90,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 10, 7, 7, 5 },
					{ 0, 3, 4, 50,
							100, 65, 65, 2, 7,
							10, 7, 10, 35, 35,
							45, 10, 7, 7, 0 },
					{ 0, 3, 4, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 10, 7, 7,
							5 } },

			// chapter 05
			{
					{ 3, 2, 3, 5, 30,
							50, 100, 5, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },
					{ 1, 2, 3, 60, 80,
							50, 100, 2, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },
					{ 1, 2, 3, 30, 60,
							65, 65, 3, 7, 10,
							7, 0, 35, 35, 0, 7, 7, 10, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							10, 7, 0, 35, 35,
							180, 7, 7, 10, 0 },
					{ 1, 2, 3, 150,
							200, 55, 55, 3, 7,
							10, 7, 0, 35, 35,
							0, 7, 7, 10, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							10, 7, 0, 35, 35,
							180, 7, 7, 10, 0 },
					{ 0, 2, 3, 120,
							150, 60, 60, 3, 7,
							10, 7, 0, 35, 35,
							0, 7, 7, 10, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							10, 7, 0, 35, 35,
							180, 7, 7, 10, 0 },
					{ 1, 3, 3, 250,
							300, 65, 65, 3, 7,
							10, 7, 0, 35, 35,
							180, 7, 7, 10, 0 },
					{ 0, 2, 3, 180,
							220, 65, 65, 3, 7,
							10, 7, 0, 35, 35,
							45, 7, 7, 10, 0 },

					{ 2, 2, 3, 40, 70,
							50, 100, 3, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },

					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },

					{ 3, 2, 3, 20, 50,
							50, 100, 4, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },

					{ 0, 2, 3, 50,
							100, 50, 100, 2,
							7, 10, 7, 0, 25,
							50, 45, 7, 7, 10,
							5 },
					{ 0, 2, 3, 50,
							100, 50, 100, 1,
							7, 10, 7, 0, 25,
							50, 45, 7, 7, 10,
							5 },
					{ 1, 2, 3, 20, 60,
							50, 100, 3, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },
					{ 1, 2, 3, 50, 70,
							50, 100, 3, 7,
							10, 7, 0, 25, 50,
							45, 7, 7, 10, 5 },
					{ 1, 2, 3, 50, 80,
							65, 65, 2, 7, 10,
							7, 0, 35, 35, 45, 7, 7, 10, 0 },
					{ 0, 2, 3, 50,
							100, 50, 100, 3,
							7, 10, 7, 0, 25,
							50, 45, 7, 7, 10,
							5 } },

			// chapter 06
			{
					{ 3, 1, 2, 5, 30,
							50, 100, 5, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 2, 50, 80,
							50, 100, 2, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 2, 60, 80,
							65, 65, 3, 7, 0,
							7, 0, 35, 35, 0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 1, 3, 150,
							200, 55, 55, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 1, 3, 120,
							150, 60, 60, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 250,
							300, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 1, 3, 180,
							220, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							45, 7, 7, 7, 0 },
					{ 2, 1, 2, 40, 70,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 3, 1, 2, 20, 50,
							50, 100, 4, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 1, 2, 50,
							100, 50, 100, 2,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 1, 2, 50,
							100, 50, 100, 1,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 2, 1, 2, 20, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 2, 30, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 2, 50, 70,
							65, 65, 2, 7, 0,
							7, 0, 35, 35, 45, 7, 7, 7, 0 },
					{ 0, 1, 2, 50,
							100, 50, 100, 3,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 07
			{
					{ 3, 5, 6, 5, 30,
							50, 100, 5, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 5, 6, 30, 80,
							50, 100, 2, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 5, 6, 40, 80,
							65, 65, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 10,
							70, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 5, 6, 150,
							200, 55, 55, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 5, 6, 120,
							150, 60, 60, 3,
							7, 10, 7, 10, 35,
							35, 0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 200,
							250, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 5, 6, 40, 90,
							65, 65, 3, 7, 10,
							7, 10, 35, 35,
							45, 7, 7, 7, 0 },

					{ 2, 5, 6, 40, 70,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 3, 5, 6, 20, 50,
							50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 5, 6, 50,
							100, 50, 100, 2,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 5, 6, 50,
							100, 50, 100, 1,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 5, 6, 20, 60,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 5, 6, 30, 60,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 5, 6, 50, 90,
							65, 65, 2, 7, 10,
							7, 10, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 5, 6, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 08
			{
					{ 3, 5, 6, 20, 50,
							50, 100, 5, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 5, 6, 30, 80,
							50, 100, 2, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 5, 6, 40, 80,
							65, 65, 3, 7, 0,
							7, 0, 35, 35, 0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 5, 6, 150,
							200, 55, 55, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 5, 6, 20, 80,
							60, 60, 3, 7, 0,
							7, 0, 35, 35, 0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 200,
							300, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 5, 6, 180,
							220, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							45, 7, 7, 7, 0 },

					{ 2, 5, 6, 40, 100,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },

					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 3, 5, 6, 5, 30,
							50, 100, 4, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 5, 6, 50,
							100, 50, 100, 2,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 5, 6, 50,
							100, 50, 100, 1,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 5, 6, 30, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 5, 6, 30, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 5, 6, 50, 90,
							65, 65, 2, 7, 0,
							7, 0, 35, 35, 45, 7, 7, 7, 0 },
					{ 0, 5, 6, 50,
							100, 50, 100, 3,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 09
			{
					{ 3, 0, 2, 20, 50,
							50, 100, 5, 10,
							5, 10, 5, 25, 50,
							45, 0, 0, 0, 5 },
					{ 20, 1, 1, 90,
							95, 25, 50, 1, 10,
							5, 10, 5, 25, 50,
							45, 0, 0, 0, 0 },
					{ 1, 0, 2, 80,
							110, 65, 65, 3, 10,
							5, 10, 5, 35, 35,
							0, 0, 0, 0, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 10, 5,
							10, 5, 35, 35, 180,
							0, 0, 0, 0 },
					{ 1, 0, 3, 120,
							180, 55, 55, 3,
							10, 5, 10, 5, 35,
							35, 0, 0, 0, 0, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 10,
							5, 10, 5, 35, 35,
							180, 0, 0, 0, 0 },
					{ 1, 0, 3, 80, 200,
							60, 60, 3, 10, 5,
							10, 5, 35, 35, 0,
							0, 0, 0, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 10,
							5, 10, 5, 35, 35,
							180, 0, 0, 0, 0 },
					{ 1, 3, 3, 200,
							250, 65, 65, 3, 10,
							5, 10, 5, 35, 35,
							180, 0, 0, 0, 0 },
					{ 1, 0, 3, 100,
							250, 65, 65, 3, 10,
							5, 10, 5, 35, 35,
							45, 0, 0, 0, 0 },

					{ 1, 0, 2, 40, 100,
							50, 100, 3, 10, 5,
							10, 5, 25, 50, 45,
							0, 0, 0, 5 },

					{ 0, 0, 3, 50, 100,
							50, 100, 3, 10, 5,
							10, 5, 25, 50, 45,
							0, 0, 0, 5 },
					{ 4, 0, 2, 5, 30,
							50, 100, 4, 10, 5,
							10, 5, 25, 50, 45,
							0, 0, 0, 5 },
					{ 1, 0, 2, 50,
							100, 50, 100, 2,
							10, 5, 10, 5, 25,
							50, 45, 0, 0, 0,
							5 },
					{ 0, 0, 2, 50,
							100, 50, 100, 1,
							10, 5, 10, 5, 25,
							50, 45, 0, 0, 0,
							5 },
					{ 1, 0, 2, 30, 60,
							50, 100, 3, 10, 5,
							10, 5, 25, 50, 45,
							0, 0, 0, 5 },
					{ 1, 0, 2, 30,
							100, 50, 100, 3,
							10, 5, 10, 5, 25,
							50, 45, 0, 0, 0,
							5 },
					{ 1, 0, 2, 50,
							100, 65, 65, 2, 10,
							5, 10, 5, 35, 35,
							45, 0, 0, 0, 0 },
					{ 0, 0, 2, 50,
							100, 50, 100, 3,
							10, 5, 10, 5, 25,
							50, 45, 0, 0, 0,
							5 } },

			// chapter 10
			{
					{ 3, 2, 4, 20, 50,
							50, 100, 5, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 2, 4, 30, 70,
							50, 100, 2, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 2, 4, 80,
							110, 65, 65, 3, 0,
							5, 0, 5, 35, 35,
							0, 7, 7, 7, 5 },
					{ 2, 3, 3, 20, 80,
							65, 65, 3, 0, 5,
							0, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 2, 4, 150,
							200, 55, 55, 3, 0,
							5, 0, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 0,
							5, 0, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 2, 4, 120,
							150, 60, 60, 3, 0,
							5, 0, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 0,
							5, 0, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 250,
							350, 65, 65, 3, 0,
							5, 0, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 2, 4, 50, 60,
							65, 65, 3, 0, 5,
							0, 5, 35, 35,
							45, 7, 7, 7, 0 },

					{ 1, 2, 4, 40, 100,
							50, 100, 3, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 2, 4, 50, 100,
							50, 100, 3, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 4, 2, 4, 5, 30,
							50, 100, 4, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 2, 4, 50,
							100, 50, 100, 2,
							0, 5, 0, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 2, 4, 50,
							100, 50, 100, 1,
							0, 5, 0, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 2, 4, 30, 60,
							50, 100, 3, 0, 5,
							0, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 2, 4, 20,
							100, 50, 100, 3,
							0, 5, 0, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 2, 4, 50,
							100, 65, 65, 2, 0,
							5, 0, 5, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 2, 4, 50,
							100, 50, 100, 3,
							0, 5, 0, 5, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 11
			{
					{ 1, 0, 3, 20, 50,
							50, 100, 5, 7,
							5, 7, 5, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 0, 3, 30,
							100, 50, 100, 2,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 3, 80,
							110, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							200, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 80,
							160, 55, 55, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 100,
							250, 60, 60, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 1, 3, 3, 5, 30,
							65, 65, 3, 7, 5,
							7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 0, 3, 3, 120,
							150, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 50, 200,
							65, 65, 3, 7, 5,
							7, 5, 35, 35, 45,
							7, 7, 7, 0 },

					{ 1, 0, 3, 40,
							100, 50, 100, 3,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },

					{ 0, 0, 3, 10, 30,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 0, 3, 5, 30,
							50, 100, 4, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 0, 3, 50,
							100, 50, 100, 2,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 3, 50,
							100, 50, 100, 1,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 0, 3, 30, 60,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 0, 0, 3, 50,
							100, 50, 100, 3,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 3, 50,
							100, 65, 65, 2, 7,
							5, 7, 5, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 0, 3, 50,
							100, 50, 100, 3,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 } },

			// chapter 12
			{
					{ 3, 1, 3, 20, 50,
							50, 100, 5, 7,
							0, 7, 0, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 1, 3, 30, 70,
							50, 100, 2, 7,
							0, 7, 0, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 1, 3, 10, 80,
							160, 160, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 1, 3, 150,
							200, 55, 55, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 1, 3, 100,
							250, 60, 60, 3, 7,
							0, 7, 0, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 200,
							300, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 1, 3, 100,
							300, 65, 65, 3, 7,
							0, 7, 0, 35, 35,
							45, 7, 7, 7, 0 },

					{ 2, 1, 3, 40,
							90, 50, 100, 3, 7,
							0, 7, 0, 25, 50,
							45, 7, 7, 7, 5 },

					{ 0, 1, 3, 50,
							100, 50, 100, 3,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 3, 1, 3, 5, 30,
							50, 100, 4, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 3, 50,
							100, 50, 100, 2,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 1, 3, 50,
							100, 50, 100, 1,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 1, 1, 3, 30, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 3, 20, 60,
							50, 100, 3, 7, 0,
							7, 0, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 1, 3, 60,
							120, 120, 120, 2,
							7, 0, 7, 0, 35,
							35, 45, 7, 7, 7,
							0 },
					{ 0, 1, 3, 50,
							100, 50, 100, 3,
							7, 0, 7, 0, 25,
							50, 45, 7, 7, 7,
							5 } },

			// challenge
			{
					{ 1, 3, 5, 50,
							100, 50, 100, 5, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 4, 3, 5, 40,
							60, 50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 3, 5, 80,
							110, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 5 },
					{ 0, 3, 3, 50,
							150, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 100,
							150, 55, 55, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 1, 3, 3, 5, 20,
							65, 65, 3, 7, 10,
							7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 100,
							300, 60, 60, 3, 7,
							10, 7, 10, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 150,
							170, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 150,
							250, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 5, 150,
							350, 65, 65, 3, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },

					{ 1, 3, 5, 5, 30,
							50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },

					{ 0, 3, 5, 50,
							100, 50, 100, 3, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 3, 5, 20,
							50, 50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 1, 3, 5, 40,
							100, 50, 100, 2,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 3, 5, 50,
							100, 50, 100, 1,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 3, 5, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 4, 3, 5, 10, 30,
							50, 100, 4, 7,
							10, 7, 10, 25, 50,
							45, 7, 7, 7, 5 },
					{ 0, 3, 5, 50,
							100, 65, 65, 2, 7,
							10, 7, 10, 35, 35,
							45, 7, 7, 7, 0 },
					{ 0, 3, 5, 50,
							100, 50, 100, 3,
							7, 10, 7, 10, 25,
							50, 45, 7, 7, 7,
							5 } },

			// time
			{
					{ 0, 0, 3, 50, 150,
							50, 100, 5, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 20, 0, 3, 250,
							255, 25, 50, 1, 7,
							5, 7, 5, 25, 50,
							45, 0, 0, 0, 0 },
					{ 1, 3, 3, 50,
							80, 160, 160, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 5 },
					{ 1, 3, 3, 100,
							150, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 100,
							200, 55, 55, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 0, 3, 3, 100,
							120, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 250,
							300, 60, 60, 3, 7,
							5, 7, 5, 35, 35,
							0, 7, 7, 7, 0 },
					{ 1, 3, 3, 100,
							300, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 3, 3, 100,
							300, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							180, 7, 7, 7, 0 },
					{ 1, 0, 3, 150,
							300, 65, 65, 3, 7,
							5, 7, 5, 35, 35,
							45, 7, 7, 7, 0 },

					{ 4, 0, 3, 5, 30,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },

					{ 0, 0, 3, 50, 100,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 3, 0, 3, 20, 60,
							50, 100, 4, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 3, 0, 3, 40, 70,
							50, 100, 2, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 2, 0, 3, 50,
							200, 50, 100, 1,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 },
					{ 0, 0, 3, 30, 60,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 1, 0, 3, 10, 70,
							50, 100, 3, 7, 5,
							7, 5, 25, 50, 45,
							7, 7, 7, 5 },
					{ 2, 0, 3, 20, 60,
							65, 65, 2, 7, 5,
							7, 5, 35, 35, 45,
							7, 7, 7, 0 },
					{ 0, 0, 3, 50,
							100, 50, 100, 3,
							7, 5, 7, 5, 25,
							50, 45, 7, 7, 7,
							5 } } };

	/**
	 * Table number of the current or last game: 0 to 11 a chapter, 12 challenge, 13 time. It is
	 * also the index into score_obtain_max01 and, for chapters, into condition01.
	 */
	int obj_matrix_select = 0;
	// ///////////////////////////////////////////////////////////////////////////////
	int[] obj_arrow_save01 = new int[obj_max01[0].length];
	/**
	 * Holds the box settings built from the saved arrow row before they are copied into obj_max01,
	 * while obj_arrow_save01 keeps the original row until the box ends.
	 */
	private int[] obj_arrow_box_set01 = new int[obj_max01[0].length];
	int obj_sum_box_save01 = 0;
	int obj_sum01 = 0;
	private int obj_unit_temp01 = 0;
	private int random_function = 0;

	/**
	 * Live count of each item kind on screen, raised by obj_add01 and lowered by obj_free01;
	 * spawning of a kind stops while its count equals the row's obj_number.
	 */
	private int[] obj_count01 = new int[obj_max01.length];
	/**
	 * One picture per item, and the 100 ms tick at which each item may appear again.
	 */
	private Drawable[] obj_pic01 = new Drawable[obj_max01.length];
	private int[] obj_appear01 = new int[obj_max01.length];

	/**
	 * Each timed state keeps a flag, the time_vary_sec value when it began and a count that
	 * game_run01 recomputes as its *_state_count_set minus the seconds since then; the flag clears
	 * once the count reaches 0. A bomb also takes 10 or 20 HP at once, depending on its kind.
	 */
	public int bomb_state;
	public int bomb_state_count;
	public int bomb_time_record;
	private static final int bomb_state_count_set = 3;
	private static final int bomb_a_hp_decrease = 10;
	private static final int bomb_b_hp_decrease = 20;

	/**
	 * The fire state counts down by itself instead: fire_arrow_state_count drops once per new
	 * second, each drop burns some score, and the third drop ends it.
	 */
	public int fire_arrow_state;
	public int fire_arrow_state_count;
	public int fire_arrow_time_record;
	private static final int fire_arrow_state_count_set = 3;

	public int dizzy_state;
	public int dizzy_state_count;
	public int dizzy_time_record;
	private static final int dizzy_state_count_set = 5;

	/**
	 * A clock holds the countdown by setting time_state to 0 for clock_state_count_set seconds;
	 * game_run01 sets time_state back to 1 when the clock runs out.
	 */
	public int clock_state;
	public int clock_state_count;
	public int clock_time_record;
	private static final int clock_state_count_set = 3;

	/**
	 * A bag has no duration: on the next frame game_run01 catches every arrow on screen and clears
	 * bag_state.
	 */
	public int bag_state;

	public int ice_state;
	public int ice_state_count;
	public int ice_time_record;
	private static final int ice_state_count_set = 3;

	/**
	 * A box lasts box_state_count_set seconds. A second box while one is active only restarts the
	 * timing, because the arrow row is saved only when box_state is 0.
	 */
	public int box_state;
	public int box_state_count;
	public int box_time_record;
	private static final int box_state_count_set = 5;
	/**
	 * During a box, up to box_arrow_max arrows fly at once, one more every box_appear_set ticks.
	 */
	private static final int box_arrow_max = 10;
	private static final int box_appear_set = 2;
	/**
	 * Meat adds this much HP, capped at hp_count_set.
	 */
	private static final int meat_hp_increase = 20;

	/**
	 * A dizzy touch is shifted by 0 to 100 design pixels on each axis, each axis in its own random
	 * direction.
	 */
	private static final int dizzy_range_min = 0;
	private static final int dizzy_range_max = 100;
	/**
	 * Rotation of the dizzy icon, advanced 6 degrees per frame and kept within 0 to 359.
	 */
	public int taichi_degree;

	/**
	 * A star doubles the score gained per caught arrow for star_state_count_set seconds, and the
	 * gain pop-up then uses obtain_arrow_pic02.
	 */
	public int star_state;
	public int star_state_count;
	public int star_time_record;
	public int star_boolean;
	private static final int star_state_count_set = 5;

	/**
	 * Rows of touchxy are pointer indices; column 0 is 1 while that pointer is down, and columns 1
	 * and 2 hold its design coordinates. Only rows below pointer_max are ever written.
	 */
	private static final int touchxy_max = 255;
	/**
	 * The first three rows' column 0 is cleared in onCreate.
	 */
	int[][] touchxy = new int[touchxy_max][6];

	/**
	 * oa_index is the next pop-up row to fill; it wraps round oa_matrix, so an eleventh pop-up
	 * reuses the oldest row.
	 */
	int oa_loop = 0;
	int oa_index = 0;
	private int obtain_arrow_value_temp01 = 0;
	private int obtain_other_state = 0;

	private int obtain_arrow_scale_address_x = 0;
	private int obtain_arrow_scale_address_y = 0;

	/**
	 * Columns of an oa_matrix row: live flag, value shown, position, kind (0 gain, 1 loss, 2 gain
	 * under a star), size, and the 70 ms tick and alpha used by the fade.
	 */
	private static final int oa_state = 0;
	private static final int oa_value = 1;
	private static final int oa_address_x = 2;
	private static final int oa_address_y = 3;
	private static final int oa_reduce_flag = 4;
	private static final int oa_pic_x = 5;
	private static final int oa_pic_y = 6;
	private static final int oa_state_count = 7;
	private static final int oa_time_record = 8;
	private static final int oa_70ms_record = 9;
	private static final int oa_alpha = 10;
	private static final int oa_alpha_max = 255;
	private static final int oa_alpha_min = 40;
	/**
	 * Alpha starts at 255 and drops by 30 per 70 ms tick; the row ends when it falls below 40,
	 * which takes 8 ticks (255, 225, and so on down to 45, then 15), a little over half a second.
	 */
	private static final int oa_alpha_decrease = 30;

	/**
	 * Ten pop-up rows of 11 columns, filled by oa_add01 and faded by game_run01.
	 */
	int[][] oa_matrix = new int[10][11];

	/**
	 * Indexed by the number of arrows gained, 3 to 10 in use; pic01 is for a plain gain, pic02 for
	 * a gain under a star.
	 */
	private Drawable[] obtain_arrow_pic01 = new Drawable[11];
	private Drawable[] obtain_arrow_pic02 = new Drawable[11];

	// //////////////////////////////////////////////////////////////////////////////
	private int sp_count01 = 0;

	private int sp_alcoholic_flag = 0;
	private int sp_box_flag = 0;
	private int sp_ice_flag = 0;
	private int sp_star_flag = 0;

	/**
	 * Each caught arrow, and each second of fire, is worth getRandom(3, 10).
	 */
	private static final int obtain_arrow_min = 3;
	private static final int obtain_arrow_max = 10;
	private static final int obtain_arrow_state_count_set = 6;

	/**
	 * Pop-up sizes by value: below 6 is 60 by 20, 6 to 8 is 150 by 50, 9 and up is 240 by 80.
	 */
	private static final int obtain_arrow_pic_x_min = 60;
	private static final int obtain_arrow_pic_y_min = 20;

	private static final int obtain_arrow_pic_x_med = 150;
	private static final int obtain_arrow_pic_y_med = 50;
	private static final int obtain_arrow_pic_x_max = 240;
	private static final int obtain_arrow_pic_y_max = 80;

	// ///////////////////////////////////////////////////////////
	private static final int status_pic_x = 120;
	private static final int status_pic_y = 60;

	/**
	 * State icons stack down from (670, 60), 70 pixels apart, in sp_state01 order, skipping states
	 * that are off.
	 */
	private static final int sp_address_x = 670;
	private static final int sp_address_y = 60;
	private static final int sp_inc = 70;

	private Drawable[] status_pic01 = new Drawable[6];

	// //////////////////////////////////////////////////////////
	private int window_exit_flag = 0;
	private int window_exit_y_count = 6;
	private static final int window_exit_y_inc = 6;
	private static final int window_exit_y_set = 30;

	private int window_enter_flag = 0;
	private int window_enter_y_count = 6;
	private static final int window_enter_y_inc = 6;
	private static final int window_enter_y_set = 30;

	/**
	 * Design size every screen is laid out in; onDraw scales it by common_ratio and offsets it by
	 * the margins.
	 */
	private static final int fix_screen_width = 800;
	private static final int fix_screen_height = 480;
	private static final int ad_height = 50;

	/**
	 * fade_in01 steps a count from its *_default up to its *_set, one step per frame, spreading
	 * the fade_max alpha over set steps.
	 */
	private int fade_out_count = fade_out_count_default;
	private int fade_max = 255;
	private static final int fade_out_count_default = 1;
	private static final int fade_out_count_set = 15;

	private int fade_in_count = fade_in_count_default;
	private static final int fade_in_count_default = 1;
	private static final int fade_in_count_set = 10;

	private int fan_shaped_out_count = fan_shaped_out_count_default;
	private int fan_shaped_in_count = fan_shaped_in_count_default;
	private static final int fan_shaped_out_count_default = 0;
	private static final int fan_shaped_in_count_default = 1;
	private int[][] fan_shaped_point = new int[][] { { 400, 0 }, { 600, 0 },
			{ 800, 0 }, { 800, 120 }, { 800, 240 }, { 800, 360 }, { 800, 480 },
			{ 600, 480 }, { 400, 480 }, { 200, 480 }, { 0, 480 }, { 0, 360 },
			{ 0, 240 }, { 0, 120 }, { 0, 0 }, { 200, 0 }, { 400, 0 }, };

	private int scale_out_count = scale_out_count_default;
	private static final int scale_out_count_set = 10;
	private static final int scale_out_count_default = 0;

	private int scale_in_count = scale_in_count_default;
	private static final int scale_in_count_set = 10;
	private static final int scale_in_count_default = 1;

	private int color_in_count = color_in_count_default;
	private int color_in_alpha = color_in_alpha_set;
	private static final int color_in_count_set = 15;
	private static final int color_in_count_default = 1;
	private static final int color_in_alpha_set = 220;
	private static final int color_in_alpha_min = 70;
	private static final int color_in_alpha_phase = 10;

	private int color_out_count = color_out_count_default;
	private int color_out_alpha = color_out_alpha_set;
	private static final int color_out_alpha_max = 240;
	private static final int color_out_count_set = 15;
	private static final int color_out_count_default = 1;
	private static final int color_out_alpha_set = 90;
	private static final int color_out_alpha_phase = 10;

	private Drawable black_color_pic01;
	private Drawable black_color_pic02;
	private Drawable white_color_pic01;
	private Drawable yellow_color_pic01;
	private Drawable orange_color_pic01;
	private Drawable ice_color_pic01;
	private Drawable enter_pic_temp01;
	private Drawable hand_pic01;
	private Drawable music_pic01;
	private Drawable sound_pic01;
	private Drawable forbid_pic01;
	private Drawable game_win_pic01;
	private Drawable game_lose_pic01;
	private Drawable ship_fail_pic01;
	private Drawable challenge_mode_pic01;
	private Drawable time_mode_pic01;
	private Drawable new_record_pic01;
	private Drawable ready_go_pic01;
	private Drawable time_up_pic01;
	private Drawable game_over_pic01;

	/**
	 * READY-GO and TIME UP pictures are drawn at these sizes, centred horizontally on the design
	 * width.
	 */
	private static final int ready_go_x_set = 450;
	private static final int ready_go_y_set = 120;
	private static final int time_up_x_set = 450;
	private static final int time_up_y_set = 120;
	/**
	 * READY-GO shows for ready_go_count_set 100 ms ticks from ready_go_time_record.
	 */
	private static final int ready_go_count_set = 20;
	private int ready_go_time_record = 0;

	// start_menu_flag AREA
	private int start_menu_flag = 1;
	/**
	 * Each menu screen uses the same trio: *_item_select01 is the touched item or 255 for none,
	 * *_item_time_record is the 70 ms tick of that touch, and *_item_sub is the frame item_sub01
	 * derives from them.
	 */
	private int start_item_sub = 0;
	private int start_item_count = 0;
	private int start_item_time_record = 0;
	/**
	 * 1 until the start menu draws and starts the menu track; onKeyDown sets it again when it
	 * returns to the start menu.
	 */
	private int start_first_flag = 1;
	private int start_item_select01 = 255;
	private int start_fade_in_count = start_fade_in_count_default;
	private static final int start_fade_in_count_default = 1;
	private static final int start_fade_in_count_set = 15;

	/**
	 * Five items of five frames each, loaded by item_load01.
	 */
	private Drawable[][] start_item_pic01 = new Drawable[5][5];

	/**
	 * Touch and draw rectangles as x, y, width, height in design pixels. item_hit01 tests them
	 * half-open, so x = 380 misses the first item (300 + 80) and hits the second.
	 */
	private int[][] start_item01 = new int[][] { { 300, 390, 80, 80 },
			{ 400, 390, 80, 80 }, { 500, 390, 80, 80 }, { 600, 390, 80, 80 },
			{ 700, 390, 80, 80 }, };

	private int marker_obj_x = 90;
	private int marker_obj_y = 50;
	private int marker_x_rate = 120;
	private int marker_y_rate = 65;
	private int marker_first_flag = 1;
	private int marker_pic_sub = 0;
	private int marker_pic_count = 0;
	private int marker_time_record = 0;

	private int marker_menu_flag = 0;
	private int marker_item_sub = 0;
	private int marker_item_count = 0;
	private int marker_item_time_record = 0;
	private int marker_item_select01 = 255;

	private int score_highest = 0;
	private int game_final_flag = 0;

	/**
	 * Set by game_end01 when the score beats the saved best; nr_count then grows the picture from
	 * 4 to 84 pixels square over 20 frames, centred at (680, 240).
	 */
	private int new_record_flag = 0;
	private static final int nr_address_x = 680;
	private static final int nr_address_y = 240;
	private static final int nr_pic_addr_x = 640;
	private static final int nr_pic_addr_y = 200;
	private static final int nr_pic_len_x = 80;
	private static final int nr_pic_len_y = 80;
	private static final int nr_x_inc = 4;
	private static final int nr_y_inc = 4;

	private int nr_count = 0;
	private int nr_pic_x = nr_pic_x_default;
	private int nr_pic_y = nr_pic_y_default;

	private static final int gw_address_x = 680;
	private static final int gw_address_y = 345;
	private static final int gw_pic_addr_x = 640;
	private static final int gw_pic_addr_y = 305;
	private static final int gw_pic_len_x = 80;
	private static final int gw_pic_len_y = 80;
	private static final int gw_x_inc = 4;
	private static final int gw_y_inc = 4;

	private int game_win_flag = 0;
	private int gw_count = 0;
	private int gw_pic_x = gw_pic_x_default;
	private int gw_pic_y = gw_pic_y_default;

	private Drawable[][] marker_item_pic01 = new Drawable[1][5];

	/**
	 * The briefing has a single item; touching it starts the chapter game.
	 */
	private int[][] marker_item01 = new int[][] { { 490, 300, 80, 80 }, };

	private int marker_item_ctrl = 0;
	private int arrows_total = 0;
	/**
	 * Goal score of each chapter, indexed by obj_matrix_select 0 to 11; only chapter games compare
	 * against it.
	 */
	private int[] condition01 = new int[] { 100, 100, 100, 100, 100, 100, 100,
			100, 500, 100, 150, 200 };

	// /////////////////////////////////////////////////////////////////////////////////////
	private int talk_obj_x = 90;
	private int talk_obj_y = 50;
	private int talk_x_rate = 150;
	private int talk_y_rate = 70;
	private int talk_first_flag = 1;
	private int talk_pic_sub = 0;
	private int talk_pic_count = 0;
	private int talk_time_record = 0;
	private int talk_flag = 0;

	private int talk_item_sub = 0;
	private int talk_item_count = 0;
	private int talk_item_time_record = 0;
	private int talk_item_select01 = 255;
	private int talk_fade_in_count = talk_fade_in_count_default;
	private static final int talk_fade_in_count_default = 1;
	private static final int talk_fade_in_count_set = 15;

	private Drawable[][] talk_item_pic01 = new Drawable[2][5];

	/**
	 * Item 0 starts challenge mode and item 1 time mode; talk_draw01 adds the index to 12 for the
	 * table and to 2 for game_mode.
	 */
	private int[][] talk_item01 = new int[][] { { 400, 400, 80, 80 },
			{ 500, 400, 80, 80 }, };

	// ////////////////////////////////////////////////////////////////////////////////////////
	private int story_first_flag = 1;
	private int story_page01 = 0;
	private int si_pic_select01 = 0;
	private int story_flag = 0;
	private int story_item_sub = 0;
	private int story_item_count = 0;
	private int story_item_time_record = 0;
	private int story_item_select01 = 255;
	private int story_fade_in_count = story_fade_in_count_default;
	private static final int story_fade_in_count_default = 1;
	private static final int story_fade_in_count_set = 15;

	private Drawable[][] story_item_pic01 = new Drawable[2][5];
	private Drawable[] story_pic01 = new Drawable[3];

	/**
	 * One item that turns the story page; on the last page it is drawn from row 1 of
	 * story_item_pic01 and returns to the start menu.
	 */
	private int[][] story_item01 = new int[][] { { 660, 390, 80, 80 }, };

	// //////////////////////////////////////////////////////////////////////////////////////
	private int operate_first_flag = 1;
	private int operate_page01 = 0;
	private int oi_pic_select01 = 0;
	private int operate_flag = 0;
	private int operate_item_sub = 0;
	private int operate_item_count = 0;
	private int operate_item_time_record = 0;
	private int operate_item_select01 = 255;
	private int operate_fade_in_count = operate_fade_in_count_default;
	private static final int operate_fade_in_count_default = 1;
	private static final int operate_fade_in_count_set = 15;

	private Drawable[][] operate_item_pic01 = new Drawable[3][5];
	private Drawable[] operate_pic01 = new Drawable[3];

	/**
	 * Items 0 and 1 turn the help pages back and forward within 0 to 2; item 2 returns to the
	 * start menu.
	 */
	private int[][] operate_item01 = new int[][] { { 515, 125, 80, 80 },
			{ 515, 210, 80, 80 }, { 515, 295, 80, 80 } };

	// //////////////////////////////////////////////////////////////////////////////////////
	private int music_fade_in_count = music_fade_in_count_default;
	private int music_item_sub = 0;
	private int music_item_count = 0;
	private int music_item_time_record = 0;
	private int music_flag = 0;
	private int music_first_flag = 1;
	private int music_item_select01 = 255;
	/**
	 * music_enable and sound_enable are 1 or 0, flipped on the sound settings screen; play_music
	 * and play_sound01 do nothing while theirs is 0.
	 */
	private int music_enable = 1;
	int sound_enable = 1;
	private int music_zoom = 0;
	private int sound_zoom = 0;
	private static final int music_fade_in_count_default = 1;
	private static final int music_fade_in_count_set = 15;

	private Drawable[][] music_item_pic01 = new Drawable[3][5];

	private int[][] music_item01 = new int[][] { { 500, 400, 80, 80 },
			{ 600, 400, 80, 80 }, { 700, 400, 80, 80 }, };

	// ///////////////////////////////////////////////////////////////////////////////
	private int game_exit_fade_in_count = game_exit_fade_in_count_default;
	private int game_exit_item_sub = 0;
	private int game_exit_item_count = 0;
	private int game_exit_item_time_record = 0;
	private int game_exit_flag = 0;
	private int game_exit_first_flag = 1;
	private int game_exit_item_select01 = 255;
	private static final int game_exit_fade_in_count_default = 1;
	private static final int game_exit_fade_in_count_set = 15;

	private Drawable[][] game_exit_item_pic01 = new Drawable[2][5];

	private int[][] game_exit_item01 = new int[][] { { 600, 210, 80, 80 },
			{ 600, 310, 80, 80 }, };

	// //////////////////////////////////////////////////////////////////////////////////
	private int init_parameter_flag = 0;
	/**
	 * 1 chapter, 2 challenge, 3 time. Only mode 1 shows the goal, can win and can unlock chapters.
	 */
	int game_mode = 1;
	/**
	 * Index into background_pic01 for the game: 2 for even tables, 3 for odd ones.
	 */
	int background_select = 0;
	/**
	 * 0 the menus, 1 the chapter map, 2 and 3 the game.
	 */
	private Drawable[] background_pic01 = new Drawable[4];
	/**
	 * The seconds counter turns red and warns each second below 11; the HP bar turns red and warns
	 * each second below 30.
	 */
	private static final int time_warn_value = 11;
	private static final int hp_warn_value = 30;
	// ///////////////////////////////////////////////////////////////////
	private int chapter_menu_flag = 0;
	private int chapter_item_sub = 0;
	private int chapter_item_count = 0;
	private int chapter_item_time_record = 0;
	private int chapter_first_flag = 1;
	private int chapter_item_select01 = 255;

	/**
	 * Thirteen map items: the 12 chapters, then the mode dialog.
	 */
	private Drawable[][] chapter_item_pic01 = new Drawable[13][5];

	/**
	 * Chapter spots on the map, 60 by 120 each, in chapter order, with the mode dialog item last.
	 */
	private int[][] chapter_item01 = new int[][] { { 40, 330, 60, 120 },
			{ 140, 310, 60, 120 }, { 230, 280, 60, 120 },
			{ 320, 260, 60, 120 }, { 410, 300, 60, 120 },
			{ 500, 250, 60, 120 }, { 600, 200, 60, 120 },
			{ 700, 175, 60, 120 }, { 720, 50, 60, 120 }, { 630, 45, 60, 120 },
			{ 540, 60, 60, 120 }, { 450, 50, 60, 120 }, { 360, 5, 60, 120 }, };

	// ///////////////////////////////////////////////////////////////
	private MediaPlayer music_mp01 = null;

	/**
	 * Up to 20 streams at once; each sound id below is the value its load call returns, so every
	 * id stays 0 until onCreate runs.
	 */
	SoundPool sound_pool01 = null;

	private int arrow_sound01 = 0;
	private int arrow_sound02 = 0;
	/**
	 * Flipped on each single catch so that successive catches alternate between arrow_sound01 and
	 * arrow_sound02.
	 */
	private int as_identify01 = 0;
	private int fire_sound01 = 0;
	private int bomb_sound01 = 0;
	private int bomb_sound02 = 0;
	private int alcoholic_sound01 = 0;
	private int clock_sound01 = 0;
	private int bag_sound01 = 0;
	private int ice_sound01 = 0;
	private int box_sound01 = 0;
	private int meat_sound01 = 0;
	private int star_sound01 = 0;
	private int appear_sound01 = 0;
	private int multi_arrow01 = 0;
	private int multi_arrow02 = 0;
	private int readygo_sound01 = 0;
	private int readygo_sound02 = 0;
	private int timeup_sound01 = 0;
	int touch_sound01 = 0;
	int touch_sound02 = 0;
	private int move_sound01 = 0;
	private int gong_sound01 = 0;
	private int warn_sound01 = 0;
	private int warn_sound02 = 0;
	private int time_warn_flag = 0; // 1 is warn
	private int hp_warn_flag = 0;

	/**
	 * Best score per table, indices 0 to 13, loaded in onCreate and raised by game_end01.
	 */
	private int[] score_obtain_max01 = new int[14];
	/**
	 * Highest chapter index that can be played. onCreate replaces this with the saved value, 0 if
	 * none, and a chapter win raises it by one, up to 11.
	 */
	private int chapter_limit = chapter_max - 1;

	private int score_count01 = 0;
	private int score_length01 = 0;

	/**
	 * Seconds left in the game; timerTask02 takes one off each second while time_state is 1 and
	 * stops at 0.
	 */
	private int time_count01 = time_count_set;
	private static final int time_count_set = 60;
	/**
	 * With clock_state 0, time_state 0 also means READY-GO to ready_go_is01.
	 */
	int time_state = 1; // (1=operate , 0=wait)
	private int time_alarm = 0;
	private int time_vary_sec = 0;
	/**
	 * Free-running tick counters from the three slower timers: seconds, 70 ms and 100 ms. Records
	 * elsewhere store a counter value and compare against it later, so durations are counted in
	 * these ticks.
	 */
	private int time_vary_70ms = 0;
	private int time_vary_100ms = 0;

	/**
	 * HP restarts at 100 each game; bombs subtract, meat adds, and 0 ends the game as a ship
	 * failure.
	 */
	private static final int hp_count_set = 100;
	private int hp_count01 = hp_count_set;
	private int hp_length01 = hp_count_set;
	private int hp_state = 1; // (1=operate , 0=wait)
	private int hp_alarm = 0;
	/**
	 * The HP bar spans x 200 to 600 and y 450 to 460 in design pixels.
	 */
	int hp_x1 = 200;
	int hp_y1 = 450;
	private int hp_x2 = 600;
	private int hp_y2 = 450;
	private int hp_y3 = 460;
	private int hp_y4 = 460;

	/**
	 * Daemon timers, so they do not keep the process alive; onCreate schedules them and onDestroy
	 * cancels them.
	 */
	Timer timer01 = new Timer(true);
	Timer timer02 = new Timer(true);
	Timer timer03 = new Timer(true);
	Timer timer04 = new Timer(true);

	// ///////////////////////////////////////////////////////////////

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// BACK on the start menu opens the exit dialog with its fade. BACK or MENU anywhere else
		// clears every screen flag and returns to the start menu, leaving any game uninitialised.
		// MENU on the start menu changes no screen. Either key is consumed.
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
		case KeyEvent.KEYCODE_MENU:
			if (start_menu_flag == 1 && keyCode == KeyEvent.KEYCODE_BACK) {
				game_exit_fade_in_count = game_exit_fade_in_count_default;
				game_exit_flag = 1;
				game_exit_first_flag = 1;
				start_menu_flag = 0;
			} else if (start_menu_flag == 0) {
				story_flag = 0;
				operate_flag = 0;
				chapter_menu_flag = 0;
				music_flag = 0;
				game_exit_flag = 0;
				talk_flag = 0;
				init_parameter_flag = 0;
				marker_menu_flag = 0;
				start_fade_in_count = start_fade_in_count_default;
				start_menu_flag = 1;
				start_first_flag = 1;
			}
			// Runs for either key, so objects and timed states are cleared even when no screen
			// changed.
			reset_state01();

			return true;
		default:
			return super.onKeyDown(keyCode, event);
		}
	}

	/**
	 * Resets arrows and special item states, on BACK and MENU and when a game starts or ends.
	 */
	private void reset_state01() {
		// Every slot is marked free. obj_count01 is left as it is, and game_init01 zeroes it
		// before the next game.
		i = 0;
		while (i < arrow_matrix01.length) {
			arrow_matrix01[i][act_index] = 0;
			i++;
		}
		obj_sum01 = 0;
		touch_flag01 = 0;
		fire_arrow_state = 0;
		bomb_state = 0;
		dizzy_state = 0;
		// clock_state is cleared only while the countdown runs; clearing it while a clock holds
		// time_state at 0 would make ready_go_is01 report READY-GO.
		if (time_state == 1) {
			clock_state = 0;
		}
		bag_state = 0;
		ice_state = 0;
		box_state = 0;
		star_state = 0;
		oa_index = 0;
		oa_loop = 0;
		// Only oa_state is reset; the rest of each row is left as it was.
		while (oa_loop < oa_matrix.length) {
			oa_matrix[oa_loop][oa_state] = 0;
			oa_loop++;
		}
	}

	/**
	 * Movement tick, every 15 ms on timer01's thread. It advances the speed dividers, then moves
	 * each live object whose speed value has its flag raised this tick. An object first flies
	 * move_count steps on its starting heading, then turns by pic_degree_rate per step to
	 * turn_degree, then flies on for up to 1000 steps; game_run01 frees it once it leaves the
	 * design area.
	 */
	public class timerTask01 extends TimerTask {
		@Override
		public void run() {

			// An ice state freezes every object and the speed dividers for as long as it lasts.
			if (ice_state == 1) {
				// not run
			} else {
				// main loop
				t1 = 1;
				while (t1 < speed_count.length) {
					// speed_count[s] counts up to s and then resets: for s = 2 the flags on
					// successive ticks are 0, 0, 1, 0, 0, 1, so speed 2 moves every third tick.
					if (speed_count[t1] >= t1) {
						speed_flag[t1] = 1;
						speed_count[t1] = 0;
					} else {
						speed_flag[t1] = 0;
						speed_count[t1]++;
					}
					t1++;
				}
				t = 0;
				// Scans only up to obj_sum01, the high-water slot, which the UI thread may change
				// between ticks.
				while (t < obj_sum01) {
					if (arrow_matrix01[t][act_index] == 1
							&& speed_flag[obj_max01[arrow_matrix01[t][pic_group_index]][obj_speed]] == 1) {
						// Headings of 180 or less fly rightward (x grows) and turn by raising the
						// angle; larger headings fly leftward and turn by lowering it.
						if (arrow_matrix01[t][pic_degree] <= 180) {
							// move_count 0 means the first straight run is over and the object is
							// turning. Once the angle reaches turn_degree it is clamped there and
							// given 1000 more steps, and it moves on that same tick.
							if (arrow_matrix01[t][move_count] == 0) {
								if (arrow_matrix01[t][pic_degree] < arrow_matrix01[t][turn_degree]) {
									arrow_matrix01[t][pic_degree] += arrow_matrix01[t][pic_degree_rate];
								}
								if (arrow_matrix01[t][pic_degree] >= arrow_matrix01[t][turn_degree]) {
									arrow_matrix01[t][move_count] = 1000;
									arrow_matrix01[t][pic_degree] = arrow_matrix01[t][turn_degree];
									// A turn ending at 180 drops the horizontal rate, so the
									// object then moves straight down.
									if (arrow_matrix01[t][pic_degree] == 180) {
										arrow_matrix01[t][x_rate_index] = 0;
									}
								}
							}
							if (arrow_matrix01[t][move_count] > 0) {
								// Below 90 degrees the object climbs (y falls); from 90 on it
								// descends and moves half again as fast sideways. With x rate 7
								// and y rate 10, up-right is (+7, -10) and down-right (+10, +10),
								// since 7 * 3 / 2 is 10 in integer arithmetic.
								if (arrow_matrix01[t][pic_degree] < 90) {
									arrow_matrix01[t][lu_x_index] += arrow_matrix01[t][x_rate_index];
									arrow_matrix01[t][lu_y_index] -= arrow_matrix01[t][y_rate_index];
								} else {
									arrow_matrix01[t][lu_x_index] += arrow_matrix01[t][x_rate_index] * 3 / 2;
									arrow_matrix01[t][lu_y_index] += arrow_matrix01[t][y_rate_index];
								}
								arrow_matrix01[t][move_count]--;
							}
						} else {
							if (arrow_matrix01[t][move_count] == 0) {
								if (arrow_matrix01[t][pic_degree] > arrow_matrix01[t][turn_degree]) {
									arrow_matrix01[t][pic_degree] -= arrow_matrix01[t][pic_degree_rate];
								}
								if (arrow_matrix01[t][pic_degree] <= arrow_matrix01[t][turn_degree]) {
									arrow_matrix01[t][move_count] = 1000;
									arrow_matrix01[t][pic_degree] = arrow_matrix01[t][turn_degree];
									if (arrow_matrix01[t][pic_degree] == 180) {
										arrow_matrix01[t][x_rate_index] = 0;
									}
								}
							}
							if (arrow_matrix01[t][move_count] > 0) {
								// Mirrors the rightward case: above 270 degrees the object climbs
								// up-left, otherwise it descends leftward at one and a half times
								// the x rate.
								if (arrow_matrix01[t][pic_degree] > 270) {
									arrow_matrix01[t][lu_x_index] -= arrow_matrix01[t][x_rate_index];
									arrow_matrix01[t][lu_y_index] -= arrow_matrix01[t][y_rate_index];
								} else {
									arrow_matrix01[t][lu_x_index] -= arrow_matrix01[t][x_rate_index] * 3 / 2;
									arrow_matrix01[t][lu_y_index] += arrow_matrix01[t][y_rate_index];
								}
								arrow_matrix01[t][move_count]--;
							}
						}
					}
					t++;
				}
			}
		}
	}

	public class timerTask02 extends TimerTask {
		@Override
		public void run() {
			// SECOND ROUTINE FOR TIME VARY
			// (IF TIME STATE IS 1 THEN VARY, ELSE WAITE)
			if (time_state == 1 && time_count01 >= 1) {
				time_count01--;
			}
			// time_vary_sec keeps counting in every state, and the timed items measure their
			// durations against it, so they also run out while a clock holds the countdown.
			time_vary_sec++;
		}
	}

	/**
	 * Bumps time_vary_100ms every 100 ms; spawn times and the READY-GO pause are counted in these
	 * ticks.
	 */
	public class timerTask03 extends TimerTask {
		@Override
		public void run() {

			time_vary_100ms++;
		}
	}

	/**
	 * Bumps time_vary_70ms every 70 ms; menu item frames and pop-up fades step on it.
	 */
	public class timerTask04 extends TimerTask {
		@Override
		public void run() {
			time_vary_70ms++;
		}
	}

	/**
	 * The game view. It draws the current screen in the 800x480 design space, scaled by
	 * common_ratio and offset by screen_left and screen_top, and hands each touch to that screen.
	 * The editor saves scores and chapter progress under the keys onCreate reads.
	 */
	public class KMOActivity_01 extends View {
		/**
		 * The editor from onCreate, kept so game_end01 can write and commit results.
		 */
		private SharedPreferences.Editor editor01;
		private Paint paint01 = new Paint();

		public KMOActivity_01(Context context, KMOActivity activity, SharedPreferences.Editor editor) {
			super(context);
			editor01 = editor;
			// Text is drawn 30 design pixels high and scales with the canvas.
			paint01.setTextSize(30);
			paint01.setAntiAlias(true);
		}

		/**
		 * Each frame paints black letterbox margins, then translates by the margins, scales by
		 * common_ratio and clips to 800x480, so every draw call below uses design coordinates.
		 * Exactly one screen draws, and invalidate() at the end requests the next frame at once,
		 * which also keeps game_run01 running every frame.
		 */
		@Override
		protected void onDraw(Canvas canvas) {
			// pictures load once
			if (init_first_flag == 0) {
				pic_init01();
				init_first_flag = 1;
			}
			canvas.drawColor(Color.BLACK);
			canvas.save();
			canvas.translate(screen_left, screen_top);
			canvas.scale((float) common_ratio, (float) common_ratio);
			canvas.clipRect(0, 0, fix_screen_width, fix_screen_height);
			// The first raised flag wins; when every screen flag is 0 the game screen draws.
			if (start_menu_flag == 1) {
				start_draw01(canvas);
			} else if (chapter_menu_flag == 1 || marker_menu_flag == 1 || talk_flag == 1) {
				chapter_draw01(canvas);
			} else if (story_flag == 1) {
				story_draw01(canvas);
			} else if (operate_flag == 1) {
				operate_draw01(canvas);
			} else if (music_flag == 1) {
				music_draw01(canvas);
			} else if (game_exit_flag == 1) {
				game_exit_draw01(canvas);
			} else {
				game_draw01(canvas);
			}
			canvas.restore();
			invalidate();
		}

		/**
		 * Converts each tracked pointer back to design coordinates by undoing the margin and
		 * scale: on a 1280x720 display common_ratio is 1.5 and screen_left 40, so a touch at (640,
		 * 360) becomes (400, 240).
		 */
		@Override
		public boolean onTouchEvent(MotionEvent event) {
			getAction_value = event.getActionMasked();
			pointerCount = Math.min(event.getPointerCount(), pointer_max);
			h = 0;
			while (h < pointerCount) {
				// each pointer back in design coordinates
				touchxy[h][1] = (int) ((event.getX(h) - screen_left) / common_ratio);
				touchxy[h][2] = (int) ((event.getY(h) - screen_top) / common_ratio);
				// Only the pointer that caused a DOWN or POINTER_DOWN is dispatched, so a held
				// finger does not repeat; moves only refresh the stored coordinates.
				if (event.getActionIndex() == h
						&& (getAction_value == MotionEvent.ACTION_DOWN || getAction_value == MotionEvent.ACTION_POINTER_DOWN)) {
					// the pointer that went down is handed to the current screen
					touchxy[h][0] = 1;
					touch01(touchxy[h][1], touchxy[h][2]);
				} else if (getAction_value == MotionEvent.ACTION_UP
						|| (getAction_value == MotionEvent.ACTION_POINTER_UP && event.getActionIndex() == h)) {
					// ACTION_UP lifts every row, POINTER_UP only the row of the pointer that left.
					touchxy[h][0] = 0;
				}
				h++;
			}
			return true;
		}

		/**
		 * Hands a design-space touch to the first screen whose flag is set and that has no item
		 * pending. While a select is pending, touches on that screen are ignored until its item
		 * acts.
		 */
		private void touch01(int x, int y) {
			// a touched item keeps its select until it has acted
			if (start_menu_flag == 1 && start_item_select01 == 255) {
				start_item_select01 = item_hit01(start_item01, x, y, 255);
				start_item_time_record = time_vary_70ms;
			} else if (chapter_menu_flag == 1 && chapter_item_select01 == 255) {
				// Chapter items pass chapter_limit so item_hit01 rejects locked chapters.
				chapter_item_select01 = item_hit01(chapter_item01, x, y, chapter_limit);
				chapter_item_time_record = time_vary_70ms;
			} else if (marker_menu_flag == 1 && marker_item_select01 == 255) {
				marker_item_select01 = item_hit01(marker_item01, x, y, 255);
				marker_item_time_record = time_vary_70ms;
			} else if (talk_flag == 1 && talk_item_select01 == 255) {
				talk_item_select01 = item_hit01(talk_item01, x, y, 255);
				talk_item_time_record = time_vary_70ms;
			} else if (story_flag == 1 && story_item_select01 == 255) {
				story_item_select01 = item_hit01(story_item01, x, y, 255);
				story_item_time_record = time_vary_70ms;
			} else if (operate_flag == 1 && operate_item_select01 == 255) {
				operate_item_select01 = item_hit01(operate_item01, x, y, 255);
				operate_item_time_record = time_vary_70ms;
			} else if (music_flag == 1 && music_item_select01 == 255) {
				music_item_select01 = item_hit01(music_item01, x, y, 255);
				music_item_time_record = time_vary_70ms;
			} else if (game_exit_flag == 1 && game_exit_item_select01 == 255) {
				game_exit_item_select01 = item_hit01(game_exit_item01, x, y, 255);
				game_exit_item_time_record = time_vary_70ms;
			} else if (start_menu_flag + chapter_menu_flag + marker_menu_flag + talk_flag + story_flag + operate_flag
					+ music_flag + game_exit_flag == 0) {
				// The game takes the touch only when every screen flag is 0, which is also when
				// onDraw draws the game.
				game_touch01(x, y);
			}
		}

		// ////////////////////////////////////////////////////////////// menus
		private void start_draw01(Canvas canvas) {
			// the menu track starts when the start menu is first shown
			if (start_first_flag == 1) {
				start_first_flag = 0;
				play_music(R.raw.menu_music01);
			}
			pic_draw01(canvas, background_pic01[0], 0, 0, fix_screen_width, fix_screen_height, 0);
			// Once the frame passes keep_pic_count the item acts: 0 chapter map, 1 story, 2 help,
			// 3 sound settings, anything else the exit dialog.
			start_item_sub = item_sub01(start_item_select01, start_item_time_record);
			if (start_item_sub > keep_pic_count) {
				start_menu_flag = 0;
				if (start_item_select01 == 0) {
					chapter_menu_flag = 1;
				} else if (start_item_select01 == 1) {
					story_page01 = 0;
					story_fade_in_count = story_fade_in_count_default;
					story_flag = 1;
				} else if (start_item_select01 == 2) {
					operate_page01 = 0;
					operate_fade_in_count = operate_fade_in_count_default;
					operate_flag = 1;
				} else if (start_item_select01 == 3) {
					music_fade_in_count = music_fade_in_count_default;
					music_flag = 1;
				} else {
					game_exit_fade_in_count = game_exit_fade_in_count_default;
					game_exit_flag = 1;
				}
				// Cleared after acting so the next touch can select again.
				start_item_select01 = 255;
			}
			item_draw01(canvas, start_item01, start_item_pic01, 0, start_item_select01, start_item_sub);
			// The fade is drawn last so that it covers the items too.
			start_fade_in_count = fade_in01(canvas, start_fade_in_count, start_fade_in_count_set);
		}

		// the chapter map, with the marker or the talk dialog over it
		private void chapter_draw01(Canvas canvas) {
			pic_draw01(canvas, background_pic01[1], 0, 0, fix_screen_width, fix_screen_height, 0);
			chapter_item_sub = item_sub01(chapter_item_select01, chapter_item_time_record);
			if (chapter_item_sub > keep_pic_count) {
				chapter_menu_flag = 0;
				// Items below chapter_max pick a chapter and open its briefing over the map; item
				// 12 opens the mode dialog.
				if (chapter_item_select01 < chapter_max) {
					obj_matrix_select = chapter_item_select01;
					marker_menu_flag = 1;
				} else {
					talk_fade_in_count = talk_fade_in_count_default;
					talk_flag = 1;
				}
				chapter_item_select01 = 255;
			}
			item_draw01(canvas, chapter_item01, chapter_item_pic01, 0, chapter_item_select01, chapter_item_sub);
			// a locked chapter shows forbid_pic01
			i = chapter_limit + 1;
			// Marks chapters chapter_limit + 1 to 11 as locked; with chapter_limit 2, map chapters
			// 4 to 12 get the lock picture.
			while (i < chapter_max) {
				pic_draw01(canvas, forbid_pic01, chapter_item01[i][0], chapter_item01[i][1] + 30, 60, 60, 0);
				i++;
			}
			// The map stays drawn under the briefing or dialog, because this method runs for all
			// three flags.
			if (marker_menu_flag == 1) {
				marker_draw01(canvas);
			} else if (talk_flag == 1) {
				talk_draw01(canvas);
			}
		}

		// the briefing of chapter obj_matrix_select: its goal, its best score and GO
		private void marker_draw01(Canvas canvas) {
			// n is the chosen chapter. The hand picture is centred over its spot and sits just
			// above it: for chapter 1 at (40, 330, 60, 120) it goes to x = 40 + 30 - 37 = 33, y =
			// 330 - 85 = 245.
			n = obj_matrix_select;
			pic_draw01(canvas, black_color_pic02, 200, 120, 400, 280, 0);
			text_draw01(canvas, "CHAPTER " + (n + 1), 230, 180, Color.WHITE);
			text_draw01(canvas, "GOAL " + condition01[n], 230, 240, Color.WHITE);
			text_draw01(canvas, "BEST " + score_obtain_max01[n], 230, 300, Color.WHITE);
			// the marker stands over the chapter's spot
			pic_draw01(canvas, hand_pic01, chapter_item01[n][0] + chapter_item01[n][2] / 2 - marker_fix_x / 2,
					chapter_item01[n][1] - marker_fix_y, marker_fix_x, marker_fix_y, 0);
			// After its pressed frames the item clears the briefing and sets init_parameter_flag,
			// so the game screen takes over and initialises on the next frame.
			marker_item_sub = item_sub01(marker_item_select01, marker_item_time_record);
			if (marker_item_sub > keep_pic_count) {
				marker_menu_flag = 0;
				game_mode = 1;
				init_parameter_flag = 1;
				marker_item_select01 = 255;
			}
			item_draw01(canvas, marker_item01, marker_item_pic01, 0, marker_item_select01, marker_item_sub);
		}

		// challenge mode (table 12) and time mode (table 13) with their best scores
		private void talk_draw01(Canvas canvas) {
			pic_draw01(canvas, black_color_pic02, 200, 110, 400, 370, 0);
			pic_draw01(canvas, challenge_mode_pic01, 230, 150, 160, 50, 0);
			text_draw01(canvas, "BEST " + score_obtain_max01[challenge_mode_max], 410, 185, Color.WHITE);
			pic_draw01(canvas, time_mode_pic01, 230, 250, 160, 50, 0);
			text_draw01(canvas, "BEST " + score_obtain_max01[time_mode_max], 410, 285, Color.WHITE);
			talk_item_sub = item_sub01(talk_item_select01, talk_item_time_record);
			if (talk_item_sub > keep_pic_count) {
				talk_flag = 0;
				// Item 0 gives table 12 and mode 2 (challenge), item 1 gives table 13 and mode 3
				// (time).
				obj_matrix_select = challenge_mode_max + talk_item_select01;
				game_mode = 2 + talk_item_select01;
				init_parameter_flag = 1;
				talk_item_select01 = 255;
			}
			item_draw01(canvas, talk_item01, talk_item_pic01, 0, talk_item_select01, talk_item_sub);
			talk_fade_in_count = fade_in01(canvas, talk_fade_in_count, talk_fade_in_count_set);
		}

		private void story_draw01(Canvas canvas) {
			si_pic_select01 = story_page01;
			pic_draw01(canvas, story_pic01[si_pic_select01], 0, 0, fix_screen_width, fix_screen_height, 0);
			story_item_sub = item_sub01(story_item_select01, story_item_time_record);
			// The page turns after the pressed frames; the fade count is not reset on a page
			// change, so only the first page fades in.
			if (story_item_sub > keep_pic_count) {
				story_item_select01 = 255;
				// after the last page, the start menu
				if (story_page01 == story_pic01.length - 1) {
					start_go01();
				} else {
					story_page01++;
				}
			}
			// row 1 of story_item_pic01 shows on the last page
			item_draw01(canvas, story_item01, story_item_pic01, si_pic_select01 == story_pic01.length - 1 ? 1 : 0,
					story_item_select01, story_item_sub);
			story_fade_in_count = fade_in01(canvas, story_fade_in_count, story_fade_in_count_set);
		}

		private void operate_draw01(Canvas canvas) {
			oi_pic_select01 = operate_page01;
			pic_draw01(canvas, operate_pic01[oi_pic_select01], 0, 0, fix_screen_width, fix_screen_height, 0);
			operate_item_sub = item_sub01(operate_item_select01, operate_item_time_record);
			if (operate_item_sub > keep_pic_count) {
				// Back does nothing on page 0 and forward does nothing on the last page, but the
				// select is still cleared.
				if (operate_item_select01 == 0 && operate_page01 > 0) {
					operate_page01--;
				} else if (operate_item_select01 == 1 && operate_page01 < operate_pic01.length - 1) {
					operate_page01++;
				} else if (operate_item_select01 == 2) {
					start_go01();
				}
				operate_item_select01 = 255;
			}
			item_draw01(canvas, operate_item01, operate_item_pic01, 0, operate_item_select01, operate_item_sub);
			operate_fade_in_count = fade_in01(canvas, operate_fade_in_count, operate_fade_in_count_set);
		}

		private void music_draw01(Canvas canvas) {
			pic_draw01(canvas, background_pic01[0], 0, 0, fix_screen_width, fix_screen_height, 0);
			pic_draw01(canvas, music_pic01, music_item01[0][0], music_item01[0][1] - 100, 80, 80, 0);
			pic_draw01(canvas, sound_pic01, music_item01[1][0], music_item01[1][1] - 100, 80, 80, 0);
			// forbid_pic01 lies over the one that is off
			if (music_enable == 0) {
				pic_draw01(canvas, forbid_pic01, music_item01[0][0], music_item01[0][1] - 100, 80, 80, 0);
			}
			if (sound_enable == 0) {
				pic_draw01(canvas, forbid_pic01, music_item01[1][0], music_item01[1][1] - 100, 80, 80, 0);
			}
			music_item_sub = item_sub01(music_item_select01, music_item_time_record);
			if (music_item_sub > keep_pic_count) {
				if (music_item_select01 == 0) {
					// Turning music on restarts the menu track from its beginning through
					// play_music.
					music_enable = 1 - music_enable;
					if (music_enable == 1) {
						play_music(R.raw.menu_music01);
					} else {
						music_mp01.stop();
					}
				} else if (music_item_select01 == 1) {
					sound_enable = 1 - sound_enable;
				} else {
					start_go01();
				}
				music_item_select01 = 255;
			}
			item_draw01(canvas, music_item01, music_item_pic01, 0, music_item_select01, music_item_sub);
			music_fade_in_count = fade_in01(canvas, music_fade_in_count, music_fade_in_count_set);
		}

		private void game_exit_draw01(Canvas canvas) {
			pic_draw01(canvas, background_pic01[0], 0, 0, fix_screen_width, fix_screen_height, 0);
			pic_draw01(canvas, black_color_pic02, 500, 190, 200, 220, 0);
			game_exit_item_sub = item_sub01(game_exit_item_select01, game_exit_item_time_record);
			if (game_exit_item_sub > keep_pic_count) {
				if (game_exit_item_select01 == 0) {
					// YES: the ad, and the game ends
					music_mp01.stop();
					startActivity(new Intent(KMOActivity.this, InterstitialActivity.class));
					finish();
				} else {
					// Any choice other than item 0 returns to the start menu.
					start_go01();
				}
				game_exit_item_select01 = 255;
			}
			item_draw01(canvas, game_exit_item01, game_exit_item_pic01, 0, game_exit_item_select01, game_exit_item_sub);
			game_exit_fade_in_count = fade_in01(canvas, game_exit_fade_in_count, game_exit_fade_in_count_set);
		}

		// back to the start menu from a menu screen, its track going on
		private void start_go01() {
			// Only the story, help, sound and exit flags are cleared, since only those screens
			// call this; the start menu fade restarts from its default.
			story_flag = 0;
			operate_flag = 0;
			music_flag = 0;
			game_exit_flag = 0;
			start_fade_in_count = start_fade_in_count_default;
			start_menu_flag = 1;
		}

		// ////////////////////////////////////////////////////////////// the game
		private void game_draw01(Canvas canvas) {
			// A new game initialises on its first frame, before anything moves or is drawn.
			if (init_parameter_flag == 1) {
				game_init01();
			}
			// Nothing updates once the game has ended; the end pictures stay until a touch.
			if (game_final_flag == 0) {
				if (ready_go_is01()) {
					// READY-GO, then the countdown and the game track
					if (time_vary_100ms - ready_go_time_record >= ready_go_count_set) {
						time_state = 1;
						play_sound01(readygo_sound02);
						play_music(R.raw.game_music01);
					}
				} else {
					game_run01();
				}
			}
			// Objects draw at their size and rotation in slot order, so later slots are drawn over
			// earlier ones; freed slots are skipped.
			pic_draw01(canvas, background_pic01[background_select], 0, 0, fix_screen_width, fix_screen_height, 0);
			m = 0;
			while (m < obj_sum01) {
				if (arrow_matrix01[m][act_index] == 1) {
					pic_draw01(canvas, obj_pic01[arrow_matrix01[m][pic_group_index]], arrow_matrix01[m][lu_x_index],
							arrow_matrix01[m][lu_y_index], arrow_matrix01[m][pic_x], arrow_matrix01[m][pic_y],
							arrow_matrix01[m][pic_degree]);
				}
				m++;
			}
			// the arrows gained pop up where they were caught and fade; a loss shows as text
			oa_loop = 0;
			while (oa_loop < oa_matrix.length) {
				if (oa_matrix[oa_loop][oa_state] == 1 && oa_matrix[oa_loop][oa_reduce_flag] == 1) {
					text_draw01(canvas, "-" + oa_matrix[oa_loop][oa_value], oa_matrix[oa_loop][oa_address_x],
							oa_matrix[oa_loop][oa_address_y], Color.RED);
				} else if (oa_matrix[oa_loop][oa_state] == 1) {
					// Gains pick the picture for their value, from pic02 under a star. Alpha is
					// set on the shared Drawable just before each draw, so each row shows its own
					// fade.
					enter_pic_temp01 = (oa_matrix[oa_loop][oa_reduce_flag] == 2 ? obtain_arrow_pic02
							: obtain_arrow_pic01)[oa_matrix[oa_loop][oa_value]];
					enter_pic_temp01.setAlpha(oa_matrix[oa_loop][oa_alpha]);
					pic_draw01(canvas, enter_pic_temp01, oa_matrix[oa_loop][oa_address_x],
							oa_matrix[oa_loop][oa_address_y], oa_matrix[oa_loop][oa_pic_x], oa_matrix[oa_loop][oa_pic_y], 0);
				}
				oa_loop++;
			}
			// the icon of each state while it lasts, the alcoholic one as a turning taichi
			int[] sp_state01 = { fire_arrow_state, bomb_state, dizzy_state, box_state, ice_state, star_state };
			// Advances every frame whether or not the dizzy icon is showing.
			taichi_degree = (taichi_degree + 6) % 360;
			sp_count01 = 0;
			i = 0;
			while (i < sp_state01.length) {
				if (sp_state01[i] == 1) {
					// sp_count01 counts icons drawn so far, so active states pack together without
					// gaps: with only bomb and star on, bomb is drawn at y 60 and star at y 130.
					pic_draw01(canvas, status_pic01[i], sp_address_x, sp_address_y + sp_count01 * sp_inc,
							i == sp_alcoholic ? status_pic_y : status_pic_x, status_pic_y, i == sp_alcoholic ? taichi_degree : 0);
					sp_count01++;
				}
				i++;
			}
			// The ice overlay covers the whole design area while objects are frozen.
			if (ice_state == 1) {
				pic_draw01(canvas, ice_color_pic01, 0, 0, fix_screen_width, fix_screen_height, 0);
			}
			// the score against the goal, the seconds left and the HP bar
			text_draw01(canvas, game_mode == 1 ? score_count01 + " / " + condition01[obj_matrix_select] : "" + score_count01, 20,
					40, Color.WHITE);
			text_draw01(canvas, "" + time_count01, 380, 40, time_count01 < time_warn_value ? Color.RED : Color.WHITE);
			// Bar length is proportional to HP: 400 * 45 / 100 = 180 pixels at 45 HP.
			hp_length01 = (hp_x2 - hp_x1) * hp_count01 / hp_count_set;
			paint01.setColor(Color.DKGRAY);
			canvas.drawRect(hp_x1, hp_y1, hp_x2, hp_y3, paint01);
			paint01.setColor(hp_count01 < hp_warn_value ? Color.RED : Color.GREEN);
			canvas.drawRect(hp_x1, hp_y1, hp_x1 + hp_length01, hp_y3, paint01);
			// READY-GO shows only before the end. After it, TIME UP or the ship failure picture
			// shows at the top, and below it win or lose for chapters, or GAME OVER for the modes.
			if (game_final_flag == 0 && ready_go_is01()) {
				pic_draw01(canvas, ready_go_pic01, (fix_screen_width - ready_go_x_set) / 2, 180, ready_go_x_set, ready_go_y_set, 0);
			} else if (game_final_flag != 0) {
				pic_draw01(canvas, game_final_flag == 1 ? time_up_pic01 : ship_fail_pic01, (fix_screen_width - time_up_x_set) / 2,
						80, time_up_x_set, time_up_y_set, 0);
				pic_draw01(canvas, game_mode != 1 ? game_over_pic01 : game_win_flag == 1 ? game_win_pic01 : game_lose_pic01,
						250, 240, 300, 100, 0);
				// a new record grows to its full size
				if (new_record_flag == 1) {
					// Grows by 4 pixels per frame up to 84 square, staying centred on the same
					// point.
					nr_count = Math.min(nr_count + 1, nr_count_max);
					nr_pic_x = nr_pic_x_default + nr_count * nr_x_inc;
					nr_pic_y = nr_pic_y_default + nr_count * nr_y_inc;
					pic_draw01(canvas, new_record_pic01, nr_address_x - nr_pic_x / 2, nr_address_y - nr_pic_y / 2, nr_pic_x,
							nr_pic_y, 0);
				}
			}
		}

		// a new game of table obj_matrix_select, in game_mode
		private void game_init01() {
			// Cleared first so that this runs once per game.
			init_parameter_flag = 0;
			// with time_state 1 the reset clears clock_state too
			time_state = 1;
			reset_state01();
			k = 0;
			while (k < obj_max01.length) {
				// Copies the chosen table into obj_max01 row by row, which also discards any box
				// settings left in the arrow row, and schedules each item's first spawn 20 ticks
				// after now plus its appear_min: with appear_min 5 and the counter at 300, at tick
				// 325.
				System.arraycopy(obj_matrix01[obj_matrix_select][k], 0, obj_max01[k], 0, obj_max01[k].length);
				obj_count01[k] = 0;
				obj_appear01[k] = time_vary_100ms + ready_go_count_set + obj_max01[k][appear_min];
				k++;
			}
			score_count01 = 0;
			hp_count01 = hp_count_set;
			time_count01 = time_count_set;
			// time_alarm starts at 60 so the first warning fires when the count first drops below
			// 11.
			time_alarm = time_count_set;
			// time_state 0 with clock_state 0 is READY-GO: the countdown waits, and game_run01 is
			// not called until the 2-second pause ends.
			time_state = 0;
			game_final_flag = 0;
			new_record_flag = 0;
			nr_count = 0;
			// Even tables use background 2 and odd ones background 3.
			background_select = 2 + obj_matrix_select % 2;
			ready_go_time_record = time_vary_100ms;
			play_sound01(readygo_sound01);
		}

		/**
		 * One game step per frame on the UI thread: end check, timed states, bag, off-screen
		 * freeing, spawning, pop-up fades and warnings, in that order.
		 */
		private void game_run01() {
			// the end: time up, or the ship's HP at 0
			if (time_count01 == 0 || hp_count01 <= 0) {
				game_end01();
				return;
			}
			// each state ends after its *_state_count_set seconds; a fire burns arrows each second
			if (fire_arrow_state == 1 && fire_arrow_time_record != time_vary_sec) {
				fire_arrow_time_record = time_vary_sec;
				fire_arrow_state_count--;
				obtain_arrow_value_temp01 = Math.min(getRandom(obtain_arrow_min, obtain_arrow_max), score_count01);
				score_count01 -= obtain_arrow_value_temp01;
				oa_add01(20, 80, obtain_arrow_value_temp01, 1);
				if (fire_arrow_state_count == 0) {
					fire_arrow_state = 0;
				}
			}
			// Counts are recomputed from the start second every frame: with bomb_time_record 40
			// and time_vary_sec 42, 3 - 2 = 1 second remains, and at 43 the state ends.
			bomb_state_count = bomb_state_count_set - (time_vary_sec - bomb_time_record);
			if (bomb_state_count <= 0) {
				bomb_state = 0;
			}
			dizzy_state_count = dizzy_state_count_set - (time_vary_sec - dizzy_time_record);
			if (dizzy_state_count <= 0) {
				dizzy_state = 0;
			}
			// The end of a clock also restarts the countdown; the check on clock_state keeps this
			// from touching time_state when no clock is active.
			clock_state_count = clock_state_count_set - (time_vary_sec - clock_time_record);
			if (clock_state == 1 && clock_state_count <= 0) {
				clock_state = 0;
				time_state = 1;
			}
			ice_state_count = ice_state_count_set - (time_vary_sec - ice_time_record);
			if (ice_state_count <= 0) {
				ice_state = 0;
			}
			box_state_count = box_state_count_set - (time_vary_sec - box_time_record);
			if (box_state == 1 && box_state_count <= 0) {
				box_state = 0;
				// The saved arrow row goes back into obj_max01 when the box ends.
				System.arraycopy(obj_arrow_save01, 0, obj_max01[arrow_index01], 0, obj_arrow_save01.length);
			}
			star_state_count = star_state_count_set - (time_vary_sec - star_time_record);
			if (star_state_count <= 0) {
				star_state = 0;
			}
			// a bag catches every arrow on the screen at once
			if (bag_state == 1) {
				bag_state = 0;
				n = 0;
				m = 0;
				while (m < obj_sum01) {
					if (arrow_matrix01[m][act_index] == 1 && arrow_is01(arrow_matrix01[m][pic_group_index])) {
						arrow_catch01(m);
						n++;
					}
					m++;
				}
				arrow_sound_play01(n);
			}
			// an object that leaves the design area is freed
			m = 0;
			// An object is freed once its whole rectangle is past an edge: its left side beyond
			// 800, its top beyond 480, its right side before 0 or its bottom before 0.
			while (m < obj_sum01) {
				if (arrow_matrix01[m][act_index] == 1
						&& (arrow_matrix01[m][lu_x_index] > fix_screen_width || arrow_matrix01[m][lu_y_index] > fix_screen_height
								|| arrow_matrix01[m][lu_x_index] + arrow_matrix01[m][pic_x] < 0
								|| arrow_matrix01[m][lu_y_index] + arrow_matrix01[m][pic_y] < 0)) {
					obj_free01(m);
				}
				m++;
			}
			// Trims obj_sum01 back over freed tail slots so the scans stay short; a freed slot
			// below a live one leaves obj_sum01 where it is.
			while (obj_sum01 > 0 && arrow_matrix01[obj_sum01 - 1][act_index] == 0) {
				obj_sum01--;
			}
			// each item comes again after appear_min .. appear_max ticks, up to obj_number at once
			k = 0;
			// An item spawns when it is under its obj_number and its time has come; the next time
			// is drawn from appear_min to appear_max, so with 5 to 30 the next one comes 0.5 to 3
			// seconds later. If all slots are full obj_add01 skips, but the next time is still
			// set.
			while (k < obj_max01.length) {
				if (obj_count01[k] < obj_max01[k][obj_number] && time_vary_100ms >= obj_appear01[k]) {
					obj_add01(k);
					obj_appear01[k] = time_vary_100ms + getRandom(obj_max01[k][appear_min], obj_max01[k][appear_max]);
				}
				k++;
			}
			// the pop-ups fade on the 70 ms tick
			oa_loop = 0;
			// Each live row fades at most once per 70 ms tick, however many frames pass within
			// that tick.
			while (oa_loop < oa_matrix.length) {
				if (oa_matrix[oa_loop][oa_state] == 1 && oa_matrix[oa_loop][oa_70ms_record] != time_vary_70ms) {
					oa_matrix[oa_loop][oa_70ms_record] = time_vary_70ms;
					oa_matrix[oa_loop][oa_alpha] -= oa_alpha_decrease;
					if (oa_matrix[oa_loop][oa_alpha] < oa_alpha_min) {
						oa_matrix[oa_loop][oa_state] = 0;
					}
				}
				oa_loop++;
			}
			// warnings: each second under time_warn_value, and under hp_warn_value HP
			if (time_count01 < time_warn_value && time_alarm != time_count01) {
				time_alarm = time_count01;
				play_sound01(warn_sound01);
			}
			// Uses the seconds counter, so the HP warning sounds at most once a second.
			if (hp_count01 < hp_warn_value && hp_alarm != time_vary_sec) {
				hp_alarm = time_vary_sec;
				play_sound01(warn_sound02);
			}
		}

		// the result is saved at once and committed
		private void game_end01() {
			// 1: time up, 2: the ship failed
			game_final_flag = hp_count01 <= 0 ? 2 : 1;
			// Only a time-up end plays the time-up sound.
			if (game_final_flag == 1) {
				play_sound01(timeup_sound01);
			}
			// Objects and states clear and the countdown stops before the result is scored.
			reset_state01();
			time_state = 0;
			n = obj_matrix_select;
			game_win_flag = 0;
			// Only a chapter game can win, against its condition01 entry.
			if (game_mode == 1 && score_count01 >= condition01[n]) {
				game_win_flag = 1;
				// Unlocks the next chapter without ever lowering the limit or going past the last
				// chapter: winning chapter 3 (n = 2) with limit 2 gives 3.
				chapter_limit = Math.max(chapter_limit, Math.min(n + 1, chapter_max - 1));
				editor01.putInt("chapter_limit_save", chapter_limit);
			}
			if (score_count01 > score_obtain_max01[n]) {
				new_record_flag = 1;
				score_obtain_max01[n] = score_count01;
				// The key matches onCreate: n = 0 gives so_save01, n = 9 gives so_save10, 12 gives
				// challenge_mode_save and 13 time_mode_save.
				editor01.putInt(n < chapter_max ? (n < 9 ? "so_save0" : "so_save") + (n + 1)
						: n == challenge_mode_max ? "challenge_mode_save" : "time_mode_save", score_count01);
			}
			// commit writes synchronously and covers both the unlock and the best score.
			editor01.commit();
			play_sound01(gong_sound01);
			play_music(R.raw.menu_music01);
		}

		private void game_touch01(int x, int y) {
			// a touch after the end returns to the chapter map, or to the talk dialog for the modes
			if (game_final_flag != 0) {
				game_final_flag = 0;
				if (game_mode == 1) {
					chapter_menu_flag = 1;
				} else {
					talk_fade_in_count = talk_fade_in_count_default;
					talk_flag = 1;
				}
				return;
			}
			if (init_parameter_flag == 1 || ready_go_is01()) {
				return;
			}
			x_cursor_temp = x;
			y_cursor_temp = y;
			// a dizzy touch lands off by a random amount
			if (dizzy_state == 1) {
				// getRandom(0, 1) * 2 - 1 is -1 or 1, so each axis moves by up to 100 either way:
				// an offset of 70 with sign -1 shifts a touch at x 300 to 230.
				x_cursor_temp += getRandom(dizzy_range_min, dizzy_range_max) * (getRandom(0, 1) * 2 - 1);
				y_cursor_temp += getRandom(dizzy_range_min, dizzy_range_max) * (getRandom(0, 1) * 2 - 1);
			}
			n = 0;
			m = 0;
			// Every live object under the point acts, so one touch can catch several overlapping
			// arrows; n counts the arrows for the sound.
			while (m < obj_sum01) {
				if (arrow_matrix01[m][act_index] == 1 && x_cursor_temp >= arrow_matrix01[m][lu_x_index]
						&& x_cursor_temp < arrow_matrix01[m][lu_x_index] + arrow_matrix01[m][pic_x]
						&& y_cursor_temp >= arrow_matrix01[m][lu_y_index]
						&& y_cursor_temp < arrow_matrix01[m][lu_y_index] + arrow_matrix01[m][pic_y]) {
					n += obj_touch01(m);
				}
				m++;
			}
			arrow_sound_play01(n);
		}

		// a touched object acts; it returns 1 for an arrow caught
		private int obj_touch01(int row) {
			// Arrows are caught; any other item is freed first and then starts its effect.
			obj_unit_temp01 = arrow_matrix01[row][pic_group_index];
			if (arrow_is01(obj_unit_temp01)) {
				arrow_catch01(row);
				return 1;
			}
			obj_free01(row);
			switch (obj_unit_temp01) {
			case fire_arrow_a_index01:
			case fire_arrow_b_index01:
				fire_arrow_state = 1;
				fire_arrow_state_count = fire_arrow_state_count_set;
				fire_arrow_time_record = time_vary_sec;
				play_sound01(fire_sound01);
				break;
			case bomb_a_index01:
			case bomb_b_index01:
				bomb_state = 1;
				bomb_time_record = time_vary_sec;
				// HP never goes below 0: at 15 HP a bomb of kind 2 leaves 5 and one of kind 17
				// leaves 0.
				hp_count01 = Math.max(hp_count01 - (obj_unit_temp01 == bomb_a_index01 ? bomb_a_hp_decrease : bomb_b_hp_decrease), 0);
				play_sound01(obj_unit_temp01 == bomb_a_index01 ? bomb_sound01 : bomb_sound02);
				break;
			case alcoholic_index01:
				dizzy_state = 1;
				dizzy_time_record = time_vary_sec;
				play_sound01(alcoholic_sound01);
				break;
			case clock_index01:
				// the countdown stops
				clock_state = 1;
				clock_time_record = time_vary_sec;
				time_state = 0;
				play_sound01(clock_sound01);
				break;
			case bag_index01:
				bag_state = 1;
				play_sound01(bag_sound01);
				break;
			case ice_index01:
				ice_state = 1;
				ice_time_record = time_vary_sec;
				play_sound01(ice_sound01);
				break;
			case box_index01:
				// the arrow row is saved and replaced by a shower of arrows, and put back after
				if (box_state == 0) {
					// The box settings allow up to 10 arrows at once, with a new one every 2 ticks
					// of 100 ms.
					System.arraycopy(obj_max01[arrow_index01], 0, obj_arrow_save01, 0, obj_arrow_save01.length);
					System.arraycopy(obj_arrow_save01, 0, obj_arrow_box_set01, 0, obj_arrow_box_set01.length);
					obj_arrow_box_set01[obj_number] = box_arrow_max;
					obj_arrow_box_set01[appear_min] = box_appear_set;
					obj_arrow_box_set01[appear_max] = box_appear_set;
					System.arraycopy(obj_arrow_box_set01, 0, obj_max01[arrow_index01], 0, obj_arrow_box_set01.length);
				}
				box_state = 1;
				box_time_record = time_vary_sec;
				play_sound01(box_sound01);
				break;
			case meat_index01:
				// HP never passes 100: 90 + 20 gives 100.
				hp_count01 = Math.min(hp_count01 + meat_hp_increase, hp_count_set);
				play_sound01(meat_sound01);
				break;
			default:
				// Only item 9 reaches here, since every other kind has its own case or is an
				// arrow.
				star_state = 1;
				star_time_record = time_vary_sec;
				play_sound01(star_sound01);
				break;
			}
			return 0;
		}

		// READY-GO: the countdown waits, and no clock holds it
		private boolean ready_go_is01() {
			return time_state == 0 && clock_state == 0;
		}

		/**
		 * Arrow kinds are 0, 18 and 10 through 15.
		 */
		private boolean arrow_is01(int item) {
			return item == arrow_index01 || item == orange_arrow_index01
					|| (item >= red_arrow_index01 && item <= cyan_arrow_index01);
		}

		// the ship gains obtain_arrow_min .. obtain_arrow_max arrows, twice as many under a star
		private void arrow_catch01(int row) {
			obtain_arrow_value_temp01 = getRandom(obtain_arrow_min, obtain_arrow_max);
			// Under a star the score gain doubles, but the pop-up shows the base value with the
			// star picture: a roll of 7 adds 14.
			score_count01 += obtain_arrow_value_temp01 * (star_state == 1 ? 2 : 1);
			oa_add01(arrow_matrix01[row][lu_x_index], arrow_matrix01[row][lu_y_index], obtain_arrow_value_temp01,
					star_state == 1 ? 2 : 0);
			obj_free01(row);
		}

		/**
		 * One arrow alternates between two sounds; two play multi_arrow01, more play
		 * multi_arrow02, and none plays nothing.
		 */
		private void arrow_sound_play01(int count) {
			if (count == 1) {
				as_identify01 = 1 - as_identify01;
				play_sound01(as_identify01 == 1 ? arrow_sound01 : arrow_sound02);
			} else if (count > 1) {
				play_sound01(count == 2 ? multi_arrow01 : multi_arrow02);
			}
		}

		// a pop-up row; oa_reduce_flag is 1 for a loss and 2 for a gain under a star
		private void oa_add01(int x, int y, int value, int reduce) {
			// Fills the row at oa_index whether or not it is still fading, so the oldest pop-up
			// gives way when more than ten are live.
			oa_matrix[oa_index][oa_state] = 1;
			oa_matrix[oa_index][oa_value] = value;
			oa_matrix[oa_index][oa_address_x] = x;
			oa_matrix[oa_index][oa_address_y] = y;
			oa_matrix[oa_index][oa_reduce_flag] = reduce;
			// Size thresholds: a value of 5 gives 60 by 20, 7 gives 150 by 50, 10 gives 240 by 80.
			oa_matrix[oa_index][oa_pic_x] = value < 6 ? obtain_arrow_pic_x_min : value < 9 ? obtain_arrow_pic_x_med
					: obtain_arrow_pic_x_max;
			oa_matrix[oa_index][oa_pic_y] = value < 6 ? obtain_arrow_pic_y_min : value < 9 ? obtain_arrow_pic_y_med
					: obtain_arrow_pic_y_max;
			oa_matrix[oa_index][oa_alpha] = oa_alpha_max;
			oa_matrix[oa_index][oa_70ms_record] = time_vary_70ms;
			oa_index = (oa_index + 1) % oa_matrix.length;
		}

		// item k takes a free row: a copy of a trace row in its range, set to its own size and speeds
		private void obj_add01(int item) {
			// Takes the first free slot from 0; when all 150 are in use the item is not spawned
			// and its count is not raised.
			j = 0;
			while (j < arrow_matrix01.length && arrow_matrix01[j][act_index] == 1) {
				j++;
			}
			if (j == arrow_matrix01.length) {
				return;
			}
			// The whole path template is copied, then kind, size and rates replace some of its
			// columns.
			System.arraycopy(arrow_trace01[getRandom(obj_max01[item][trace_min], obj_max01[item][trace_max])], 0,
					arrow_matrix01[j], 0, arrow_trace01[0].length);
			// it starts somewhere along the side it appears from
			if (arrow_matrix01[j][appear_dir_index] % 2 == 0) {
				// Even values randomise the top between 240 and 380, odd ones the left between 0
				// and 400; the other coordinate keeps the template's value.
				arrow_matrix01[j][lu_y_index] = getRandom(240, 380);
			} else {
				arrow_matrix01[j][lu_x_index] = getRandom(0, 400);
			}
			arrow_matrix01[j][pic_group_index] = item;
			// This overwrites column 5, so the side has to be read before this line.
			arrow_matrix01[j][pic_x] = obj_max01[item][pic_x];
			arrow_matrix01[j][pic_y] = obj_max01[item][pic_y];
			// Rates come from the item's side columns by heading: at 60 degrees right_dir and
			// up_dir, at 300 left_dir and up_dir, at 120 right_dir and down_dir.
			arrow_matrix01[j][x_rate_index] = obj_max01[item][arrow_matrix01[j][pic_degree] <= 180 ? right_dir : left_dir];
			arrow_matrix01[j][y_rate_index] = obj_max01[item][arrow_matrix01[j][pic_degree] < 90
					|| arrow_matrix01[j][pic_degree] > 270 ? up_dir : down_dir];
			// Marked live last; the movement thread only moves slots whose act_index is 1.
			arrow_matrix01[j][act_index] = 1;
			// obj_sum01 only grows here; the trim in game_run01 shrinks it.
			obj_sum01 = Math.max(obj_sum01, j + 1);
			obj_count01[item]++;
			// Only items that are not arrows play the appear sound.
			if (!arrow_is01(item)) {
				play_sound01(appear_sound01);
			}
		}

		/**
		 * Frees a slot and gives its place back to its kind's on-screen count; callers pass only
		 * live slots, since a second free would lower the count again.
		 */
		private void obj_free01(int row) {
			arrow_matrix01[row][act_index] = 0;
			obj_count01[arrow_matrix01[row][pic_group_index]]--;
		}

		// ////////////////////////////////////////////////////////////// shared helpers
		// the frame of a touched item: 1 .. keep_pic_count on the 70 ms tick, then one more to act
		private int item_sub01(int select, int time_record) {
			// Example: touched at tick 100, the frame is 1 at tick 100, 4 at 103 and 5 at 104,
			// when the item acts, roughly 280 to 350 ms after the touch.
			return select == 255 ? 0 : time_vary_70ms - time_record + 1;
		}

		// an item row, the selected item on its pressed frame; row picks the first picture row
		private void item_draw01(Canvas canvas, int[][] item01, Drawable[][] pic01, int row, int select, int sub) {
			int q = 0;
			while (q < item01.length) {
				// The selected item shows frame min(sub, 4) and the others frame 0; row shifts
				// which picture row the first item uses.
				pic_draw01(canvas, pic01[row + q][q == select ? Math.min(sub, keep_pic_count) : 0], item01[q][0], item01[q][1],
						item01[q][2], item01[q][3], 0);
				q++;
			}
		}

		// the index of the item touched, or 255; an item past limit is a locked chapter
		private int item_hit01(int[][] item01, int x, int y, int limit) {
			// The first matching rectangle wins, in array order.
			int q = 0;
			while (q < item01.length) {
				if (x >= item01[q][0] && x < item01[q][0] + item01[q][2] && y >= item01[q][1]
						&& y < item01[q][1] + item01[q][3]) {
					// Only indices below chapter_max can be locked, so a limit of 255 never locks
					// anything, and map item 12 is always open.
					if (q > limit && q < chapter_max) {
						play_sound01(touch_sound02);
						return 255;
					}
					play_sound01(touch_sound01);
					return q;
				}
				q++;
			}
			return 255;
		}

		// a screen fades in: black over it, less each step
		private int fade_in01(Canvas canvas, int count, int count_set) {
			if (count < count_set) {
				// With a set of 15: count 1 gives alpha 238, count 14 gives 17, and from 15
				// nothing is drawn.
				black_color_pic01.setAlpha(fade_max - fade_max * count / count_set);
				pic_draw01(canvas, black_color_pic01, 0, 0, fix_screen_width, fix_screen_height, 0);
				count++;
			}
			return count;
		}

		// a picture at x, y of w by h in design space, turned by degree about its centre
		private void pic_draw01(Canvas canvas, Drawable pic, int x, int y, int w, int h, int degree) {
			canvas.save();
			// Rotation is about the picture's centre; hit tests elsewhere use the unrotated
			// rectangle.
			canvas.rotate(degree, x + w / 2, y + h / 2);
			pic.setBounds(x, y, x + w, y + h);
			pic.draw(canvas);
			canvas.restore();
		}

		private void text_draw01(Canvas canvas, String text, int x, int y, int color) {
			paint01.setColor(color);
			canvas.drawText(text, x, y, paint01);
		}

		/**
		 * Plays once at full volume on both sides at normal rate, and nothing while sound_enable
		 * is 0.
		 */
		private void play_sound01(int sound) {
			if (sound_enable == 1) {
				sound_pool01.play(sound, 1, 1, 0, 0, 1);
			}
		}

		// each picture is named after the field it fills, a row of an array by its index
		private void pic_init01() {
			// Runs once from the first onDraw, so every screen finds its pictures loaded on the
			// first frame.
			item_load01(start_item_pic01, "start_item_pic01");
			item_load01(chapter_item_pic01, "chapter_item_pic01");
			item_load01(marker_item_pic01, "marker_item_pic01");
			item_load01(talk_item_pic01, "talk_item_pic01");
			item_load01(story_item_pic01, "story_item_pic01");
			item_load01(operate_item_pic01, "operate_item_pic01");
			item_load01(music_item_pic01, "music_item_pic01");
			item_load01(game_exit_item_pic01, "game_exit_item_pic01");
			pics_load01(obtain_arrow_pic01, "obtain_arrow_pic01");
			pics_load01(obtain_arrow_pic02, "obtain_arrow_pic02");
			pics_load01(status_pic01, "status_pic01");
			pics_load01(obj_pic01, "obj_pic01");
			pics_load01(background_pic01, "background_pic01");
			pics_load01(story_pic01, "story_pic01");
			pics_load01(operate_pic01, "operate_pic01");
			black_color_pic01 = pic_load01("black_color_pic01");
			black_color_pic02 = pic_load01("black_color_pic02");
			ice_color_pic01 = pic_load01("ice_color_pic01");
			hand_pic01 = pic_load01("hand_pic01");
			music_pic01 = pic_load01("music_pic01");
			sound_pic01 = pic_load01("sound_pic01");
			forbid_pic01 = pic_load01("forbid_pic01");
			game_win_pic01 = pic_load01("game_win_pic01");
			game_lose_pic01 = pic_load01("game_lose_pic01");
			ship_fail_pic01 = pic_load01("ship_fail_pic01");
			challenge_mode_pic01 = pic_load01("challenge_mode_pic01");
			time_mode_pic01 = pic_load01("time_mode_pic01");
			new_record_pic01 = pic_load01("new_record_pic01");
			ready_go_pic01 = pic_load01("ready_go_pic01");
			time_up_pic01 = pic_load01("time_up_pic01");
			game_over_pic01 = pic_load01("game_over_pic01");
		}

		// an item's frame 0 is its plain picture, name_row_0; frames 1-4 share its pressed one, name_row_1
		private void item_load01(Drawable[][] pics, String name) {
			int q = 0;
			while (q < pics.length) {
				int f = 0;
				while (f < pics[q].length) {
					// For example start_item_pic01_2_0 for item 2 plain and start_item_pic01_2_1
					// for its pressed frames.
					pics[q][f] = pic_load01(name + "_" + q + "_" + Math.min(f, 1));
					f++;
				}
				q++;
			}
		}

		private void pics_load01(Drawable[] pics, String name) {
			int q = 0;
			while (q < pics.length) {
				// Names end in the index, for example obj_pic01_0 to obj_pic01_18.
				pics[q] = pic_load01(name + "_" + q);
				q++;
			}
		}

		private Drawable pic_load01(String name) {
			// Resolves the drawable by name at run time; getIdentifier gives 0 when no drawable
			// has that name.
			return getResources().getDrawable(getResources().getIdentifier(name, "drawable", getPackageName()), null);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The order here matters: the timers start before the view exists, saved scores load
		// before the view can draw one, and the view is set before setupAds lays the banner over
		// it.
		super.onCreate(savedInstanceState);

		// TIMER ROUTINE

		timer01.schedule(new timerTask01(), 2, 15); // OUT about 60FPS
		// Seconds drive the countdown; 100 ms ticks drive spawns and READY-GO; 70 ms ticks drive
		// menu frames and fades.
		timer02.schedule(new timerTask02(), 10, 1000);
		timer03.schedule(new timerTask03(), 10, 100);
		timer04.schedule(new timerTask04(), 10, 70);

		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		DisplayMetrics dm = new DisplayMetrics();
		// Display size in pixels, used for the scale below.
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// Load saved high scores
		SharedPreferences sp = getSharedPreferences("save_file01", MODE_PRIVATE);
		// This editor is passed to the game view so it can write scores back to save_file01.
		SharedPreferences.Editor editor = sp.edit();
		// Save File Value INITIAL
		score_obtain_max01[so_max01] = sp.getInt("so_save01", 0);
		score_obtain_max01[so_max02] = sp.getInt("so_save02", 0);
		score_obtain_max01[so_max03] = sp.getInt("so_save03", 0);
		score_obtain_max01[so_max04] = sp.getInt("so_save04", 0);
		score_obtain_max01[so_max05] = sp.getInt("so_save05", 0);
		score_obtain_max01[so_max06] = sp.getInt("so_save06", 0);
		score_obtain_max01[so_max07] = sp.getInt("so_save07", 0);
		score_obtain_max01[so_max08] = sp.getInt("so_save08", 0);
		score_obtain_max01[so_max09] = sp.getInt("so_save09", 0);
		score_obtain_max01[so_max10] = sp.getInt("so_save10", 0);
		score_obtain_max01[so_max11] = sp.getInt("so_save11", 0);
		score_obtain_max01[so_max12] = sp.getInt("so_save12", 0);
		score_obtain_max01[challenge_mode_max] = sp.getInt(
				"challenge_mode_save", 0);
		score_obtain_max01[time_mode_max] = sp.getInt("time_mode_save", 0);
		// 0 when nothing is saved yet, so only chapter 1 is open at first.
		chapter_limit = sp.getInt("chapter_limit_save", 0);
		// Screen Set
		screen_width = dm.widthPixels;
		screen_height = dm.heightPixels;
		// define ratio
		width_ratio = (float) screen_width / fix_screen_width;
		// Example 1280x720: width_ratio 1.6 and height_ratio 1.5, so common_ratio is 1.5 and the
		// 1200-pixel-wide area is centred with 40 pixels on each side.
		height_ratio = (float) screen_height / fix_screen_height;
		// ratio cmp
		if (width_ratio < height_ratio) {
			// Taller than 5:3: the width fits and the area sits at the bottom with all spare
			// height above it, so 800x600 gives a top margin of 120.
			common_ratio = width_ratio;
			screen_left = 0;
			screen_top = screen_height - (int) (common_ratio * fix_screen_height);
		} else if (height_ratio < width_ratio) {
			common_ratio = height_ratio;
			screen_top = 0;
			screen_left = (screen_width - (int) (common_ratio * fix_screen_width)) / 2;
		} else {
			// Exactly 5:3: the area fills the display.
			common_ratio = width_ratio;
			screen_left = 0;
			screen_top = 0;
		}

		// Pixel extent of the design area on screen, 1200x720 in the 1280x720 example.
		final_width = (int) (common_ratio * fix_screen_width);
		final_height = (int) (common_ratio * fix_screen_height);
		screen_right = screen_left + final_width;
		screen_bottom = screen_top + final_height;
		//
		if (getIntent().getExtras() != null) {
			get_value = getIntent().getIntExtra("message1", 0);
		}
		//
		pointerCount = 0;
		// Only rows below pointer_max are ever used, so only those are cleared.
		touchxy[0][0] = 0;
		touchxy[1][0] = 0;
		touchxy[2][0] = 0;

		// LOAD SOUND

		music_mp01 = new MediaPlayer();

		// load is asynchronous, so a sound played before its load finishes may stay silent.
		sound_pool01 = new SoundPool(20, AudioManager.STREAM_MUSIC, 5);

		arrow_sound01 = sound_pool01.load(this, R.raw.arrow_sound01, 1);
		arrow_sound02 = sound_pool01.load(this, R.raw.arrow_sound02, 1);
		fire_sound01 = sound_pool01.load(this, R.raw.fire_sound01, 1);
		bomb_sound01 = sound_pool01.load(this, R.raw.bomb_sound01, 1);
		bomb_sound02 = sound_pool01.load(this, R.raw.bomb_sound02, 1);
		alcoholic_sound01 = sound_pool01.load(this, R.raw.alcoholic_sound01, 1);
		clock_sound01 = sound_pool01.load(this, R.raw.clock_sound01, 1);
		bag_sound01 = sound_pool01.load(this, R.raw.bag_sound01, 1);
		ice_sound01 = sound_pool01.load(this, R.raw.ice_sound01, 1);
		box_sound01 = sound_pool01.load(this, R.raw.box_sound01, 1);
		meat_sound01 = sound_pool01.load(this, R.raw.meat_sound01, 1);
		star_sound01 = sound_pool01.load(this, R.raw.star_sound01, 1);
		appear_sound01 = sound_pool01.load(this, R.raw.appear_sound01, 1);
		multi_arrow01 = sound_pool01.load(this, R.raw.multi_arrow01, 1);
		multi_arrow02 = sound_pool01.load(this, R.raw.multi_arrow02, 1);
		readygo_sound01 = sound_pool01.load(this, R.raw.readygo_sound01, 1);
		readygo_sound02 = sound_pool01.load(this, R.raw.readygo_sound02, 1);
		timeup_sound01 = sound_pool01.load(this, R.raw.timeup_sound01, 1);
		touch_sound01 = sound_pool01.load(this, R.raw.touch_sound01, 1);
		touch_sound02 = sound_pool01.load(this, R.raw.touch_sound02, 1);
		move_sound01 = sound_pool01.load(this, R.raw.move_sound01, 1);
		gong_sound01 = sound_pool01.load(this, R.raw.gong_sound01, 1);
		warn_sound01 = sound_pool01.load(this, R.raw.warn_sound01, 1);
		warn_sound02 = sound_pool01.load(this, R.raw.warn_sound02, 1);

		// game view
		setContentView(new KMOActivity_01(this, KMOActivity.this, editor));
		// Called after setContentView so that addContentView places the banner over the game view.
		setupAds();
	}

	@Override
	protected void onDestroy() {
		// the timers, the sounds and the banner go with the activity
		timer01.cancel();
		timer02.cancel();
		timer03.cancel();
		timer04.cancel();
		music_mp01.release();
		sound_pool01.release();
		mAdView.destroy();
		super.onDestroy();
	}

	private void setupAds() {
		// The banner wraps its content and is aligned to the right of the frame it is added to.
		final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
				Gravity.RIGHT);

		// 1. Create the adView.
		mAdView = new AdView(this);
		mAdView.setAdSize(AdSize.BANNER);
		mAdView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

		// 2. Add the AdView to the view hierarchy. The view will have no size
		// until the ad is loaded.
		addContentView(mAdView, params);

		// 3. Request an ad.
		mAdView.loadAd(new AdRequest.Builder().build());
	}

	/**
	 * Returns a value from min to max inclusive using a fresh Random each call: for 3 to 10 the
	 * remainder modulo 8 is added to 3.
	 */
	final int getRandom(int min, int max) {
		random_function = (Math.abs(new Random().nextInt()) % (max + 1 - min))
				+ min;
		if (random_function == max + 1) {
			random_function--;
		}
		return random_function;
	}

	/**
	 * Returns m to n inclusive from a Random seeded with the current millisecond, so two calls in
	 * the same millisecond return the same value.
	 */
	private int TimeMillisRandom(int m, int n) {
		Random random = new Random();
		random.setSeed(System.currentTimeMillis());
		return m + random.nextInt(n - m + 1);
	}

	/**
	 * Replaces the current player with a new looping one on the given raw resource, resetting and
	 * releasing the old one first; does nothing while music is off.
	 */
	private void play_music(int f_index) {

		if (music_enable == 1) {
			try {
				music_mp01.reset(); // mp ini
				music_mp01.release();
				music_mp01 = MediaPlayer.create(this, f_index);
				music_mp01.setLooping(true);
				music_mp01.start();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
		}

	}

	/**
	 * Switches tracks like play_music, but stops the old player before resetting it and does not
	 * catch exceptions.
	 */
	private void play_music_save(int f_index) {

		if (music_enable == 1) {
			music_mp01.stop(); // mp stop
			music_mp01.reset(); // mp ini
			music_mp01.release();
			music_mp01 = MediaPlayer.create(this, f_index);
			music_mp01.setLooping(true);
			music_mp01.start();
		}

	}

}
