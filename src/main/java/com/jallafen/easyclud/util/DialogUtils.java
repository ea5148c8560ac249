/*
 * Builds full-width, bottom-anchored dialogs from layout resources, wheel pickers for choosing
 * from lists, a prompt shown after a permission is refused, and intents that open ImageActivity
 * with image URLs. Each picker creates an AlertDialog and passes it to dialogConfigure, which
 * shows it and swaps in the layout. Only after that does the picker look up the wheel, button and
 * title views, so those lookups must follow the configure call. Picker choices and closes come
 * back through DialogCallBack, and permission choices through OnClickDialogButtonListener. Close
 * never dismisses a picker, and only the title-less single picker dismisses on confirm.
 */
package com.jallafen.easyclud.util;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StyleRes;
import android.support.v7.app.AlertDialog;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallafen.easyclud.R;
import com.jallafen.easyclud.base.BaseWheeModel;
import com.jallafen.easyclud.image.ImageActivity;
import com.wx.wheelview.adapter.BaseWheelAdapter;
import com.wx.wheelview.widget.WheelItem;
import com.wx.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

public class DialogUtils {

    /**
     * Shows the dialog and sets its window animation style. It clears the background so the
     * layout's own drawables show, then stretches the window to the display width in pixels,
     * anchored to the bottom edge; for a display 1080 px wide the window becomes 1080 px wide with
     * a y offset of 0.
     */
    public static void dialogConfigure(AlertDialog dialog, @LayoutRes int resId, @StyleRes int style) {
        dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(resId, null));
        dialog.show();
        // Called after show(): setting the content on the window replaces the alert layout, so
        // later findViewById calls on the dialog find views from this inflation, not from the view
        // passed to setView.
        dialog.getWindow().setContentView(resId);
        Window window = dialog.getWindow();
        window.setWindowAnimations(style);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Only the width is taken from the display; the height stays whatever the window
        // attributes already hold.
        layoutParams.width = size.x;

