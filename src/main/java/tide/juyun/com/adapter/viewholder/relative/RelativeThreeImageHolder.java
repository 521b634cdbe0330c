/*
 * Binds the three-image news row in the relative-news list. A single shared instance is used:
 * initView reloads every view field from the given BaseViewHolder and resizes the three images on
 * each call. The fields therefore always point at the row currently being bound, and bindView must
 * call initView before touching them. bindView then uses item fields and app config switches to
 * decide the shortcut button, title size, type badge, source, date, media header, images and read
 * count.
 */
package tide.juyun.com.adapter.viewholder.relative;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import tide.juyun.com.adapter.NewsAdapterRelativeN;
import tide.juyun.com.bean.NewsBean;
import tide.juyun.com.constants.Constants;
import tide.juyun.com.controller.AppConfigUtils;
import tide.juyun.com.controller.ViewController;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.CommonUtils;
import tide.juyun.com.utils.EmojiUtil;
import tide.juyun.com.utils.ImageUtils;
import tide.juyun.com.utils.Utils;
import tide.publiclib.utils.SharePreUtil;

import calberia.app.xmx.R;

/**
 * 三图
 */
public class RelativeThreeImageHolder {
    /**
     * Like every view field below, this one is overwritten by initView on each bind and is not
     * tied to one row.
     */
    private TextView imagesTitleTv;//标题

    private TextView imagelayout_zhuanti_tv;//类型标签

    private TextView imagelayout_date;//时间


    private TextView imagelayout_comefrom_tv;

    private TextView imagelayout_love_tv;

    private ImageView images1Img;//图1

    private ImageView images2Img;//图2

    private ImageView images3Img;//图3
    private ImageView bt_shortcuts;//快捷入口

    private static RelativeThreeImageHolder threeImageType;

    public static RelativeThreeImageHolder getInstance() {
        if (threeImageType == null) {
            threeImageType = new RelativeThreeImageHolder();
        }
        return threeImageType;
    }

