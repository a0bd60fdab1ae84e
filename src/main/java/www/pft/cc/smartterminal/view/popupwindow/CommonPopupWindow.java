/*
 * Wraps a PopupWindow so that subclasses supply only a layout and their view and event setup. init
 * must be called first: it inflates the layout, runs the subclass hooks initView and initEvent,
 * creates the focusable PopupWindow and then runs initWindow. Until init has run, mInstance is
 * null, so the show methods fail. The nested LayoutGravity packs one horizontal and one vertical
 * placement into an int, and showBashOfAnchor turns that into showAsDropDown offsets.
 */
package www.pft.cc.smartterminal.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import www.pft.cc.smartterminal.core.L;

/**
 * 通过实现带有LayoutGravity属性的使用模式，
 * 以降低开发者在实现popwindow的时候比较复杂的流程处理
 */
public abstract class CommonPopupWindow {
  protected View contentView;
  protected Context context;
  protected PopupWindow mInstance;

  /**
   * 初始化popwindown
   * 
   * @param context 上下文引用，主要用来初始化视图
   * @param layoutId 用户定义的视图资源ID
   * @param width 视图的宽度
   * @param height 视图的高度
   */
  public void init(Context context, int layoutId, int width, int height) {
    this.context = context;

    // With no parent, the root's layout_ attributes are not applied; the width and height passed
    // to init size the window instead.
    contentView = LayoutInflater.from(context).inflate(layoutId, null, false);

    // These hooks run before mInstance exists, so they may use contentView but not the
    // PopupWindow.
    this.initView();
    this.initEvent();

    // The last argument makes the window focusable, so it takes focus while it is shown.
    mInstance = new PopupWindow(contentView, width, height, true);

    // Runs after mInstance is created, so overrides can configure it; an override that skips super
    // loses the transparent background and the outside-touch settings.
    initWindow();
  }

  /**
   * 获取Popupwindow绑定的视图
   *
   * @return 绑定的视图
   */
  public View getContentView() {
    return this.contentView;
  }

  /**
   * 获取直接绑定的PopupWindow实例
   *
   * @return PopupWindow
   */
  public PopupWindow getPopupWindow() {
    return this.mInstance;
  }

  /**
   * 构造窗体后，开始执行初始化操作，在该函数中，用户可以实现自己对窗体的设置， 默认实现的是设置透明背景，和点击外面区域关闭窗体
   */
  protected void initWindow() {
    // A zero-alpha colour gives the window a background that draws nothing; together with outside
    // touchable, it lets a tap outside the window close it.
    mInstance.setBackgroundDrawable(new ColorDrawable(0x00000000));
    mInstance.setOutsideTouchable(true);
    mInstance.setTouchable(true);
  }

  /**
   * 初始化PopupWindow布局中相关视图对象
   */
  protected abstract void initView();

  /**
   * 初始化相关视图的事件监听绑定
   */
  protected abstract void initEvent();

  /**
   * 在绑定的视图的某个方位显示，取决于 gravity类型
   * 
   * @param anchor 绑定的视图
   * @param gravity 方位类型LayoutGravity
   * @param xOff x方向的偏移量
   * @param yOff y方向的偏移量
   */
  public void showBashOfAnchor(View anchor, LayoutGravity gravity, int xOff, int yOff) {
    // The gravity offsets are added to the caller's xOff and yOff, which then act as fine
    // adjustments.
    int[] offsets = gravity.getOffset(anchor, mInstance);
    mInstance.showAsDropDown(anchor, offsets[0] + xOff, offsets[1] + yOff);
  }

  /**
   * 实现了android:popWindow原有的showAsDropDown方法
   * 
   * @param anchor 绑定的视图
   * @param xOff x方向的偏移量
   * @param yOff y方向的偏移量
   */
  public void showAsDropDown(View anchor, int xOff, int yOff) {
    mInstance.showAsDropDown(anchor, xOff, yOff);
  }

  /**
   * 实现了android:popWindow的原有的showAtLocation方法
   * 
   * @param parent 绑定的视图
   * @param gravity 方位
   * @param x
   * @param y
   */
  public void showAtLocation(View parent, int gravity, int x, int y) {
    mInstance.showAtLocation(parent, gravity, x, y);
  }

  /**
   * 关闭popupWindow
   */
  public void dismiss() {
	  // Does nothing when init has not run or the window is hidden; any exception from dismissing
	  // is caught and handed to L.e.
	  try {
		  if (mInstance != null && mInstance.isShowing()) {
			  mInstance.dismiss();
		  }
	  }
	  catch (Exception e){
		  L.e(e);
	  }
  }

  /**
   * Each constant is a separate bit: horizontal choices use 1, 4, 16, 64 and 256 (mask 0x155) and
   * vertical ones use 2, 8, 32, 128 and 512 (mask 0x2aa), so one value can hold a choice for each
   * axis, e.g. CENTER_HORI | TO_BOTTOM = 384.
   */
  public static class LayoutGravity {
    public static final int ALIGN_LEFT = 0x00000001;
    public static final int ALIGN_ABOVE = 0x00000002;
    public static final int ALIGN_RIGHT = ALIGN_LEFT << 2;
    public static final int ALIGN_BOTTOM = ALIGN_ABOVE << 2;
    public static final int TO_LEFT = ALIGN_RIGHT << 2;
    public static final int TO_ABOVE = ALIGN_BOTTOM << 2;
    public static final int TO_RIGHT = TO_LEFT << 2;
    public static final int TO_BOTTOM = TO_ABOVE << 2;
    public static final int CENTER_HORI = TO_RIGHT << 2;
    public static final int CENTER_VERT = TO_BOTTOM << 2;

