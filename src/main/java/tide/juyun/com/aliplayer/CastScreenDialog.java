/*
 * Bottom sheet that lists cast devices and starts casting the given video URL to the one the user
 * taps. initData fills mData from DeviceManager. It then either shows the list through init or,
 * when nothing is known yet, runs searchDev, which shows a hint and re-checks mData ten seconds
 * later. A row tap stores the device's friendly name, marks the player as throwing, and calls
 * ThrowUtils.connectThrow. The isAli flag, fixed by the chosen constructor, decides whether
 * playerListenerManager or mVideoPlayer is told.
 */
package tide.juyun.com.aliplayer;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.aldavio.JzvdStdYwl;

import com.yanbo.lib_screen.entity.ClingDevice;
import com.yanbo.lib_screen.entity.RemoteItem;
import com.yanbo.lib_screen.manager.DeviceManager;

import java.util.ArrayList;
import java.util.List;

import org.fourthline.cling.controlpoint.ControlPoint;
import org.fourthline.cling.model.meta.Device;
import org.fourthline.cling.model.types.UnsignedIntegerFourBytes;
import org.fourthline.cling.support.model.item.Item;

import tide.juyun.com.app.MyApplication;
import tide.juyun.com.bean.event.ExitTvScreenEvent;
import tide.juyun.com.manager.AppStyleMananger;
import tide.juyun.com.utils.Utils;

import calberia.app.xmx.R;

/**
 * Bottom sheet that lists cast devices from DeviceManager. Picking one marks the player as
 * throwing to that device and connects the device to videoUrl.
 */
public class CastScreenDialog extends Dialog {
	/**
	 * Both constructors overwrite this with their url argument, so a device tap always connects to
	 * the caller's URL.
	 */
	private String videoUrl = "http://video19.ifeng.com/video07/2013/11/11/281708-102-007-1138.mp4";

	@BindView(R.id.dialog_castscreen_rv)
	RecyclerView				mrv;
	@BindView(R.id.tv_castscreen_hint)
	TextView					tv_castscreen_hint;
	@BindView(R.id.tv_dialog_cast_search)
	TextView					tvSearch;
	@BindView(R.id.tv_throw_help)
	TextView					tvThrowHelp;

	public List<ClingDevice>	mData	= new ArrayList<>();

	private ClingDevice			mDevice;

	public ControlPoint			mControlPoint;

	public RemoteItem			remoteItem;

	public Item					localItem;

	private static int			curState;

	private JzvdStdYwl mVideoPlayer;

	/**
	 * True for the PlayerListenerManager constructor and false for the JzvdStdYwl one; the click
	 * handler uses it to pick which of those two fields to call, and the other stays null.
	 */
	private boolean isAli = false;

	private PlayerListenerManager playerListenerManager;

	public CastScreenDialog(final Context context, String url, Activity activity, PlayerListenerManager playerListenerManager) {
		super(context, R.style.ActionSheetDialogStyle);
		isAli = true;
		Utils.setContentPageGray(getWindow().getDecorView());
		View view = View.inflate(context, R.layout.dialog_castscreen_view, null);
		Window window = getWindow();
		window.setContentView(view);
		window.setGravity(Gravity.BOTTOM);
		videoUrl = url;
		InstanceID = new UnsignedIntegerFourBytes("0");
		this.playerListenerManager = playerListenerManager;
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		// Binding must follow setContentView because the views are looked up in the inflated
		// layout, and initData reads tvSearch and the list views, so it must come after binding.
		ButterKnife.bind(this, view);
		initData();
	}
	public CastScreenDialog(final Context context, String url, JzvdStdYwl mVideoPlayer, Activity activity) {
		super(context, R.style.ActionSheetDialogStyle);
		isAli = false;
		Utils.setContentPageGray(getWindow().getDecorView());
		View view = View.inflate(context, R.layout.dialog_castscreen_view, null);
		Window window = getWindow();
		window.setContentView(view);
		window.setGravity(Gravity.BOTTOM);
		videoUrl = url;
		InstanceID = new UnsignedIntegerFourBytes("0");
		this.mVideoPlayer = mVideoPlayer;
		getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		ButterKnife.bind(this, view);
		initData();
	}

	/**
	 * Each call builds a fresh adapter, so any highlighted row resets to none; it is only reached
	 * when mData is non-null and non-empty, which getItemCount relies on.
	 */
	private void init() {
		tv_castscreen_hint.setVisibility(View.GONE);
		mrv.setVisibility(View.VISIBLE);
		mrv.setLayoutManager(new LinearLayoutManager(getContext()));
		CastScreenAdapter adapter = new CastScreenAdapter();
		mrv.setAdapter(adapter);
	}

