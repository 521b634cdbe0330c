/*
 * Six-item bottom navigation bar whose items are addressed by index 0 to 5. Each item has a label,
 * an icon and a clickable container, and every index-based lookup and switch in the class follows
 * that same order. A tap goes through onClick, which clears the old item's look, and then through
 * callOnClickAt. callOnClickAt marks the new item activated, tells the registered listener, posts
 * a BottomBarEvent when the shared static index changes, and then applies the selected icon and
 * text colour. setupWithViewPager connects the bar to a ViewPager in both directions. The current
 * index survives view state save and restore.
 */
package tide.juyun.com.ui.view;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import tide.juyun.com.bean.event.BottomBarEvent;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * Item index 0 corresponds to the "first" views and index 5 to the "sixth" views.
 */
public class MainBottomBar extends FrameLayout implements ViewPager.OnPageChangeListener, View.OnClickListener {

    /**
     * Each item has btn_* as its label, iv_* as its icon and ll_* as the container that receives
     * taps; the sixth item's container is a RelativeLayout. ButterKnife.bind in the constructor
     * fills in all of these fields.
     */
    @BindView(R.id.btn_first)
    TextView btn_first;


    @BindView(R.id.ll_first)
    LinearLayout ll_first;

    @BindView(R.id.iv_first)
    ImageView iv_first;



    @BindView(R.id.btn_second)
    TextView btn_second;

    @BindView(R.id.ll_second)
    LinearLayout ll_second;

    @BindView(R.id.iv_second)
    ImageView iv_second;


    @BindView(R.id.btn_third)
    TextView btn_third;

    @BindView(R.id.ll_third)
    LinearLayout ll_third;

    @BindView(R.id.iv_third)
    ImageView iv_third;



    @BindView(R.id.btn_fourth)
    TextView btn_fourth;

    @BindView(R.id.ll_fourth)
    LinearLayout ll_fourth;

    @BindView(R.id.iv_fourth)
    ImageView iv_fourth;


    @BindView(R.id.btn_fifth)
    TextView btn_fifth;

    @BindView(R.id.ll_fifth)
    LinearLayout ll_fifth;

    @BindView(R.id.iv_fifth)
    ImageView iv_fifth;

    @BindView(R.id.btn_sixth)
    TextView btn_sixth;

    @BindView(R.id.iv_sixth)
    ImageView iv_sixth;

    @BindView(R.id.rl_sixth)
    RelativeLayout rl_sixth;

    @BindView(R.id.btn_voice_order)
    View btn_voice_order;



    /**
     * Holds a single listener; setting a new one replaces the old one. It stays null until
     * setOnClickListener or setupWithViewPager is called, so callOnClickAt checks for null before
     * using it.
     */
    private OnClickListener mOnClickListener = null;

    /**
     * -1 means nothing is selected. Both index lookups return null for -1, so the first call to
     * setSelectedButton has no previous item to deactivate.
     */
    private int mSelectedButton = -1;


    /**
     * This nested interface hides the inherited View.OnClickListener name. Inside this class, the
     * plain name OnClickListener therefore refers to this interface, which also passes the item
     * index.
     */
    public interface OnClickListener {
        /**
         * Callback for a click event on the bar item with {@code position}.
         *
         * @param view     the view
         * @param position the item position
         */
        void onClick(View view, int position);
    }


    public MainBottomBar(Context context) {
        this(context, null);
    }

