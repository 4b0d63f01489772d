/*
 * Stand-in for ACProgressFlower of the ACProgress library (cc.cloudist.acplibrary), which no
 * registry serves here. Written from the app's calls (Utils.showProgressDialog); only the members
 * the app uses.
 */
package cc.cloudist.acplibrary;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * A progress dialog: a spinner in the theme colour above the text, on a box in the fade colour.
 */
public class ACProgressFlower extends Dialog {

    private ACProgressFlower(Builder builder) {
        super(builder.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = getContext();
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                context.getResources().getDisplayMetrics());

        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setPadding(padding, padding, padding, padding);
        box.setBackgroundColor(builder.fadeColor);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(builder.themeColor));
        box.addView(spinner);

        TextView textView = new TextView(context);
        textView.setText(builder.text);
        textView.setTextColor(builder.themeColor);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, builder.textSize);
        textView.setGravity(Gravity.CENTER);
        textView.setPadding(0, padding / 2, 0, 0);
        // Without text only the spinner shows.
        textView.setVisibility(builder.text == null || builder.text.isEmpty() ? View.GONE : View.VISIBLE);
        box.addView(textView);

        setContentView(box);
    }

    /**
     * Collects the dialog's look; build() makes the dialog (not yet shown).
     */
    public static class Builder {

        private final Context context;
        private int themeColor = Color.WHITE;
        private int fadeColor = Color.DKGRAY;
        private String text;
        private int textSize = 16;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The direction the spinner turns. The platform spinner used here turns one way only, so
         * the value is accepted and not applied.
         */
        public Builder direction(int direction) {
            return this;
        }

        /** Colour of the spinner and the text. */
        public Builder themeColor(int themeColor) {
            this.themeColor = themeColor;
            return this;
        }

        /** Colour of the box behind the spinner and the text. */
        public Builder fadeColor(int fadeColor) {
            this.fadeColor = fadeColor;
            return this;
        }

        public Builder text(String text) {
            this.text = text;
            return this;
        }

        /** Text size in sp. */
        public Builder textSize(int textSize) {
            this.textSize = textSize;
            return this;
        }

        public ACProgressFlower build() {
            return new ACProgressFlower(this);
        }
    }
}
