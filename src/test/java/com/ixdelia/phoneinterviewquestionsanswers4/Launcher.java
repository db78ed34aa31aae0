/*
 * Runs the app under Robolectric as a single test. It asks the package manager for the launch
 * intent, starts the activity that intent names, and lays the window out at 480 by 800 pixels. It
 * then prints each row of the home list as text and saves a drawing of the window as a PNG. Native
 * graphics mode makes the drawing produce real pixels.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (mvn -q test-compile exec:java): opens the app as the phone's launcher does, prints
 * the rows of the home list and writes a screenshot to target/MainActivity.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The class is looked up by name from the intent's component, so whichever activity the
        // manifest marks as the launcher is started, with the intent passed on as its own.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        shadowOf(getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        // Measuring and laying out by hand fixes the views at the same 480 by 800 size as the
        // bitmap below.
        window.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(800, EXACTLY));
        window.layout(0, 0, 480, 800);

        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        for (int position = 0; position < adapter.getItemCount(); position++) {
            // Rows are created and bound directly through the adapter rather than read from the
            // screen, so rows that fall below the 800-pixel window are printed too. A subtitle is
            // appended after " - " only when binding left it visible.
            RecyclerView.ViewHolder row = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
            adapter.bindViewHolder(row, position);
            TextView subTitle = row.itemView.findViewById(R.id.subTitle);
            System.out.println(((TextView) row.itemView.findViewById(R.id.title)).getText()
                    + (subTitle.getVisibility() == View.VISIBLE ? " - " + subTitle.getText() : ""));
        }

        Bitmap screenshot = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(screenshot));
        // The path is relative, so the file is written under the working directory's target
        // folder, which must already exist; PNG is lossless and ignores the quality value of 100.
        try (FileOutputStream out = new FileOutputStream("target/MainActivity.png")) {
            screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
