/*
 * A cover layout with three states the caller drives: loading shows it with the spinner,
 * loadFailed shows it with the spinner hidden and a retry tip, and loadSuccess hides the whole
 * view. The spinner's visibility also serves as the failed flag when a tap comes in.
 */
package com.calberia.juxian.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calberia.juxian.R;

/**
 * Covers a screen while its data loads (juxian_loading_view): a spinner image and a tip while
 * loading, a tap-to-retry tip when loading failed, and nothing once it succeeded.
 */
public class LoadingView extends RelativeLayout {
    private ImageView loadingIv;
    private LinearLayout loadingLayout;
    private TextView loadingTipTv;
    private OnClickListener onFailedClickListener;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated with this view as parent but not attached, so the layout's root params are
        // applied; the view is then added by hand.
        View view = LayoutInflater.from(context).inflate(R.layout.juxian_loading_view, this, false);
        addView(view);
        loadingIv = view.findViewById(R.id.loading_iv);
        loadingLayout = view.findViewById(R.id.loading_layout);
        loadingTipTv = view.findViewById(R.id.loading_tip_tv);
        loadingLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tap in the failed state, with the spinner not visible, reaches the retry
                // listener; taps while loading are ignored.
                if (onFailedClickListener != null && loadingIv.getVisibility() != View.VISIBLE) {
                    onFailedClickListener.onClick(v);
                }
            }
        });
    }

    public void loading() {
        // The cover must be made visible again because loadSuccess set it to GONE.
        setVisibility(View.VISIBLE);
        loadingIv.setVisibility(View.VISIBLE);
        loadingTipTv.setText("正在加载...");
    }

    public void loadSuccess() {
        // GONE rather than INVISIBLE, so the cover takes no space in the layout.
        setVisibility(View.GONE);
    }

    public void loadFailed() {
        setVisibility(View.VISIBLE);
        loadingIv.setVisibility(View.GONE);
        loadingTipTv.setText("加载失败，点击重试");
    }

    public void setOnFailedClickListener(OnClickListener listener) {
        this.onFailedClickListener = listener;
    }
}
