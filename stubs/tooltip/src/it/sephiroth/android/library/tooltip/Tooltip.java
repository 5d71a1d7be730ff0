// Stand-in for it.sephiroth.android.library.tooltip.Tooltip (target-tooltip-library, not served): shows the
// text in a PopupWindow at the anchor point and dismisses it on a touch or after the close timeout.
package it.sephiroth.android.library.tooltip;

import android.content.Context;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * Keeps the builder's settings and shows the text in a plain PopupWindow at the anchor point,
 * closed by a click or after the delay.
 */
public final class Tooltip {
    private Tooltip() {}

    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public static final class ClosePolicy {
        boolean inside;
        boolean outside;

        public ClosePolicy insidePolicy(boolean close, boolean consume) { inside = close; return this; }

        public ClosePolicy outsidePolicy(boolean close, boolean consume) { outside = close; return this; }
    }

    public static final class Builder {
        final int id;
        Point point = new Point();
        ClosePolicy closePolicy = new ClosePolicy();
        long closeDelay;
        CharSequence text = "";
        int styleId;

        public Builder(int id) { this.id = id; }

        /**
         * The gravity is ignored, so the popup's corner sits at the point, unlike the library,
         * which places the tooltip on that side.
         */
        public Builder anchor(Point point, Gravity gravity) { this.point = point; return this; }

        public Builder closePolicy(ClosePolicy policy, long delayMillis) { closePolicy = policy; closeDelay = delayMillis; return this; }

        public Builder text(CharSequence text) { this.text = text; return this; }

        /**
         * This stub draws no arrow, unlike the library.
         */
        public Builder withArrow(boolean arrow) { return this; }

        public Builder withOverlay(boolean overlay) { return this; }

        public Builder withStyleId(int styleId) { this.styleId = styleId; return this; }

        public Builder build() { return this; }
    }

    public static TooltipView make(Context context, Builder builder) { return new TooltipView(context, builder); }

    public static final class TooltipView {
        private final PopupWindow popup;
        private final Builder builder;
        private final View anchor;

        TooltipView(Context context, Builder builder) {
            this.builder = builder;
            TextView text = new TextView(context, null, 0, builder.styleId);
            text.setText(builder.text);
            popup = new PopupWindow(text, -2, -2, false);
            popup.setOutsideTouchable(builder.closePolicy.outside);
            popup.setTouchable(builder.closePolicy.inside);
            if (builder.closePolicy.inside) text.setOnClickListener(v -> hide());
            anchor = context instanceof android.app.Activity ? ((android.app.Activity) context).getWindow().getDecorView() : text;
        }

        public void show() {
            if (anchor.getWindowToken() == null) return;
            popup.showAtLocation(anchor, android.view.Gravity.NO_GRAVITY, builder.point.x, builder.point.y);
            if (builder.closeDelay > 0) new Handler(Looper.getMainLooper()).postDelayed(this::hide, builder.closeDelay);
        }

        public void hide() { popup.dismiss(); }
    }
}
