/*
 * Base PopupWindow for data-binding layouts. The constructor inflates getLayout() into binding,
 * keeps its root as contentView, binds ButterKnife views on it and creates the PDialog and
 * PRefresh helpers. Subclasses then call init(), which runs initView, initEvent, initWindow and
 * initData in that order. Beyond that it offers anchor placement by gravity bits, loading-dialog
 * and toast helpers, and a Handler that applies dialog messages on the thread that built the
 * popup.
 */
package www.pft.cc.smartterminal.view.popupwindow;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import www.pft.cc.smartterminal.core.L;
import www.pft.cc.smartterminal.core.PDialog;
import www.pft.cc.smartterminal.core.PRefresh;
import www.pft.cc.smartterminal.tools.StringUtils;
import www.pft.cc.smartterminal.utils.Constants;
import www.pft.cc.smartterminal.utils.ToastUtils;

/**
 * 
 *PopupWindow的封装
 */
public abstract class DataBindingPopupWindow<V extends ViewDataBinding> extends PopupWindow {
    protected View contentView;
	protected Activity activity;
	protected V binding;
	protected Unbinder unbinder;

	public DataBindingPopupWindow(Activity activity) {
		// pDialog, pRefresh and uiHandler receive their field initializers right after this call
		// and before the lines below, so their "= null" initializers do not undo the assignments
		// further down.
		super();
		this.activity = activity;

		if(binding == null) {
			// getLayout runs inside this constructor, before the subclass's own fields and
			// constructor body are set, so it must return a value that does not depend on them.
			binding = DataBindingUtil.inflate(LayoutInflater.from(activity), getLayout(), null, false);
		}
		contentView=binding.getRoot();
		// Fields that subclasses annotate for ButterKnife are filled from the binding root; the
		// returned Unbinder is kept in unbinder.
		unbinder= ButterKnife.bind(this,binding.getRoot());


		pDialog=new PDialog(activity);

		pRefresh=new PRefresh(activity);
	}

	/**
	 * The constructor does not call this; each subclass calls it once its own fields are set, and
	 * initData runs last so it can rely on the views and window settings.
	 */
	protected void init() {
		this.initView();
		this.initEvent();
		this.initWindow();
		this.initData();
	}


	@Override
	public View getContentView() {
		// Returns the binding root even before setContentView is called, and getOffset relies on
		// this when the window size is not positive.
		return contentView;
	}

	/**
	 * Gives the same defaults as CommonPopupWindow, a transparent background and outside touch;
	 * overrides should call super to keep them.
	 */
	protected void initWindow() {
		this.setBackgroundDrawable(new ColorDrawable(0x00000000));
		this.setOutsideTouchable(true);
		this.setTouchable(true);
	}


	// 弹出窗方法
	public void showBashOfAnchor(View anchor, LayoutGravity gravity, int offX,
			int offY) {
		int[] offsets = gravity.getOffset(anchor, this);
		this.showAsDropDown(anchor, offsets[0] + offX, offsets[1] + offY);
	}

	/**
	 * Same bit layout as CommonPopupWindow.LayoutGravity: horizontal choices on mask 0x155 and
	 * vertical ones on 0x2aa, with one of each per value.
	 */
	public static class LayoutGravity {
		public static final int ALIGN_LEFT = 1;
		public static final int ALIGN_ABOVE = 1 << 1;
		public static final int ALIGN_RIGHT = ALIGN_LEFT << 2;
		public static final int ALIGN_BOTTOM = ALIGN_ABOVE << 2;
		public static final int TO_LEFT = ALIGN_RIGHT << 2;
		public static final int TO_ABOVE = ALIGN_BOTTOM << 2;
		public static final int TO_RIGHT = TO_LEFT << 2;
		public static final int TO_BOTTOM = TO_ABOVE << 2;
		public static final int CENTER_HORI = TO_RIGHT << 2;
		public static final int CENTER_VERT = TO_BOTTOM << 2;

		private int layoutGravity;

		public LayoutGravity(int grav) {
			this.layoutGravity = grav;
		}

		public int getLayoutGravity() {
			return this.layoutGravity;
		}

