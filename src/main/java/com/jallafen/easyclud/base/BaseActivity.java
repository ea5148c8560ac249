/*
 * Base of every activity. After the subclass's onCreate has set its content, onPostCreate calls
 * initData with the launching Intent and then doAnything, so both may look up the layout's views.
 */
package com.jallafen.easyclud.base;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.widget.EditText;

public class BaseActivity extends AppCompatActivity {
    protected String TAG = getClass().getSimpleName();

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        initData(getIntent());
        doAnything();
    }

    /**
     * 读取启动参数，子类按需重写
     */
    protected void initData(Intent intent) {
    }

    /**
     * 初始化后要做的事（如网络请求），子类按需重写
     */
    protected void doAnything() {
    }

    /**
     * 取输入框去掉首尾空格后的文字
     */
    protected String getEditTextStringTrim(EditText editText) {
        return editText.getText().toString().trim();
    }
}