    public  void  bindView(Context mContext, BaseViewHolder helper, final NewsBean item, final NewsAdapterRelativeN adapterHeadN ){

        // Compared later against "1", together with the item's own showread flag.
        String showread= String.valueOf(AppConfigUtils.getAppConfigStateInt("showread"));
        initView(mContext,helper);
        // Hidden by default. Only document types "0", "1" and "2" let hiddenAppView decide
        // visibility from the "shortcuts" config.
        bt_shortcuts.setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getDoc_type_real())) {
            switch (item.getDoc_type_real().toString()) {
                case "0":
                case "1":
                case "2":
                    String strshort= AppConfigUtils.getAppConfigStateString("shortcuts",false);
                    ViewController.hiddenAppView(strshort,null,bt_shortcuts);
                    break;
                default:
                    break;
            }
        }
        // Title size is the standard dimension in sp multiplied by the user's stored factor, which
        // defaults to 1. For example, 16sp with a factor of 1.2 gives 19.2sp. A factor of 0 or
        // below skips resizing.
        if (SharePreUtil.getFloat(mContext, "my_fontsize", 1) > 0){
            imagesTitleTv.setTextSize(Utils.px2sp(mContext,mContext.getResources().getDimensionPixelSize(R.dimen.sp_stander))*(SharePreUtil.getFloat(mContext, "my_fontsize", 1)));
        }

        // Falls back from showcompany to showcompanyinfo, then to an empty string.
        String showcompany=TextUtils.isEmpty(item.getShowcompany())?(TextUtils.isEmpty(item.getShowcompanyinfo())?"":item.getShowcompanyinfo()):item.getShowcompany();
        String showtype=String.valueOf(AppConfigUtils.getAppConfigStateInt("showtype"));

        String showreadcount=TextUtils.isEmpty(item.getShowread())?"":item.getShowread();
        String time=item.getDate();
        String readcount = item.getReadcount();
        String photo = item.getCompany_photo();
        String title = item.getCompany_title();
        // Every branch here hides the badge. Its final visibility, style and text are decided by
        // the advert/content-type block further down.
        if ("0".equals(item.getDoc_type_real())) {

            imagelayout_zhuanti_tv.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(item.getContent_type()))
            {
                EmojiUtil.setTextWithEmoji(mContext,imagelayout_zhuanti_tv,item.getContent_type());
                imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            else {
                imagelayout_zhuanti_tv.setText("图文");
            }
        }
        else if ("1".equals(item.getDoc_type_real()))  {
            imagelayout_zhuanti_tv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.getContent_type())) {
                EmojiUtil.setTextWithEmoji(mContext,imagelayout_zhuanti_tv,item.getContent_type());
                imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            else {
                imagelayout_zhuanti_tv.setText("视频");
            }
        }
        else if ("2".equals(item.getDoc_type_real())) {

            imagelayout_zhuanti_tv.setVisibility(View.GONE);
            if(!TextUtils.isEmpty(item.getPicssumary())){
                imagelayout_zhuanti_tv.setText(item.getPicssumary());
            }else if (!TextUtils.isEmpty(item.getContent_type())) {
                EmojiUtil.setTextWithEmoji(mContext,imagelayout_zhuanti_tv,item.getContent_type());
                imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            else {
                imagelayout_zhuanti_tv.setText("图集");
            }
        }
        else if ("3".equals(item.getDoc_type_real())) {

            imagelayout_zhuanti_tv.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(item.getContent_type()))
            {
                EmojiUtil.setTextWithEmoji(mContext,imagelayout_zhuanti_tv,item.getContent_type());
                imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
            }
            else {
                imagelayout_zhuanti_tv.setText("专题");
            }
        }else{
            imagelayout_zhuanti_tv.setVisibility(View.GONE);
        }

        // The source label is shown only for a non-empty docfrom, with long text ellipsized at the
        // end.
        if(item.getDocfrom()!=null&& !item.getDocfrom().isEmpty()){
            imagelayout_comefrom_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext,imagelayout_comefrom_tv,item.getDocfrom());
            imagelayout_comefrom_tv.setEllipsize(TextUtils.TruncateAt.END);
        }else {
            imagelayout_comefrom_tv.setVisibility(View.GONE);
        }
        // The date shows only when the "showtime" config is 1 and showcompany is non-empty and not
        // "1". For example, showcompany "0" shows it, while "1" or "" hides it.
        if((AppConfigUtils.getAppConfigStateInt("showtime")==1)&&(!TextUtils.isEmpty(showcompany)&&!showcompany.equals("1")))
        {
            imagelayout_date.setVisibility(View.VISIBLE);
            imagelayout_date.setText(""+time);
        }
        else {
            imagelayout_date.setVisibility(View.GONE);
        }
        Utils.setMediaHead(adapterHeadN.getActivity(), true, helper, showcompany,photo,title,time,item.getJuxian_companyid(),0);
        TextView tv_media_time = (TextView)helper.getView(R.id.tv_media_time);
        // Hidden after setMediaHead runs, so this row never shows the header's time view, whatever
        // the header code set.
        tv_media_time.setVisibility(View.GONE);
        imagesTitleTv.setText(Utils.ToDBC(item.getTitle()));

        // The title is hidden when CommonUtils.isNull reports it null.
        imagesTitleTv.setVisibility(CommonUtils.isNull(item.getTitle())?View.GONE:View.VISIBLE);
        // Each image view receives its own photo field, loaded through the disk-cache helper.
        ImageUtils.setDiskCacheImage(item.getPhoto(), images1Img);
        ImageUtils.setDiskCacheImage(item.getPhoto2(), images2Img);
        ImageUtils.setDiskCacheImage(item.getPhoto3(), images3Img);

        // Adverts get a gray bordered "广告" badge at 10sp. Otherwise a non-empty content_type with
        // showtype "1" gets a theme-colored bordered badge. All other rows hide it. Both visible
        // branches set background, color and size, because a reused row may carry the other
        // branch's style.
        if(item.isAdvert()){
            imagelayout_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.gray_border_shape));
            imagelayout_zhuanti_tv.setTextColor(mContext.getResources().getColor(R.color.gray));
            imagelayout_zhuanti_tv.setVisibility(View.VISIBLE);
            imagelayout_zhuanti_tv.setTextSize(10);
            imagelayout_zhuanti_tv.setGravity(Gravity.CENTER);
            imagelayout_zhuanti_tv.setIncludeFontPadding(false);
            imagelayout_zhuanti_tv.setText("广告");

        }else if(!TextUtils.isEmpty(item.getContent_type())&&showtype.equals("1"))
        {
            imagelayout_zhuanti_tv.setBackground(mContext.getResources().getDrawable(R.drawable.blue_border_shape));
            AppStyleMananger.setBgBlueBordeShape(imagelayout_zhuanti_tv);
            imagelayout_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
            imagelayout_zhuanti_tv.setTextSize(10);
            imagelayout_zhuanti_tv.setIncludeFontPadding(false);
            imagelayout_zhuanti_tv.setVisibility(View.VISIBLE);
            EmojiUtil.setTextWithEmoji(mContext,imagelayout_zhuanti_tv,item.getContent_type());
            imagelayout_zhuanti_tv.setEllipsize(TextUtils.TruncateAt.END);
        } else {
            imagelayout_zhuanti_tv.setVisibility(View.GONE);
        }

        // The read count shows only when both the global and the per-item switch are "1" and
        // readcount is neither empty nor "0". The text is also cleared when hidden, so a reused
        // row shows no stale count.
        if(showread.equals("1")&&showreadcount.equals("1"))//总开关打开  + 可读数字大于0 + 文章显示阅读
        {
            if(!TextUtils.isEmpty(readcount)&&!readcount.equals("0")){
                imagelayout_love_tv.setVisibility(View.VISIBLE);
                imagelayout_love_tv.setText(Utils.getReadCountChange(readcount)+"阅读");
            }else{
                imagelayout_love_tv.setVisibility(View.GONE);
                imagelayout_love_tv.setText("");
            }
        }
        else {
            imagelayout_love_tv.setVisibility(View.GONE);
            imagelayout_love_tv.setText("");
        }

    }

    /**
     * Each image is (screen width − 34dp) / 3 wide. For example, on a 1080px screen at density 3,
     * 34dp is 102px, giving (1080 − 102) / 3 = 326px. Heights are computed from the first image's
     * width times Constants.scale, which matches all three because their widths are equal.
     */
    private void initView(Context mContext,BaseViewHolder helper) {
        imagesTitleTv = helper.getView(R.id.images_title_tv);
        imagelayout_zhuanti_tv = helper.getView(R.id.imagelayout_zhuanti_tv);
        imagelayout_date = helper.getView(R.id.imagelayout_date);
        imagelayout_love_tv = helper.getView(R.id.imagelayout_love_tv);
        imagelayout_comefrom_tv = helper.getView(R.id.imagelayout_comefrom_tv);
        images1Img = helper.getView(R.id.images1_img);
        images2Img = helper.getView(R.id.images2_img);
        images3Img = helper.getView(R.id.images3_img);
        bt_shortcuts=helper.getView(R.id.bt_shortcuts_three);

        ViewGroup.LayoutParams params = images1Img.getLayoutParams();
        params.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34)) / 3;
        params.height = (int) (params.width * Constants.scale);
        images1Img.setLayoutParams(params);
        ViewGroup.LayoutParams params_img2 = images2Img.getLayoutParams();
        params_img2.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34))  / 3;
        params_img2.height = (int) (params.width * Constants.scale);
        images2Img.setLayoutParams(params_img2);
        ViewGroup.LayoutParams params_img3 = images3Img.getLayoutParams();
        params_img3.width = (Utils.getScreenWidth(mContext) - Utils.dip2px(34)) / 3;
        params_img3.height = (int) (params.width * Constants.scale);
        images3Img.setLayoutParams(params_img3);
        // The badge color and border are reset to the theme on every bind, before bindView picks
        // the badge's final style.
        imagelayout_zhuanti_tv.setTextColor(AppStyleMananger.getInstance().getThemeColor());
        AppStyleMananger.setBgBlueBordeShape(imagelayout_zhuanti_tv);
    }
}
