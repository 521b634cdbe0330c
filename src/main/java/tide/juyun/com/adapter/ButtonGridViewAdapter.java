/*
 * Lays out button tiles for NewsBean items and opens each item through RouterManager when its
 * content area is tapped. showType chooses the form of every tile. Types "0", "1" and "2" size an
 * image tile from the screen width at widths of about one, one half and one third. Types "3" and
 * "4" show a small icon with a wrapped text label. For those last two types, label heights and
 * side gaps depend on sizes known only after layout, so global-layout listeners measure them. The
 * results are stored in the adapter fields maxHeight and maxWidth, which every row shares. An
 * optional maxLimit caps the number of tiles reported.
 */
package tide.juyun.com.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import pl.droidsonroids.gif.GifImageView;

import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.http.NetApi;
import tide.juyun.com.router.RouterManager;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

public class ButtonGridViewAdapter extends BaseQuickAdapter<NewsBean, BaseViewHolder> implements LoadMoreModule {
    private String showType;
    private String orderType;
    /**
     * Tallest label height measured so far across all rows of types "3"/"4"; labels are stretched
     * to it so the row lines up.
     */
    private int maxHeight = 0;
    /**
     * Width of the tv_button_zwf view, or -1 until it has been measured once. After that it is
     * reused by every later bind without waiting for layout.
     */
    private int maxWidth = -1;
    private boolean isShowTitle;

    public ButtonGridViewAdapter(String orderType, String showType, String isButtonHide) {
        super(R.layout.item_btn_group);
        this.showType = showType;
        this.orderType = orderType;
        // Titles are hidden only for the exact value "1"; null or any other value shows them.
        if (isButtonHide != null && isButtonHide.equals("1")) {
            isShowTitle = false;
        } else {
            isShowTitle = true;
        }
    }

    /**
     * A value of -1 means no cap. The four-argument constructor sets it from a numeric string and
     * leaves -1 if parsing fails, so "abc" gives -1.
     */
    private int maxLimit = -1;

    public ButtonGridViewAdapter(String orderType, String showType, String isButtonHide, String maxLimit) {
        super(R.layout.item_btn_group);
        this.showType = showType;
        this.orderType = orderType;
        if (maxLimit != null && !maxLimit.isEmpty()) {
            try {
                this.maxLimit = Integer.valueOf(maxLimit);
            } catch (Exception e) {
                this.maxLimit = -1;
            }
        }
        if (isButtonHide != null && isButtonHide.equals("1")) {
            isShowTitle = false;
        } else {
            isShowTitle = true;
        }
    }

