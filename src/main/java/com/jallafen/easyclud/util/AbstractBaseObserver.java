/*
 * Base RxJava observer for server responses that carry a code, a success flag and a message,
 * optionally tied to a LoadingDialog. Passing an Activity creates and shows the dialog at
 * construction. Later the dialog either switches to a success or error state showing the server or
 * mapped message (when errorShow is true) or is just dismissed. onNext routes to onHandleSuccess
 * or onHandleError, while transport and parsing failures go through onHandleFatalError, which
 * turns the exception into a short Chinese message. onFinally runs on onError and onComplete, not
 * after onNext alone.
 */
package com.jallafen.easyclud.util;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.KeyEvent;

import com.blankj.utilcode.util.NetworkUtils;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSyntaxException;
import com.jallafen.easyclud.MainActivity;
import com.jallafen.easyclud.base.BaseModel;
import com.jallafen.easyclud.bus.MessageBus;
import com.orhanobut.logger.Logger;

import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import org.greenrobot.eventbus.EventBus;

import retrofit2.HttpException;

public abstract class AbstractBaseObserver<T extends BaseModel> implements Observer<T> {
    /**
     * Created only by the constructors that take an Activity, which is why each dialog access
     * below is guarded by activity != null.
     */
    private LoadingDialog dialog;
    private boolean errorShow;
    private Context context;
    private Activity activity;

    //展示进度条 由参数决定是否显示提示
    public AbstractBaseObserver(Activity activity, boolean isOpenDialog) {
        this.activity = activity;
        // Decides whether the dialog ends in a success or error state with text, or is simply
        // dismissed.
        this.errorShow = isOpenDialog;
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    //展示进度条并设置加载文字 由参数决定是否显示提示
    public AbstractBaseObserver(Activity activity, boolean isOpenDialog, String loadingText) {
        this.activity = activity;
        this.errorShow = isOpenDialog;
        dialog = new LoadingDialog(activity);
        dialog.setLoadingText(loadingText);
        dialog.show();
    }

    //展示进度条 默认不显示提示
    public AbstractBaseObserver(Activity activity) {
        this.activity = activity;
        dialog = new LoadingDialog(activity);
        dialog.show();
    }

    //不展示进度条 不显示提示
    public AbstractBaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        // With no connection the request is reported as a ConnectException, which maps to 网络连接失败,
        // and the upstream is disposed; the back-key listener is still installed afterwards.
        if (!NetworkUtils.isConnected()) {
            onHandleFatalError(new ConnectException("当前网络无连接"));
            d.dispose();
        }
        if (dialog != null)
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                    // Only the first back press (repeat count 0) cancels: the dialog closes and
                    // the subscription is disposed, so no further callbacks arrive. Returning
                    // false leaves the key event to the dialog's own handling.
                    if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                        AbstractBaseObserver.this.dialog.dismiss();
                        d.dispose();
                    }
                    return false;
                }
            });
    }

    @Override
    public void onNext(T t) {
        // Code 3007 posts a TOKEN_INVALID MessageBus event whether or not the response is a success,
        // and the branch below still runs.
        if (t.getCode() == 3007) {
            // 返回码3007时发送全局事件
            EventBus.getDefault().post(new MessageBus(MainActivity.TOKEN_INVALID));
        }
        if (t.isSuccess()) {
            // With errorShow true, a success shows its server message in the dialog's success
            // state; with errorShow false the dialog is just dismissed.
            if (activity != null && errorShow) {
                dialog.setSuccessText(t.getMessage());
                dialog.success();
            } else if (activity != null) {
                dialog.dismiss();
            }
            //执行onSuccess
            onHandleSuccess(t);
        } else {
            if (activity != null && errorShow) {
                dialog.setErrorText(t.getMessage());
                dialog.error();
            } else if (activity != null) {
                dialog.dismiss();
            }
            //执行onError
            onHandleError(t);
        }
    }

    @Override
    public void onError(Throwable e) {
        // onFinally runs before the error is mapped and shown.
        onFinally();
        onHandleFatalError(e);
    }

    @Override
    public void onComplete() {
        onFinally();
    }

    /**
     * @param value 服务器返回的正常的有数据的Data类
     */
    protected abstract void onHandleSuccess(@NonNull T value);

    protected void onHandleError(@NonNull T value) {
    }

    protected final void onHandleFatalError(Throwable e) {
        Logger.e(e, "onHandleFatalError");
        String errorMessage;
        if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            int code = httpException.code();
            switch (code) {
                case 400:
                    errorMessage = "参数错误！！！";
                    break;
                case 404:
                    errorMessage = "该请求地址找不到！！！";
                    break;
                case 403:
                    errorMessage = "Token 有误！！！";
                    break;
                case 500:
                    errorMessage = "服务器异常！！！";
                    break;
                default:
                    // Unlisted codes show the bare number, so a 502 response shows "502".
                    errorMessage = code + "";
                    break;
            }
        } else if (e instanceof JsonSyntaxException) {
            errorMessage = "暂无数据";
        } else if (e instanceof NumberFormatException || e instanceof JsonParseException) {
            errorMessage = "数据解析失败";
        } else if (e instanceof SocketTimeoutException) {
            errorMessage = "网络请求超时";
        } else if (e instanceof ConnectException) {
            errorMessage = "网络连接失败";
        } else if (e instanceof SSLHandshakeException) {
            errorMessage = "证书验证失败";
        } else if (e instanceof NullPointerException){
            errorMessage = "暂无数据";
        } else {
            errorMessage = "请求失败";
        }
        // Same dialog handling as onNext: error state with the mapped text when errorShow is true,
        // otherwise just dismissed; without an Activity nothing is shown.
        if (activity != null && errorShow) {
            dialog.setErrorText(errorMessage);
            dialog.error();
        } else if (activity != null) {
            dialog.dismiss();
        }
    }

    /**
     * Empty hook for subclasses.
     */
    protected void onFinally() {

    }
}
