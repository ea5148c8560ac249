/*
 * Robolectric tests that sign a phone number in with loginAs, open a screen from the main
 * activity's mine tab and check what it lists or which screen each tap starts. The private mine
 * helper starts MainActivity, taps the tab and a row, then uses next to build the started
 * activity. waitFor idles the main looper until the backend's answers have filled a view, and list
 * reaches the lists held by fragments.
 */
package com.jallafen.easyclud;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.jallafen.easyclud.activity.AuthenticationActivity;
import com.jallafen.easyclud.activity.AuthorizationApplicationActivity;
import com.jallafen.easyclud.activity.AuthorizeApplicationActivity;
import com.jallafen.easyclud.activity.AuthorizeListActivity;
import com.jallafen.easyclud.activity.BusinessValuationActivity;
import com.jallafen.easyclud.activity.ClaimCompanyActivity2;
import com.jallafen.easyclud.activity.CompanyDetailActivity;
import com.jallafen.easyclud.activity.CompanyInformationActivity;
import com.jallafen.easyclud.activity.CompanyIntroductionActivity;
import com.jallafen.easyclud.activity.CompanyOrganizationReportActivity;
import com.jallafen.easyclud.activity.CompanyStyleActivity;
import com.jallafen.easyclud.activity.ExchangeActivity;
import com.jallafen.easyclud.activity.ObjectionDealWithActivity;
import com.jallafen.easyclud.activity.PaymentRecordActivity;
import com.jallafen.easyclud.activity.PersonalReportActivity;
import com.jallafen.easyclud.activity.WriteValuationActivity;
import com.jallafen.easyclud.fragment.ExchangeRecordFragment;
import com.jallafen.easyclud.fragment.GetRecordFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static com.jallafen.easyclud.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The mine tab's records (objections, payments, points), company pages and static screens. */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {

    /**
     * Phone number whose backend data these tests expect: one objection, two payments, 10 points
     * with one exchange and two obtained records.
     */
    private static final String SEED = "13800000000";

    @Test
    public void myObjectionsListTheCallersOwn() {
        loginAs(SEED);
        ObjectionDealWithActivity page = mine(R.id.objection_deal_with_rl, ObjectionDealWithActivity.class);
        ListView list = page.findViewById(R.id.content_layout);
        // The adapter is filled only after the backend answers on the main looper, so the count is
        // polled rather than read right after opening.
        waitFor(() -> list.getAdapter().getCount() == 1);
        // texts walks the row depth-first and ends every TextView's text with a newline, so the
        // expected string is the row's three texts in layout order.
        assertEquals("张明\n2019-06-18\n生效\n", texts(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void companyPagesOpenTheirScreens() {
        // A separate number from SEED; loginAs registers it first if its login fails.
        loginAs("13300000092");
        CompanyInformationActivity info = mine(R.id.business_information_rl, CompanyInformationActivity.class);
        // No wait precedes this, so the list must have its first row once setup returns;
        // getChildAt(0) gives null otherwise and the next line throws.
        View row = ((LinearLayout) info.findViewById(R.id.content_layout)).getChildAt(0);
        row.findViewById(R.id.introduction_content_btn).performClick();
        next(info, CompanyOrganizationReportActivity.class);
        // next has removed the previous start from info's queue, so this tap is checked against
        // the next start only.
        click(info, R.id.rl_company);
        next(info, ClaimCompanyActivity2.class);
        row.findViewById(R.id.introduction_detail_btn).performClick();
        CompanyDetailActivity detail = next(info, CompanyDetailActivity.class);

        click(detail, R.id.watch_report_btn);
        next(detail, CompanyOrganizationReportActivity.class);
        click(detail, R.id.company_style_rl);
        next(detail, CompanyStyleActivity.class);
        click(detail, R.id.business_valuation_rl);
        BusinessValuationActivity valuation = next(detail, BusinessValuationActivity.class);
        assertEquals(3, ((TabLayout) valuation.findViewById(R.id.tablayout)).getTabCount());
        click(valuation, R.id.write_valuation_tv);
        next(valuation, WriteValuationActivity.class);
    }

    @Test
    public void paymentRecordsListTheCallersPayments() {
        loginAs(SEED);
        PaymentRecordActivity page = mine(R.id.payment_record_rl, PaymentRecordActivity.class);
        ListView list = page.findViewById(R.id.listview);
        waitFor(() -> list.getAdapter().getCount() == 2);
        assertEquals("支付对象:第三届唐山书画展报名\n支付金额:100\n支付方式:微信\n2019-05-26 08:12\n",
                texts(list.getAdapter().getView(0, null, list)));
    }

    @Test
    public void pointsShowTheTotalAndBothRecords() {
        loginAs(SEED);
        ExchangeActivity page = mine(R.id.exchange_rl, ExchangeActivity.class);
        // The total is polled until it reads 10; the tab titles and fragment lists are then read
        // without another wait.
        waitFor(() -> "10".equals(text(page, R.id.my_integral_number)));
        TabLayout tabs = page.findViewById(R.id.tablayout);
        assertEquals("兑换记录", tabs.getTabAt(0).getText().toString());
        assertEquals("获取记录", tabs.getTabAt(1).getText().toString());
        // list throws if no attached fragment of that class is found, so the fragments of both
        // tabs must be attached here.
        ListView exchanged = list(page, ExchangeRecordFragment.class);
        assertEquals(1, exchanged.getAdapter().getCount());
        assertTrue(texts(exchanged.getAdapter().getView(0, null, exchanged)).contains("2019-06-10 09:45"));
        ListView obtained = list(page, GetRecordFragment.class);
        assertEquals(2, obtained.getAdapter().getCount());
        assertTrue(texts(obtained.getAdapter().getView(0, null, obtained)).contains("文章转发"));
    }

    @Test
    public void pointsRecordsComeBackAfterTheSystemRestoresTheScreen() {
        loginAs(SEED);
        ActivityController<ExchangeActivity> first = Robolectric.buildActivity(ExchangeActivity.class).setup();
        waitFor(() -> "10".equals(text(first.get(), R.id.my_integral_number)));
        Bundle state = new Bundle();
        first.saveInstanceState(state);
        Parcel parcel = Parcel.obtain(); // the saved state leaves the process
        parcel.writeBundle(state);
        // Rewinds the parcel so readBundle starts at the written data instead of past its end.
        parcel.setDataPosition(0);
        Bundle restored = parcel.readBundle(ExchangeActivity.class.getClassLoader());
        // A second activity is set up from the restored bundle; the counts below are read with no
        // waitFor, so the lists must be filled once setup returns.
        ExchangeActivity page = Robolectric.buildActivity(ExchangeActivity.class).setup(restored).get();
        assertEquals(1, list(page, ExchangeRecordFragment.class).getAdapter().getCount());
        assertEquals(2, list(page, GetRecordFragment.class).getAdapter().getCount());
    }

    @Test
    public void staticScreensOpenAndCloseByBack() {
        loginAs("13300000093");
        AuthorizeListActivity authorize = mine(R.id.authorize_list_rl, AuthorizeListActivity.class);
        TabLayout tabs = authorize.findViewById(R.id.tablayout);
        assertEquals("授权", tabs.getTabAt(0).getText().toString());
        assertEquals("被授权", tabs.getTabAt(1).getText().toString());
        back(authorize);
        back(mine(R.id.our_report_rl, PersonalReportActivity.class));
        Class<?>[] screens = {CompanyStyleActivity.class, WriteValuationActivity.class, AuthenticationActivity.class,
                AuthorizationApplicationActivity.class, AuthorizeApplicationActivity.class, CompanyIntroductionActivity.class};
        for (Class<?> screen : screens) {
            // start takes Class<T>, so each Class<?> is cast to Class<Activity>; the suppression
            // covers that unchecked cast.
            @SuppressWarnings("unchecked")
            Activity page = start((Class<Activity>) screen);
            back(page);
        }
    }

    /** Opens the mine tab of the signed-in home and taps one of its rows. */
    private static <T extends Activity> T mine(int row, Class<T> type) {
        MainActivity main = start(MainActivity.class);
        // click idles the main looper after each tap, so work posted by the tab switch runs before
        // the row is tapped.
        click(main, R.id.tab_our);
        click(main, row);
        // next waits until main has queued a start, checks its class against type and builds that
        // activity.
        return next(main, type);
    }

    /**
     * Taps back_tv and asserts that the screen is finishing, with the class's simple name as the
     * failure message.
     */
    private static void back(Activity page) {
        click(page, R.id.back_tv);
        assertTrue(page.getClass().getSimpleName(), page.isFinishing());
    }

    /**
     * Returns the content_layout ListView of the first attached fragment of the given class; a
     * fragment without a view makes getView null and findViewById throw.
     */
    private static ListView list(FragmentActivity page, Class<? extends Fragment> type) {
        for (Fragment f : page.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f.getView().findViewById(R.id.content_layout);
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }
}
