/*
 * Copies three bindable values into the details dialog's views and uses a bit mask of dirty flags
 * so that only the parts whose inputs changed are redone. Each setter stores its value, sets its
 * bit under the instance lock, notifies its property id and requests a rebind. executeBindings
 * later takes and clears the mask in one locked step, then writes the views. Bit 0x1 drives six
 * text views from OrderFaceInfo, 0x2 drives the title, 0x4 drives the visibility of a
 * LinearLayout, and 0x8, set by invalidateAll, forces all three groups at once.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.entities.order.face.OrderFaceInfo;

public class FaceVerifyDetailsDialogBindingImpl extends FaceVerifyDetailsDialogBinding {

  /**
   * No included layouts are declared, so this stays null.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Only the close and face image views are listed here, at slots 9 and 10; mapBindings fills
    // slots 0 to 8 from the layout's tagged views.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivClose, 9);
    sViewsWithIds.put(R.id.ivFaceUrl, 10);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;
  @NonNull
  private final android.widget.LinearLayout mboundView6;
  @NonNull
  private final android.widget.TextView mboundView7;
  @NonNull
  private final android.widget.TextView mboundView8;

  public FaceVerifyDetailsDialogBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 11 slots cover indexes 0 to 10, the highest being the face image at 10.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private FaceVerifyDetailsDialogBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields are passed because no observable fields are watched, which matches
    // onFieldChange always returning false.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.TextView) bindings[1]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Each view's tag is cleared once the view has been placed in the bindings array.
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (android.widget.LinearLayout) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (android.widget.TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (android.widget.TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.tvTitle.setTag(null);
    setRootTag(root);
    // Runs during construction so that the first pass writes every view even if no setter is
    // called; with all values null, the six texts and the title become null and the LinearLayout
    // is GONE.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns instead of OR-ing, so any earlier bits are replaced; 0x8 is contained in each
        // group mask used later (0x9, 0xc, 0xa), so nothing is skipped.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Stays true from a setter call until executeBindings has taken the mask.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // The ids 45, 156 and 78 are the same ones the setters pass to notifyPropertyChanged. Any
    // other id returns false and is ignored, and a value of the wrong type throws
    // ClassCastException at the cast.
    if (45 == variableId) {
      setOrderFaceInfo((OrderFaceInfo) variable);
    }
    else if (156 == variableId) {
      setTitle((String) variable);
    }
    else if (78 == variableId) {
      setIsShareTerminal((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setOrderFaceInfo(@Nullable OrderFaceInfo OrderFaceInfo) {
    // The field is written outside the lock; only the flag update is synchronized.
    this.mOrderFaceInfo = OrderFaceInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(45);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  @Override
  public void setIsShareTerminal(@Nullable Boolean IsShareTerminal) {
    this.mIsShareTerminal = IsShareTerminal;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(78);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset happen under the lock, so a setter that runs while the views are
    // being written sets fresh bits for the next pass instead of having them cleared here.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // field/expression values
    OrderFaceInfo orderFaceInfo = mOrderFaceInfo;
    java.lang.String title = mTitle;
    java.lang.Boolean isShareTerminal = mIsShareTerminal;

    java.lang.String orderFaceInfoEnterRemark = null;
    java.lang.String orderFaceInfoCurrentMsg = null;
    java.lang.String orderFaceInfoChkCode = null;
    java.lang.String orderFaceInfoIdcard = null;
    java.lang.String orderFaceInfoPrintStateName = null;
    java.lang.String orderFaceInfoCheckStateName = null;
    int isShareTerminalViewVISIBLEViewGONE = 0;

    // The mask 0x9 means the OrderFaceInfo bit or the full-invalidate bit; if orderFaceInfo is
    // null, all six strings stay null and those text views are cleared.
    if ((dirtyFlags & 0x9L) != 0) {



            if (orderFaceInfo != null) {
                // read orderFaceInfo.enterRemark
                orderFaceInfoEnterRemark = orderFaceInfo.getEnterRemark();
                // read orderFaceInfo.currentMsg
                orderFaceInfoCurrentMsg = orderFaceInfo.getCurrentMsg();
                // read orderFaceInfo.chkCode
                orderFaceInfoChkCode = orderFaceInfo.getChkCode();
                // read orderFaceInfo.idcard
                orderFaceInfoIdcard = orderFaceInfo.getIdcard();
                // read orderFaceInfo.printStateName
                orderFaceInfoPrintStateName = orderFaceInfo.getPrintStateName();
                // read orderFaceInfo.checkStateName
                orderFaceInfoCheckStateName = orderFaceInfo.getCheckStateName();
            }
    }
    // read isShareTerminal ? View.VISIBLE : View.GONE
    if ((dirtyFlags & 0xcL) != 0) {
            // a null value counts as false
            boolean isShareTerminalUnboxed = ViewDataBinding.safeUnbox(isShareTerminal);

        // Records which branch was taken, 0x20 for true and 0x10 for false, following the flag
        // mapping below.
        if ((dirtyFlags & 0xcL) != 0) {
                if(isShareTerminalUnboxed) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
            // For example, null or FALSE gives View.GONE, which hides the view and frees its
            // space, while TRUE gives View.VISIBLE.
            isShareTerminalViewVISIBLEViewGONE = ((isShareTerminalUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }

    if ((dirtyFlags & 0x9L) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, orderFaceInfoChkCode);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, orderFaceInfoIdcard);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, orderFaceInfoPrintStateName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, orderFaceInfoCheckStateName);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, orderFaceInfoEnterRemark);
      android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, orderFaceInfoCurrentMsg);
    }
    // 0xc is the isShareTerminal bit or 0x8, the same test that computed the visibility value
    // above.
    if ((dirtyFlags & 0xcL) != 0) {

      this.mboundView6.setVisibility(isShareTerminalViewVISIBLEViewGONE);
    }
    // 0xa is the title bit or 0x8, so a pass with only 0x2 set writes the title and skips the six
    // texts and the visibility.
    if ((dirtyFlags & 0xaL) != 0) {

      android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): orderFaceInfo
      flag 1 (0x2L): title
      flag 2 (0x4L): isShareTerminal
      flag 3 (0x8L): null
      flag 4 (0x10L): isShareTerminal ? View.VISIBLE : View.GONE
      flag 5 (0x20L): isShareTerminal ? View.VISIBLE : View.GONE
    flag mapping end*/
}
