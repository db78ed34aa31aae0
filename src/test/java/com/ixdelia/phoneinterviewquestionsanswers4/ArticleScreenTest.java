/*
 * Robolectric tests that open article screens and check both steps of their setup: that the title
 * drawable reaches the image view and that the banner has received an ad. A second test checks
 * that destroying a screen clears the banner. assertShowsTitleAndBanner does the work for each
 * screen class it is given.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    private static void assertShowsTitleAndBanner(Class<? extends Activity> article, int title) throws InterruptedException {
        Activity activity = Robolectric.buildActivity(article).setup().get();
        ImageView imageTitleView = activity.findViewById(R.id.imageTitleView);
        // Glide decodes off the main thread and posts the image back to it.
        for (int i = 0; i < 500 && imageTitleView.getDrawable() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Each title placeholder has a colour of its own.
        Bitmap shown = ((GlideBitmapDrawable) imageTitleView.getDrawable()).getBitmap();
        // Decoding the resource directly gives the expected colour to compare with the image Glide
        // put into the view.
        assertEquals(BitmapFactory.decodeResource(activity.getResources(), title).getPixel(0, 0), shown.getPixel(0, 0));
        // The banner stand-in draws its bar once its ad has arrived.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void articleScreensShowTheirTitleImageAndLoadTheirBanner() throws InterruptedException {
        assertShowsTitleAndBanner(two.class, R.drawable.title2);
        assertShowsTitleAndBanner(eleven.class, R.drawable.title11);
    }

    @Test
    public void closingAnArticleScreenDestroysItsBanner() {
        // The screen is driven through pause and stop before destroy, the same order Android uses
        // when a screen is closed, so onDestroy runs as it would in the app.
        Activity activity = Robolectric.buildActivity(two.class).setup().pause().stop().destroy().get();
        // A destroyed banner lets go of the ad it showed.
        assertNull(activity.findViewById(R.id.adView).getBackground());
    }
}
