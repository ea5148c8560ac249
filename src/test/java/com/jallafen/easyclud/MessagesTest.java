/*
 * Robolectric tests of the message tab and of friend handling through the NIM SDK: the three inner
 * tabs, searching by phone, sending friend requests and answering them, profile actions, and the
 * address book. Several accounts are created with loginAs, and their account strings are kept.
 * request sends a friend request as whichever account is current, so the order of the loginAs
 * calls decides who asks whom. The helpers reach into MainActivity's fragments and render list
 * rows through their adapters. The address book reads the Contacts provider defined here,
 * registered under the contacts authority.
 */
package com.jallafen.easyclud;

import android.Manifest;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.jallafen.easyclud.activity.AddressBookActivity;
import com.jallafen.easyclud.activity.ApplicationFriendActivity;
import com.jallafen.easyclud.activity.PersonalDataActivity2;
import com.jallafen.easyclud.activity.SearchByIdActivity;
import com.jallafen.easyclud.activity.SettingNoteNameActivity;
import com.jallafen.easyclud.fragment.FriendFragment;
import com.jallafen.easyclud.fragment.GroupFragment;
import com.jallafen.easyclud.fragment.MessageFragment;
import com.jallafen.easyclud.fragment.RecentFragment;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.VerifyType;
import com.netease.nimlib.sdk.friend.model.AddFriendData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static com.jallafen.easyclud.TestSupport.click;
import static com.jallafen.easyclud.TestSupport.loginAs;
import static com.jallafen.easyclud.TestSupport.next;
import static com.jallafen.easyclud.TestSupport.start;
import static com.jallafen.easyclud.TestSupport.text;
import static com.jallafen.easyclud.TestSupport.type;
import static com.jallafen.easyclud.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    @Test
    public void messageTabShowsConversationsFriendsAndAssociations() {
        loginAs("13800000000");
        MainActivity main = messageTab();
        TabLayout tabs = main.findViewById(R.id.tablayout);
        assertEquals(3, tabs.getTabCount());
        assertEquals("对话", tabs.getTabAt(0).getText().toString());
        assertEquals("会友", tabs.getTabAt(1).getText().toString());
        assertEquals("协会", tabs.getTabAt(2).getText().toString());
        // page throws an AssertionError when no RecentFragment is attached, so this call alone
        // checks that the first tab exists.
        page(main, RecentFragment.class);
        View friends = page(main, FriendFragment.class).getView();
        for (int id : new int[]{R.id.search_rl, R.id.application_friend_rl, R.id.address_book_rl}) {
            assertTrue(friends.findViewById(id) != null);
        }
        ListView groups = list(main, GroupFragment.class);
        // rows joins the text of every row, so the group name may appear in any of them.
        waitFor(() -> groups.getCount() > 0);
        assertTrue(rows(groups).contains("唐山市书画协会"));
    }

    @Test
    public void searchByPhoneOpensTheUsersProfile() {
        // The first account is created only to be searched for; signing in as the second makes
        // that second account the one searching.
        String other = loginAs("13900000821").getAccout();
        loginAs("13900000822");
        MainActivity main = messageTab();
        click(main, R.id.search_rl);
        SearchByIdActivity search = next(main, SearchByIdActivity.class);
        // The latest dialog is captured so the assertSame below can show that an empty field opens
        // no new dialog and so sends no request.
        Dialog before = ShadowDialog.getLatestDialog();
        click(search, R.id.confirm_change);
        assertEquals("请输入用户手机号", ShadowToast.getTextOfLatestToast());
        assertSame(before, ShadowDialog.getLatestDialog());
        type(search, R.id.area, "13900000829");
        click(search, R.id.confirm_change);
        waitFor(() -> TestSupport.dialogText().contains("不存在该用户"));
        type(search, R.id.area, "13900000821");
        click(search, R.id.confirm_change);
        PersonalDataActivity2 profile = next(search, PersonalDataActivity2.class);
        assertEquals(other, profile.getIntent().getStringExtra("fid"));
    }

    @Test
    public void addFriendSendsARequestToThatAccount() {
        String other = loginAs("13900000831").getAccout();
        String me = loginAs("13900000832").getAccout();
        PersonalDataActivity2 profile = profile(other).get();
        // With no alias set, the profile shows the account string itself; save_btn, which a later
        // test uses to start a conversation, stays hidden for someone who is not a friend.
        assertEquals(other, text(profile, R.id.note_name_tv));
        assertEquals(View.GONE, profile.findViewById(R.id.save_btn).getVisibility());
        click(profile, R.id.add_friend_btn);
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
        // Signing back in as the receiving account shows its pending requests: exactly one,
        // labelled with the sender's account.
        loginAs("13900000831");
        ListView requests = start(ApplicationFriendActivity.class).findViewById(R.id.listview);
        assertEquals(1, requests.getCount());
        assertEquals(me, rowText(row(requests, 0), R.id.name_tv));
    }

    @Test
    public void friendRequestsAreAcceptedOrRejected() {
        // me receives two requests, first from the friend account and then from the stranger, each
        // sent while that account is current.
        String me = loginAs("13900000841").getAccout();
        String friend = loginAs("13900000842").getAccout();
        request(me);
        String stranger = loginAs("13900000843").getAccout();
        request(me);
        loginAs("13900000841");
        MainActivity main = messageTab();
        click(main, R.id.application_friend_rl);
        ApplicationFriendActivity screen = next(main, ApplicationFriendActivity.class);
        ListView requests = screen.findViewById(R.id.listview);
        assertEquals(2, requests.getCount());
        // newest first: the stranger's request, then the friend's
        row(requests, 0).findViewById(R.id.reject_btn).performClick();
        assertEquals("已拒绝", ShadowToast.getTextOfLatestToast());
        // Rejecting removed the stranger's row, so position 0 is now the friend's request;
        // accepting it leaves the list empty.
        row(requests, 0).findViewById(R.id.agree_btn).performClick();
        assertEquals("已同意", ShadowToast.getTextOfLatestToast());
        assertEquals(0, requests.getCount());
        // a request that arrives while the screen is open
        loginAs("13900000844");
        request(me);
        NIMClient.getService(AuthService.class).login(new LoginInfo(me, "t"));
        waitFor(() -> requests.getCount() == 1);

        // The profile buttons reflect each outcome: the accepted friend gets save_btn, the
        // rejected stranger gets add_friend_btn, and from the friend's side me gets objection_btn.
        assertEquals(View.VISIBLE, profile(friend).get().findViewById(R.id.save_btn).getVisibility());
        assertEquals(View.VISIBLE, profile(stranger).get().findViewById(R.id.add_friend_btn).getVisibility());
        loginAs("13900000842");
        assertEquals(View.VISIBLE, profile(me).get().findViewById(R.id.objection_btn).getVisibility());
    }

    @Test
    public void friendProfileSetsAliasChatsAndDeletes() {
        String me = loginAs("13900000851").getAccout();
        String friend = loginAs("13900000852").getAccout();
        request(me);
        loginAs("13900000851");
        // The request is accepted straight through the SDK, so the profile below opens on an
        // existing friend.
        NIMClient.getService(FriendService.class).ackAddFriendRequest(friend, true);
        ActivityController<PersonalDataActivity2> controller = profile(friend);
        PersonalDataActivity2 profile = controller.get();
        click(profile, R.id.setting_note_name_iv);
        SettingNoteNameActivity note = next(profile, SettingNoteNameActivity.class);
        // The profile is paused and stopped while the alias screen is in front; the alias can only
        // reach name_tv after restart and resume, so the profile must reload when it comes back.
        controller.pause().stop();
        type(note, R.id.note_name_et, "老同学");
        click(note, R.id.save_btn);
        assertTrue(note.isFinishing());
        controller.restart().resume();
        assertEquals("备注：老同学", text(profile, R.id.name_tv));

        click(profile, R.id.save_btn);
        // messageTab starts a fresh MainActivity; its recent list must hold exactly one
        // conversation, named with the friend's account.
        ListView recent = list(messageTab(), RecentFragment.class);
        assertEquals(1, recent.getCount());
        assertEquals(friend, rowText(row(recent, 0), R.id.message_name_tv));

        click(profile, R.id.objection_btn);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        // After deletion the buttons swap back to those for a stranger, and the SDK confirms that
        // the friendship is gone.
        assertEquals(View.VISIBLE, profile.findViewById(R.id.add_friend_btn).getVisibility());
        assertEquals(View.GONE, profile.findViewById(R.id.save_btn).getVisibility());
        assertFalse(NIMClient.getService(FriendService.class).isMyFriend(friend));
        click(profile, R.id.add_friend_btn);
        assertEquals("申请成功！", ShadowToast.getTextOfLatestToast());
        assertTrue(profile.isFinishing());
    }

    @Test
    public void addressBookListsContactsAndOpensAUsersProfile() {
        String other = loginAs("13900000861").getAccout();
        loginAs("13900000862");
        // From here on, contact queries reach the Contacts provider below.
        Robolectric.setupContentProvider(Contacts.class, ContactsContract.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        AddressBookActivity denied = start(AddressBookActivity.class);
        // A permission request made by the activity is recorded by the shadow as a started Intent
        // with this action; with permission denied, no contact rows appear.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(denied).getNextStartedActivity().getAction());
        assertEquals(0, ((LinearLayout) denied.findViewById(R.id.content_layout)).getChildCount());
        // With the rationale flag set, the activity asks again and also shows a toast explaining
        // why.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.READ_CONTACTS, true);
        AddressBookActivity deniedOnce = start(AddressBookActivity.class); // asks again, with a word on why
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(deniedOnce).getNextStartedActivity().getAction());
        assertEquals("需要读取通讯录才能推荐好友", ShadowToast.getTextOfLatestToast());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = messageTab();
        click(main, R.id.address_book_rl);
        AddressBookActivity book = next(main, AddressBookActivity.class);
        LinearLayout rows = book.findViewById(R.id.content_layout);
        // One row per cursor row, three in all; row 1 holds the number of the first account, so
        // its button opens that account's profile.
        assertEquals(3, rows.getChildCount());
        assertEquals("小王", rowText(rows.getChildAt(1), R.id.company_name_tv));
        rows.getChildAt(1).findViewById(R.id.introduction_content_btn).performClick();
        PersonalDataActivity2 profile = next(book, PersonalDataActivity2.class);
        assertEquals(other, profile.getIntent().getStringExtra("fid"));
    }

    /** Two contacts, one with two numbers; the second number belongs to a registered user. */
    public static class Contacts extends ContentProvider {
        /**
         * Returning true reports the provider as started, so Robolectric can serve queries from
         * it.
         */
        @Override
        public boolean onCreate() {
            return true;
        }

        /**
         * The uri, selection, arguments and sort order are ignored. The cursor takes the caller's
         * projection as its columns, and every row has exactly two values, name then number. A
         * projection of any other width makes addRow throw IllegalArgumentException.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{"老李", "13900000869"});
            cursor.addRow(new Object[]{"小王", "13900000861"});
            cursor.addRow(new Object[]{"小王", "13900000868"});
            return cursor;
        }

        /**
         * The remaining operations change nothing: no MIME type, no inserted uri, and zero rows
         * affected, so the provider only answers queries.
         */
        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** The current NIM account asks {@code account} to be its friend. */
    private static void request(String account) {
        // VERIFY_REQUEST makes the request one the other side must accept or reject, which the
        // tests do through the request list or ackAddFriendRequest.
        NIMClient.getService(FriendService.class).addFriend(new AddFriendData(account, VerifyType.VERIFY_REQUEST, "申请添加好友"));
    }

    /**
     * The profile is built for the given fid and fully set up. The controller is returned so that
     * callers can drive its later lifecycle steps.
     */
    private static ActivityController<PersonalDataActivity2> profile(String fid) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalDataActivity2.class).putExtra("fid", fid);
        return Robolectric.buildActivity(PersonalDataActivity2.class, intent).setup();
    }

    private static MainActivity messageTab() {
        // The wait ends once the fragment tagged "tab1" is a MessageFragment; the tests read its
        // inner fragments after that.
        MainActivity main = start(MainActivity.class);
        click(main, R.id.tab_message);
        waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tab1") instanceof MessageFragment);
        return main;
    }

    /**
     * Only the fragments held directly by the activity's fragment manager are searched, and the
     * first instance of the type is returned; a fragment that is not among them makes this throw.
     */
    private static Fragment page(MainActivity main, Class<? extends Fragment> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment;
            }
        }
        throw new AssertionError(type.getSimpleName() + " not shown");
    }

    private static ListView list(MainActivity main, Class<? extends Fragment> type) {
        return page(main, type).getView().findViewById(R.id.listview);
    }

    /**
     * With a null convertView the adapter builds a new row every time, so rows outside the visible
     * area can be read too.
     */
    private static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }

    private static String rows(ListView list) {
        // The texts of all rows are appended in order; an empty list gives an empty string.
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getCount(); i++) {
            out.append(TestSupport.texts(row(list, i)));
        }
        return out.toString();
    }

    private static String rowText(View view, int id) {
        // The view with that id must be a TextView, or the cast throws.
        return ((android.widget.TextView) view.findViewById(id)).getText().toString();
    }
}