        layoutParams.gravity = Gravity.BOTTOM;
        //设置x,y轴偏移量
        if (layoutParams.gravity == Gravity.BOTTOM) {
            layoutParams.y = 0;//设置Dialog距离底部的距离
        }
        // Writing the attributes back is what applies the width, gravity and offset to the shown
        // window.
        window.setAttributes(layoutParams);
    }

    /**
     * Same show, content, animation and background steps as dialogConfigure; width, gravity and
     * offset are set on the attributes object and written back with setAttributes.
     */
    public static void dialogConfigureNoBottom(AlertDialog dialog, @LayoutRes int resId, @StyleRes int style) {
        dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(resId, null));
        dialog.show();
        dialog.getWindow().setContentView(resId);
        Window window = dialog.getWindow();
        window.setWindowAnimations(style);
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        layoutParams.width = size.x;

        layoutParams.gravity = Gravity.BOTTOM;
        //设置x,y轴偏移量
        if (layoutParams.gravity == Gravity.BOTTOM) {
            layoutParams.y = 0;//设置Dialog距离底部的距离
        }
        window.setAttributes(layoutParams);
    }
    /**
     * Variant without an animation style, so the window keeps its default enter and exit
     * animations.
     */
    public static void dialogConfigureNoBottom(AlertDialog dialog, @LayoutRes int resId) {
        dialog.setView(LayoutInflater.from(dialog.getContext()).inflate(resId, null));
        dialog.show();
        dialog.getWindow().setContentView(resId);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        Display display = window.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        layoutParams.width = size.x;

        layoutParams.gravity = Gravity.BOTTOM;
        //设置x,y轴偏移量
        if (layoutParams.gravity == Gravity.BOTTOM) {
            layoutParams.y = 0;//设置Dialog距离底部的距离
        }
        window.setAttributes(layoutParams);
    }

    /**
     * Only WRITE_EXTERNAL_STORAGE contributes a label to the message, followed by a space; any
     * other permission adds nothing, so if none match, the message names no permission.
     */
    public static void showJumpPermissionManagementDialog(Activity activity, String title, @Nullable OnClickDialogButtonListener listener, String... permissions) {

        StringBuilder sb = new StringBuilder();
        for (String permission : permissions) {

            if (permission.equals(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                sb.append("文件读取 ");
            }

        }

        new android.support.v7.app.AlertDialog.Builder(activity).setTitle(title)
                .setMessage("您拒绝了" + sb.toString() + "的权限，所以App某些功能无法正常运行，请打开相应权限"
                )
                .setPositiveButton("去打开", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        // Opens the settings screen first, then dismisses, then notifies the
                        // listener, so the listener runs after the dialog has been dismissed.
                        JumpPermissionManagement.GoToSetting(activity);

                        dialog.dismiss();
                        if (listener != null) {
                            listener.onClickPositive(dialog, whichButton);
                        }
                    }
                }).setNegativeButton("不去", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClickNegative(dialog, which);
                }
            }
        }).create().show();

    }

    /**
     * Receives the button choice from showJumpPermissionManagementDialog; both methods are called
     * after dismiss().
     */
    public interface OnClickDialogButtonListener {
        void onClickPositive(DialogInterface dialog, int which);

        void onClickNegative(DialogInterface dialog, int which);
    }

    /**
     * Wraps the single URL in a one-element list so ImageActivity receives the same extra type as
     * the list overload.
     */
    public static void showImages(Activity activity, String url) {
        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putStringArrayListExtra(ImageActivity.IMAGE_URLS, images);
        activity.startActivity(intent);
    }

    public static void showImages(Activity activity, ArrayList<String> images) {
        Intent intent = new Intent(activity, ImageActivity.class);
        intent.putStringArrayListExtra(ImageActivity.IMAGE_URLS, images);
        activity.startActivity(intent);
    }


    /**
     * position is the selected index of the picker's first wheel, an index into the data list
     * passed to the show method.
     */
    public interface DialogCallBack {
        void confirm(AlertDialog dialog, int position);

        void close(AlertDialog dialog);
    }



    /**
     * If the layout has no single_whee view, the dialog is still shown, but no adapter and no
     * button handlers are set.
     */
    public static void showSingleShellDialog(Activity activity, @StyleRes int animId, List<? extends BaseWheeModel> data, @NonNull DialogCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialogConfigure(dialog, R.layout.diaog_single_whell, animId);
        WheelView wheelView = dialog.findViewById(R.id.single_whee);
        if (wheelView != null) {
            wheelView.setSkin(WheelView.Skin.Holo);
            wheelView.setWheelData(data);
            wheelView.setWheelAdapter(new BaseWheelAdapter<BaseWheeModel>() {

                @Override
                protected View bindView(int position, View view, ViewGroup parent) {
                    if (view == null) {
                        // Reuses the recycled WheelItem when one is passed in and creates one only
                        // when view is null.
                        view = new WheelItem(activity);
                    }
                    ((WheelItem) view).setText(data.get(position).getData());
                    return view;
                }
            });
            dialog.findViewById(R.id.single_close_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Close does not dismiss; the callback decides what happens to the dialog.
                    callBack.close(dialog);
                }
            });
            dialog.findViewById(R.id.single_confirm_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This overload dismisses before reading the position, so confirm receives a
                    // dialog that is already dismissed.
                    dialog.dismiss();
                    int position = wheelView.getCurrentPosition();
                    callBack.confirm(dialog, position);
                }
            });
        }

    }

    /**
     * Same picker as above plus a title; its confirm handler does not dismiss, leaving that to the
     * callback.
     */
    public static void showSingleShellDialog(Activity activity, @StyleRes int animId, String title, List<? extends BaseWheeModel> data, @NonNull DialogCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialogConfigure(dialog, R.layout.diaog_single_whell, animId);
        WheelView wheelView = dialog.findViewById(R.id.single_whee);
        if (wheelView != null) {
            wheelView.setSkin(WheelView.Skin.Holo);
            wheelView.setWheelData(data);
            wheelView.setWheelAdapter(new BaseWheelAdapter<BaseWheeModel>() {

                @Override
                protected View bindView(int position, View view, ViewGroup parent) {
                    if (view == null) {
                        view = new WheelItem(activity);
                    }
                    ((WheelItem) view).setText(data.get(position).getData());
                    return view;
                }
            });
            dialog.findViewById(R.id.single_close_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.close(dialog);
                }
            });
            dialog.findViewById(R.id.single_confirm_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    int position = wheelView.getCurrentPosition();
                    callBack.confirm(dialog, position);
                }
            });

            // The title view is looked up only inside the wheel check, so the title is set only
            // when the wheel was found.
            TextView tvTitle = dialog.findViewById(R.id.dialog_title_tv);
            tvTitle.setText(title);
        }

    }


    /**
     * Two wheels fed from data and data2; both must exist in the layout for any adapter or handler
     * to be set.
     */
    public static void showMultiShellDialog(Activity activity, @StyleRes int animId, String title, List<? extends BaseWheeModel> data, List<? extends BaseWheeModel> data2, @NonNull DialogCallBack callBack) {
        AlertDialog dialog = new AlertDialog.Builder(activity).create();
        dialogConfigure(dialog, R.layout.diaog_muti_whell, animId);
        WheelView wheelView = dialog.findViewById(R.id.single_whee);
        WheelView wheelView2 = dialog.findViewById(R.id.single_whee2);
        if (wheelView != null && wheelView2 != null) {
            wheelView.setSkin(WheelView.Skin.Holo);
            wheelView.setWheelData(data);
            wheelView.setWheelAdapter(new BaseWheelAdapter<BaseWheeModel>() {

                @Override
                protected View bindView(int position, View view, ViewGroup parent) {
                    if (view == null) {
                        view = new WheelItem(activity);
                    }
                    ((WheelItem) view).setText(data.get(position).getData());


                    return view;
                }
            });
            wheelView2.setSkin(WheelView.Skin.Holo);
            wheelView2.setWheelData(data2);
            wheelView2.setWheelAdapter(new BaseWheelAdapter<BaseWheeModel>() {

                @Override
                protected View bindView(int position, View view, ViewGroup parent) {
                    if (view == null) {
                        view = new WheelItem(activity);
                    }
                    ((WheelItem) view).setText(data2.get(position).getData());
                    return view;
                }
            });


            dialog.findViewById(R.id.single_close_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.close(dialog);
                }
            });
            dialog.findViewById(R.id.single_confirm_whee_tv).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the first wheel's position is passed to confirm; the second wheel's
                    // selection is not reported through DialogCallBack.
                    int position = wheelView.getCurrentPosition();
                    callBack.confirm(dialog, position);
                }
            });

            TextView tvTitle = dialog.findViewById(R.id.dialog_title_tv);
            tvTitle.setText(title);
        }

    }


}
