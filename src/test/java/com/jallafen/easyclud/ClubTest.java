/*
 * Robolectric tests walk through the association screens the way a user would: log in, start an
 * activity, wait for the asynchronous replies to fill its views, then tap through to the next
 * screen and check the views or the started intent. Five of the six tests log in with their own
 * account number before starting any screen. Private helpers cover the repeated moves: clubHome
 * reaches a club home through the search list's own click, pick and search drive the filter
 * pickers and the search button, and confirm answers a yes/no dialog. row, rowName, groups and
 * titles read what lists, row layouts and fragments currently show, and settle idles the main
 * looper. Every expected name, count and text is fixed test data that the screens must reproduce
 * exactly.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jallafen.easyclud.activity.ArticleDetailActivity;
import com.jallafen.easyclud.activity.ClaimCompanyActivity;
import com.jallafen.easyclud.activity.ClaimCompanyActivity2;
import com.jallafen.easyclud.activity.ClubArticleActivity;
import com.jallafen.easyclud.activity.ClubDetailActivity;
import com.jallafen.easyclud.activity.ClubFindActivity;
import com.jallafen.easyclud.activity.ClubHomeActivity;
import com.jallafen.easyclud.activity.ClubNoticeActivity;
import com.jallafen.easyclud.activity.ClubPaymentActivity;
import com.jallafen.easyclud.activity.ClubServiceActivity;
import com.jallafen.easyclud.activity.GovernmentInformationActivity;
import com.jallafen.easyclud.activity.MeetingNoticeActivity;
import com.jallafen.easyclud.activity.MembershipListActivity;
import com.jallafen.easyclud.activity.MembershipListActivity2;
import com.jallafen.easyclud.activity.MembershipListActivity3;
import com.jallafen.easyclud.activity.NotificationActivity;
import com.jallafen.easyclud.activity.PersonalDataActivity2;
import com.jallafen.easyclud.activity.RightsObligationsActivity;
import com.jallafen.easyclud.activity.TechnicalTrainingActivity;
import com.jallafen.easyclud.activity.VoteActivity;
import com.jallafen.easyclud.bean.ArticleBean;
import com.jallafen.easyclud.fragment.GovernmentInformationFragment;
import com.jallafen.easyclud.fragment.GroupFragment;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import static android.os.Looper.getMainLooper;
import static com.jallafen.easyclud.TestSupport.click;
import static com.jallafen.easyclud.TestSupport.dialogText;
import static com.jallafen.easyclud.TestSupport.loginAs;
import static com.jallafen.easyclud.TestSupport.next;
import static com.jallafen.easyclud.TestSupport.start;
import static com.jallafen.easyclud.TestSupport.text;
import static com.jallafen.easyclud.TestSupport.texts;
import static com.jallafen.easyclud.TestSupport.type;
import static com.jallafen.easyclud.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * RobolectricTestRunner runs each test on a simulated Android framework inside the JVM, so
 * activities, dialogs and the main looper are driven from the test thread.
 */
@RunWith(RobolectricTestRunner.class)
public class ClubTest {