		public void setLayoutGravity(int grav) {
			this.layoutGravity = grav;
		}

		/**
		 * 设置水平对齐方式
		 * 
		 * @param mode
		 *            参数ALIGN_LEFT，ALIGN_RIGHT，TO_LEFT，TO_RIGHT，CENTER_HORI
		 */
		public void setHoriGravity(int mode) {
			// The mask 0x2aa keeps the vertical bits, so mode replaces the horizontal choice; e.g.
			// 192 (TO_RIGHT|TO_BOTTOM) with mode ALIGN_LEFT becomes 129.
			int hori = layoutGravity & 0x2aa;
			layoutGravity = mode | hori;
		}

		/**
		 * 设置垂直对齐方式
		 * 
		 * @param mode
		 *            参数ALIGN_ABOVE，ALIGN_BOTTOM，TO_ABOVE，TO_BOTTOM，CENTER_VERT
		 */
		public void setVertGravity(int mode) {
			// The mask 0x155 keeps the horizontal bits, so mode replaces the vertical choice.
			int vert = layoutGravity & 0x155;
			layoutGravity = mode | vert;
		}

		/**
		 * 判断 是否符合某个对齐方式
		 * 
		 * @param gGravity
		 *            判定的对齐方式
		 * @return 符合当前的对齐方式则返回true,否则返回false
		 */
		public boolean isParamFit(int gGravity) {
			return (gGravity & layoutGravity) > 0;
		}

		/**
		 * 获取水平方向该用哪种对齐方式
		 * 
		 * @return 返回ALIGN_LEFT，ALIGN_RIGHT，TO_LEFT，TO_RIGHT，CENTER_HORI，默认返回ALIGN_LEFT
		 */
		public int getHoriParam() {
			// Starts at ALIGN_LEFT and shifts two places each time, so only horizontal bits are
			// tested and the lowest set bit wins.
			int gravityParam = 0x00000001;
			while (gravityParam <= CENTER_HORI) {
				if (this.isParamFit(gravityParam)) {
					break;
				}
				gravityParam <<= 2;
			}
			// 默认当作靠左对齐
			if (gravityParam > CENTER_HORI) {
				gravityParam = ALIGN_LEFT;
			}

			return gravityParam;
		}

		/**
		 * 获取垂直方向该用哪种对齐方式
		 * 
		 * @return 返回ALIGN_ABOVE，ALIGN_BOTTOM，TO_ABOVE，TO_BOTTOM，CENTER_VERT，默认返回TO_BOTTOM
		 */
		public int getVertParam() {
			int gravityParam = ALIGN_ABOVE;
			while (gravityParam <= CENTER_VERT) {
				if (this.isParamFit(gravityParam)) {
					break;
				}
				gravityParam <<= 2;
			}
			// 默认当作显示在目标底部
			if (gravityParam > CENTER_VERT) {
				gravityParam = TO_BOTTOM;
			}

			return gravityParam;
		}

