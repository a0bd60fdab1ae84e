/*
 * Concrete binding for offline_activity_home that shows or hides two entries according to a
 * SystemSetting. The settings object is registered in observable slot 0. Replacing it, or a change
 * it reports, sets bits in mDirtyFlags, and executeBindings later reads and clears them and
 * updates only the affected visibility. mboundView1 follows the offline check-ticket flag and
 * mboundView2 the offline buy-ticket flag; the other three views are only handed to the base
 * class.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.activity.view.MyGridLayout;
import www.pft.cc.smartterminal.model.SystemSetting;

public class OfflineActivityHomeBindingImpl extends OfflineActivityHomeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // bits 0x1 terminalSettingInfo, 0x2 its check-ticket flag, 0x4 its buy-ticket flag, 0x8 full rebind
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;

    /**
     * mapBindings fills 6 slots; slots 3 to 5 come from the id table in the static block and the
     * others from binding tags.
     */
    public OfflineActivityHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    /**
     * Slots 4, 5 and 3 become imageview, layout and out, and the three containers kept here have
     * their binding tags cleared once captured.
     */
    private OfflineActivityHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (ImageView) bindings[4], (MyGridLayout) bindings[5],
                (RelativeLayout) bindings[3]);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigning 8 instead of OR-ing marks a full rebind; both visibility masks include bit 8, so
     * both entries are recomputed.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (290 == variableId) {
            setTerminalSettingInfo((SystemSetting) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves observable slot 0 to the new object before it is stored, and bit 1
     * lies in both masks 11 and 13, so replacing the settings recomputes both entries.
     */
    public void setTerminalSettingInfo(@Nullable SystemSetting TerminalSettingInfo) {
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTerminalSettingInfo((SystemSetting) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Maps a reported field id to a dirty bit. Id 0, a whole-object change, sets bit 1 and so
     * refreshes both entries. Id 254 sets bit 2, which only mask 11 for mboundView1 uses, and id
     * 256 sets bit 4, which only mask 13 for mboundView2 uses. Any other id returns false and
     * changes nothing.
     */
    private boolean onChangeTerminalSettingInfo(SystemSetting TerminalSettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 254) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 256) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Snapshots and zeroes the flags under the lock. Mask 11 (bits 1, 2, 8) drives mboundView1 and
     * mask 13 (bits 1, 4, 8) drives mboundView2. For example, flags of 4 give 4 & 11 = 0, which
     * leaves mboundView1 untouched, and 4 & 13 = 4, so isEnableToOffLineBuyTicket is read and a
     * false result sets mboundView2 to 8.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SystemSetting terminalSettingInfo = this.mTerminalSettingInfo;
        int mboundView1VISIBILITY = 0;
        int mboundView2VISIBILITY = 0;
        boolean terminalSettingInfoEnableToOffLineCheckTicket = false;
        boolean terminalSettingInfoEnableToOffLineBuyTicket = false;
        if ((dirtyFlags & 15) != 0) {
            // each entry is hidden while its offline feature is disabled
            if ((dirtyFlags & 11) != 0) {
                // A null settings object leaves the flag false, so the entry ends up hidden.
                if (terminalSettingInfo != null) {
                    terminalSettingInfoEnableToOffLineCheckTicket = terminalSettingInfo.isEnableToOffLineCheckTicket();
                }
                if ((dirtyFlags & 11) != 0) {
                    if (!terminalSettingInfoEnableToOffLineCheckTicket) {
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
                if (!terminalSettingInfoEnableToOffLineCheckTicket) {
                    // 8 is View.GONE, so the hidden entry takes no space; 0 is View.VISIBLE.
                    mboundView1VISIBILITY = 8;
                } else {
                    mboundView1VISIBILITY = 0;
                }
            }
            if ((dirtyFlags & 13) != 0) {
                if (terminalSettingInfo != null) {
                    terminalSettingInfoEnableToOffLineBuyTicket = terminalSettingInfo.isEnableToOffLineBuyTicket();
                }
                if ((dirtyFlags & 13) != 0) {
                    if (!terminalSettingInfoEnableToOffLineBuyTicket) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }
                if (!terminalSettingInfoEnableToOffLineBuyTicket) {
                    mboundView2VISIBILITY = 8;
                } else {
                    mboundView2VISIBILITY = 0;
                }
            }
        }
        if ((dirtyFlags & 11) != 0) {
            this.mboundView1.setVisibility(mboundView1VISIBILITY);
        }
        if ((dirtyFlags & 13) != 0) {
            this.mboundView2.setVisibility(mboundView2VISIBILITY);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.out, 3);
        sViewsWithIds.put(R.id.imageview, 4);
        sViewsWithIds.put(R.id.layout, 5);
    }
}