    /**
     * The layout is inflated with attachToRoot set to true before binding, so the children exist
     * when they are looked up. Click listeners are attached after binding because the fields are
     * still null before that.
     */
    public MainBottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.widget_view_main_bottom_bar, this, true);
        ButterKnife.bind(this,this);

        ll_first.setOnClickListener(this);
        ll_second.setOnClickListener(this);
        ll_third.setOnClickListener(this);
        ll_fourth.setOnClickListener(this);
        ll_fifth.setOnClickListener(this);
        rl_sixth.setOnClickListener(this);


        // Every item starts with its unselected icon and text colour, and mSelectedButton stays -1
        // until something selects an item.
        setBottonSkinInit();

    }


    /**
     * Stores the selected index next to the superclass state so that onRestoreInstanceState can
     * read it back.
     */
    @Override
    protected Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState state = new SavedState(superState);
        state.selectedButton = mSelectedButton;
        return state;
    }

    /**
     * Any state that is not a SavedState goes straight to the superclass. A SavedState is
     * unwrapped first, then the index is reapplied through setSelectedButton, which only sets the
     * activated flags and does not change the skin icons or colours.
     */
    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }

        SavedState rs = (SavedState) state;
        super.onRestoreInstanceState(rs.getSuperState());

        setSelectedButton(rs.selectedButton);
    }

    /**
     * The style manager supplies the normal icons for items 0 to 4, and the sixth icon keeps
     * whatever the layout sets. All six labels get the manager's normal text colour.
     */
    private void setBottonSkinInit() {
        AppStyleMananger.getInstance().setBtnIcon1(iv_first);
        AppStyleMananger.getInstance().setBtnIcon2(iv_second);
        AppStyleMananger.getInstance().setBtnIcon3(iv_third);
        AppStyleMananger.getInstance().setBtnIcon4(iv_fourth);
        AppStyleMananger.getInstance().setBtnIcon5(iv_fifth);

        btn_first.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
        btn_second.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
        btn_third.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
        btn_fourth.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
        btn_fifth.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
        btn_sixth.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
    }

    /**
     * Gives one item its selected look. In offline mode the colour comes from the packaged
     * resource; otherwise it comes from the style manager. The sixth icon always uses a fixed
     * mipmap. A position outside 0 to 5 changes nothing.
     */
    private void setButtonSelect(int position) {
        Log.d("sad3421", "---:"+position);
        switch (position) {
            case 0:
                AppStyleMananger.getInstance().setBtnIconSelected1(iv_first);
                if (AppStyleMananger.isOffline()) {
                    btn_first.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_first.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;

            case 1:
                AppStyleMananger.getInstance().setBtnIconSelected2(iv_second);
                if (AppStyleMananger.isOffline()) {
                    btn_second.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_second.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;
            case 2:
                AppStyleMananger.getInstance().setBtnIconSelected3(iv_third);
                if (AppStyleMananger.isOffline()) {
                    btn_third.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_third.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;
            case 3:
                AppStyleMananger.getInstance().setBtnIconSelected4(iv_fourth);
                if (AppStyleMananger.isOffline()) {
                    btn_fourth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_fourth.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;
            case 4:
                AppStyleMananger.getInstance().setBtnIconSelected5(iv_fifth);
                if (AppStyleMananger.isOffline()) {
                    btn_fifth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_fifth.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;
            case 5:
                iv_sixth.setImageResource(R.mipmap.main_bottom_bar_ic_5);
                if (AppStyleMananger.isOffline()) {
                    btn_sixth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_selected));
                } else {
                    btn_sixth.setTextColor(AppStyleMananger.getInstance().getBottomTextSelectedColor());
                }
                break;
        }
    }
    /**
     * Reverts the item stored in mSelectedButton to its unselected look. It has to run before
     * callOnClickAt updates that field, or the newly tapped item would be the one cleared. When
     * nothing is selected (-1), it does nothing. The sixth label always uses the resource colour,
     * whether or not the app is offline.
     */
    public  void setButtonUnSelect() {
        switch (mSelectedButton) {
            case 0:
                AppStyleMananger.getInstance().setBtnIcon1(iv_first);
                if (AppStyleMananger.isOffline()) {
                    btn_first.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                } else {
                    btn_first.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
                }
                break;

            case 1:
                AppStyleMananger.getInstance().setBtnIcon2(iv_second);
                if (AppStyleMananger.isOffline()) {
                    btn_second.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                } else {
                    btn_second.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
                }
                break;
            case 2:
                AppStyleMananger.getInstance().setBtnIcon3(iv_third);
                if (AppStyleMananger.isOffline()) {
                    btn_third.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                } else {
                    btn_third.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
                }
                break;
            case 3:
                AppStyleMananger.getInstance().setBtnIcon4(iv_fourth);
                if (AppStyleMananger.isOffline()) {
                    btn_fourth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                } else {
                    btn_fourth.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
                }
                break;
            case 4:
                AppStyleMananger.getInstance().setBtnIcon5(iv_fifth);
                if (AppStyleMananger.isOffline()) {
                    btn_fifth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                } else {
                    btn_fifth.setTextColor(AppStyleMananger.getInstance().getBottomTextNormalColor());
                }
                break;
            case 5:
                iv_sixth.setImageResource(R.mipmap.main_bottom_bar_ic_5_defalut);
                btn_sixth.setTextColor(getResources().getColor(R.color.main_title_bottom_word_unselected));
                break;
        }
    }

    /**
     * Every item runs the same two steps in order: first clear the current item's look, then go
     * through callOnClickAt with its index. Views with other ids are ignored.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_first:
                setButtonUnSelect();
                callOnClickAt(0);
                break;
            case R.id.ll_second:
                setButtonUnSelect();
                callOnClickAt(1);
                break;
            case R.id.ll_third:
                setButtonUnSelect();
                callOnClickAt(2);
                break;
            case R.id.ll_fourth:
                setButtonUnSelect();
                callOnClickAt(3);
                break;
            case R.id.ll_fifth:
                setButtonUnSelect();
                callOnClickAt(4);
                break;
            case R.id.rl_sixth:
                setButtonUnSelect();
                callOnClickAt(5);
                break;
        }
    }


    /**
     * Page changes come back through onPageSelected, and taps move the pager without animation.
     * Example: tapping index 2 sets mSelectedButton to 2 before the listener calls
     * setCurrentItem(2, false). The resulting onPageSelected(2) then returns at the equality
     * guard.
     */
    public void setupWithViewPager(final ViewPager viewPager) {
        viewPager.addOnPageChangeListener(this);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view, int position) {
                viewPager.setCurrentItem(position,false);
            }
        });
    }

    /**
     * This is an overload with the bar's own interface. It only stores the reference, replacing
     * any earlier listener, including the one set by setupWithViewPager.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    /**
     * Only moves the activated flag on the label and icon. It returns early when the index is
     * unchanged or when either lookup returns null, which happens for any position outside 0 to 5;
     * in both cases mSelectedButton stays the same.
     */
    public void setSelectedButton(int position) {
        if (mSelectedButton == position) {
            return;
        }
        View v = getButtonByIndex(position);
        View iv = getImageViewByIndex(position);
        if (v == null || iv == null) {
            return;
        }

        iv.setActivated(true);
        v.setActivated(true);

        // When mSelectedButton is -1, old is null and this step is skipped. A valid old index
        // always has both views, so oldImg is set whenever old is.
        View old = getButtonByIndex(mSelectedButton);
        View oldImg = getImageViewByIndex(mSelectedButton);
        if (old != null) {
            old.setActivated(false);
            oldImg.setActivated(false);
        }

        mSelectedButton = position;
    }


    /**
     * A static field, so every bar instance shares it. It starts at 0 and is changed only by
     * callOnClickAt.
     */
    private static int selectIndex = 0;

    public static int getSelectIndex() {
        return selectIndex;
    }

    /**
     * The order is: update activated state, notify the listener with the label view, post an event
     * if the shared index changed, and finally apply the selected skin. Because selectIndex starts
     * at 0, a first tap on index 0 posts no event. A later tap on 3 posts BottomBarEvent(3) and
     * stores 3, and a repeat tap on 3 posts nothing.
     */
    public void callOnClickAt(int position) {
        setSelectedButton(position);
        if (mOnClickListener != null) {
            mOnClickListener.onClick(getButtonByIndex(position), position);
        }
        if(selectIndex != position) {
            selectIndex = position;
            Utils.sendEventBus(new BottomBarEvent(position));
        }
        //skin update
        setButtonSelect(position);
    }

    /**
     * Returns the label for positions 0 to 5 and null for anything else, including -1. Callers use
     * the null to mean that there is no such item.
     */
    private View getButtonByIndex(int position) {
        View view = null;
        switch (position) {
            case 0:
                view =  btn_first;
                break;
            case 1:
                view =  btn_second;
                break;
            case 2:
                view =  btn_third;
                break;
            case 3:
                view =  btn_fourth;
                break;
            case 4:
                view = btn_fifth;
                break;
            case 5:
                view = btn_sixth;
                break;
        }
        return view;
    }

    /**
     * Uses the same index mapping as getButtonByIndex but returns the icon, and null outside 0 to
     * 5.
     */
    private View getImageViewByIndex(int position) {
        View view = null;
        switch (position) {
            case 0:
                view =  iv_first;
                break;
            case 1:
                view =  iv_second;
                break;
            case 2:
                view =  iv_third;
                break;
            case 3:
                view =  iv_fourth;
                break;
            case 4:
                view =  iv_fifth;
                break;
            case 5:
                view =  iv_sixth;
                break;
        }
        return view;
    }

    /**
     * A swipe only moves the activated flags. The skin icons and colours set by setButtonSelect,
     * and the static selectIndex, are not updated on this path.
     */
    @Override
    public void onPageSelected(int position) {
        setSelectedButton(position);
    }

    /**
     * Scroll progress and scroll state are not used; these two methods exist only to satisfy
     * ViewPager.OnPageChangeListener.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Carries the selected index through the view state mechanism. The parcel constructor reads
     * the fields in the same order that writeToParcel writes them: the superclass state first,
     * then one int.
     */
    static class SavedState extends BaseSavedState {

        public static final Parcelable.Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
        /**
         * The same value as mSelectedButton at save time; it may be -1 if nothing was selected.
         */
        int selectedButton;

        SavedState(Parcelable parcelable) {
            super(parcelable);
        }

        private SavedState(Parcel in) {
            super(in);

            selectedButton = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Must stay in step with the readInt in the parcel constructor, because a parcel is
            // read back strictly in the order it was written.
            dest.writeInt(selectedButton);
        }
    }

}