    private int layoutGravity;

    public LayoutGravity(int layoutGravity) {
      this.layoutGravity = layoutGravity;
    }

    public int getLayoutGravity() {
      return layoutGravity;
    }

    public void setLayoutGravity(int layoutGravity) {
      this.layoutGravity = layoutGravity;
    }

    /**
     * 设置水平对齐方式
     * 
     * @param layoutGravity 参数ALIGN_LEFT，ALIGN_RIGHT，TO_LEFT，TO_RIGHT，CENTER_HORI
     */
    public void setHoriGravity(int layoutGravity) {
      // Keeps only the old vertical bits and adds the new value, so the previous horizontal choice
      // is replaced; e.g. 192 (TO_RIGHT|TO_BOTTOM) followed by setHoriGravity(ALIGN_LEFT) gives
      // 129.
      int vert = this.layoutGravity & 0x2aa;
      this.layoutGravity = layoutGravity | vert;
    }

    /**
     * 设置垂直对齐方式
     * 
     * @param layoutGravity 参数ALIGN_ABOVE，ALIGN_BOTTOM，TO_ABOVE，TO_BOTTOM，CENTER_VERT
     */
    public void setVertGravity(int layoutGravity) {
      // Mirrors setHoriGravity: keeps the horizontal bits (0x155) and adds the new vertical
      // choice.
      int hori = this.layoutGravity & 0x155;
      this.layoutGravity = layoutGravity | hori;
    }

    /**
     * 判断 是否符合某个对齐方式
     * 
     * @param gravity 判定的对齐方式
     * @return 符合当前的对齐方式则返回true,否则返回false
     */
    public boolean isParamFit(int gravity) {
      // True when any bit of gravity is also set here.
      return (gravity & this.layoutGravity) > 0L;
    }

    /**
     * 获取水平方向该用哪种对齐方式
     */
    public int getHoriParam() {
      int gravityParam = ALIGN_LEFT;

      // Tests only the horizontal bits, from lowest to highest, by shifting two places each time,
      // so when several are set the lowest wins; e.g. ALIGN_RIGHT|CENTER_HORI gives ALIGN_RIGHT.
      while(gravityParam <= CENTER_HORI) {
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
     */
    public int getVertParam() {
      int gravityParam = ALIGN_ABOVE;

      // Same walk over the vertical bits; when none is set, the result falls back to TO_BOTTOM,
      // which hangs the window below the anchor.
      while(gravityParam <= CENTER_VERT) {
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
     * @param anchor 参考视图
     * @param popWindow 要显示的popWindow
     * @return 返回偏移量int[0]为水平方向，int[1]为垂直方向
     */
    public int[] getOffset(View anchor, PopupWindow popWindow) {
      // Offsets are relative to showAsDropDown's default spot, the anchor's bottom-left corner;
      // e.g. a 100x40 anchor and a 200x80 window with CENTER_HORI|CENTER_VERT give (100-200)/2 =
      // -50 and (-80-40)/2 = -60, which puts the window's centre on the anchor's centre.
      int anchorW = anchor.getWidth();
      int anchorH = anchor.getHeight();
      int wndW = popWindow.getWidth();
      int wndH = popWindow.getHeight();

      View wndRoot = popWindow.getContentView();
      // MATCH_PARENT and WRAP_CONTENT sizes read as negative here, so the content view's size is
      // used instead; that is 0 until the content has been laid out, and the offsets then treat
      // the window as zero-sized.
      if (wndW <= 0) {
        // 如果 PopupWindow window = new PopupWindow(contentView,0,0,true);
        // 创建的是，popupWindow.getWidth()方法默认返回是0
        wndW = wndRoot.getWidth();
      }

      if (wndH <= 0) {
        // 如果 PopupWindow window = new PopupWindow(contentView,0,0,true);
        // 创建的是，popupWindow.getHeight()方法默认返回是0
        wndH = wndRoot.getHeight();
      }

      int xOffset = 0;
      int yOffset = 0;

      switch(getHoriParam()) {
        case ALIGN_LEFT:
          xOffset = 0;

          break;

        case ALIGN_RIGHT:
          xOffset = anchorW - wndW;
          break;

        case TO_LEFT:
          xOffset = -wndW;
          break;

        case TO_RIGHT:
          xOffset = anchorW;
          break;

        case CENTER_HORI:
          xOffset = (anchorW - wndW) / 2;
          break;
      }

      switch(getVertParam()) {
        case ALIGN_ABOVE:
          // Moving up by the anchor's height lines up the window's top with the anchor's top.
          yOffset = -anchorH;
          break;

        case ALIGN_BOTTOM:
          // Moving up by the window's height lines up the window's bottom with the anchor's
          // bottom.
          yOffset = -wndH;
          break;

        case TO_ABOVE:
          yOffset = -wndH - anchorH;
          break;

        case TO_BOTTOM:
          yOffset = 0;
          break;

        case CENTER_VERT:
          yOffset = (-wndH - anchorH) / 2;
          break;
      }

      return new int[] {xOffset, yOffset};
    }
  }
}
