/*
 * Stand-in for the host mediation SDK's native banner template (not served): render lays out the
 * template's child views inside the native ad layout, in a row, and reports success. Render, fix
 * and banner types pick among the host's looks; this one look serves them all.
 */
package m;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class GTTVM extends FrameLayout {
    public final NaSz builder;

    private GTTVM(Context context, NaSz builder) {
        super(context);
        this.builder = builder;
    }

    public interface InQ {
        void onRenderSuccess(GTTVM view);

        void onRenderFail(String msg);
    }

    public void render(InQ listener) {
        if (builder.nativeAdLayout == null) {
            listener.onRenderFail("no native ad layout");
            return;
        }
        Context context = getContext();
        builder.iconView = new ImageView(context);
        builder.titleView = text(context, builder.title);
        builder.descView = text(context, builder.desc);
        builder.actionView = text(context, builder.ctaText);
        builder.warningText = text(context, "");
        builder.sponsoredView = text(context, "");
        builder.priceText = text(context, "");
        builder.feedbackView = new ImageView(context);
        LinearLayout row = new LinearLayout(context);
        View[] views = {builder.iconView, builder.mediaView, builder.titleView, builder.descView, builder.priceText,
                builder.sponsoredView, builder.warningText, builder.actionView, builder.feedbackView};
        for (View view : views) {
            if (view != null) {
                row.addView(view, view == builder.mediaView ? builder.mediaW : ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
        builder.nativeAdLayout.addView(row);
        addView(builder.nativeAdLayout);
        listener.onRenderSuccess(this);
    }

    private static TextView text(Context context, String text) {
        TextView view = new TextView(context);
        view.setText(text);
        return view;
    }

    public static class NaSz {
        private ViewGroup nativeAdLayout;
        private View mediaView;
        private String title;
        private String desc;
        private String ctaText;
        private int mediaW;
        private TextView titleView;
        private TextView descView;
        private TextView actionView;
        private TextView warningText;
        private TextView sponsoredView;
        private TextView priceText;
        private ImageView iconView;
        private ImageView feedbackView;

        public NaSz setRenderType(int renderType) {
            return this;
        }

        public NaSz setNativeAdLayout(ViewGroup nativeAdLayout) {
            this.nativeAdLayout = nativeAdLayout;
            return this;
        }

        public NaSz setMediaView(View mediaView) {
            this.mediaView = mediaView;
            return this;
        }

        public NaSz setTitle(String title) {
            this.title = title;
            return this;
        }

        public NaSz setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public NaSz setCtaText(String ctaText) {
            this.ctaText = ctaText;
            return this;
        }

        public NaSz setMediaLayoutType(int mediaLayoutType) {
            return this;
        }

        public NaSz setMediaW(int mediaW) {
            this.mediaW = mediaW;
            return this;
        }

        public NaSz setFixType(int fixType) {
            return this;
        }

        public NaSz setBannerType(int bannerType) {
            return this;
        }

        public GTTVM build(Context context) {
            return new GTTVM(context, this);
        }

        public TextView getTitleView() {
            return titleView;
        }

        public TextView getDescView() {
            return descView;
        }

        public View getActionView() {
            return actionView;
        }

        public TextView getWarningText() {
            return warningText;
        }

        public TextView getSponsoredView() {
            return sponsoredView;
        }

        public ImageView getFeedbackView() {
            return feedbackView;
        }

        public View getIconView() {
            return iconView;
        }

        public TextView getPriceText() {
            return priceText;
        }
    }
}