		/**
		 * 计算根据当前的对齐方式，算出其偏移量
		 * 
		 * @param anchor
		 *            参考视图
		 * @param popWindow
		 *            要显示的popWindow
		 * @return 返回偏移量int[0]为水平方向，int[1]为垂直方向
		 */
		public int[] getOffset(View anchor, PopupWindow popWindow) {
			int anchorW = anchor.getWidth();
			int anchorH = anchor.getHeight();

			int wndW = popWindow.getWidth();
			int wndH = popWindow.getHeight();
			View wndRoot = popWindow.getContentView();

			// MATCH_PARENT and WRAP_CONTENT read as negative as well; the root's size that
			// replaces them stays 0 until the root has been laid out.
			if (wndW <= 0) {
				// 如果 PopupWindow window = new
				// PopupWindow(contentView,0,0,true);
				// 创建的是，popupWindow.getWidth()方法默认返回是0
				wndW = wndRoot.getWidth();
			}
			if (wndH <= 0) {
				// 如果 PopupWindow window = new
				// PopupWindow(contentView,0,0,true);
				// 创建的是，popupWindow.getHeight()方法默认返回是0
				wndH = wndRoot.getHeight();
			}

			int xOffset = 0;
			int yOffset = 0;

			switch (this.getHoriParam()) {
			case ALIGN_LEFT: // 靠左对齐
				xOffset = 0;
				break;
			case ALIGN_RIGHT: // 靠右对齐
				xOffset = (anchorW - wndW);
				break;

			case TO_LEFT: // 目标左侧显示
				xOffset = -wndW;
				break;
			case TO_RIGHT: // 目标右侧显示
				xOffset = anchorW;
				break;

			case CENTER_HORI: // 水平居中对齐
				xOffset = (anchorW - wndW) / 2;
				break;
			}

			switch (this.getVertParam()) {
			case ALIGN_ABOVE: // 顶对齐
				yOffset = -anchorH;
				break;

			case ALIGN_BOTTOM: // 底对齐
				yOffset = -wndH;
				break;
			case TO_ABOVE: // 显示在目标顶端
				yOffset = (-wndH - anchorH);
				break;
			case TO_BOTTOM: // 显示在目标底部
				yOffset = 0;
				break;

			case CENTER_VERT: // 垂直居中对齐
				// E.g. an anchor 40 high and a window 80 high give (-80-40)/2 = -60, which centres
				// the window on the anchor vertically.
				yOffset = (-wndH - anchorH) / 2;
				break;
			}

			return new int[] { xOffset, yOffset };
		}
	}

	protected abstract int getLayout();

	protected abstract void initView();

	protected abstract void initEvent();

	protected abstract void initData();


	public void showMessage(String message) {
		// DIALOG_UPDATE is handled by uiHandler on its looper's thread, so this can be called from a
		// background thread.
		Message msg = uiHandler.obtainMessage(Constants.DIALOG_UPDATE);
		// handleMessage casts obj back to String, so whatever is put here must be a String.
		msg.obj = message;
		msg.sendToTarget();
	}

	private PDialog pDialog=null;
	private PRefresh pRefresh =null;
	/**
	 * The constructor already creates pDialog, so the null check only recreates it if it has been
	 * cleared; a showing dialog is hidden before its message changes.
	 */
	private void setShowMessage(String message){
		if(pDialog==null)
			pDialog = new PDialog(activity);
		if (pDialog.isShowing())
			pDialog.hide();
		pDialog.setMessage(message);
	}

	/**
	 * Drops the message when the activity is missing or finishing, or when
	 * StringUtils.isNullOrEmpty returns true for it.
	 */
	public void showToastLong(String message) {
		if(activity == null || activity.isFinishing()) {
			return;
		}
		if (StringUtils.isNullOrEmpty(message)) {
			return;
		}
		ToastUtils.showLong(message);
	}

	public void showLoadingDialog() {
		// The isShowing checks turn repeated show or hide calls into no-ops.
		if(pRefresh !=null && !pRefresh.isShowing())
			pRefresh.show();
	}
	public void hideLoadingDialog() {
		if(pRefresh !=null && pRefresh.isShowing())
			pRefresh.hide();
	}
	/**
	 * Skipped for a missing or finishing activity; otherwise pRefresh gets the activity for its
	 * delayed hide.
	 */
	public void delayhideLoadingDialog() {
		if(activity == null || activity.isFinishing()) {
			return;
		}
		if(pRefresh !=null )
			pRefresh.delayhideLoadingDialog(activity);

	}
	/**
	 * The no-argument constructor binds it to the Looper of the thread that constructs the popup,
	 * so that thread must have one, usually the main thread.
	 */
	private Handler uiHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if(msg.what == Constants.DIALOG_UPDATE) {
				// Messages that arrive after the activity finishes are dropped, so no dialog is
				// touched for a finished screen.
				if (activity == null || activity.isFinishing()) {
					return;
				}
				String showMessage = (String) msg.obj;
				setShowMessage(showMessage);
			}
		}
	};

	public void backDismiss() {
		// Any exception from dismiss is caught and handed to L.e instead of reaching the caller.
		try {
			this.dismiss();
		} catch (Exception e) {
			L.e(e);
		}
	}
}
