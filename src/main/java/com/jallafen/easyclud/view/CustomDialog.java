/*
 * A confirm dialog with a title, a message and two buttons, built through CustomDialog.Builder.
 * The listeners get the dialog and DialogInterface.BUTTON_POSITIVE / BUTTON_NEGATIVE.
 */
package com.jallafen.easyclud.view;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class CustomDialog {

    /**
     * Collects texts and listeners until create(). Each setter returns this builder so calls can
     * be chained.
     */
    public static class Builder {
        private final Context context;
        private String title;
        private String message;
        private String negativeText;
        private DialogInterface.OnClickListener negativeListener;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Text and listener are stored as a pair, and a later call replaces both.
         */
        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * Stores the text and listener for the positive button that create() adds.
         */
        public Builder setPositionButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Each call builds a new AlertDialog from the current fields, so one builder can make
         * several dialogs. The dialog comes back unshown, and the caller must show it.
         */
        public Dialog create() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            // 标题为空时不显示标题栏
            if (title != null && !title.isEmpty()) {
                builder.setTitle(title);
            }
            builder.setMessage(message);
            // A button is added only when its text was set. A null listener still adds the button.
            // With neither text set, the dialog has no buttons.
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, negativeListener);
            }
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, positiveListener);
            }
            return builder.create();
        }
    }
}
