/*
 * Reads the friend's current alias from the NIM friend service when the screen opens and puts it
 * in the edit box, with the cursor at the end. Save sends the trimmed text as the new ALIAS field
 * for that account. The screen closes only when the service reports success. On a failure or an
 * exception a toast is shown and the screen stays open, so the user can try again.
 */
package com.jallafen.easyclud.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseActivity;
import com.jallafen.easyclud.util.ToastUtils;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.friend.FriendService;
import com.netease.nimlib.sdk.friend.constant.FriendFieldEnum;
import com.netease.nimlib.sdk.friend.model.Friend;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置备注: edits the alias of the friend whose NIM account comes in the extra "accout", then
 * closes; PersonalDataActivity2 shows the new alias on return.
 */
public class SettingNoteNameActivity extends BaseActivity {
    private EditText noteNameEt;
    /**
     * The NIM account from the "accout" extra; set in onCreate before any lookup or save uses it.
     */
    private String account;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting_note_name);
        account = getIntent().getStringExtra("accout");
        noteNameEt = findViewById(R.id.note_name_et);
        Friend friend = NIMClient.getService(FriendService.class).getFriendByAccount(account);
        // If the account is not a friend or has no alias, the box stays empty.
        if (friend != null && friend.getAlias() != null) {
            noteNameEt.setText(friend.getAlias());
            // Moves the cursor after the filled-in alias.
            noteNameEt.setSelection(noteNameEt.getText().length());
        }
        findViewById(R.id.back_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        findViewById(R.id.save_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                save();
            }
        });
    }

    private void save() {
        Map<FriendFieldEnum, Object> map = new HashMap<>();
        // Because of the trim, a box holding only spaces saves an empty alias.
        map.put(FriendFieldEnum.ALIAS, noteNameEt.getText().toString().trim());
        // The update runs asynchronously; this method returns at once and the callback decides
        // what happens next.
        NIMClient.getService(FriendService.class).updateFriendFields(account, map)
                .setCallback(new RequestCallback<Void>() {
                    @Override
                    public void onSuccess(Void param) {
                        finish();
                    }

                    @Override
                    public void onFailed(int code) {
                        ToastUtils.showShortToast("修改失败");
                    }

                    @Override
                    public void onException(Throwable exception) {
                        ToastUtils.showShortToast("修改失败");
                    }
                });
    }
}
