/*
 * Keeps the one-card payment views in step with five bindable values by using a bit mask of
 * pending changes. Each setter stores its value, sets its own bit in mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears the mask under the lock, then updates only the
 * views whose bits are set. Two inverse listeners copy user edits of the card input and of the
 * card-text view back through setEditCard and setCardText. The included title binding shares the
 * lifecycle owner, invalidation and pending state, and it is executed at the end of every pass.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class OneCardPayActivityBindingImpl extends OneCardPayActivityBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // The layout has nine slots. Slot 0 is the root, which includes title_label_include into slot
    // 4, and slots 5 to 8 come from the view ids below. Slots 1 to 3 are views whose tags the
    // constructor clears.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, 
        new String[] {"title_label_include"},
        new int[] {4},
        new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rlScanCode, 5);
    sViewsWithIds.put(www.pft.cc.smartterminal.R.id.ivParkCard, 6);
    sViewsWithIds.put(www.pft.cc.smartterminal.R.id.btnConfirm, 7);
    sViewsWithIds.put(www.pft.cc.smartterminal.R.id.cardkeyboardview, 8);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView0;
  @NonNull
  private final TextView mboundView1;
  // Inverse Binding Event Handlers
  private InverseBindingListener etCardPayandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mEditCard
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etCardPay);
      setEditCard(callbackArg_0);
    }
  };
  private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      // Inverse of mCardText
      java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
      setCardText(callbackArg_0);
    }
  };

  /**
   * Bits: 0x1 means the title binding changed, 0x2 card text, 0x4 show flag, 0x8 title, 0x10
   * edited card and 0x40 full refresh. It starts at -1, so every bit is set until the
   * constructor's invalidateAll sets it to 0x40.
   */
  private long mDirtyFlags = -1L;
  public OneCardPayActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root into a nine-slot array using the include and id tables above. The
    // private constructor then casts each slot to its view type.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private OneCardPayActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field is observed, the included title binding, as field 0.
    super(bindingComponent, root, 1,
        (android.widget.Button) bindings[7]
        , (www.pft.cc.smartterminal.tools.MyKeyboardView) bindings[8]
        , (android.widget.EditText) bindings[2]
        , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.RelativeLayout) bindings[5]
        );
    this.etCardPay.setTag(null);
    this.llParkCard.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, so the first pass writes every view and installs the text watchers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is an assignment, not an OR, so a full refresh replaces any pending bits. Every
        // mask that executeBindings tests contains 0x40.
        mDirtyFlags = 0x40L;
    }
    // Invalidates the included binding too, so its views refresh in the same pass.
    inLabel.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the included binding counts even when this binding's own mask is clear.
    if (inLabel.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Maps numeric variable ids to setters, and an unknown id changes nothing and returns false. A
    // value of the wrong type throws ClassCastException, and null for id 309 fails when it is
    // unboxed.
    if (353 == variableId) {
      setCardText((java.lang.String) variable);
    }
    else if (309 == variableId) {
      setShowCardPay((boolean) variable);
    }
    else if (156 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (260 == variableId) {
      setEditCard((java.lang.String) variable);
    }
    else if (228 == variableId) {
      setVCode((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCardText(@Nullable java.lang.String CardText) {
    this.mCardText = CardText;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(353);
    super.requestRebind();
  }
  public void setShowCardPay(boolean ShowCardPay) {
    this.mShowCardPay = ShowCardPay;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(309);
    super.requestRebind();
  }
  public void setTitle(@Nullable java.lang.String Title) {
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(156);
    super.requestRebind();
  }
  public void setEditCard(@Nullable java.lang.String EditCard) {
    this.mEditCard = EditCard;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(260);
    super.requestRebind();
  }
  /**
   * Only stores the value. It sets no bit, notifies no property and requests no rebind, and
   * executeBindings reads no VCode value.
   */
  public void setVCode(@Nullable java.lang.String VCode) {
    this.mVCode = VCode;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner to the included binding, so both observe under the same lifecycle.
    inLabel.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the included title binding. There, field id 0 sets bit 0x1, and any
        // other id returns false.
        return onChangeInLabel((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInLabel(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding InLabel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The mask is copied and cleared under the lock, so a setter that runs during this pass sets
      // a fresh bit for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String cardText = mCardText;
    java.lang.String title = null;
    int showCardPayViewVISIBLEViewGONE = 0;
    boolean showCardPay = mShowCardPay;
    java.lang.String editCard = mEditCard;

    // title stays null unless bit 0x8 or 0x40 is set, and it is used only under the same mask
    // below. Example: after only setTitle("A"), the mask is 0x8, and 0x8 & 0x48 is nonzero, so the
    // hint and title bar get "A". 0x8 & 0x44 is zero, so visibility is left alone.
    if ((dirtyFlags & 0x48L) != 0) {
        title = mTitle;
    }

    if ((dirtyFlags & 0x44L) != 0) {
        if(showCardPay) {
            // 0x100 and 0x80 record the branch taken on the local copy only, and nothing below
            // reads them.
            dirtyFlags |= 0x100L;
        } else {
            dirtyFlags |= 0x80L;
        }
        // GONE rather than INVISIBLE, so the hidden LinearLayout takes up no space.
        showCardPayViewVISIBLEViewGONE = ((showCardPay) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0x50L) != 0) {
        TextViewBindingAdapter.setText(this.etCardPay, editCard);
    }
    // Only invalidateAll sets bit 0x40, so the watchers that drive both inverse listeners are
    // installed on a full refresh and not after each edit.
    if ((dirtyFlags & 0x40L) != 0) {
        TextViewBindingAdapter.setTextWatcher(this.etCardPay, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, etCardPayandroidTextAttrChanged);
        TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
    }
    if ((dirtyFlags & 0x48L) != 0) {
        this.etCardPay.setHint(title);
        this.inLabel.setTitleName(title);
    }
    if ((dirtyFlags & 0x44L) != 0) {
        this.llParkCard.setVisibility(showCardPayViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x42L) != 0) {
        TextViewBindingAdapter.setText(this.mboundView1, cardText);
    }
    // Runs the included binding's pending work whichever bits were set.
    executeBindingsOn(inLabel);
  }
}
