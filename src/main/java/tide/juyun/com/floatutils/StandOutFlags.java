package tide.juyun.com.floatutils;

/**
 * Holds bit masks for window behaviour; callers combine them with | and test them with &. The
 * eleven flags fill bits 0 to 10, well inside an int.
 */
public class StandOutFlags {
	/**
	 * Each flag takes the next bit from this counter, so the values run 1, 2, 4, 8 and on in
	 * declaration order. Static fields initialise top to bottom, so moving or inserting a flag
	 * renumbers every flag after it.
	 */
	private static int flag_bit = 0;

	/**
	 * Window flag: Allow it be able to move the Window.
	 * <p>
	 * 允许悬浮窗口拖动
	 */
	public static final int FLAG_BODY_MOVE_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Allow it be able to hide the window.
	 * <p>
	 * 是否允许悬浮窗口隐藏
	 */
	public static final int FLAG_WINDOW_HIDE_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Indicate whether the window can be move to front when it's
	 * touched.
	 * <p>
	 * 点击悬浮窗口是否移到最前端
	 */
	public static final int FLAG_WINDOW_BRING_TO_FRONT_ON_TOUCH = 1 << flag_bit++;

	/**
	 * Window flag: Indicate whether the window can be move to front when it
	 * it's clicked.
	 * <p>
	 * 点击事件是否移到前端
	 */
	public static final int FLAG_WINDOW_BRING_TO_FRONT_ON_TAP = 1 << flag_bit++;

	/**
	 * Window flag: Limit the window can't be dragged out of the screen edge.
	 * <p>
	 * 限制悬浮窗口不可以拖出屏幕边缘
	 */
	public static final int FLAG_WINDOW_EDGE_LIMITS_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Make the window keep its aspect ratio when it's resized. If
	 * you disable this flag, the view of window will be stretched when resized.
	 * <p>
	 * 使悬浮窗口在调整大小时保持宽高比，如果关闭该标记，悬浮窗口在调整大小时将拉伸
	 */
	public static final int FLAG_WINDOW_ASPECT_RATIO_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Window is not focusable.
	 * <p>
	 * 无法获取悬浮窗口焦点
	 */
	public static final int FLAG_WINDOW_FOCUSABLE_DISABLE = 1 << flag_bit++;

	/**
	 * Window flag: Ignore the system status bar.
	 * <p>
	 * 禁用系统状态栏覆盖
	 */
	public static final int FLAG_IGNORE_SYSTEM_STATUS_BAR = 1 << flag_bit++;

	/**
	 * Window flag: Allow it be able to move the Window on X axis.
	 * <p>
	 * 允许悬浮窗口在X轴上进行移动
	 */
	public static final int FLAG_BODY_MOVE_X_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Limit the window can't be dragged out of the top and bottom
	 * screen edge.
	 * <p>
	 * 限制悬浮窗口不可以被拖出屏幕上下边缘
	 */
	public static final int FLAG_WINDOW_EDGE_Y_LIMITS_ENABLE = 1 << flag_bit++;

	/**
	 * Window flag: Make the window can be resized when input method is on.
	 * <p>
	 * 使得显示输入法时，可以根据输入法遮盖的屏幕高度信息来调整窗口大小
	 */
	public static final int FLAG_WINDOW_INPUT_METHOD_RESIZE_ENABLE = 1 << flag_bit++;

}