    @Override
    public int getItemCount() {
        // When a limit smaller than the data list is set, the reported count is that limit.
        // Otherwise the full count is reported.
        if (maxLimit != -1 && maxLimit < getData().size()){
            // For example, a limit of 8 with 10 items reports 8, while a limit of 12 with 10 items
            // reports 10.
            return maxLimit;
        }else {
            return super.getItemCount();
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, final NewsBean item) {
        RelativeLayout rlType1 = helper.getView(R.id.rl_type_1);
        GifImageView roundImage = helper.getView(R.id.roundimage);
        RelativeLayout rlBtnContent = helper.getView(R.id.rl_btn_content);

        RelativeLayout rl_type_2 = helper.getView(R.id.rl_type_2);
        GifImageView roundImage2 = helper.getView(R.id.roundimage2);
        TextView tv_button = helper.getView(R.id.tv_button);
        TextView tv_button_zwf = helper.getView(R.id.tv_button_zwf);
        TextView tvTitle = helper.getView(R.id.tv_title);

        // Visibility is reset on every bind because holders are recycled and an earlier bind may
        // have hidden the title or label.
        if (isShowTitle) {
            tvTitle.setVisibility(View.VISIBLE);
            tv_button.setVisibility(View.VISIBLE);
        } else {
            tvTitle.setVisibility(View.GONE);
            tv_button.setVisibility(View.GONE);
        }

        String picture = item.getPhoto();
        // Relative photo paths are prefixed with the home URL, while values starting with "http"
        // (https included) are used as given.
        if (!item.getPhoto().startsWith("http")) {
            picture = NetApi.getHomeURL() + item.getPhoto();
        }

        // Only "0" to "4" are handled. Any other value leaves both layouts and the image
        // untouched, and only the click listener is set.
        switch (showType) {
            case "0":
                rlType1.setVisibility(View.VISIBLE);
                rl_type_2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams replaceimage = (RelativeLayout.LayoutParams) rlType1.getLayoutParams();
                // Type "0": width is the screen minus 20 dp with 15 dp margins, and height is
                // width × 0.16619718. At 1080 px and density 3, the width is 1020 and the height
                // is 169.
                replaceimage.width = Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 20);
                replaceimage.height = (int) (replaceimage.width * 0.16619718f);
                replaceimage.setMargins(Utils.dp2px(getContext(), 15), 0, Utils.dp2px(getContext(), 15), 0);
                rlType1.setLayoutParams(replaceimage);
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    tvTitle.setText(Utils.ToDBC(item.getTitle()));
                } else {
                    tvTitle.setVisibility(View.GONE);
                }

                ImageUtils.setDiskCacheImage(picture, roundImage);
                break;
            case "1":
                rlType1.setVisibility(View.VISIBLE);
                rl_type_2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams replaceimage1 = (RelativeLayout.LayoutParams) rlType1.getLayoutParams();
                // Type "1": half of (screen minus 26 dp) with 4 dp margins. At 1080 px and density
                // 3, (1080 - 78) / 2 = 501 wide, and 501 × 0.33908045 gives 169 high.
                replaceimage1.width = (Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 26)) / 2;
                replaceimage1.height = (int) (replaceimage1.width * 0.33908045f);
                replaceimage1.setMargins(Utils.dp2px(getContext(), 4), 0, Utils.dp2px(getContext(), 4), 0);
                rlType1.setLayoutParams(replaceimage1);
                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    tvTitle.setText(Utils.ToDBC(item.getTitle()));
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                ImageUtils.setDiskCacheImage(picture, roundImage);
                break;
            case "2":
                rlType1.setVisibility(View.VISIBLE);
                rl_type_2.setVisibility(View.GONE);
                RelativeLayout.LayoutParams replaceimage2 = (RelativeLayout.LayoutParams) rlType1.getLayoutParams();
                // Type "2": a third of (screen minus 34 dp). At 1080 px and density 3, (1080 -
                // 102) / 3 = 326 wide and about 169 high. Margins are 4 dp when orderType is "0"
                // and 13 dp otherwise.
                replaceimage2.width = (Utils.getScreenWidth(getContext()) - Utils.dp2px(getContext(), 34)) / 3;
                replaceimage2.height = (int) (replaceimage2.width * 0.5198238f);
                if (orderType.equals("0")) {
                    replaceimage2.setMargins(Utils.dp2px(getContext(), 4), 0, Utils.dp2px(getContext(), 4), 0);
                } else {
                    replaceimage2.setMargins(Utils.dp2px(getContext(), 13), 0, Utils.dp2px(getContext(), 13), 0);
                }

                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    tvTitle.setText(Utils.ToDBC(item.getTitle()));
                } else {
                    tvTitle.setVisibility(View.GONE);
                }
                ImageUtils.setDiskCacheImage(picture, roundImage);
                break;
            case "3":
            case "4":
                rlType1.setVisibility(View.GONE);
                rl_type_2.setVisibility(View.VISIBLE);

                // Layout passes with zero height are ignored. When a label is taller than the
                // current maximum, the maximum is raised and the listener stays attached for later
                // passes. Once the label is no taller than the maximum, its height is forced to
                // the maximum and the listener detaches, so labels converge on the tallest one
                // seen.
                tv_button.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        if (tv_button.getHeight() == 0) {
                            return;
                        }
                        if (maxHeight < tv_button.getHeight()) {
                            maxHeight = tv_button.getHeight();
                            return;
                        }
                        ViewGroup.LayoutParams layoutParams = tv_button.getLayoutParams();
                        layoutParams.height = maxHeight;
                        tv_button.setLayoutParams(layoutParams);
                        tv_button.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });


                if (item.getTitle() != null && !item.getTitle().isEmpty()) {
                    // Breaks are inserted after the fifth character and, for titles longer than
                    // 12, at builder index 11. Because the first newline already sits at index 5,
                    // this yields lines of 5, 5 and the rest: "ABCDEFGHIJKLMN" becomes
                    // "ABCDE\nFGHIJ\nKLMN". Titles of 6 to 12 characters get a single break.
                    StringBuilder stringBuilder = new StringBuilder(item.getTitle());
                    if (item.getTitle().length() > 5) {
                        stringBuilder.insert(5, "\n");
                        if (item.getTitle().length() > 12) {
                            stringBuilder.insert(11, "\n");
                        }
                    }
                    tv_button.setText(Utils.ToDBC(stringBuilder.toString()));
                } else {
                    tv_button.setVisibility(View.GONE);
                }
                RelativeLayout.LayoutParams replaceimage3 = (RelativeLayout.LayoutParams) rl_type_2.getLayoutParams();
                // With orderType "0" tiles sit edge to edge. Otherwise the gaps are derived from
                // the measured tile width.
                if (orderType.equals("0")) {
                    replaceimage3.setMargins(0, 0, 0, 0);
                } else {
                    // Before the first measurement the width is unknown, so margins are set inside
                    // a one-shot listener. Every row bound before that first callback registers
                    // its own listener, since maxWidth stays -1 until then.
                    if (maxWidth == -1) {
                        tv_button_zwf.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                            @Override
                            public void onGlobalLayout() {
                                maxWidth = tv_button_zwf.getWidth();

                                tv_button_zwf.getViewTreeObserver().removeOnGlobalLayoutListener(this);

                                // The gap defaults to 11.75 px. When 4.5 tiles fit across the
                                // screen, it becomes (screen - 4.5 × width - 15 dp) / 8 instead.
                                // For example, a 1080 px screen, 180 px tiles and 45 px for 15 dp
                                // give (1080 - 810 - 45) / 8 = 28.125, which is used as 28.
                                float sideGap = 11.75f;
                                if ((maxWidth * 4.5) < Utils.getScreenWidth(getContext())) {
                                    sideGap = (Utils.getScreenWidth(getContext()) - maxWidth * (float) 4.5 - Utils.dip2px(15)) / 8;
                                }
                                // The first item gets a 15 dp left edge and the item at the last
                                // data index gets a 15 dp right edge; all others get the gap on
                                // both sides.
                                if (helper.getAdapterPosition() == 0) {
                                    replaceimage3.setMargins(Utils.dp2px(getContext(), 15), 0, (int) sideGap, 0);
                                } else if (helper.getAdapterPosition() == getData().size() - 1) {
                                    replaceimage3.setMargins((int) sideGap, 0, Utils.dp2px(getContext(), 15), 0);
                                } else {
                                    replaceimage3.setMargins((int) sideGap, 0, (int) sideGap, 0);
                                }
                                // The params must be applied again here, because this callback
                                // runs after the synchronous setLayoutParams below has already
                                // been called.
                                rl_type_2.setLayoutParams(replaceimage3);
                            }
                        });
                    } else {
                        float sideGap = 11.75f;
                        if ((maxWidth * 4.5) < Utils.getScreenWidth(getContext())) {
                            sideGap = (Utils.getScreenWidth(getContext()) - maxWidth * (float) 4.5 - Utils.dip2px(15)) / 8;
                        }
                        if (helper.getAdapterPosition() == 0) {
                            replaceimage3.setMargins(Utils.dp2px(getContext(), 15), 0, (int) sideGap, 0);
                        } else if (helper.getAdapterPosition() == getData().size() - 1) {
                            replaceimage3.setMargins((int) sideGap, 0, Utils.dp2px(getContext(), 15), 0);
                        } else {
                            replaceimage3.setMargins((int) sideGap, 0, (int) sideGap, 0);
                        }
                    }

                }
                rl_type_2.setLayoutParams(replaceimage3);

                ImageUtils.setDiskCacheImage(picture, roundImage2);
                break;
        }
        // Taps on the content area open the bound item through the router, passing null and false
        // for the other arguments.
        rlBtnContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RouterManager.jumpByNewsBeanButtonDoctype(item, null, false);
            }
        });
    }
}
