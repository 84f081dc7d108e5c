/*
 * Shows a full-screen interstitial ad, requesting it at startup and on touches, and ends the
 * process on a finger lift once enough time has passed since the first touch. A daemon timer ticks
 * every 500 ms, and after a touch sets ad_count_flag, each tick raises ad_count, which ACTION_UP
 * then checks. The timer thread and the UI thread share both counters, which is why they are
 * volatile.
 */
package com.free.arrow2ship.en.v1;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.Timer;
import java.util.TimerTask;

public class InterstitialActivity extends Activity {
    private InterstitialAd mInterstitialAd;
    /**
     * Only the timer task increments this. Ten ticks of 500 ms means about 5 seconds have passed
     * since the first touch.
     */
    private volatile int ad_count = 0;
    private volatile int ad_count_flag=0;

    /**
     * Passing true makes the timer thread a daemon, so it does not keep the process alive.
     */
    Timer timer01 = new Timer(true);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my);

        // The first tick comes after 500 ms, then one every 500 ms until onDestroy cancels the
        // timer.
        timer01.schedule(new timerTask01(), 500, 500);

        MobileAds.initialize(this, "ca-app-pub-0000000000000000/0000000000");

        mInterstitialAd = new InterstitialAd(this);

        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/1111111111");
        showInterstitial();

    }

    @Override
    protected void onDestroy() {
        timer01.cancel();
        super.onDestroy();
    }

    /**
     * The startup call usually finds no ad ready yet and only starts a load, so the ad appears on
     * a later touch.
     */
    private void showInterstitial() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        } else {
            if (!mInterstitialAd.isLoading() && !mInterstitialAd.isLoaded()) {
                mInterstitialAd.loadAd(new AdRequest.Builder().build());
            }
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {

        int action_type = event.getAction();

        switch (action_type) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_POINTER_DOWN:
            case MotionEvent.ACTION_POINTER_2_DOWN:
            case MotionEvent.ACTION_POINTER_3_DOWN:

            {
                // Nothing clears this flag, so counting goes on for the rest of the activity's
                // life.
                ad_count_flag = 1;
                showInterstitial();
            }
            break;
            case MotionEvent.ACTION_UP:
            {

                // 카운트가 10 이상(0.5초 간격, 약 5초)이면 앱 종료
                if(ad_count>=10)
                {
                    System.exit(0);
                }

            }
            break;
            default:
                break;
        }

        return true;

    }



    public class timerTask01 extends TimerTask {

        @Override
        public void run() {
            // 터치로 광고를 요청한 뒤부터 실행될 때마다 카운트 증가

            if(ad_count_flag==1)
            {
                ad_count++;
            }

        }
    }

}