    @Test
    public void clubSearchNarrowsByNameCityIndustryAndScale() {
        loginAs("13700000601");
        ClubFindActivity find = start(ClubFindActivity.class);
        ListView list = find.findViewById(R.id.content_layout);
        // The search list fills from an asynchronous reply, so the test waits for the whole first
        // page of four associations before reading row 3.
        waitFor(() -> list.getCount() == 4);
        // The expected string is the row's texts joined in order, each followed by a newline: the
        // association name, then 1.
        assertEquals("北京摄影爱好者协会\n1\n", texts(row(list, 3)));
        type(find, R.id.search_et, "书画");
        // A name keyword alone must narrow the four associations to exactly one.
        search(find, list, 1);
        assertTrue(texts(row(list, 0)).contains("唐山市书画协会"));

        // Clearing first means only the city filter applies in the next search, which gives three
        // results rather than the keyword's one.
        click(find, R.id.activity_clear_up);
        pick(find, R.id.activity_choose_city, 0);
        assertEquals("唐山", text(find, R.id.activity_choose_city));
        search(find, list, 3);
        // Filters stack: adding the trade at wheel position 1 to the city narrows three results to
        // one.
        pick(find, R.id.activity_choose_trade, 1);
        search(find, list, 1);
        assertTrue(texts(row(list, 0)).contains("唐山市建材商会"));
        // Wheel position 3 of the scale picker is the largest band; combined with city and trade
        // it matches nothing, and the list then shows its empty view.
        pick(find, R.id.activity_membership_number, 3);
        assertEquals("500人以上", text(find, R.id.activity_membership_number));
        search(find, list, 0);
        assertEquals(View.VISIBLE, list.getEmptyView().getVisibility());

        // With city and trade cleared, the same scale band alone matches one association, and
        // tapping that row opens its home screen.
        click(find, R.id.activity_clear_up);
        pick(find, R.id.activity_membership_number, 3);
        search(find, list, 1);
        list.performItemClick(row(list, 0), 0, 0);
        assertEquals("北京摄影爱好者协会", text(next(find, ClubHomeActivity.class), R.id.team_name));
    }

