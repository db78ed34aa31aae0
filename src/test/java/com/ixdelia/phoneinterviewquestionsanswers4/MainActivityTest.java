/*
 * Robolectric tests build MainActivity and check its home list, its banner, the exit dialog, the
 * launch counter, the interstitial that can come before an article, and the link rows stored in
 * the "check_preference" preferences. Tests that need stored rows commit them before building the
 * activity, so the values are in place when it builds its list. Every look at the list goes
 * through layOutList, which first runs the work waiting on the main looper and then lays the list
 * out; rows, tap and startedClass build on it. The stub ads deliver their loads and closes by
 * posting to the main looper, so tests idle that looper before checking anything an ad changes.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import static android.os.Looper.getMainLooper;
import static android.view.View.MeasureSpec.EXACTLY;
import static android.view.View.MeasureSpec.makeMeasureSpec;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * The Robolectric runner gives each test an Android environment in the JVM, where the main looper
 * runs posted work only when a test idles it.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Titles the home list shows when no slots are stored, in order; in that case position i of
     * this list is the row that tap(activity, i) hits. "Don’t" keeps its curly apostrophe and must
     * match the title text exactly.
     */
    static final List<String> ARTICLES = Arrays.asList(
            "The Importance of Body Language During a Job Interview",
            "What You Should Know About Going On A Job Interview",
            "Four Common Sense Tips For The Telephone Interview",
            "Inside a Job Interview: Answers to the 15 Most Frequently Asked Questions",
            "How To Write A Winning Job Interview Letter",
            "Get Yourself Ready to Impress During a Phone Interview",
            "The Best Defense -  Difficult Interview Questions",
            "Telecommuters And Telephone Interview Tips To Guarantee Success",
            "Successful Job Interview Techniques",
            "The 40 Most Common Job Interview Questions",
            "Winning Ways At Interviews",
            "What do Those Interview Questions Really Mean?",
            "17 Important Things To Remember As You Prepare For An Interview",
            "Don’t Skip The Follow Up After An Interview",
            "Phone Interviews: Prepare to Ace Them!");

    @Before
    public void noInterstitialHeldYet() {
        // The manager holds its interstitial for the whole process; each test starts a new one.
        InterstitialAdManager.interstitialAd = null;
    }

    /** Lays the list out tall enough for every row to be bound and returns it. */
    static RecyclerView layOutList(MainActivity activity) {
        // Runs the work waiting on the main looper, such as the stub ads' posted loads, before the
        // list is measured.
        shadowOf(getMainLooper()).idle();
        RecyclerView recyclerView = activity.findViewById(R.id.recycler_view);
        // A 20000-pixel exact height leaves room for every row, so the list binds all of them at
        // once; with a shorter list only the top rows would be children, and rows or tap would
        // miss the rest.
        recyclerView.measure(makeMeasureSpec(480, EXACTLY), makeMeasureSpec(20000, EXACTLY));
        recyclerView.layout(0, 0, 480, 20000);
        return recyclerView;
    }

    /**
     * Reads each bound row as its title, with " / " and the subtitle added when the subtitle is
     * visible, as in "More app 2 / Its subtitle"; a plain article row gives just its title.
     */
    static List<String> rows(MainActivity activity) {
        RecyclerView recyclerView = layOutList(activity);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            View row = recyclerView.getChildAt(i);
            TextView subTitle = row.findViewById(R.id.subTitle);
            rows.add(((TextView) row.findViewById(R.id.title)).getText()
                    + (subTitle.getVisibility() == View.VISIBLE ? " / " + subTitle.getText() : ""));
        }
        return rows;
    }

    /** Taps the row at this position of the laid-out home list. */
    static void tap(MainActivity activity, int position) {
        RecyclerView recyclerView = layOutList(activity);
        // findViewHolderForAdapterPosition returns null for a position that is not bound, so this
        // relies on the tall layout above having bound every row.
        View row = recyclerView.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A DOWN and an UP at the row's centre, 50 ms apart with no move between them, make a tap
        // on that row.
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        recyclerView.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Takes the next recorded start off the activity's queue, so each start is seen only once; a
     * class in the app's package comes back as its short name, such as ".two", and no start gives
     * null.
     */
    static String startedClass(MainActivity activity) {
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started == null ? null : started.getComponent().getShortClassName();
    }

    @Test
    public void homeListShowsTheFifteenArticlesInOrder() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(ARTICLES, rows(activity));
    }

    @Test
    public void storedSlotsStandBetweenTheArticlesUnlessTheirTypeIsMinusOne() {
        // Each slot number has its own type and title keys; commit() writes synchronously, so the
        // values are stored before the activity is built below.
        RuntimeEnvironment.getApplication().getSharedPreferences("check_preference", 0).edit()
                .putInt("native_content_type1", 1).putString("native_content_title1", "Native content 1")
                .putInt("native_content_image_type3", 2).putString("native_image_title3", "Native image 3")
                .putInt("native_image_type3", -1)
                .putInt("more_app_content_type2", 3).putString("more_app_title2", "More app 2")
                .putString("more_app_sub_title2", "Its subtitle")
                .putInt("native_image_type1", -1).putString("native_image_title1", "Empty slot")
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Inserting from the highest index down makes each index count articles only, so the rows
        // land at positions 1, 8 and 11. The -1 typed "Empty slot" is left out, while "Native
        // image 3" is still expected even though native_image_type3 is -1.
        List<String> expected = new ArrayList<>(ARTICLES);
        expected.add(9, "Native image 3");
        expected.add(7, "More app 2 / Its subtitle");
        expected.add(1, "Native content 1");
        assertEquals(expected, rows(activity));
    }

    @Test
    public void bannerAndItsSpacerShowOnceTheAdArrives() {
        // create() alone: the stub banner's load is posted but has not run yet, so both views must
        // still be GONE.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).create();
        MainActivity activity = controller.get();
        View adView = activity.findViewById(R.id.adView);
        View blankView = activity.findViewById(R.id.blankView);
        assertEquals(View.GONE, adView.getVisibility());
        assertEquals(View.GONE, blankView.getVisibility());

        // Idling delivers the stub's posted load and its onAdLoaded call, after which the banner
        // and the blank spacer are both VISIBLE.
        shadowOf(getMainLooper()).idle();
        assertEquals(View.VISIBLE, adView.getVisibility());
        assertEquals(View.VISIBLE, blankView.getVisibility());

        // Closing the home screen destroys the banner, which lets go of its ad.
        controller.destroy();
        // The stub's load set a grey background and its destroy() clears it, so a null background
        // shows that the activity's destroy reached the banner.
        assertNull(adView.getBackground());
    }

    @Test
    public void backShowsTheExitDialogWhoseButtonsRateAndQuit() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Thank You", shadowOf(dialog).getTitle().toString());

        // Dialog button clicks arrive as handler messages, so the looper is idled before the test
        // looks for the started intent and the toast.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(getMainLooper()).idle();
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("https://play.google.com/store/apps/details?id=com.ixdelia.phoneinterviewquestionsanswers4",
                rate.getDataString());
        assertEquals("Thank you for your Rating", ShadowToast.getTextOfLatestToast());
        // Rating opens the store page for this app's own id but leaves the activity running; only
        // the positive button below finishes it.
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyResumeCountsTheLaunchAndFetchesTheHeldInterstitial() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        // setup() leaves the counter at 2, and each further pause and resume adds one, which gives
        // 3 below.
        assertEquals(2, activity.prefs.getInt("processLogin", 0));
        InterstitialAd held = InterstitialAdManager.getInterstitialAd();
        assertNotNull(held);

        controller.pause().resume();
        assertEquals(3, activity.prefs.getInt("processLogin", 0));
        // assertSame rather than a non-null check: the resume must reuse the interstitial the
        // manager already holds and hand that same object to the activity.
        assertSame(held, InterstitialAdManager.getInterstitialAd());
        assertSame(held, activity.interstitialAd);
    }

    @Test
    public void tappingAnArticleRowStartsItsActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> articles = Arrays.asList(".one", ".two", ".three", ".four", ".five", ".six", ".seven",
                ".eight", ".nine", ".ten", ".eleven", ".twelve", ".thirteen", ".fourteen", ".fifteen");
        // getNextStartedActivity pops each start, so every check sees only the start from its own
        // tap; with no stored slots, position 1 starts ".two".
        for (int position = 0; position < articles.size(); position++) {
            tap(activity, position);
            assertEquals(articles.get(position), startedClass(activity));
        }
    }

    @Test
    public void aHeldInterstitialIsShownFirstAndTheArticleStartsWhenItCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Pausing, resuming and then idling leaves the held interstitial loaded, so the tap below
        // has an ad to show first.
        MainActivity activity = controller.pause().resume().get();
        shadowOf(getMainLooper()).idle();

        tap(activity, 1);
        // tap idles the looper before it sends its touch, so the close posted by the stub's show()
        // is still waiting here and nothing has started yet.
        assertNull(startedClass(activity));
        shadowOf(getMainLooper()).idle();
        // Idling runs the stub's onAdClosed, and only then does the article for position 1 start;
        // the shown ad no longer counts as loaded.
        assertEquals(".two", startedClass(activity));
        assertFalse(activity.interstitialAd.isLoaded());
    }

    @Test
    public void storedLinkRowsOpenTheirUrls() {
        RuntimeEnvironment.getApplication().getSharedPreferences("check_preference", 0).edit()
                .putInt("native_content_type1", 1).putString("native_content_url1", "https://example.com/a")
                .putInt("native_image_type1", 2).putString("native_image_url1", "example.org/b")
                .putInt("more_app_content_type1", 3).putString("more_app_url1", "market://details?id=com.example.app")
                .putInt("native_content_type2", 1).putString("native_content_title2", "No link")
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity, 1);
        assertEquals("https://example.com/a", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, 2);
        assertEquals("http://example.org/b", shadowOf(activity).getNextStartedActivity().getDataString());
        tap(activity, 5);
        Intent market = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.app", market.getDataString());
        tap(activity, 8);
        // The "No link" row has a title but no stored URL, so tapping it starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void aMarketLinkFallsBackToTheStorePageWhenNoStoreAppAnswers() {
        Intent storePage = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "Browser";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addResolveInfoForIntent(storePage, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        RuntimeEnvironment.getApplication().getSharedPreferences("check_preference", 0).edit()
                .putInt("native_content_type1", 1).putString("native_content_url1", "market://details?id=com.example.app")
                .commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        tap(activity, 1);
        assertEquals(storePage.getDataString(), shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
