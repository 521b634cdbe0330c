/*
 * Drives the app from launch through the consent dialog to the 服务 tab and checks two of its
 * channels. One is an H5 channel whose WebView loads a service page and whose JavaScript
 * interfaces and WebViewClient start app screens. The other is a Weex channel whose registered
 * module starts the login and city-picker screens. A third test hosts six fragment types with an
 * external-link channel and checks that a login event neither reloads the page nor runs script in
 * it. ARouter's context is reset before each test, and script calls are simulated through call,
 * which invokes only methods carrying the given annotation.
 */
package tide.juyun.com.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Map;

import org.apache.weex.WXSDKEngine;
import org.apache.weex.annotation.JSMethod;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import calberia.app.xmx.R;
import standin.server.NewsServer;
import tide.juyun.com.app.AppDriver;
import tide.juyun.com.app.MyApplication;
import tide.juyun.com.ui.activitys.CompanyHomeActivity;
import tide.juyun.com.ui.activitys.ImageDisplayActivity;
import tide.juyun.com.ui.activitys.LoginNewActivity;
import tide.juyun.com.ui.activitys.NewsDetailX5WebActivity;
import tide.juyun.com.ui.activitys.WeexWeatherActivity;
import tide.publiclib.utils.SharePreUtil;

/** The 服务 tab's H5 channel and its JS bridges, and its Weex channel and the module its page calls. */
@RunWith(RobolectricTestRunner.class)
@Config(application = MyApplication.class)
public class ServiceTabPagesTest {

    /**
     * JUnit builds a new test instance for each test method, so each test starts with its own
     * driver.
     */
    private final AppDriver app = new AppDriver();

    @Before
    public void setUp() throws Exception {
        // Obtained before anything launches so that the shared NewsServer exists when the screens
        // request their data.
        NewsServer.shared();
        // ARouter keeps the first Application of this JVM: it is pointed at this test's app
        Field context = Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext");
        context.setAccessible(true);
        // The field is static, so null is passed as the target; setAccessible lets reflection
        // write it whatever its access modifier.
        context.set(null, RuntimeEnvironment.getApplication());
    }

    /** From the launcher to the 服务 tab, swiped to the channel with this title. */
    private View openServiceChannel(String channel) throws Exception {
        app.launch();
        // The launcher's dialog must be present before its tv_agree button is clicked, and the
        // activity awaited after the click is taken as the main screen.
        assertNotNull(app.await(app::dialog));
        app.dialog().findViewById(R.id.tv_agree).performClick();
        Activity main = app.awaitNext();
        View bar = main.findViewById(R.id.bottomBar);
        // The bottom bar's labels can arrive late, so 服务 is tapped only once its text is there.
        assertNotNull(app.await(() -> AppDriver.texts(bar).contains("服务")));
        AppDriver.tapText(bar, "服务");
        View content = main.findViewById(R.id.fl_content);
        // The channel titles come with the tab's content, so the wanted title is awaited before it
        // is tapped.
        assertNotNull(app.await(() -> AppDriver.texts(content).contains(channel)));
        AppDriver.tapText(content, channel);
        // A second of idle time lets the channel switch settle before the shown ViewPager is
        // looked for.
        app.idle(Duration.ofSeconds(1));
        ViewPager pager = app.await(() -> shown(content, ViewPager.class));
        // The child at the current item index is taken as the current page, which treats child
        // order as page order: item 2 would be the third child view.
        return pager.getChildAt(pager.getCurrentItem());
    }

