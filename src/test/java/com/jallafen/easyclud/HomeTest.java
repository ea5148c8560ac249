/*
 * Robolectric tests of the home tab of MainActivity and of the screens it leads to: the city
 * service grid, article pages, club news and article detail. setUp signs in before every test.
 * Each test then starts a screen, waits on a condition until asynchronous content has arrived, and
 * clicks or pulls. It checks either the views or the Intent that the click started. One test
 * replaces the RxJava IO scheduler and error handler so it can hold the banner requests back,
 * leave the activity, and check that no error surfaces afterwards.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallafen.easyclud.activity.ArticleDetailActivity;
import com.jallafen.easyclud.activity.CityActivity;
import com.jallafen.easyclud.activity.ClubFindActivity;
import com.jallafen.easyclud.activity.ClubInformationActivity;
import com.jallafen.easyclud.activity.CreditActivity;
import com.jallafen.easyclud.activity.MyWebActivity;
import com.jallafen.easyclud.activity.SystemMessageActivity;
import com.jallafen.easyclud.activity.TempActivity;
import com.jallafen.easyclud.bean.ArticleBean;
import com.youth.banner.Banner;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.jallafen.easyclud.TestSupport.click;
import static com.jallafen.easyclud.TestSupport.loginAs;
import static com.jallafen.easyclud.TestSupport.next;
import static com.jallafen.easyclud.TestSupport.start;
import static com.jallafen.easyclud.TestSupport.text;
import static com.jallafen.easyclud.TestSupport.texts;
import static com.jallafen.easyclud.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every test in this class starts signed in as this number; the returned user is not needed
     * here.
     */
    @Before
    public void setUp() {
        loginAs("13700000001");
    }

    @Test
    public void homeTabShowsBannerTickerCityAndEntries() {
        MainActivity main = start(MainActivity.class);
        // The Banner's first child is taken to be its ViewPager, so the wait below depends on that
        // child order.
        ViewPager images = (ViewPager) ((Banner) main.findViewById(R.id.banner)).getChildAt(0);
        waitFor(() -> images.getAdapter().getCount() == 2);
        View ticker = main.findViewById(R.id.tv_banner);
        waitFor(() -> texts(ticker).contains("唐山市书画协会2019年会员大会通知"));
        ticker.performClick();
        MyWebActivity web = next(main, MyWebActivity.class);
        assertEquals("详情", text(web, R.id.title_tv));
        // The WebView's shadow records the last URL passed to loadUrl, which here must be the
        // notice the ticker opened.
        assertEquals("https://www.club.example/notice/1", shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl());

        click(main, R.id.more);
        ListView messages = next(main, SystemMessageActivity.class).findViewById(R.id.listview);
        waitFor(() -> messages.getCount() == 2);
        // Position 1 is the second of the two messages the wait above required.
        assertEquals("餐饮行业诚信经营倡议书", messages.getAdapter().getItem(1));

        click(main, R.id.titlearea_tv);
        // The wheel is confirmed without being turned, so the title shows whatever the dialog
        // selects by default.
        ShadowDialog.getLatestDialog().findViewById(R.id.single_confirm_whee_tv).performClick();
        assertEquals("唐山", text(main, R.id.titlearea_tv));

        // entries and screens are parallel arrays and must keep the same length and order; for
        // example, index 3, info_tv, must start TempActivity.
        int[] entries = {R.id.credit_tv, R.id.club_tv, R.id.city_tv, R.id.info_tv, R.id.more_btn};
        Class<?>[] screens = {CreditActivity.class, ClubFindActivity.class, CityActivity.class, TempActivity.class,
                ClubInformationActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(main, entries[i]);
            // getNextStartedActivity removes the Intent from the shadow's queue, so each pass of
            // the loop sees only the Intent its own click started.
            Intent intent = shadowOf(main).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            if (entries[i] == R.id.info_tv) {
                // The default of 0 makes a missing extra fail as well as a wrong one.
                assertEquals(6, intent.getIntExtra("type", 0));
            }
        }
    }

    @Test
    public void homeTabHearsRefreshesAfterTheBackgroundAndOutlivesAQuickExit() {
        TestScheduler io = new TestScheduler(); // holds the banner requests back
        // Every Schedulers.io() lookup now returns the TestScheduler, so IO work waits until
        // triggerActions runs it.
        RxJavaPlugins.setIoSchedulerHandler(scheduler -> io);
        List<Throwable> crashes = new ArrayList<>();
        // Errors that RxJava cannot deliver, such as ones raised after a subscriber is disposed,
        // go to this handler; collecting them lets the final assertion require that none occurred.
        RxJavaPlugins.setErrorHandler(crashes::add);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Fragment home = controller.get().getSupportFragmentManager().findFragmentByTag("tab0");
        controller.pause().stop().restart().resume(); // the app comes back from the background
        // After the round trip through the background, the home fragment must still be registered
        // on the default EventBus.
        assertTrue(EventBus.getDefault().isRegistered(home));
        controller.pause().stop().destroy(); // and is left before the banners answer
        // Each round runs the IO work that is pending, then idles the main looper so the results
        // queued there are handled by the now destroyed screen.
        for (int i = 0; i < 2; i++) { // the image banner, then the ticker
            io.triggerActions();
            shadowOf(getMainLooper()).idle();
        }
        // The global hooks are reset before asserting, so a failing assertion does not leave them
        // set for later tests.
        RxJavaPlugins.reset();
        assertTrue(crashes.isEmpty());
    }

    @Test
    public void cityServiceTilesAreNotOpenYet() {
        CityActivity city = start(CityActivity.class);
        int[] tiles = {R.id.hospital, R.id.car_service, R.id.share_bike, R.id.house_agent, R.id.tuijian_restaurant,
                R.id.run_do, R.id.booking_hotel, R.id.play_fun};
        for (int tile : tiles) {
            click(city, tile);
        }
        // The toast count must equal the tile count, one toast per tile, so a tile that shows
        // nothing or shows two toasts fails; only the text of the last toast is compared.
        assertEquals(tiles.length, ShadowToast.shownToastCount());
        assertEquals("该功能暂未开放", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void articlePagesShowTheImageAndTitleOfTheirType() {
        MainActivity main = start(MainActivity.class);
        LinearLayout pictures = main.findViewById(R.id.content_layout);
        waitFor(() -> pictures.getChildCount() == 4);
        // Indices 0 to 3 are the picture rows and index 4 is the info entry; for example, i = 4
        // clicks info_tv and expects title 党建头条 and image15.
        int[] images = {R.drawable.image5, R.drawable.image7, R.drawable.image8, R.drawable.image9, R.drawable.image15};
        for (int i = 0; i < images.length; i++) {
            if (i < 4) {
                pictures.getChildAt(i).performClick();
            } else {
                click(main, R.id.info_tv);
            }
            TempActivity page = next(main, TempActivity.class);
            assertEquals(i < 4 ? "文章详情" : "党建头条", text(page, R.id.title_tv));
            // The drawable's shadow reports the resource id it was created from, which identifies
            // the background without comparing pixels.
            assertEquals(images[i], shadowOf(page.findViewById(R.id.background).getBackground()).getCreatedFromResId());
        }
    }

    @Test
    public void clubNewsListsTheIndexAndPulledPages() {
        ClubInformationActivity news = start(ClubInformationActivity.class);
        LinearLayout index = news.findViewById(R.id.content_layout);
        waitFor(() -> index.getChildCount() == 3);
        assertTrue(texts(index.getChildAt(1)).contains("社会组织信用信息公示办法"));
        index.getChildAt(1).performClick();
        // article reads the ArticleBean from the Intent this click started.
        assertEquals("社会组织信用信息公示办法", article(news).getTitle());

        PullToRefreshListView pulled = news.findViewById(R.id.commend_list);
        ListView list = pulled.getRefreshableView();
        // A positive dy drags down from near the top, which the list answers with its first ten
        // rows.
        pull(pulled, 300);
        waitFor(() -> list.getCount() == 10);
        // Selecting the last of the ten rows scrolls to the end; a list that cannot scroll down
        // further is at its bottom, where a pull-up is needed to load more.
        list.setSelection(9);
        waitFor(() -> !list.canScrollVertically(1));
        // A negative dy drags up from the bottom and loads one more row, eleven in all.
        pull(pulled, -300);
        waitFor(() -> list.getCount() == 11);
        // getView with no convertView builds a fresh row for position 10, which is then handed to
        // performItemClick as though that row had been tapped.
        View last = list.getAdapter().getView(10, null, list);
        assertTrue(texts(last).contains("行业协会商会综合监管办法"));
        list.performItemClick(last, 10, 0);
        assertEquals("行业协会商会综合监管办法", article(news).getTitle());
    }

    @Test
    public void articleDetailShowsTheArticleItIsHanded() {
        ClubInformationActivity news = start(ClubInformationActivity.class);
        LinearLayout index = news.findViewById(R.id.content_layout);
        waitFor(() -> index.getChildCount() == 3);
        index.getChildAt(0).performClick();
        ArticleDetailActivity detail = next(news, ArticleDetailActivity.class);
        assertEquals("唐山市社会组织年检工作启动", text(detail, R.id.name_tv));
        assertEquals("发布时间: 2019-06-15", text(detail, R.id.time_tv));
        assertEquals("全市社会组织2019年度检查工作即日起开始。", text(detail, R.id.content_tv));
    }

    /** The article that {@code from} handed to the ArticleDetailActivity it started. */
    private static ArticleBean article(Activity from) {
        // The Intent is taken off the queue, checked to open ArticleDetailActivity, and its
        // "model" extra is cast to ArticleBean; a value of another type under that key would throw
        // ClassCastException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        return (ArticleBean) intent.getSerializableExtra("model");
    }

    /** A finger drags {@code dy} pixels over the view: down to pull from the top, up (negative) from the bottom. */
    private static void pull(View view, float dy) {
        // The start y keeps the gesture in positive coordinates: dy = 300 goes from y 10 to 310,
        // and dy = -300 starts at 10 - (-300) = 310 and ends at 10.
        long t = SystemClock.uptimeMillis();
        float y = dy > 0 ? 10 : 10 - dy;
        // The three events share the down time t and are spaced 50 ms apart, with x fixed at 10
        // and meta state 0.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 10, y + dy, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 10, y + dy, 0));
    }
}
