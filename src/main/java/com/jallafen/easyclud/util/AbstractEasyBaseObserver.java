/*
 * Lighter RxJava observer for responses of any type, with the same optional LoadingDialog
 * behaviour keyed on an Activity. Non-null values are logged and passed to onSuccess, after which
 * the dialog is dismissed. A null value or an error dismisses the dialog or puts it in its error
 * state, then goes to onFailure. The Observer methods are final, so subclasses extend only
 * onSuccess and onFailure.
 */
package com.jallafen.easyclud.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class AbstractEasyBaseObserver<T> implements Observer<T> {
    //默认不显示错误提示
    private boolean errorShow = false;
    private LoadingDialog dialog;
    //上下文
    private Activity activity;

    public AbstractEasyBaseObserver(){

    }
    //展示进度条 默认不显示错误提示
    public AbstractEasyBaseObserver(Activity activity) {
        this.activity = activity;
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    //展示进度条 由参数决定是否显示错误提示
    public AbstractEasyBaseObserver(Activity activity, boolean isOpenDialog) {
        this.activity = activity;
        this.errorShow = isOpenDialog;
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    //展示进度条并设置加载文字 由参数决定是否显示错误提示
    public AbstractEasyBaseObserver(Activity activity, boolean isOpenDialog, String loadingText) {
        this.activity = activity;
        this.errorShow = isOpenDialog;
        dialog = new LoadingDialog(activity);
        dialog.setLoadingText(loadingText);
        dialog.show();
    }


    @Override
    public final void onSubscribe(Disposable d) {
        if (dialog != null)
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        // Here dialog is the listener's DialogInterface parameter, which shadows
                        // the field; it is the same dialog the listener was set on.
                        dialog.dismiss();
                        d.dispose();
                    }
                    return false;
                }
            });
    }

    @Override
    public final void onNext(T value){
        if (value == null) {
            if (activity != null && errorShow) {
                dialog.error();
            } else if (activity != null) {
                dialog.dismiss();
            }
            // A null value counts as a failure and reaches onFailure as a NullPointerException.
            onFailure(new NullPointerException(" value is null"));
        } else {
            Logger.json(value.toString());
            onSuccess(value);
            // Dismissed only after onSuccess returns, so the dialog stays up while onSuccess runs
            // and stays up if it throws.
            if (activity != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * 开发者需要实现的方法，返回值不为空时调用
     *
     * @param value 服务器返回的非空数据
     */
    protected abstract void onSuccess(T value);

    @Override
    public final void onError(Throwable e)  {
        if (activity != null && errorShow) {
            dialog.error();
        } else if (activity != null) {
            dialog.dismiss();
        }
        onFailure(e);
    }

    /**
     * 请求出错或返回值为空时调用
     *
     * @param e 将这个Throwable上抛给开发者去打印堆栈信息
     */
    protected void onFailure(Throwable e) {
        // Default just logs; overrides that skip super lose this logging.
        Logger.e(e, "onFailure");
        e.printStackTrace();
    }

    @Override
    public final void onComplete() {

    }
}