    /** The first shown view of this type in the tree. */
    private static <T extends View> T shown(View view, Class<T> type) {
        // A view that is not shown hides its whole subtree, so the search does not descend here;
        // isShown also accounts for hidden ancestors.
        if (!view.isShown()) {
            return null;
        }
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        // The search is depth-first over children in index order, so the first match in pre-order
        // wins, and null comes back when no shown view has the type.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = shown(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A call the page's script makes on an object the app gave it: only methods marked for scripts answer. */
    private static void call(Object bridge, Class<? extends java.lang.annotation.Annotation> mark, String name, Object... args) throws Exception {
        // getMethods includes inherited public methods; a match needs the name, the argument count
        // and the annotation, but argument types are not compared, so the first such method found
        // is invoked.
        for (Method m : bridge.getClass().getMethods()) {
            if (m.getName().equals(name) && m.getParameterCount() == args.length && m.isAnnotationPresent(mark)) {
                m.invoke(bridge, args);
                return;
            }
        }
        // Reached when no public method with that name and arity carries the annotation, meaning
        // the page's script could not call it.
        throw new AssertionError("the page cannot call " + name);
    }

    @Test
    public void theH5ChannelLoadsItsPageAndItsBridgesOpenTheAppsScreens() throws Exception {
        // 办事 is the H5 channel; the WebView sits on its current pager page.
        View page = openServiceChannel("办事");
        WebView web = app.await(() -> shown(page, WebView.class));
        assertNotNull(web);
        // The loaded URL doubles as the assertion message, so a failure shows what was actually
        // loaded.
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(),
                Shadows.shadowOf(web).getLastLoadedUrl().startsWith("http://toc.news.example/h5/service/index.html?userid=0"));

        // the page's link: TideApp.company('3001')
        call(Shadows.shadowOf(web).getJavascriptInterface("TideApp"), android.webkit.JavascriptInterface.class, "company", "3001");
        // A short idle lets work posted by the bridge call run before the company screen is
        // awaited.
        app.idle(Duration.ofMillis(300));
        Activity company = app.awaitNext();
        assertTrue(String.valueOf(company), company instanceof CompanyHomeActivity);
        // The company screen's text 示例日报 is awaited, showing that its data arrived.
        assertNotNull(app.await(() -> AppDriver.texts(company).contains("示例日报")));

        // the page's picture: share.getImageUrl(this.src)
        String picture = "http://toc.news.example/images/h5/service_map.png";
        // The image viewer is expected to receive the picture URL unchanged under the image_url
        // extra.
        call(Shadows.shadowOf(web).getJavascriptInterface("share"), android.webkit.JavascriptInterface.class, "getImageUrl", picture);
        Activity image = app.awaitNext();
        assertTrue(String.valueOf(image), image instanceof ImageDisplayActivity);
        assertEquals(picture, image.getIntent().getStringExtra("image_url"));

        // a plain link of the page opens in the web article screen
        String guide = "http://toc.news.example/h5/service/guide.html";
        // A true result means the client handled the link itself instead of letting the WebView
        // navigate to it.
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, guide));
        Activity article = app.awaitNext();
        assertTrue(String.valueOf(article), article instanceof NewsDetailX5WebActivity);
        // The article screen gets a NewsBean whose content URL is exactly the link.
        assertEquals(guide, ((tide.juyun.com.bean.NewsBean) article.getIntent().getSerializableExtra("newsBean")).getContentUrl());

        // a tel: link of the page opens the dialer
        assertTrue(Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "tel:12345"));
        // The tel: link first yields another NewsDetailX5WebActivity; the dial intent is then read
        // as the application's next started activity.
        assertTrue(app.awaitNext() instanceof NewsDetailX5WebActivity);
        android.content.Intent dial = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and data are joined into one string, so a single assertEquals checks both, e.g.
        // android.intent.action.DIAL tel:12345.
        assertEquals(android.content.Intent.ACTION_DIAL + " tel:12345", dial.getAction() + " " + dial.getDataString());
        app.closeAll();
    }

    @Test
    public void anH5ChannelOfAnotherSiteOpensWithoutTheUsersSession() throws Exception {
        android.content.Context context = RuntimeEnvironment.getApplication();
        // A signed-in user's session is saved first, so the test shows that the other site's page
        // still loads without it.
        SharePreUtil.saveString(context, "userid", "7");
        SharePreUtil.saveString(context, "session_id", "s7");
        SharePreUtil.saveString(context, "token", "t7");
        // The page lives on another host and only names the home URL as a query value.
        String hall = "http://service.gov.example/hall.html?from=" + tide.juyun.com.http.NetApi.getHomeURL();
        tide.juyun.com.bean.CategoryMore channel = new tide.juyun.com.bean.CategoryMore();
        channel.setChannelName("办事");
        channel.setChannelID("13");
        channel.setListUrl(hall);
        channel.setExlink(true);
        // Each of the six pages gets its own fresh activity and must show a WebView whose last
        // loaded URL is exactly hall, with nothing appended.
        for (androidx.fragment.app.Fragment page : new androidx.fragment.app.Fragment[]{NewWatchFragment.getInstance(channel),
                NewRecyclerViewMoreHeadFrag.getInstance(channel), RecyViewMorHeadVideoCastFrag.getInstance(channel),
                NewMoreHeadFrag.getInstance(channel), RecyMoreHeadNoSwipeFrag.getInstance(channel),
                WebviewFragment.getInstance(0, hall, "办事", false, 2)}) {
            androidx.appcompat.app.AppCompatActivity activity = org.robolectric.Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
            WebView web = app.await(() -> shown(page.getView(), WebView.class));
            assertNotNull(page.getClass().getSimpleName(), web);
            assertEquals(page.getClass().getSimpleName(), hall, Shadows.shadowOf(web).getLastLoadedUrl());
            // After the login_success event the page must neither load a new URL nor have any
            // JavaScript evaluated in it.
            org.greenrobot.eventbus.EventBus.getDefault().post(new tide.juyun.com.bean.event.LoginEventBean("login_success"));
            assertEquals(page.getClass().getSimpleName(), hall, Shadows.shadowOf(web).getLastLoadedUrl());
            assertEquals(page.getClass().getSimpleName(), null, Shadows.shadowOf(web).getLastEvaluatedJavascript());
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void theWeexChannelShowsAndItsPageOpensTheLoginScreenAndTheCityPicker() throws Exception {
        // 办件 is the Weex channel, recognised by its shown layout_fragment_weex.
        View page = openServiceChannel("办件");
        assertNotNull(app.await(() -> page.findViewById(R.id.layout_fragment_weex) != null && page.findViewById(R.id.layout_fragment_weex).isShown()));

        // the page's button: weex.requireModule('WeexModule').jumpLogin(), on the module the app registered
        Field modules = WXSDKEngine.class.getDeclaredField("modules");
        modules.setAccessible(true);
        Class<?> module = ((Map<String, Class<?>>) modules.get(null)).get("WeexModule");
        assertNotNull(module);
        // A fresh instance is made through its no-argument constructor for the simulated script
        // calls.
        Object bridge = module.getDeclaredConstructor().newInstance();
        call(bridge, JSMethod.class, "jumpLogin");
        Activity login = app.awaitNext();
        assertTrue(String.valueOf(login), login instanceof LoginNewActivity);

        // its city line opens the city picker; the city picked there is kept for the next pages and closes the picker
        call(bridge, JSMethod.class, "jumpSelectCity", "江城", 101200101);
        Activity picker = app.awaitNext();
        assertTrue(String.valueOf(picker), picker instanceof WeexWeatherActivity);
        // Picking 江汉 with code 101200102 must finish the picker and store the code as the string
        // 101200102 under cityCode.
        call(bridge, JSMethod.class, "selectCityResult", "江汉", 101200102);
        // The idle lets the picker's finish and the preference write happen before they are
        // checked.
        app.idle(Duration.ofMillis(300));
        assertTrue(picker.isFinishing());
        assertEquals("101200102", SharePreUtil.getString(picker, "cityCode", ""));
        app.closeAll();
    }
}
