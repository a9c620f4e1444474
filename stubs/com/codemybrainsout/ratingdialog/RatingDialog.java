package com.codemybrainsout.ratingdialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

/**
 * Stand-in for the rating dialog library. It shows only on the app's Nth opening (counted in
 * SharedPreferences). A rating at or above the threshold opens the store page; a lower one shows
 * the feedback form, whose text goes to the form listener.
 */
public class RatingDialog extends Dialog {
    private final Builder builder;
    private LinearLayout layout;

    private RatingDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
    }

    @Override
    public void show() {
        SharedPreferences preferences = getContext().getSharedPreferences("RatingDialog", Context.MODE_PRIVATE);
        int opened = preferences.getInt("opened", 0) + 1;
        preferences.edit().putInt("opened", opened).apply();
        if (opened == builder.sessions) {
            super.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        layout = new LinearLayout(getContext());
        layout.setOrientation(LinearLayout.VERTICAL);
        text(builder.title).setTextColor(getContext().getColor(builder.titleColor));
        RatingBar ratingBar = new RatingBar(getContext());
        ratingBar.setStepSize(1);
        ratingBar.setProgressTintList(ColorStateList.valueOf(getContext().getColor(builder.ratingBarColor)));
        ratingBar.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            if (rating >= builder.threshold) {
                getContext().startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getContext().getPackageName())));
                dismiss();
            } else {
                showForm();
            }
        });
        layout.addView(ratingBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
        button(builder.positive).setTextColor(getContext().getColor(builder.positiveColor));
        // Both buttons here only close the dialog. In the library, the negative button also stops
        // the dialog from ever showing again.
        button(builder.negative).setTextColor(getContext().getColor(builder.negativeColor));
        setContentView(layout);
    }

    private void showForm() {
        layout.removeAllViews();
        text(builder.formTitle);
        final EditText feedback = new EditText(getContext());
        feedback.setHint(builder.formHint);
        layout.addView(feedback);
        button(builder.formSubmit).setOnClickListener(v -> {
            builder.formListener.onFormSubmitted(feedback.getText().toString());
            dismiss();
        });
        button(builder.formCancel);
    }

    private TextView text(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        layout.addView(view);
        return view;
    }

    /** A button that closes the dialog unless it is given another listener. */
    private Button button(String text) {
        Button button = new Button(getContext());
        button.setText(text);
        button.setOnClickListener(v -> dismiss());
        layout.addView(button);
        return button;
    }

    public static class Builder {
        private final Context context;
        private float threshold;
        private int sessions;
        private String title, positive, negative, formTitle, formHint, formSubmit, formCancel;
        private int titleColor, positiveColor, negativeColor, ratingBarColor;
        private RatingDialogFormListener formListener;

        public interface RatingDialogFormListener {
            void onFormSubmitted(String feedback);
        }

        public Builder(Context context) {
            this.context = context;
        }

        public Builder threshold(float threshold) {
            this.threshold = threshold;
            return this;
        }

        public Builder session(int sessions) {
            this.sessions = sessions;
            return this;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder positiveButtonText(String positive) {
            this.positive = positive;
            return this;
        }

        public Builder negativeButtonText(String negative) {
            this.negative = negative;
            return this;
        }

        public Builder formTitle(String formTitle) {
            this.formTitle = formTitle;
            return this;
        }

        public Builder formHint(String formHint) {
            this.formHint = formHint;
            return this;
        }

        public Builder formSubmitText(String formSubmit) {
            this.formSubmit = formSubmit;
            return this;
        }

        public Builder formCancelText(String formCancel) {
            this.formCancel = formCancel;
            return this;
        }

        public Builder titleTextColor(int titleColor) {
            this.titleColor = titleColor;
            return this;
        }

        public Builder positiveButtonTextColor(int positiveColor) {
            this.positiveColor = positiveColor;
            return this;
        }

        public Builder negativeButtonTextColor(int negativeColor) {
            this.negativeColor = negativeColor;
            return this;
        }

        public Builder ratingBarColor(int ratingBarColor) {
            this.ratingBarColor = ratingBarColor;
            return this;
        }

        public Builder onRatingBarFormSumbit(RatingDialogFormListener formListener) {
            this.formListener = formListener;
            return this;
        }

        public RatingDialog build() {
            return new RatingDialog(this);
        }
    }
}
