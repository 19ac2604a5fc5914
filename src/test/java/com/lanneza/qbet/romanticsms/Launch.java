/*
 * Boots the app the way a launcher would, finding the start activity from the manifest's launcher
 * intent rather than naming it. It then prints the title and the visible category rows and renders
 * the whole window to a PNG so the screen can be looked at.
 */
package com.lanneza.qbet.romanticsms;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Not a test: starts the app under Robolectric as a launcher does, from the manifest's launcher
 * intent, prints what the main screen shows and saves it as target/main-screen.png.
 * Run it with: mvn -q test -Dtest=Launch -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass fails at once with a ClassCastException if the launcher target is not an
        // Activity.
        Class<? extends Activity> start = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(start, launch).setup().get();

        System.out.println("Title: " + activity.getTitle());
        ListView list = (ListView) activity.findViewById(R.id.category_list);
        // getChildCount counts only the rows laid out on screen, so a longer list prints just the
        // visible part.
        for (int i = 0; i < list.getChildCount(); i++) {
            System.out.println("  " + ((TextView) list.getChildAt(i)).getText());
        }

        View screen = activity.getWindow().getDecorView();
        // The bitmap is sized from the decor view after setup has laid it out; the NATIVE graphics
        // mode is what makes the drawing produce real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/main-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // The quality value of 100 is ignored by the lossless PNG format, and
            // try-with-resources closes the file even if compression throws.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Saved " + png.getAbsolutePath());
    }
}
