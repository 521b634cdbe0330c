/*
 * Exercises PuplishTopicActivity in two roles. The first test opens it from MyHelpActivity's
 * upload button and checks its title and notes dialog. It then picks a media account through
 * HelpMediaActivity, hands the picker's result back by hand, posts, and looks for the text both in
 * my requests and in HelpCompanyFragment for "3001". The second test replaces the Geocoder with
 * the Place shadow and feeds a simulated GPS fix so the location toggle fills in a place name. It
 * then finds the post with that place in MyPostListActivity. shows and rowShowing are polling
 * helpers that return false or null until the text appears.
 */
package tide.juyun.com.ui.activitys;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.fragment.HelpCompanyFragment;

/** A help request sent from the publish screen to a picked media account, then found in my requests and on its help page. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class HelpRequestPublishTest {

    /**
     * Later checks match this text by substring over whole screens, so any other shown data
     * containing it would give a false match.
     */
    private static final String REQUEST = "和平街的路灯坏了三盏，晚上回家很黑，请帮忙反映。";
    private static NewsServer server;
    private final AppDriver app = new AppDriver();

    @BeforeClass
    public static void startServer() throws Exception {
        server = NewsServer.shared();
    }

    /**
     * True when any text in the tree contains the part as a substring, so a longer line that
     * includes the request still counts.
     */
    private static boolean shows(View root, String part) {
        return AppDriver.texts(root).stream().anyMatch(t -> t.contains(part));
    }

    @Test
    public void aHelpRequestToAPickedAccountShowsInMyRequestsAndOnItsHelpPage() throws Exception {
        AccountScreens.signIn(server, "13900000391");
        // 我的求助, and its button to ask for help
        MyHelpActivity mine = AccountScreens.open(MyHelpActivity.class, new Intent());
        // Gives the screen's first load a second to settle before its button is clicked.
        app.idle(java.time.Duration.ofSeconds(1));
        mine.findViewById(R.id.btn_help_upload).performClick();
        // nextStarted returns the activity started by the click. The cast fails if anything else
        // was started first.
        PuplishTopicActivity publish = (PuplishTopicActivity) app.nextStarted();
        assertEquals("发布求助", publish.news_detail_top_title.getText().toString());
        // its notes are the help tips, not the posting notes
        AccountScreens.tap(publish, R.id.iv_question);
        android.app.Dialog notes = app.dialog();
        assertNotNull(notes);
        // Comparing against HELP_TIPS tells the help notes apart from the posting notes.
        // getLastLoadedUrl reports the URL the dialog asked its WebView to load.
        assertEquals(tide.juyun.com.http.NetApi.HELP_TIPS,
                Shadows.shadowOf((android.webkit.WebView) notes.findViewById(R.id.webview)).getLastLoadedUrl());
        notes.findViewById(R.id.tv_enter).performClick();

        // 提醒谁看: the picker of media accounts; 示例日报 is ticked and confirmed
        AccountScreens.tap(publish, R.id.rl_help);
        ShadowActivity shadow = Shadows.shadowOf(publish);
        // The picker is started for a result, so it is read with getNextStartedActivityForResult.
        // The intent kept here is needed again by receiveResult.
        Intent pick = shadow.getNextStartedActivityForResult().intent;
        HelpMediaActivity picker = Robolectric.buildActivity(HelpMediaActivity.class, pick).setup().get();
        View account = app.await(() -> rowShowing(picker.getWindow().getDecorView(), "示例日报"));
        assertNotNull(account);
        account.findViewById(R.id.cb_select).performClick();
        AccountScreens.tap(picker, R.id.tv_read);
        assertTrue(picker.isFinishing());
        ShadowActivity pickerShadow = Shadows.shadowOf(picker);
        // Robolectric does not route a finished activity's result back on its own. receiveResult
        // hands the picker's result code and intent to publish as if it were returning from the
        // picker.
        shadow.receiveResult(pick, pickerShadow.getResultCode(), pickerShadow.getResultIntent());
        // The picked account's name showing in tv_help is the check that the returned result was
        // applied.
        assertEquals("示例日报", publish.tv_help.getText().toString());

        AccountScreens.type(publish, R.id.et_content, REQUEST);
        AccountScreens.tap(publish, R.id.news_detail_puplish);
        // Waits until the publish screen finishes after the send, before any list is opened again.
        assertNotNull(app.await(publish::isFinishing));

        // my requests, opened again
        Activity again = AccountScreens.open(MyHelpActivity.class, new Intent());
        assertNotNull(app.await(() -> shows(again.getWindow().getDecorView(), REQUEST)));
        // 示例日报's help page, as its company page shows it
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, HelpCompanyFragment.getInstance(true, "3001")).commitNow();
        assertNotNull(app.await(() -> shows(host.getWindow().getDecorView(), REQUEST)));
        // Closes every activity the driver tracks, so the next test starts without these screens.
        app.closeAll();
    }

    /** The place the device's geocoder names for a position. */
    @org.robolectric.annotation.Implements(android.location.Geocoder.class)
    public static class Place {
        @org.robolectric.annotation.Implementation
        protected java.util.List<android.location.Address> getFromLocation(double latitude, double longitude, int max) {
            android.location.Address place = new android.location.Address(java.util.Locale.CHINA);
            place.setLocality("江城市");
            place.setSubLocality("和平区");
            // The list always holds exactly one address, whatever max asks for.
            return java.util.Collections.singletonList(place);
        }
    }

    /** The location toggle: a post carries the place the user turned on, and "my posts" shows it. */
    @Test
    @Config(shadows = Place.class)
    public void aPostCarriesTheLocationTheUserTurnedOn() {
        com.google.gson.JsonObject user = AccountScreens.signIn(server, "13900000392");
        android.app.Application context = org.robolectric.RuntimeEnvironment.getApplication();
        // Permission and position are set up before the publish screen opens. simulateLocation
        // hands the fix to the LocationManager shadow.
        Shadows.shadowOf(context).grantPermissions(android.Manifest.permission.ACCESS_COARSE_LOCATION);
        android.location.Location here = new android.location.Location(android.location.LocationManager.GPS_PROVIDER);
        here.setLatitude(30.59);
        here.setLongitude(114.30);
        here.setTime(System.currentTimeMillis());
        Shadows.shadowOf((android.location.LocationManager) context.getSystemService(android.content.Context.LOCATION_SERVICE)).simulateLocation(here);

        // as a topic's page opens it
        PuplishTopicActivity publish = AccountScreens.open(PuplishTopicActivity.class,
                new Intent().putExtra("plateid", "2").putExtra("topic", "3").putExtra("title", "运动健身"));
        AccountScreens.tap(publish, R.id.rl_location);
        // The expected text is the locality followed directly by the sub-locality, with nothing
        // between them, exactly as Place supplies them.
        assertEquals("江城市和平区", publish.tv_location.getText().toString());
        AccountScreens.type(publish, R.id.et_content, "和平区的新球场开放了");
        AccountScreens.tap(publish, R.id.news_detail_puplish);
        assertNotNull(app.await(publish::isFinishing));

        // my posts, as 我的 opens them: the post names its place
        Activity myPosts = AccountScreens.open(MyPostListActivity.class, new Intent().putExtra("type", 0).putExtra("userid", user.get("userid").getAsString()));
        View post = app.await(() -> rowShowing(myPosts.getWindow().getDecorView(), "和平区的新球场开放了"));
        assertNotNull(post);
        // The row's texts serve as the failure message, showing what the row held instead of the
        // place.
        assertTrue(AppDriver.texts(post).toString(), AppDriver.texts(post).contains("江城市和平区"));
        app.closeAll();
    }

    /** The row of any shown list that shows the text. */
    private static View rowShowing(View view, String text) {
        // isShown is false when the view or any of its ancestors is not visible, so hidden
        // subtrees are skipped entirely.
        if (!view.isShown()) return null;
        // A view counts as a row only when its direct parent is a RecyclerView. The first such row
        // in depth-first order whose subtree contains the text wins.
        if (view.getParent() instanceof RecyclerView && shows(view, text)) return view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                View found = rowShowing(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
