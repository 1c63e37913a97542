package com.solbetec.celebsocials;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.squareup.picasso.PicassoProvider;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the device gives the app under Robolectric, for the start and the tests: the backend stand-in, the
 * signature an installed package has, time for the main looper, and the screens the app goes on to.
 */
public final class AppHost {

  private AppHost() {
  }

  /**
   * Starts the backend stand-in, signs the app's package, as an installed app is, and creates the manifest's
   * provider that a device would create at the start.
   */
  public static void prepare() {
    backend.StandInServer.start();
    Robolectric.setupContentProvider(PicassoProvider.class);
    PackageInfo info = shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
        .getInternalMutablePackageInfo(RuntimeEnvironment.getApplication().getPackageName());
    info.signatures = new Signature[] {new Signature("0a0b0c")};
  }

  /** Runs the main looper, on the clock, until the condition holds or ten seconds have passed. */
  public static boolean idleUntil(BooleanSupplier condition) {
    for (int i = 0; i < 1000; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
      if (condition.getAsBoolean()) {
        return true;
      }
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    }
    return false;
  }

  /**
   * Builds the activity of the app that the app started last, or returns null when it started none. Intents
   * that name no class (the sign-in stand-in's, a chooser's) are passed over.
   */
  public static Activity next() throws ClassNotFoundException {
    Intent[] next = new Intent[1];
    idleUntil(() -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null
        && next[0].getComponent() != null);
    if (next[0] == null || next[0].getComponent() == null) {
      return null;
    }
    Class<? extends Activity> type =
        Class.forName(next[0].getComponent().getClassName()).asSubclass(Activity.class);
    return Robolectric.buildActivity(type, next[0]).setup().get();
  }

  /** The top fragment of the activity's fragment manager, or null. */
  public static Fragment topFragment(Activity activity) {
    List<Fragment> fragments = ((FragmentActivity) activity).getSupportFragmentManager().getFragments();
    return fragments.isEmpty() ? null : fragments.get(fragments.size() - 1);
  }

  /** The texts that show on the activity's screen, one a line. */
  public static String texts(Activity activity) {
    StringBuilder out = new StringBuilder();
    texts(activity.getWindow().getDecorView(), out);
    return out.toString();
  }

  private static void texts(View view, StringBuilder out) {
    if (!view.isShown()) {
      return;
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.append(((TextView) view).getText().toString().replace('\n', ' ')).append('\n');
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }
}
