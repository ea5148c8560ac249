/* Stand-in for the NetEase NIM SDK's services: one in-process, in-memory IM for the life of the process. */
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.auth.AuthService;
import com.netease.nimlib.sdk.auth.LoginInfo;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.AddFriendData;
import com.netease.nimlib.sdk.friend.model.AddFriendNotify;
import com.netease.nimlib.sdk.friend.model.Friend;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.SystemMessageObserver;
import com.netease.nimlib.sdk.msg.SystemMessageService;
import com.netease.nimlib.sdk.msg.constant.SystemMessageType;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.msg.model.SystemMessage;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * All state lives here, in memory, for the life of the process; callbacks run on the calling thread.
 */
final class InMemoryNim implements AuthService, FriendService, SystemMessageObserver, SystemMessageService,
        MsgService, UserService {

    static final InMemoryNim INSTANCE = new InMemoryNim();

    private static final int NOT_LOGGED_IN = 403;
    private static final int NOT_FOUND = 404;

    /** Accounts that have logged in at least once. */
    private final Set<String> accounts = new LinkedHashSet<>();
    /** account → (friend account → alias). */
    private final Map<String, Map<String, String>> friends = new HashMap<>();
    /** account → pending friend requests, newest first. */
    private final Map<String, List<Notice>> requests = new HashMap<>();
    /** account → recent contacts, newest first. */
    private final Map<String, List<Contact>> recents = new HashMap<>();
    private final List<Observer<SystemMessage>> observers = new ArrayList<>();
    private String current;

    private InMemoryNim() {
    }

    @Override
    public InvocationFuture<LoginInfo> login(LoginInfo info) {
        // Any non-empty account logs in here and any token passes, while the NIM SDK checks the
        // account and token with its server and fails otherwise.
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()) {
            return InvocationFuture.failed(NOT_FOUND);
        }
        current = info.getAccount();
        accounts.add(current);
        return InvocationFuture.success(info);
    }

    @Override
    public void logout() {
        current = null;
    }

    @Override
    public InvocationFuture<Void> addFriend(AddFriendData data) {
        if (current == null) {
            return InvocationFuture.failed(NOT_LOGGED_IN);
        }
        if (!accounts.contains(data.getAccount())) {
            return InvocationFuture.failed(NOT_FOUND);
        }
        Notice notice = new Notice(current, data.getMsg(), AddFriendNotify.Event.RECV_ADD_FRIEND_VERIFY_REQUEST);
        listOf(requests, data.getAccount()).add(0, notice);
        deliver(data.getAccount(), notice);
        return InvocationFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> ackAddFriendRequest(String account, boolean agree) {
        if (current == null) {
            return InvocationFuture.failed(NOT_LOGGED_IN);
        }
        boolean found = false;
        for (Iterator<Notice> it = listOf(requests, current).iterator(); it.hasNext(); ) {
            if (it.next().from.equals(account)) {
                it.remove();
                found = true;
            }
        }
        if (!found) {
            return InvocationFuture.failed(NOT_FOUND);
        }
        if (agree) {
            friendsOf(current).put(account, "");
            friendsOf(account).put(current, "");
        }
        deliver(account, new Notice(current, null, agree
                ? AddFriendNotify.Event.RECV_AGREE_ADD_FRIEND : AddFriendNotify.Event.RECV_REJECT_ADD_FRIEND));
        return InvocationFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> deleteFriend(String account) {
        if (current == null) {
            return InvocationFuture.failed(NOT_LOGGED_IN);
        }
        friendsOf(current).remove(account);
        Map<String, String> theirs = friends.get(account);
        if (theirs != null) {
            theirs.remove(current);
        }
        return InvocationFuture.success(null);
    }

    @Override
    public InvocationFuture<Void> updateFriendFields(String account, Map<FriendFieldEnum, Object> fields) {
        if (!isMyFriend(account)) {
            return InvocationFuture.failed(NOT_FOUND);
        }
        if (fields.containsKey(FriendFieldEnum.ALIAS)) {
            Object alias = fields.get(FriendFieldEnum.ALIAS);
            friendsOf(current).put(account, alias == null ? "" : alias.toString());
        }
        return InvocationFuture.success(null);
    }

    @Override
    public Friend getFriendByAccount(String account) {
        final String alias = current == null ? null : friendsOf(current).get(account);
        if (alias == null) {
            return null;
        }
        return new Friend() {
            @Override
            public String getAlias() {
                return alias;
            }
        };
    }

    @Override
    public boolean isMyFriend(String account) {
        return current != null && friendsOf(current).containsKey(account);
    }

    @Override
    public void observeReceiveSystemMsg(Observer<SystemMessage> observer, boolean register) {
        observers.remove(observer);
        if (register) {
            observers.add(observer);
        }
    }

    @Override
    public InvocationFuture<List<SystemMessage>> querySystemMessageByType(List<SystemMessageType> types, int offset, int limit) {
        if (current == null) {
            return InvocationFuture.failed(NOT_LOGGED_IN);
        }
        List<SystemMessage> found = new ArrayList<>();
        // Only still-pending requests are kept, so answered requests and the agree or reject
        // notices never show up here, whereas the SDK keeps received system messages along with
        // their status.
        for (Notice notice : listOf(requests, current)) {
            if (types.contains(notice.getType())) {
                found.add(notice);
            }
        }
        int from = Math.min(offset, found.size());
        int to = Math.min(from + limit, found.size());
        return InvocationFuture.success(new ArrayList<>(found.subList(from, to)));
    }

    @Override
    public List<RecentContact> queryRecentContactsBlock() {
        List<RecentContact> result = new ArrayList<>();
        if (current != null) {
            result.addAll(listOf(recents, current));
        }
        return result;
    }

    void recordRecentContact(String contactId) {
        if (current == null || contactId == null) {
            return;
        }
        List<Contact> list = listOf(recents, current);
        for (Iterator<Contact> it = list.iterator(); it.hasNext(); ) {
            if (it.next().contactId.equals(contactId)) {
                it.remove();
            }
        }
        // The time is the moment the chat was opened, since this stub keeps no messages, while the
        // SDK dates a recent contact by its latest message.
        list.add(0, new Contact(contactId, System.currentTimeMillis()));
    }

    @Override
    public NimUserInfo getUserInfo(String account) {
        return accounts.contains(account) ? new User(account) : null;
    }

    @Override
    public InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> list) {
        List<NimUserInfo> result = new ArrayList<>();
        for (String account : list) {
            if (accounts.contains(account)) {
                result.add(new User(account));
            }
        }
        return InvocationFuture.success(result);
    }

    /**
     * Heard later on the main thread, as the SDK's observers are; only the account online then hears it.
     */
    private void deliver(final String to, final SystemMessage message) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (to.equals(current)) {
                    for (Observer<SystemMessage> observer : new ArrayList<>(observers)) {
                        observer.onEvent(message);
                    }
                }
            }
        });
    }

    private Map<String, String> friendsOf(String account) {
        Map<String, String> map = friends.get(account);
        if (map == null) {
            map = new LinkedHashMap<>();
            friends.put(account, map);
        }
        return map;
    }

    private static <E> List<E> listOf(Map<String, List<E>> map, String account) {
        List<E> list = map.get(account);
        if (list == null) {
            list = new ArrayList<>();
            map.put(account, list);
        }
        return list;
    }

    /**
     * A friend system message; it is its own AddFriendNotify attachment.
     */
    private static final class Notice implements SystemMessage, AddFriendNotify {
        final String from;
        final String content;
        final Event event;
        final long time = System.currentTimeMillis();

        Notice(String from, String content, Event event) {
            this.from = from;
            this.content = content;
            this.event = event;
        }

        @Override
        public SystemMessageType getType() {
            return SystemMessageType.AddFriend;
        }

        @Override
        public Object getAttachObject() {
            return this;
        }

        @Override
        public String getFromAccount() {
            return from;
        }

        @Override
        public String getContent() {
            return content;
        }

        @Override
        public long getTime() {
            return time;
        }

        @Override
        public Event getEvent() {
            return event;
        }
    }

    private static final class Contact implements RecentContact {
        final String contactId;
        final long time;

        Contact(String contactId, long time) {
            this.contactId = contactId;
            this.time = time;
        }

        @Override
        public String getContactId() {
            return contactId;
        }

        @Override
        public int getUnreadCount() {
            // Always 0 here because no messages are kept, while the SDK counts each session's
            // unread messages.
            return 0;
        }

        @Override
        public long getTime() {
            return time;
        }
    }

    private static final class User implements NimUserInfo {
        final String account;

        User(String account) {
            this.account = account;
        }

        @Override
        public String getAccount() {
            return account;
        }

        @Override
        public String getName() {
            // The account stands in for the name here, while the SDK gives the nickname set in the
            // user's profile.
            return account;
        }

        @Override
        public String getAvatar() {
            // Always null here, while the SDK gives the avatar stored in the user's profile.
            return null;
        }
    }
}