    @Test
    public void clubHomeShowsTheClubFollowsAndOpensItsScreens() {
        loginAs("13700000602");
        // The controller is kept, not just the activity, so the screen can later be paused and
        // resumed.
        ActivityController<ClubHomeActivity> controller = clubHome(0);
        ClubHomeActivity home = controller.get();
        assertEquals("唐山市书画协会", text(home, R.id.team_name));
        LinearLayout articles = home.findViewById(R.id.content_layout);
        waitFor(() -> articles.getChildCount() == 3);
        // The banner's first child is cast to a ViewPager; an adapter count of 1 means one banner
        // page.
        assertEquals(1, ((ViewPager) ((Banner) home.findViewById(R.id.banner)).getChildAt(0)).getAdapter().getCount());
        assertEquals("6", text(home, R.id.membership_number_tv));
        assertTrue(texts(articles.getChildAt(2)).contains("第三届唐山书画展开幕"));
        // The follower count is read after loading, so follow and unfollow are checked relative to
        // it rather than to a fixed number.
        int followers = Integer.parseInt(text(home, R.id.concern_number_tv));

        // Tapping the follow row must raise the count by exactly one once the reply arrives; the
        // second tap below brings it back.
        click(home, R.id.att_layout);
        waitFor(() -> text(home, R.id.concern_number_tv).equals("" + (followers + 1)));
        // A pause and resume followed by settle checks that returning to the screen neither
        // appends a second copy of the three articles nor loses the new follow.
        controller.pause().resume();
        settle();
        assertEquals(3, articles.getChildCount());
        assertEquals("" + (followers + 1), text(home, R.id.concern_number_tv));
        click(home, R.id.att_layout);
        waitFor(() -> text(home, R.id.concern_number_tv).equals("" + followers));

        // Tapping the third article row starts ArticleDetailActivity with the article's
        // ArticleBean under the "model" extra.
        articles.getChildAt(2).performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(ArticleDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("第三届唐山书画展开幕", ((ArticleBean) intent.getSerializableExtra("model")).getTitle());
        // rows and screens are parallel arrays: tapping the view at index i must start the
        // activity at the same index, so the head portrait and the middle row both open
        // ClubDetailActivity.
        int[] rows = {R.id.head_portrait, R.id.mid_layout, R.id.member_layout, R.id.notification_tv, R.id.rights_obligations_tv,
                R.id.technical_training_tv, R.id.club_service_tv, R.id.club_payment, R.id.application_join_tv};
        Class<?>[] screens = {ClubDetailActivity.class, ClubDetailActivity.class, MembershipListActivity.class,
                NotificationActivity.class, RightsObligationsActivity.class, TechnicalTrainingActivity.class,
                ClubServiceActivity.class, ClubPaymentActivity.class, ClaimCompanyActivity2.class};
        for (int i = 0; i < rows.length; i++) {
            click(home, rows[i]);
            intent = shadowOf(home).getNextStartedActivity();
            assertEquals(screens[i].getName(), intent.getComponent().getClassName());
            // Only the first three targets, the two detail entries and the membership list, are
            // checked for the club id 1 extra.
            if (i < 3) {
                assertEquals(1, intent.getIntExtra("id", 0));
            }
        }
        ClubHomeActivity noArticles = clubHome(2).get(); // 唐山市建材商会 has no articles
        // With no articles the article section is hidden, yet the payment row stays on screen.
        waitFor(() -> noArticles.findViewById(R.id.acc_layout).getVisibility() == View.GONE);
        assertTrue(noArticles.findViewById(R.id.club_payment).isShown());
    }

    @Test
    public void clubDetailJoinsAndExitsAndTheGroupsPageFollows() {
        loginAs("13700000603");
        // setup creates, starts and resumes MainActivity; its message tab shows a list of the
        // clubs this account belongs to, empty at first.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        click(main.get(), R.id.tab_message);
        ListView groups = groups(main.get());
        waitFor(() -> groups.getAdapter() != null);
        assertEquals(0, groups.getCount());
        // MainActivity is paused while the club screens act and resumed afterwards, so its list
        // must update on resume to see each join and exit.
        main.pause();

        // Row 1 of the first search page is the catering association named on the detail screen
        // below.
        ClubHomeActivity home = clubHome(1).get();
        click(home, R.id.mid_layout);
        ClubDetailActivity detail = next(home, ClubDetailActivity.class);
        waitFor(() -> text(detail, R.id.name_tv).equals("唐山市餐饮行业协会"));
        assertEquals("会员规模: 200-500人", text(detail, R.id.id_tv));
        assertEquals("行业种类: 餐饮", text(detail, R.id.kind_tv));
        assertEquals("唐山市餐饮企业组成的行业组织，推动行业诚信经营。", text(detail, R.id.intr_tv));
        assertEquals("办公地址: 唐山市路北区建设路88号", text(detail, R.id.work_address_tv));
        assertEquals("联系电话: 0315-2800002", text(detail, R.id.work_phone_tv));
        // Before joining only the join button shows; after joining the two buttons swap, and after
        // exiting they swap back.
        assertEquals(View.GONE, detail.findViewById(R.id.exit_club_btn).getVisibility());

        // Answering yes to the join question adds the account to the association and opens a
        // result dialog.
        confirm(detail, R.id.join_club_btn, "是否申请加入此协会?");
        waitFor(() -> detail.findViewById(R.id.exit_club_btn).getVisibility() == View.VISIBLE);
        assertTrue(dialogText().contains("已加入协会"));
        assertEquals(View.GONE, detail.findViewById(R.id.join_club_btn).getVisibility());
        main.resume();
        waitFor(() -> groups.getCount() == 1);
        // The group page's single row must now name the association just joined.
        assertTrue(texts(row(groups, 0)).contains("唐山市餐饮行业协会"));

        main.pause();
        // Exiting mirrors joining: yes to the exit question, a result dialog, and the group list
        // back to zero rows.
        confirm(detail, R.id.exit_club_btn, "是否退出协会?");
        waitFor(() -> detail.findViewById(R.id.join_club_btn).getVisibility() == View.VISIBLE);
        assertTrue(dialogText().contains("已退出协会"));
        main.resume();
        waitFor(() -> groups.getCount() == 0);
    }

    @Test
    public void membershipListsBranchesLevelsAndMembers() {
        loginAs("13700000604");
        // The branch list reads the club id from its intent; 1 is the same id the club home passes
        // for row 0's association.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MembershipListActivity.class).putExtra("id", 1);
        MembershipListActivity branches = start(MembershipListActivity.class, intent);
        LinearLayout rows = branches.findViewById(R.id.content_layout);
        waitFor(() -> rows.getChildCount() == 2);
        assertEquals("路北分会", rowName(rows, 1));
        // The tap goes to the club_name_rl view inside the row, not to the row itself.
        rows.getChildAt(1).findViewById(R.id.club_name_rl).performClick();
        MembershipListActivity2 levels = next(branches, MembershipListActivity2.class);
        LinearLayout levelRows = levels.findViewById(R.id.content_layout);
        waitFor(() -> levelRows.getChildCount() == 2);
        assertEquals("会员", rowName(levelRows, 1));
        // The second level row leads to that level's member list, which holds one member.
        levelRows.getChildAt(1).findViewById(R.id.club_name_rl).performClick();
        MembershipListActivity3 members = next(levels, MembershipListActivity3.class);
        LinearLayout memberRows = members.findViewById(R.id.content_layout);
        waitFor(() -> memberRows.getChildCount() == 1);
        assertEquals("陈静", ((TextView) memberRows.getChildAt(0).findViewById(R.id.username_tv)).getText().toString());
        memberRows.getChildAt(0).findViewById(R.id.rl).performClick();
        PersonalDataActivity2 member = next(members, PersonalDataActivity2.class);
        // The member screen receives the member id as the string extra "fid", here "105", and
        // offers the add-friend button.
        assertEquals("105", member.getIntent().getStringExtra("fid"));
        assertEquals(View.VISIBLE, member.findViewById(R.id.add_friend_btn).getVisibility());
    }

    @Test
    public void articleTabsListTheirCategories() {
        loginAs("13700000605");
        GovernmentInformationActivity government = start(GovernmentInformationActivity.class);
        TabLayout tabs = government.findViewById(R.id.tablayout);
        // Tabs and their pages fill separately, so both the tab count and two fragment pages with
        // views are waited for.
        waitFor(() -> tabs.getTabCount() == 2 && titles(government).size() == 2);
        assertEquals("政策法规", tabs.getTabAt(0).getText().toString());
        assertEquals("协会动态", tabs.getTabAt(1).getText().toString());
        // Each page lists only its own category: the regulation article on page 0, the exhibition
        // article on page 1, and the check below keeps the regulation out of page 1.
        waitFor(() -> titles(government).get(0).contains("社会团体登记管理条例解读")
                && titles(government).get(1).contains("第三届唐山书画展开幕"));
        assertTrue(!titles(government).get(1).contains("社会团体登记管理条例解读"));

        ClubArticleActivity club = start(ClubArticleActivity.class);
        TabLayout clubTabs = club.findViewById(R.id.tablayout);
        // The club article screen's three tabs are asserted without waiting, while its pages are
        // waited for.
        assertEquals(3, clubTabs.getTabCount());
        assertEquals("协会法规", clubTabs.getTabAt(0).getText().toString());
        assertEquals("协会风采", clubTabs.getTabAt(1).getText().toString());
        assertEquals("自定义板块1", clubTabs.getTabAt(2).getText().toString());
        // Waiting on page index 2 requires all three pages to have views; the custom board lists
        // the same regulation article.
        waitFor(() -> titles(club).size() == 3 && titles(club).get(2).contains("社会团体登记管理条例解读"));
    }

    @Test
    public void clubScreensOpenWithTheirLayoutAndBackCloses() {
        Class<?>[] screens = {TechnicalTrainingActivity.class, RightsObligationsActivity.class, ClubServiceActivity.class,
                ClubPaymentActivity.class, NotificationActivity.class, ClaimCompanyActivity2.class, ClubNoticeActivity.class,
                ClaimCompanyActivity.class, MeetingNoticeActivity.class, VoteActivity.class};
        for (Class<?> type : screens) {
            // asSubclass turns each Class<?> into a Class of Activity so start accepts it, and
            // fails the test if a listed type is not an Activity.
            Activity screen = start(type.asSubclass(Activity.class));
            if (type == TechnicalTrainingActivity.class) {
                TabLayout tabs = screen.findViewById(R.id.tablayout);
                assertEquals("培训报名", tabs.getTabAt(0).getText().toString());
                assertEquals("培训通知", tabs.getTabAt(1).getText().toString());
            } else if (type == NotificationActivity.class) {
                // The notification list shows its empty view.
                assertEquals(View.VISIBLE, ((ListView) screen.findViewById(R.id.content_layout)).getEmptyView().getVisibility());
            } else if (type == ClubNoticeActivity.class) {
                assertEquals(1, ((LinearLayout) screen.findViewById(R.id.content_layout)).getChildCount());
            }
            // The back text must finish each screen; the assertion's message is the screen's
            // simple name, so a failure says which one stayed open.
            click(screen, R.id.back_tv);
            assertTrue(type.getSimpleName(), screen.isFinishing());
        }
    }

    /** ClubHomeActivity as the club search opens it for the association in {@code row} of the first page. */
    private static ActivityController<ClubHomeActivity> clubHome(int row) {
        ClubFindActivity find = start(ClubFindActivity.class);
        ListView list = find.findViewById(R.id.content_layout);
        waitFor(() -> list.getCount() == 4);
        // The row click's started intent is taken from the shadow and ClubHomeActivity is built
        // from it, so the home screen gets exactly the extras the search list put in.
        list.performItemClick(row(list, row), row, 0);
        return Robolectric.buildActivity(ClubHomeActivity.class, shadowOf(find).getNextStartedActivity()).setup();
    }

    /** Opens the picker behind {@code id}, turns its wheel to {@code position} and confirms. */
    private static void pick(Activity activity, int id, int position) {
        click(activity, id);
        // The wait needs both a showing dialog and its inflated wheel list before any row can be
        // tapped.
        waitFor(() -> ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.single_whee) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView wheel = dialog.findViewById(R.id.single_whee);
        // The wheel row is chosen by position, then the confirm text applies the choice to the
        // filter view.
        wheel.performItemClick(row(wheel, position), position, 0);
        dialog.findViewById(R.id.single_confirm_whee_tv).performClick();
    }

    private static void search(Activity find, ListView list, int count) {
        // Counting shown dialogs before the click lets the wait tell the new result dialog from
        // one left by the previous search; only when its text contains 成功 is the list count
        // asserted.
        int before = ShadowDialog.getShownDialogs().size();
        click(find, R.id.club_find_bt);
        waitFor(() -> ShadowDialog.getShownDialogs().size() > before && dialogText().contains("成功"));
        assertEquals(count, list.getCount());
    }

    /** Taps the button, checks the confirm dialog's question and answers 是. */
    private static void confirm(Activity activity, int button, String question) {
        click(activity, button);
        // The latest dialog is the confirm dialog the tap just opened; casting to AlertDialog
        // gives access to its message and buttons.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(question, shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Idles the main looper for a second, so that a chain of requests can answer. */
    private static void settle() {
        // 50 rounds of idling plus 20 ms of sleep make about one second; idling runs the tasks
        // posted to the main looper, and the sleep leaves time for replies to come in between
        // rounds.
        for (int i = 0; i < 50; i++) {
            shadowOf(getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt fails the test instead of being swallowed.
                throw new AssertionError(e);
            }
        }
    }

    private static View row(ListView list, int position) {
        // A null convertView asks the adapter for a new row view, so rows can be read or clicked
        // without the ListView having laid out any children.
        return list.getAdapter().getView(position, null, list);
    }

    private static String rowName(LinearLayout rows, int index) {
        return ((TextView) rows.getChildAt(index).findViewById(R.id.club_name)).getText().toString();
    }

    private static ListView groups(MainActivity main) {
        // The first GroupFragment among the activity's fragments supplies the list; if none is
        // there the test fails with a clear message.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof GroupFragment) {
                return fragment.getView().findViewById(R.id.listview);
            }
        }
        throw new AssertionError("协会 page not shown");
    }

    /** The article titles that each GovernmentInformationFragment page of the activity lists, one string per page. */
    private static List<String> titles(FragmentActivity activity) {
        List<String> pages = new ArrayList<>();
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            // Fragments without a view yet are skipped, so the list's size counts only pages that
            // have been created, in fragment manager order.
            if (fragment instanceof GovernmentInformationFragment && fragment.getView() != null) {
                pages.add(texts(fragment.getView()));
            }
        }
        return pages;
    }
}
