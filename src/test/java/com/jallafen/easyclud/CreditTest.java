/*
 * Robolectric tests cover the credit area: the hub's entries and their pages, the list and tab
 * pages, and the objection form with picture upload. setUp calls the shared server helper before
 * every test. The objection test logs in, writes small JPEG files to the cache directory and feeds
 * each one back through receiveResult as the picker's reply, then compares what StubServer.upload
 * returns with the bytes on disk. tile, rowText and assertTabs read the picture grid, list rows
 * and tab titles.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.jallafen.easyclud.activity.CompanyOrganizationReportActivity;
import com.jallafen.easyclud.activity.CreditActivity;
import com.jallafen.easyclud.activity.CreditShowActivity;
import com.jallafen.easyclud.activity.LawsRegulationsActivity;
import com.jallafen.easyclud.activity.ObjectionApplicationActivity;
import com.jallafen.easyclud.activity.ObjectionDealWithActivity;
import com.jallafen.easyclud.activity.PersonalReportActivity;
import com.jallafen.easyclud.activity.RedBlackNameActivity;
import com.jallafen.easyclud.activity.RewardsPunishmentsActivity;
import com.jallafen.easyclud.activity.SearchResultActivity;
import com.jallafen.easyclud.activity.TempSearchActivity;
import com.jallafen.easyclud.image.ImageActivity;
import com.jallafen.easyclud.server.StubServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;

import javax.imageio.ImageIO;

import static com.jallafen.easyclud.TestSupport.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/** The credit hub, the credit pages and objections. */
@RunWith(RobolectricTestRunner.class)
public class CreditTest {

    @Before
    public void setUp() {
        server();
    }

    @Test
    public void hubOpensItsImagePagesAndTheLaws() {
        CreditActivity hub = start(CreditActivity.class);
        // entries and titles are parallel: each hub entry opens TempSearchActivity with type i +
        // 1, so black_name gives type 2 and the title 红黑名单, and every page must have a background
        // image.
        int[] entries = {R.id.credet_show, R.id.black_name, R.id.ally_award, R.id.search_iv};
        String[] titles = {"信用公示", "红黑名单", "联合奖惩", "信用查询"};
        for (int i = 0; i < entries.length; i++) {
            click(hub, entries[i]);
            TempSearchActivity page = next(hub, TempSearchActivity.class);
            assertEquals(i + 1, page.getIntent().getIntExtra("type", 0));
            assertEquals(titles[i], text(page, R.id.title_tv));
            assertNotNull(((ImageView) page.findViewById(R.id.background)).getDrawable());
        }
        click(hub, R.id.law_tv);
        LawsRegulationsActivity laws = next(hub, LawsRegulationsActivity.class);
        // The laws screen lists five rows.
        assertEquals(5, ((LinearLayout) laws.findViewById(R.id.content_layout)).getChildCount());
    }

