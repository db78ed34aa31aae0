package com.ixdelia.phoneinterviewquestionsanswers4;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ArticleScreenTest {

    private static void assertShowsTitleAndBanner(Class<? extends Activity> article, int title) {
        Activity activity = Robolectric.buildActivity(article).setup().get();
        ImageView imageTitleView = activity.findViewById(R.id.imageTitleView);
        assertEquals(title, shadowOf(imageTitleView.getDrawable()).getCreatedFromResId());
        // The banner stand-in draws its bar once its ad has arrived.
        assertNotNull(activity.findViewById(R.id.adView).getBackground());
    }

    @Test
    public void articleScreensShowTheirTitleImageAndLoadTheirBanner() {
        assertShowsTitleAndBanner(two.class, R.drawable.title2);
        assertShowsTitleAndBanner(eleven.class, R.drawable.title11);
    }

    @Test
    public void closingAnArticleScreenDestroysItsBanner() {
        Activity activity = Robolectric.buildActivity(two.class).setup().pause().stop().destroy().get();
        // A destroyed banner lets go of the ad it showed.
        assertNull(activity.findViewById(R.id.adView).getBackground());
    }
}
