/*
 * Connects the activity's layout views to its fields and its back control to backJump, and undoes
 * both on unbind. The constructor looks up each view by id in the given root and fails if one is
 * missing or of the wrong type. It keeps the back view so that unbind can detach its listener.
 * unbind may run only once, because a second call throws.
 */
package com.jallafen.easyclud.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.view.CountdownButton;

public class ApplicationClubActivity2_ViewBinding implements Unbinder {
    private ApplicationClubActivity2 target;

    /**
     * Held only so that unbind can remove the click listener set on the back view.
     */
    private View view2131361901;

    @UiThread
    public ApplicationClubActivity2_ViewBinding(ApplicationClubActivity2 target) {
        // With only the activity given, its window's decor view is the root that is searched, so
        // the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicationClubActivity2_ViewBinding(final ApplicationClubActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws, naming the quoted field, when the id is absent or the
        // view is not of the given class.
        target.email_et = Utils.findRequiredViewAsType(source, R.id.email_et, "field 'email_et'", EditText.class);
        target.email_code_et = Utils.findRequiredViewAsType(source, R.id.email_code_et, "field 'email_code_et'", EditText.class);
        target.sendcode_btn = Utils.findRequiredViewAsType(source, R.id.sendcode_btn, "field 'sendcode_btn'", CountdownButton.class);
        target.pass_et = Utils.findRequiredViewAsType(source, R.id.pass_et, "field 'pass_et'", EditText.class);
        target.repass_et = Utils.findRequiredViewAsType(source, R.id.repass_et, "field 'repass_et'", EditText.class);
        target.save_btn = Utils.findRequiredViewAsType(source, R.id.save_btn, "field 'save_btn'", Button.class);
        view = Utils.findRequiredView(source, R.id.back_tv, "method 'backJump'");
        view2131361901 = view;
        // The debouncing listener ignores a repeat click that arrives before the first has been
        // handled, so a rapid double tap calls backJump once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.backJump(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ApplicationClubActivity2 target = this.target;
        // Clearing target first marks this binding as spent; any later unbind fails at this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.email_et = null;
        target.email_code_et = null;
        target.sendcode_btn = null;
        target.pass_et = null;
        target.repass_et = null;
        target.save_btn = null;

        // Detaching the listener stops the back view from holding the anonymous listener, which
        // refers to the activity.
        view2131361901.setOnClickListener(null);
        view2131361901 = null;
    }
}