    @Test
    public void creditPagesShowTheirRowsAndTabs() {
        CreditShowActivity show = start(CreditShowActivity.class);
        PullToRefreshListView pull = show.findViewById(R.id.commend_list);
        // The credit list's 20 rows are checked without waiting.
        assertEquals(20, pull.getRefreshableView().getAdapter().getCount());
        // A down event at y 0 and an up event at y 300 ten milliseconds later act as a downward
        // pull; afterwards the pull header, child 0, must be hidden again, showing the refresh
        // completed.
        pull.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 0, 0));
        pull.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 10, 300, 0));
        assertEquals(View.GONE, pull.getChildAt(0).getVisibility()); // the pull's header: shown, then completed

        assertTabs(start(RedBlackNameActivity.class), "黑名单", "红名单");
        assertTabs(start(RewardsPunishmentsActivity.class), "守信激励案例", "失信惩戒案例");

        SearchResultActivity result = start(SearchResultActivity.class);
        // The result screen has three rows; the person and company rows open the matching report
        // screens.
        assertEquals(3, ((LinearLayout) result.findViewById(R.id.content_layout)).getChildCount());
        click(result, R.id.person_layout);
        next(result, PersonalReportActivity.class);
        click(result, R.id.company_layout);
        next(result, CompanyOrganizationReportActivity.class);
    }

    @Test
    public void objectionWithPicturesIsSentAndListedAsPending() throws Exception {
        // The user id is kept because the upload paths checked at the end contain it.
        int userId = loginAs("13300000091").getId();
        ListView none = start(ObjectionDealWithActivity.class).findViewById(R.id.content_layout);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing()); // the list's reply is in
        assertEquals(0, none.getAdapter().getCount());
        CompanyOrganizationReportActivity company = start(CompanyOrganizationReportActivity.class);
        click(company, R.id.objection_btn);
        // The company report opens the objection form with type 2.
        assertEquals(2, next(company, ObjectionApplicationActivity.class).getIntent().getIntExtra("type", 0));

        PersonalReportActivity report = start(PersonalReportActivity.class);
        click(report, R.id.objection_btn);
        ObjectionApplicationActivity form = next(report, ObjectionApplicationActivity.class);
        // The personal report passes applicantId 22 to the form.
        assertEquals(22, form.getIntent().getIntExtra("applicantId", 0));
        RecyclerView grid = form.findViewById(R.id.pic_recyclerview);
        for (int i = 0; i < 3; i++) {
            // Each round writes an 8x8 JPEG and taps the tile at position i, which is the add tile
            // after i pictures, then answers the picker with that file's URI.
            File jpeg = new File(form.getCacheDir(), "objection" + i + ".jpg");
            ImageIO.write(new BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
            tile(grid, i).findViewById(R.id.pic).performClick(); // the add tile
            Intent picker = shadowOf(form).getNextStartedActivity();
            shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(jpeg)));
        }
        // Three pictures plus the add tile make four grid items.
        assertEquals(4, grid.getAdapter().getItemCount());

        // Tapping the second picture opens the viewer on page 1 of 3, matching the tapped
        // position.
        tile(grid, 1).findViewById(R.id.pic).performClick();
        ViewPager pages = next(form, ImageActivity.class).findViewById(R.id.images_vp);
        assertEquals(3, pages.getAdapter().getCount());
        assertEquals(1, pages.getCurrentItem());
        // Deleting the second picture leaves two pictures plus the add tile.
        tile(grid, 1).findViewById(R.id.del).performClick();
        assertEquals(3, grid.getAdapter().getItemCount());

        click(form, R.id.save_btn); // no directions: the server refuses
        waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
        type(form, R.id.authentication_application_tv, "逾期记录有误");
        click(form, R.id.save_btn);
        waitFor(form::isFinishing);
        // With objection1 deleted, the remaining pictures are numbered from 1 in grid order: for
        // user 7, objection0 goes to /upload/dissent/7-1-1.jpg and objection2 to 7-1-2.jpg.
        String[] sent = {"objection0.jpg", "objection2.jpg"};
        for (int i = 0; i < sent.length; i++) {
            assertArrayEquals(Files.readAllBytes(new File(form.getCacheDir(), sent[i]).toPath()),
                    StubServer.upload("/upload/dissent/" + userId + "-1-" + (i + 1) + ".jpg"));
        }
        ObjectionDealWithActivity mine = start(ObjectionDealWithActivity.class);
        ListView list = mine.findViewById(R.id.content_layout);
        waitFor(() -> list.getAdapter().getCount() == 1);
        View row = list.getAdapter().getView(0, null, list);
        // The new objection is listed as pending, dated today in the ISO yyyy-MM-dd form of
        // LocalDate.
        assertEquals("审核中", rowText(row, R.id.deal_btn));
        assertEquals(LocalDate.now().toString(), rowText(row, R.id.date_tv));
    }

    private static void assertTabs(Activity page, String... titles) {
        TabLayout tabs = page.findViewById(R.id.tablayout);
        assertEquals(titles.length, tabs.getTabCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTabAt(i).getText().toString());
        }
    }

    /** The grid's tile at a position, laid out as the screen would show it. */
    private static View tile(RecyclerView grid, int position) {
        // Measuring at exactly 1080 wide and at most 1920 high, then laying out, makes the layout
        // manager create the tile views; without a layout findViewByPosition has nothing to find.
        grid.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        grid.layout(0, 0, grid.getMeasuredWidth(), grid.getMeasuredHeight());
        return grid.getLayoutManager().findViewByPosition(position);
    }

    private static String rowText(View row, int id) {
        // TextView is written fully qualified here because this file does not import it.
        return ((android.widget.TextView) row.findViewById(id)).getText().toString();
    }
}
