package com.dorlezo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.dorlezo.network.ServerUrlOverride;
import com.dorlezo.standin.StandInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app the way the home screen does, from the manifest's launcher, and writes what shows
 * to target/start-screen.png (the screen that the launcher hands over to, when it finishes). Run it
 * with the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppLauncher {

  /** The stand-in server that knows the app's keys, started once. */
  private static StandInServer server;

  /** Resolves the launcher activity of the manifest and takes it to the resumed state. */
  public static Activity launch() throws Exception {
    if (server == null) {
      // The app's keys (HttpAppModule) on a stand-in server that the setting points at.
      server = StandInServer.start("YOUR_APP_ACCESS_KEY", "YOUR_APP_SECRET_KEY");
      server.allowKeys("YOUR_ANALYTICS_ACCESS_KEY", "YOUR_ANALYTICS_SECRET_KEY");
    }
    // The server API tests point the setting at servers of their own keys: point it back.
    System.setProperty(ServerUrlOverride.PROPERTY, server.url());
    Context context = RuntimeEnvironment.getApplication();
    Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    Class<? extends Activity> launcher =
        Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
    ShadowLooper.idleMainLooper();
    return activity;
  }

  @Test
  public void start() throws Exception {
    Activity activity = launch();
    Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
    if (activity.isFinishing() && next != null) {
      Class<? extends Activity> shown =
          Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
      activity = Robolectric.buildActivity(shown, next).setup().get();
      ShadowLooper.idleMainLooper();
    }
    View screen = activity.getWindow().getDecorView();
    Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
    screen.draw(new Canvas(bitmap));
    File file = new File("target/start-screen.png");
    try (FileOutputStream out = new FileOutputStream(file)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Wrote " + file.getAbsolutePath());
  }
}
