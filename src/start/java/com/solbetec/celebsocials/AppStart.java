package com.solbetec.celebsocials;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.solbetec.celebsocials.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start (see README): starts the backend stand-in, launches SplashActivity under Robolectric, lets it
 * go on to the next screen and prints what shows. Surefire runs it only when it is named; it is not a test.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

  @Test
  public void start() throws Exception {
    AppHost.prepare();
    Activity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
    while (activity != null) {
      show(activity);
      activity = AppHost.next();
    }
  }

  private static void show(Activity activity) {
    long shown = System.currentTimeMillis() + 2000;
    AppHost.idleUntil(() -> System.currentTimeMillis() > shown);
    System.out.println("== activity: " + activity.getClass().getSimpleName());
    Fragment top = AppHost.topFragment(activity);
    if (top != null) {
      System.out.println("   top fragment: " + top.getClass().getSimpleName());
    }
    System.out.print(AppHost.texts(activity).replaceAll("(?m)^", "   "));
  }
}
