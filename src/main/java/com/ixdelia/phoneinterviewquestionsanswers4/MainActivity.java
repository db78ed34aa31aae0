/*
 * Shows a scrolling list of fifteen fixed article rows, with optional promoted rows placed between
 * them, and opens whatever a tapped row points to. onCreate reads every promoted slot from a
 * private SharedPreferences store, sets up the RecyclerView and its adapter over contentList,
 * fills the list, and then loads a banner ad. A tap goes to RowClickListener, which looks the row
 * up by position. A row with a class name starts that activity, first showing the held
 * interstitial when it reports loaded and deferring the start to InterstitialCloseListener. A row
 * with only a URL opens it through a view intent. onResume keeps a visit counter in the same
 * store, and the back key shows an exit dialog instead of leaving.
 */
package com.ixdelia.phoneinterviewquestionsanswers4;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    /**
     * Built anew on each back press in onBackPressed; nothing else reads it.
     */
    AlertDialog.Builder exitDialog;
    /**
     * Created in onCreate over contentList, so both share one list, and buildContentList tells it
     * to refresh once the rows are in.
     */
    private ContentAdapter contentAdapter;
    private RecyclerView recyclerView;
    /**
     * Rows in display order. RowClickListener looks up a clicked row here by its position, so a
     * row's index in this list is the position it is found by.
     */
    List<ContentItem> contentList = new ArrayList<>();
    /**
     * Assigned in onCreate. onResume reads it, and that is safe because the platform runs onCreate
     * before onResume.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Only onResume assigns this field, from InterstitialAdManager.getInterstitialAd(). It stays
     * null when that getter returns null, and RowClickListener then opens activities at once
     * without an ad.
     */
    InterstitialAd interstitialAd;
    /**
     * Replaced on every resume by the stored counter plus one, so the starting value 2 is read by
     * no shown code.
     */
    int loginCount = 2;
    /**
     * Built in onResume only when no interstitial could be fetched. This class keeps the reference
     * but calls nothing on it.
     */
    InterstitialAdManager interstitialManager;

    /**
     * Native content slots 1 to 8, filled in onCreate from keys ending in the slot number. A type
     * of -1, which is the default when the key is absent, means the slot is empty.
     */
    int nativeContentId1, nativeContentId2, nativeContentId3, nativeContentId4, nativeContentId5,
            nativeContentId6, nativeContentId7, nativeContentId8;
    int nativeContentType1, nativeContentType2, nativeContentType3, nativeContentType4, nativeContentType5,
            nativeContentType6, nativeContentType7, nativeContentType8;
    String nativeContentTitle1, nativeContentTitle2, nativeContentTitle3, nativeContentTitle4, nativeContentTitle5,
            nativeContentTitle6, nativeContentTitle7, nativeContentTitle8;
    String nativeContentUrl1, nativeContentUrl2, nativeContentUrl3, nativeContentUrl4, nativeContentUrl5,
            nativeContentUrl6, nativeContentUrl7, nativeContentUrl8;
    String nativeContentMedia1, nativeContentMedia2, nativeContentMedia3, nativeContentMedia4, nativeContentMedia5,
            nativeContentMedia6, nativeContentMedia7, nativeContentMedia8;

    /**
     * Native image slots 1 to 8, read the same way as the content slots. Slot 3's type field has
     * its own name here, and onCreate and buildContentList both use that name.
     */
    int nativeImageId1, nativeImageId2, nativeImageId3, nativeImageId4, nativeImageId5, nativeImageId6,
            nativeImageId7, nativeImageId8;
    int nativeImageType1, nativeImageType2, nativeContentImageType3, nativeImageType4, nativeImageType5,
            nativeImageType6, nativeImageType7, nativeImageType8;
    String nativeImageTitle1, nativeImageTitle2, nativeImageTitle3, nativeImageTitle4, nativeImageTitle5,
            nativeImageTitle6, nativeImageTitle7, nativeImageTitle8;
    String nativeImageUrl1, nativeImageUrl2, nativeImageUrl3, nativeImageUrl4, nativeImageUrl5, nativeImageUrl6,
            nativeImageUrl7, nativeImageUrl8;
    String nativeImageMedia1, nativeImageMedia2, nativeImageMedia3, nativeImageMedia4, nativeImageMedia5,
            nativeImageMedia6, nativeImageMedia7, nativeImageMedia8;

    /**
     * More-app slot 1. Unlike the native slots it also carries a subtitle, so its rows use the
     * six-argument ContentItem constructor.
     */
    int moreAppId1, moreAppContentType1;
    String moreAppTitle1, moreAppSubTitle1;
    String moreAppUrl1, moreAppMedia1;

    /**
     * More-app slots 2 to 10, laid out like slot 1: id and type ints, then title, subtitle, url
     * and media strings. A type of -1 means the slot is empty.
     */
    int moreAppId2, moreAppContentType2, moreAppId3, moreAppContentType3, moreAppId4, moreAppContentType4,
            moreAppId5, moreAppContentType5, moreAppId6, moreAppContentType6, moreAppId7, moreAppContentType7,
            moreAppId8, moreAppContentType8, moreAppId9, moreAppContentType9, moreAppId10, moreAppContentType10;
    String moreAppTitle2, moreAppSubTitle2, moreAppTitle3, moreAppSubTitle3, moreAppTitle4, moreAppSubTitle4,
            moreAppTitle5, moreAppSubTitle5, moreAppTitle6, moreAppSubTitle6, moreAppTitle7, moreAppSubTitle7,
            moreAppTitle8, moreAppSubTitle8, moreAppTitle9, moreAppSubTitle9, moreAppTitle10, moreAppSubTitle10;
    String moreAppUrl2, moreAppMedia2, moreAppUrl3, moreAppMedia3, moreAppUrl4, moreAppMedia4, moreAppUrl5,
            moreAppMedia5, moreAppUrl6, moreAppMedia6, moreAppUrl7, moreAppMedia7, moreAppUrl8, moreAppMedia8,
            moreAppUrl9, moreAppMedia9, moreAppUrl10, moreAppMedia10;

    /**
     * More-app slots 11 to 16, read in onCreate in the same way as slots 1 to 10.
     */
    int moreAppId11, moreAppContentType11, moreAppId12, moreAppContentType12, moreAppId13, moreAppContentType13,
            moreAppId14, moreAppContentType14, moreAppId15, moreAppContentType15, moreAppId16, moreAppContentType16;
    String moreAppTitle11, moreAppSubTitle11, moreAppTitle12, moreAppSubTitle12, moreAppTitle13, moreAppSubTitle13,
            moreAppTitle14, moreAppSubTitle14, moreAppTitle15, moreAppSubTitle15, moreAppTitle16, moreAppSubTitle16;
    String moreAppUrl11, moreAppMedia11, moreAppUrl12, moreAppMedia12, moreAppUrl13, moreAppMedia13, moreAppUrl14,
            moreAppMedia14, moreAppUrl15, moreAppMedia15, moreAppUrl16, moreAppMedia16;


    /**
     * Appends every row to contentList in a fixed interleaving: fifteen article rows, with stored
     * slots placed between them. Only native content and image slots 1 to 5 and more app slots 1
     * to 5 are placed here. The other slots are loaded in onCreate but not listed. The method must
     * run after contentAdapter is assigned, because it ends by calling contentAdapter.notifyDataSetChanged(). It
     * appends without clearing, so a second call on the same activity would list every row twice.
     */
    private void buildContentList(){
        // Article rows use type 0 and a fully qualified activity class name as the last argument.
        // Promoted rows pass an empty string in that place, so a tap on them takes
        // RowClickListener's URL branch.
        ContentItem adBanItem1 = new ContentItem(0, "The Importance of Body Language During a Job Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.one");
        contentList.add(adBanItem1);

        // Slot rows are added only when their stored type is not -1. Each one that is skipped
        // moves every later row up by one position. With no keys stored, the list holds only the
        // fifteen article rows; if only native content slot 2 is stored, it lands at index 5,
        // after five article rows.
        if(nativeContentType1 != -1){
            ContentItem nativeContentItem1 = new ContentItem(nativeContentType1, nativeContentTitle1, nativeContentUrl1, nativeContentMedia1, "");
            contentList.add(nativeContentItem1);
        }

        if(nativeImageType1 !=-1){
            ContentItem nativeImageItem1 = new ContentItem(nativeImageType1, nativeImageTitle1,nativeImageUrl1, nativeImageMedia1, "");
            contentList.add(nativeImageItem1);
        }


        ContentItem adBanItem2 = new ContentItem(0, "What You Should Know About Going On A Job Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.two");
        contentList.add(adBanItem2);

        ContentItem adBanItem3 = new ContentItem(0, "Four Common Sense Tips For The Telephone Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.three");
        contentList.add(adBanItem3);

        // More-app rows pass title, subtitle, url and media, and end with the same empty
        // class-name argument as the native rows.
        if(moreAppContentType1 != -1){
            ContentItem moreAppsItem1 = new ContentItem(moreAppContentType1, moreAppTitle1, moreAppSubTitle1, moreAppUrl1, moreAppMedia1, "");
            contentList.add(moreAppsItem1);
        }

        ContentItem adBanItem4 = new ContentItem(0, "Inside a Job Interview: Answers to the 15 Most Frequently Asked Questions", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.four");
        contentList.add(adBanItem4);

        ContentItem adBanItem5 = new ContentItem(0, "How To Write A Winning Job Interview Letter", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.five");
        contentList.add(adBanItem5);

        if(nativeContentType2 != -1){
            ContentItem nativeContentItem2 = new ContentItem(nativeContentType2, nativeContentTitle2, nativeContentUrl2, nativeContentMedia2, "");
            contentList.add(nativeContentItem2);
        }

        if(nativeImageType2 !=-1){
            ContentItem nativeImageItem2 = new ContentItem(nativeImageType2, nativeImageTitle2,nativeImageUrl2, nativeImageMedia2, "");
            contentList.add(nativeImageItem2);
        }

        ContentItem adBanItem6 = new ContentItem(0, "Get Yourself Ready to Impress During a Phone Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.six");
        contentList.add(adBanItem6);

        ContentItem adBanItem7 = new ContentItem(0, "The Best Defense -  Difficult Interview Questions", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.seven");
        contentList.add(adBanItem7);

        if(moreAppContentType2 != -1){
            ContentItem moreAppsItem2 = new ContentItem(moreAppContentType2, moreAppTitle2, moreAppSubTitle2, moreAppUrl2, moreAppMedia2, "");
            contentList.add(moreAppsItem2);
        }

        if(moreAppContentType3 != -1){
            ContentItem moreAppsItem3 = new ContentItem(moreAppContentType3, moreAppTitle3, moreAppSubTitle3, moreAppUrl3, moreAppMedia3, "");
            contentList.add(moreAppsItem3);
        }

        ContentItem adBanItem8 = new ContentItem(0, "Telecommuters And Telephone Interview Tips To Guarantee Success", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.eight");
        contentList.add(adBanItem8);


        ContentItem adBanItem9 = new ContentItem(0, "Successful Job Interview Techniques", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.nine");
        contentList.add(adBanItem9);

        if(nativeContentType3 != -1){
            ContentItem nativeContentItem3 = new ContentItem(nativeContentType3, nativeContentTitle3, nativeContentUrl3, nativeContentMedia3, "");
            contentList.add(nativeContentItem3);
        }

        // Image slot 3 is gated on nativeContentImageType3, the field onCreate fills from the key
        // native_content_image_type3.
        if(nativeContentImageType3 !=-1){
            ContentItem nativeImageItem3 = new ContentItem(nativeContentImageType3, nativeImageTitle3,nativeImageUrl3, nativeImageMedia3, "");
            contentList.add(nativeImageItem3);
        }

        ContentItem adBanItem10 = new ContentItem(0, "The 40 Most Common Job Interview Questions", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.ten");
        contentList.add(adBanItem10);


        ContentItem adBanItem11 = new ContentItem(0, "Winning Ways At Interviews", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.eleven");
        contentList.add(adBanItem11);

        if(nativeContentType4 != -1){
            ContentItem nativeContentItem4 = new ContentItem(nativeContentType4, nativeContentTitle4, nativeContentUrl4, nativeContentMedia4, "");
            contentList.add(nativeContentItem4);
        }

        if(nativeImageType4 !=-1){
            ContentItem nativeImageItem4 = new ContentItem(nativeImageType4, nativeImageTitle4,nativeImageUrl4, nativeImageMedia4, "");
            contentList.add(nativeImageItem4);
        }

        ContentItem adBanItem12 = new ContentItem(0, "What do Those Interview Questions Really Mean?", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.twelve");
        contentList.add(adBanItem12);


        ContentItem adBanItem13 = new ContentItem(0, "17 Important Things To Remember As You Prepare For An Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.thirteen");
        contentList.add(adBanItem13);

        if(moreAppContentType4 != -1){
            ContentItem moreAppsItem4 = new ContentItem(moreAppContentType4, moreAppTitle4, moreAppSubTitle4, moreAppUrl4, moreAppMedia4, "");
            contentList.add(moreAppsItem4);
        }

        if(moreAppContentType5 != -1){
            ContentItem moreAppsItem5 = new ContentItem(moreAppContentType5, moreAppTitle5, moreAppSubTitle5, moreAppUrl5, moreAppMedia5, "");
            contentList.add(moreAppsItem5);
        }

        ContentItem adBanItem14 = new ContentItem(0, "Don’t Skip The Follow Up After An Interview", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.fourteen");
        contentList.add(adBanItem14);


        if(nativeContentType5 != -1){
            ContentItem nativeContentItem5 = new ContentItem(nativeContentType5, nativeContentTitle5, nativeContentUrl5, nativeContentMedia5, "");
            contentList.add(nativeContentItem5);
        }

        if(nativeImageType5 !=-1){
            ContentItem nativeImageItem5 = new ContentItem(nativeImageType5, nativeImageTitle5,nativeImageUrl5, nativeImageMedia5, "");
            contentList.add(nativeImageItem5);
        }


        ContentItem adBanItem15 = new ContentItem(0, "Phone Interviews: Prepare to Ace Them!", "", "",
                "com.ixdelia.phoneinterviewquestionsanswers4.fifteen");
        contentList.add(adBanItem15);

        // One whole-list refresh after all appends, rather than one per item, because the list is
        // only built once per activity.
        contentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {


        // Replaces the default back behaviour: super.onBackPressed() is not called, so the
        // activity stays open until the user picks QUIT or dismisses the dialog.
        exitDialog = new AlertDialog.Builder(this, -3);
        exitDialog.setTitle("Thank You");
        exitDialog.setMessage("Thank You For Using Our Application Please Give Us Your Suggestions and Feedback ");
        // Opens the app's store page through a view intent and then shows the thanks toast. The
        // dialog's buttons close it after the click, and the activity stays open behind the store
        // page.
        exitDialog.setNegativeButton("RATE US", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent goToMarket = new Intent(Intent.ACTION_VIEW)
                        .setData(Uri.parse("https://play.google.com/store/apps/details?id=com.ixdelia.phoneinterviewquestionsanswers4"));
                startActivity(goToMarket);

                Toast.makeText(MainActivity.this, "Thank you for your Rating",Toast.LENGTH_SHORT).show();

            }
        });
        exitDialog.setPositiveButton("QUIT", new DialogInterface.OnClickListener()  {
            public void onClick(DialogInterface dialog, int which) {
                // Finishes this activity and the activities below it in the task that share its
                // affinity, so the whole app closes rather than just this screen.
                finishAffinity();

            }
        });
        exitDialog.show();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call below, or those calls return null.
        setContentView(R.layout.activity_main);



        // All slot values are read once, here, so values written to this
        // store later only show after the activity is created again.
        prefs = this.getSharedPreferences("check_preference", MODE_PRIVATE);


        // Every getInt defaults to -1 and every getString to "", so a slot that was never written
        // reads as empty and buildContentList skips it.
        nativeContentId1 = prefs.getInt("native_content_id1", -1);
        nativeContentType1 = prefs.getInt("native_content_type1", -1);
        nativeContentTitle1 = prefs.getString("native_content_title1", "");
        nativeContentUrl1 = prefs.getString("native_content_url1", "");
        nativeContentMedia1 = prefs.getString("native_content_media1", "");

        nativeContentId2 = prefs.getInt("native_content_id2", -1);
        nativeContentType2 = prefs.getInt("native_content_type2", -1);
        nativeContentTitle2 = prefs.getString("native_content_title2", "");
        nativeContentUrl2 = prefs.getString("native_content_url2", "");
        nativeContentMedia2 = prefs.getString("native_content_media2", "");

        nativeContentId3 = prefs.getInt("native_content_id3", -1);
        nativeContentType3 = prefs.getInt("native_content_type3", -1);
        nativeContentTitle3 = prefs.getString("native_content_title3", "");
        nativeContentUrl3 = prefs.getString("native_content_url3", "");
        nativeContentMedia3 = prefs.getString("native_content_media3", "");

        nativeContentId4 = prefs.getInt("native_content_id4", -1);
        nativeContentType4 = prefs.getInt("native_content_type4", -1);
        nativeContentTitle4 = prefs.getString("native_content_title4", "");
        nativeContentUrl4 = prefs.getString("native_content_url4", "");
        nativeContentMedia4 = prefs.getString("native_content_media4", "");

        nativeContentId5 = prefs.getInt("native_content_id5", -1);
        nativeContentType5 = prefs.getInt("native_content_type5", -1);
        nativeContentTitle5 = prefs.getString("native_content_title5", "");
        nativeContentUrl5 = prefs.getString("native_content_url5", "");
        nativeContentMedia5 = prefs.getString("native_content_media5", "");

        nativeContentId6 = prefs.getInt("native_content_id6", -1);
        nativeContentType6 = prefs.getInt("native_content_type6", -1);
        nativeContentTitle6 = prefs.getString("native_content_title6", "");
        nativeContentUrl6 = prefs.getString("native_content_url6", "");
        nativeContentMedia6 = prefs.getString("native_content_media6", "");

        nativeContentId7 = prefs.getInt("native_content_id7", -1);
        nativeContentType7 = prefs.getInt("native_content_type7", -1);
        nativeContentTitle7 = prefs.getString("native_content_title7", "");
        nativeContentUrl7 = prefs.getString("native_content_url7", "");
        nativeContentMedia7 = prefs.getString("native_content_media7", "");

        nativeContentId8 = prefs.getInt("native_content_id8", -1);
        nativeContentType8 = prefs.getInt("native_content_type8", -1);
        nativeContentTitle8 = prefs.getString("native_content_title8", "");
        nativeContentUrl8 = prefs.getString("native_content_url8", "");
        nativeContentMedia8 = prefs.getString("native_content_media8", "");

        nativeImageId1 = prefs.getInt("native_image_id1", -1);
        nativeImageType1 = prefs.getInt("native_image_type1", -1);
        nativeImageTitle1 = prefs.getString("native_image_title1", "");
        nativeImageUrl1 = prefs.getString("native_image_url1", "");
        nativeImageMedia1 = prefs.getString("native_image_media1", "");

        nativeImageId2 = prefs.getInt("native_image_id2", -1);
        nativeImageType2 = prefs.getInt("native_image_type2", -1);
        nativeImageTitle2 = prefs.getString("native_image_title2", "");
        nativeImageUrl2 = prefs.getString("native_image_url2", "");
        nativeImageMedia2 = prefs.getString("native_image_media2", "");

        nativeImageId3 = prefs.getInt("native_image_id3", -1);
        // Image slot 3 reads its type from the key native_content_image_type3, while its other
        // four values use native_image_*3 keys.
        nativeContentImageType3 = prefs.getInt("native_content_image_type3", -1);
        nativeImageTitle3 = prefs.getString("native_image_title3", "");
        nativeImageUrl3 = prefs.getString("native_image_url3", "");
        nativeImageMedia3 = prefs.getString("native_image_media3", "");

        nativeImageId4 = prefs.getInt("native_image_id4", -1);
        nativeImageType4 = prefs.getInt("native_image_type4", -1);
        nativeImageTitle4 = prefs.getString("native_image_title4", "");
        nativeImageUrl4 = prefs.getString("native_image_url4", "");
        nativeImageMedia4 = prefs.getString("native_image_media4", "");

        nativeImageId5 = prefs.getInt("native_image_id5", -1);
        nativeImageType5 = prefs.getInt("native_image_type5", -1);
        nativeImageTitle5 = prefs.getString("native_image_title5", "");
        nativeImageUrl5 = prefs.getString("native_image_url5", "");
        nativeImageMedia5 = prefs.getString("native_image_media5", "");

        nativeImageId6 = prefs.getInt("native_image_id6", -1);
        nativeImageType6 = prefs.getInt("native_image_type6", -1);
        nativeImageTitle6 = prefs.getString("native_image_title6", "");
        nativeImageUrl6 = prefs.getString("native_image_url6", "");
        nativeImageMedia6 = prefs.getString("native_image_media6", "");

        nativeImageId7 = prefs.getInt("native_image_id7", -1);
        nativeImageType7 = prefs.getInt("native_image_type7", -1);
        nativeImageTitle7 = prefs.getString("native_image_title7", "");
        nativeImageUrl7 = prefs.getString("native_image_url7", "");
        nativeImageMedia7 = prefs.getString("native_image_media7", "");

        nativeImageId8 = prefs.getInt("native_image_id8", -1);
        nativeImageType8 = prefs.getInt("native_image_type8", -1);
        nativeImageTitle8 = prefs.getString("native_image_title8", "");
        nativeImageUrl8 = prefs.getString("native_image_url8", "");
        nativeImageMedia8 = prefs.getString("native_image_media8", "");

        // More-app slots add a sub_title key to the pattern used by the native slots.
        moreAppId1 = prefs.getInt("more_app_id1", -1);
        moreAppContentType1 = prefs.getInt("more_app_content_type1", -1);
        moreAppTitle1 = prefs.getString("more_app_title1", "");
        moreAppSubTitle1 = prefs.getString("more_app_sub_title1", "");
        moreAppUrl1 = prefs.getString("more_app_url1", "");
        moreAppMedia1 = prefs.getString("more_app_media1", "");

        moreAppId2 = prefs.getInt("more_app_id2", -1);
        moreAppContentType2 = prefs.getInt("more_app_content_type2", -1);
        moreAppTitle2 = prefs.getString("more_app_title2", "");
        moreAppSubTitle2 = prefs.getString("more_app_sub_title2", "");
        moreAppUrl2 = prefs.getString("more_app_url2", "");
        moreAppMedia2 = prefs.getString("more_app_media2", "");

        moreAppId3 = prefs.getInt("more_app_id3", -1);
        moreAppContentType3 = prefs.getInt("more_app_content_type3", -1);
        moreAppTitle3 = prefs.getString("more_app_title3", "");
        moreAppSubTitle3 = prefs.getString("more_app_sub_title3", "");
        moreAppUrl3 = prefs.getString("more_app_url3", "");
        moreAppMedia3 = prefs.getString("more_app_media3", "");

        moreAppId4 = prefs.getInt("more_app_id4", -1);
        moreAppContentType4 = prefs.getInt("more_app_content_type4", -1);
        moreAppTitle4 = prefs.getString("more_app_title4", "");
        moreAppSubTitle4 = prefs.getString("more_app_sub_title4", "");
        moreAppUrl4 = prefs.getString("more_app_url4", "");
        moreAppMedia4 = prefs.getString("more_app_media4", "");

        moreAppId5 = prefs.getInt("more_app_id5", -1);
        moreAppContentType5 = prefs.getInt("more_app_content_type5", -1);
        moreAppTitle5 = prefs.getString("more_app_title5", "");
        moreAppSubTitle5 = prefs.getString("more_app_sub_title5", "");
        moreAppUrl5 = prefs.getString("more_app_url5", "");
        moreAppMedia5 = prefs.getString("more_app_media5", "");

        moreAppId6 = prefs.getInt("more_app_id6", -1);
        moreAppContentType6 = prefs.getInt("more_app_content_type6", -1);
        moreAppTitle6 = prefs.getString("more_app_title6", "");
        moreAppSubTitle6 = prefs.getString("more_app_sub_title6", "");
        moreAppUrl6 = prefs.getString("more_app_url6", "");
        moreAppMedia6 = prefs.getString("more_app_media6", "");

        moreAppId7 = prefs.getInt("more_app_id7", -1);
        moreAppContentType7 = prefs.getInt("more_app_content_type7", -1);
        moreAppTitle7 = prefs.getString("more_app_title7", "");
        moreAppSubTitle7 = prefs.getString("more_app_sub_title7", "");
        moreAppUrl7 = prefs.getString("more_app_url7", "");
        moreAppMedia7 = prefs.getString("more_app_media7", "");

        moreAppId8 = prefs.getInt("more_app_id8", -1);
        moreAppContentType8 = prefs.getInt("more_app_content_type8", -1);
        moreAppTitle8 = prefs.getString("more_app_title8", "");
        moreAppSubTitle8 = prefs.getString("more_app_sub_title8", "");
        moreAppUrl8 = prefs.getString("more_app_url8", "");
        moreAppMedia8 = prefs.getString("more_app_media8", "");

        moreAppId9 = prefs.getInt("more_app_id9", -1);
        moreAppContentType9 = prefs.getInt("more_app_content_type9", -1);
        moreAppTitle9 = prefs.getString("more_app_title9", "");
        moreAppSubTitle9 = prefs.getString("more_app_sub_title9", "");
        moreAppUrl9 = prefs.getString("more_app_url9", "");
        moreAppMedia9 = prefs.getString("more_app_media9", "");

        moreAppId10 = prefs.getInt("more_app_id10", -1);
        moreAppContentType10 = prefs.getInt("more_app_content_type10", -1);
        moreAppTitle10 = prefs.getString("more_app_title10", "");
        moreAppSubTitle10 = prefs.getString("more_app_sub_title10", "");
        moreAppUrl10 = prefs.getString("more_app_url10", "");
        moreAppMedia10 = prefs.getString("more_app_media10", "");

        moreAppId11 = prefs.getInt("more_app_id11", -1);
        moreAppContentType11 = prefs.getInt("more_app_content_type11", -1);
        moreAppTitle11 = prefs.getString("more_app_title11", "");
        moreAppSubTitle11 = prefs.getString("more_app_sub_title11", "");
        moreAppUrl11 = prefs.getString("more_app_url11", "");
        moreAppMedia11 = prefs.getString("more_app_media11", "");

        moreAppId12 = prefs.getInt("more_app_id12", -1);
        moreAppContentType12 = prefs.getInt("more_app_content_type12", -1);
        moreAppTitle12 = prefs.getString("more_app_title12", "");
        moreAppSubTitle12 = prefs.getString("more_app_sub_title12", "");
        moreAppUrl12 = prefs.getString("more_app_url12", "");
        moreAppMedia12 = prefs.getString("more_app_media12", "");

        moreAppId13 = prefs.getInt("more_app_id13", -1);
        moreAppContentType13 = prefs.getInt("more_app_content_type13", -1);
        moreAppTitle13 = prefs.getString("more_app_title13", "");
        moreAppSubTitle13 = prefs.getString("more_app_sub_title13", "");
        moreAppUrl13 = prefs.getString("more_app_url13", "");
        moreAppMedia13 = prefs.getString("more_app_media13", "");

        moreAppId14 = prefs.getInt("more_app_id14", -1);
        moreAppContentType14 = prefs.getInt("more_app_content_type14", -1);
        moreAppTitle14 = prefs.getString("more_app_title14", "");
        moreAppSubTitle14 = prefs.getString("more_app_sub_title14", "");
        moreAppUrl14 = prefs.getString("more_app_url14", "");
        moreAppMedia14 = prefs.getString("more_app_media14", "");

        moreAppId15 = prefs.getInt("more_app_id15", -1);
        moreAppContentType15 = prefs.getInt("more_app_content_type15", -1);
        moreAppTitle15 = prefs.getString("more_app_title15", "");
        moreAppSubTitle15 = prefs.getString("more_app_sub_title15", "");
        moreAppUrl15 = prefs.getString("more_app_url15", "");
        moreAppMedia15 = prefs.getString("more_app_media15", "");

        moreAppId16 = prefs.getInt("more_app_id16", -1);
        moreAppContentType16 = prefs.getInt("more_app_content_type16", -1);
        moreAppTitle16 = prefs.getString("more_app_title16", "");
        moreAppSubTitle16 = prefs.getString("more_app_sub_title16", "");
        moreAppUrl16 = prefs.getString("more_app_url16", "");
        moreAppMedia16 = prefs.getString("more_app_media16", "");


        // The adapter wraps the same contentList object, so rows appended later by
        // buildContentList become visible once it notifies the adapter.
        recyclerView = findViewById(R.id.recycler_view);
        contentAdapter = new ContentAdapter(contentList);
        // A vertical linear layout, one row per line, built with the application context.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext());
        RecyclerView.ItemAnimator theAnimator = new DefaultItemAnimator();
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(theAnimator);
        recyclerView.addItemDecoration(new SpacingItemDecoration(this,1,16));
        recyclerView.setAdapter(contentAdapter);


        // Each click is resolved by RowClickListener against contentList at the clicked position.
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getApplicationContext(), recyclerView, new RowClickListener(this)));

        // Must come after contentAdapter is assigned above, since buildContentList calls
        // contentAdapter.notifyDataSetChanged() on it and would throw NullPointerException on a null field.
        buildContentList();


        // The banner request starts before the views are hidden. Both the banner and its spacer
        // start out GONE, so the screen has no empty gap while no ad has arrived or loading fails.
        final AdView adView = findViewById(R.id.adView);
        AdRequest aRequest = new AdRequest.Builder().build();
        final View blankView = findViewById(R.id.blankView);
        adView.loadAd(aRequest);
        adView.setVisibility(View.GONE);
        blankView.setVisibility(View.GONE);
        // Set after loadAd; the listener only changes visibility and holds no state of its own.
        adView.setAdListener(new AdListener() {
            // shows the banner and its spacer once an ad has arrived
            @Override
            public void onAdLoaded() {
                // The GONE check makes repeat load events, such as refreshed ads, leave views that
                // are already visible alone.
                if(adView.getVisibility() == View.GONE){
                    blankView.setVisibility(View.VISIBLE);
                    adView.setVisibility(View.VISIBLE);
                }
            }

            // Left empty, so after a failed load both the banner and the spacer stay hidden.
            @Override
            public void onAdFailedToLoad(int i) {
            }

            @Override
            public void b() {
            }

            // Empty: closing the banner's overlay changes nothing on this screen.
            @Override
            public void onAdClosed() {

            }

            @Override
            public void d() {
            }
        });


    }


    @Override
    protected void onResume() {
        super.onResume();
        // The stored counter defaults to 1 when absent, so the first resume ever stores 2, the
        // next 3, and so on. It is counted on every resume, including returns from opened
        // articles, not only on launch.
        loginCount = prefs.getInt("processLogin", 1);
        loginCount++;
        // apply() updates the in-memory store at once and writes to disk in the background, so the
        // next read here sees the new value even before the write finishes.
        prefsEditor = prefs.edit();
        prefsEditor.putInt("processLogin", loginCount);
        prefsEditor.apply();
        // Fetched on each resume, so an interstitial that becomes available while another screen
        // is shown is picked up on the way back.
        interstitialAd = InterstitialAdManager.getInterstitialAd();
        // A new manager is built with the ad unit id from resources only when the getter returned
        // null; the field interstitialAd itself stays null for this visit.
        if(interstitialAd == null){
            interstitialManager = new InterstitialAdManager(this, getResources()
                    .getString(R.string.inter_ad_unit_id));
        }
    }

    @Override
    protected void onDestroy() {
        ((AdView) findViewById(R.id.adView)).destroy();
        // The banner is released before the superclass tears the activity down, while its view can
        // still be found by id.
        super.onDestroy();
    }

    /**
     * Static nested class holding an explicit activity reference, so it reads contentList and
     * interstitialAd through that reference rather than through an implicit outer instance.
     */
    static class RowClickListener implements RecyclerItemClickListener.OnItemClickListener {
        /**
         * Last clicked row's class name. It is overwritten on every tap, including URL rows where
         * it is empty or null, so a close event reads whatever was tapped most recently.
         */
        String clickedClassName;
        /**
         * Also used by InterstitialCloseListener to start the deferred activity.
         */
        final MainActivity activity;

        RowClickListener(MainActivity mainActivity) {
            this.activity = mainActivity;
        }

        public String getClickedClassName() {
            return this.clickedClassName;
        }

        public void setClickedClassName(String className) {
            this.clickedClassName = className;
        }

        @Override
        public void onItemClick(View view, int position) {
            // Positions come straight from the RecyclerView and index the same list the adapter
            // shows; a change to contentList without notifying the adapter would make them
            // disagree.
            ContentItem contentItem = activity.contentList.get(position);
            // Stored before branching so that InterstitialCloseListener can read it later, when the
            // interstitial callback fires.
            setClickedClassName(contentItem.getClassName());
            // The null check comes first so that isEmpty() is not called on a null name. Any row
            // with a class name opens an activity and never reaches the URL branch.
            if (contentItem.getClassName() != null && !contentItem.getClassName().isEmpty()) {
                // The activity opens at once when no interstitial is held or its isLoaded() check is false.
                // Otherwise opening waits for the listener set below.
                if (activity.interstitialAd == null || !activity.interstitialAd.isLoaded()) {
                    // Class.forName turns the stored name into the activity class. If the name
                    // matches no class, the exception is printed and nothing opens.
                    try {
                        activity.startActivity(new Intent(activity.getApplicationContext(), Class.forName(contentItem.getClassName())));
                    } catch (ClassNotFoundException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The start is moved into the close listener, so the activity opens only after
                    // the user dismisses the ad. The listener is replaced on every such tap.
                    activity.interstitialAd.setAdListener(new InterstitialCloseListener(this));
                    activity.interstitialAd.show();
                }
            } else if (!contentItem.getUrl().isEmpty()) {
                // Reached for rows whose class name is null or empty but whose URL is not empty. A
                // row with neither does nothing on tap.
                String url = contentItem.getUrl();
                // Web addresses are passed as they are to a view intent, leaving the choice of app
                // to the system.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    activity.startActivity(intent);
                } else if (url.startsWith("market://")) {
                    String[] parts = url.split("=");
                    String packageName = parts[1];
                    try {
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                    } catch (ActivityNotFoundException e) {
                        // When no app can handle the market scheme, the same package id is opened
                        // as a web store page instead.
                        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                    }
                } else if (!(url.startsWith("http://") || url.startsWith("https://"))) {
                    String httpUrl = "http://" + url;
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(httpUrl));
                    activity.startActivity(intent);
                }
            }
        }

        /**
         * Long presses are ignored.
         */
        @Override
        public void onItemLongClick(View view, int position) {
        }
    }

    /**
     * Bridges the interstitial's close event back to the row that was tapped, by reading the class
     * name RowClickListener stored before showing the ad.
     */
    static class InterstitialCloseListener extends AdListener {
        final RowClickListener listener;

        InterstitialCloseListener(RowClickListener listener) {
            this.listener = listener;
        }

        // opens the activity of the item that was clicked before the interstitial
        @Override
        public void onAdClosed() {
            // The class name read here is the one set at the most recent tap, which passed the
            // non-empty check before the ad was shown. A failure to find the class prints the
            // stack trace, and the user stays on the list.
            try {
                this.listener.activity.startActivity(new Intent(this.listener.activity.getApplicationContext(), Class.forName(this.listener.getClickedClassName())));
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }
}