	private void initData() {
		//设置主题色
		tvSearch.setTextColor(AppStyleMananger.getInstance().getThemeColor());
		mData = DeviceManager.getInstance().getClingDeviceList();
		if (mData == null || mData.size() == 0) {
			searchDev();
		} else {
			init();
		}

		tvSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				searchDev();
			}
		});

		tvThrowHelp.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	private void searchDev() {
		tv_castscreen_hint.setVisibility(View.VISIBLE);
		mrv.setVisibility(View.GONE);
		tv_castscreen_hint.setText("正在查找设备...");

		// The no-argument Handler posts to the looper of the calling thread. The check runs 10 *
		// 1000 = 10000 ms later and re-reads the mData field without asking DeviceManager again,
		// so it finds devices only if the list object already held has gained entries. Each tap of
		// tvSearch posts another such check.
		Handler handler = new Handler();
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				if (mData == null || mData.size() == 0) {
					tv_castscreen_hint.setText("暂无设备");
				} else {
					init();
				}
			}
		}, 10 * 1000);
	}

	private class CastScreenAdapter extends RecyclerView.Adapter<CastScreenAdapter.CastScreenVH> {
		/**
		 * Index of the highlighted row; -1 means none, since no adapter position is negative.
		 */
		public int mPosition	= -1;

		@NonNull
		@Override
		public CastScreenVH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
			return new CastScreenVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_castscreen_dialog, parent, false), this);
		}

		@Override
		public void onBindViewHolder(@NonNull CastScreenVH holder, final int position) {
			holder.bindValue(mData.get(position).getDevice().getDetails().getFriendlyName(), position);

			// This replaces the listener installed in CastScreenVH's constructor, so once a row is
			// bound, a tap runs this casting logic instead of updating mPosition.
			holder.itemView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Device device = mData.get(position).getDevice();
					if (isNull(device)) {
						return;
					}
					if (isNull(device)) {
						return;
					}
					// The friendly name also goes into the static MyApplication.throwTvName, so it
					// remains readable after the dialog is gone.
					mDevice = mData.get(position);
					selectTvName = mDevice.getDevice().getDetails().getFriendlyName();
					MyApplication.throwTvName = mDevice.getDevice().getDetails().getFriendlyName();
					if (isAli) {
						playerListenerManager.setThrowing(true, mDevice.getDevice().getDetails().getFriendlyName());
					} else {
						mVideoPlayer.setThrowing(true, mDevice.getDevice().getDetails().getFriendlyName());
					}
					// The callback ignores its state argument. An ExitTvScreenEvent for videoUrl
					// is posted only when playerListenerManager exists and its player type is none
					// of 3, 4, 7 or 8. For example, a dialog built with a JzvdStdYwl has a null
					// manager and never posts it.
					ThrowUtils.getInstance().connectThrow(mDevice, videoUrl, state -> {
						if (playerListenerManager != null) {
							int playerType = playerListenerManager.getPlayerType();
							if (playerType != 3 &&
									playerType != 4 &&
									playerType != 7 &&
									playerType != 8) {
								Utils.sendEventBus(new ExitTvScreenEvent(videoUrl));
							}
						}
					});
				}
			});
		}

		@Override
		public int getItemCount() {
			return mData.size();
		}

		private class CastScreenVH extends RecyclerView.ViewHolder {
			private TextView			mContentTv;
			private CastScreenAdapter	mAdapter;

			public CastScreenVH(@NonNull View itemView, CastScreenAdapter adapter) {
				super(itemView);
				mContentTv = (TextView) itemView;
				mAdapter = adapter;

				itemView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						// getLayoutPosition gives the row's current place in the layout;
						// notifyDataSetChanged then rebinds every row, so the previously
						// highlighted one is repainted plain.
						mAdapter.mPosition = getLayoutPosition();
						mAdapter.notifyDataSetChanged();
					}
				});
			}

			private void bindValue(String content, int position) {
				mContentTv.setText(content);

				// The non-selected branch resets the style explicitly because recycled views keep
				// whatever background and text colour they had last.
				if (mAdapter.mPosition == position) {
					mContentTv.setBackgroundResource(R.drawable.shape_item_select_castscreen_dialog);
					mContentTv.setTextColor(mContentTv.getResources().getColor(R.color.theme_red_dark_color));
				} else {
					mContentTv.setBackgroundResource(R.drawable.shape_item_castscreen_dialog);
					mContentTv.setTextColor(mContentTv.getResources().getColor(R.color.black));
				}
			}
		}
	}

	public static boolean isNull(Object object) {
		return object == null ? true : false;
	}

	private UnsignedIntegerFourBytes InstanceID;

	private int				defaultVolume	= 10;
    private int				currVolume		= defaultVolume;
    private boolean			isMute			= false;
	private int				currProgress	= 0;
	private String			selectTvName;
    public static final int	PLAY			= 0x1;
    public static final int	PAUSE			= 0x2;
    public static final int	STOP			= 0x3;
    public static final int	BUFFER			= 0x4;
    public static final int	ERROR			= 0x5;

	/**
	 * Opening and closing of a DIDL-Lite XML document, the metadata format UPnP AV uses to
	 * describe a media item.
	 */
	private static final String DIDL_LITE_HEADER = "<?xml version=\"1.0\"?><DIDL-Lite xmlns=\"urn:schemas-upnp-org:metadata-1-0/DIDL-Lite/\" xmlns:dc=\"http://purl.org/dc/elements/1.1/\" xmlns:upnp=\"urn:schemas-upnp-org:metadata-1-0/upnp/\" xmlns:dlna=\"urn:schemas-dlna-org:metadata-1-0/\">";
	private static final String DIDL_LITE_FOOTER = "</DIDL-Lite>";

	private void setVolumeSeekListener() {
	}

	private void setProgressSeekListener() {
	}

	private void mute() {
	}

}
