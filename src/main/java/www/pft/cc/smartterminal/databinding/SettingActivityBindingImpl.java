/*
 * Binds a settings screen's state to its views. Each setter stores a value, sets one bit in
 * mDirtyFlags, announces the change and asks for a rebind. executeBindings later reads and clears
 * those bits and pushes only the affected values into texts and visibilities. mapBindings finds
 * the views once from the sIncludes and sViewsWithIds tables; they are then passed to the
 * superclass constructor or kept in the mboundView fields. The user object and the included header
 * llHead are observed, so their change notices also set bits through onFieldChange. Bit 0x100000
 * means full refresh and is part of every mask tested in executeBindings.
 */
package www.pft.cc.smartterminal.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;
import www.pft.cc.smartterminal.model.UserLoginInfo;

/**
 * Concrete binding for the settings layout. The superclass supplies the named view fields and the
 * m-prefixed variable fields this class writes and reads.
 */
public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The binding array has 31 slots, indexes 0 to 30, and every view or included binding has
        // a fixed index in it.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(31);
        // The layout root at index 0 includes title_label_include, and that binding goes into slot
        // 18. The private constructor casts slot 18 to TitleLabelIncludeBinding and passes it on
        // as the header.
        sIncludes.setIncludes(0, 
            new String[] {"title_label_include"},
            new int[] {18},
            new int[] {www.pft.cc.smartterminal.R.layout.title_label_include});
        // Views with an id but no bound value get fixed slots 19 to 30, so that mapBindings can
        // still place them in the array for the superclass fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user, 19);
        sViewsWithIds.put(R.id.tvMultiTenant, 20);
        sViewsWithIds.put(R.id.sys_set_txt_tno, 21);
        sViewsWithIds.put(R.id.sys_set_txt_ip, 22);
        sViewsWithIds.put(R.id.tv_deviceName, 23);
        sViewsWithIds.put(R.id.tv_deviceId, 24);
        sViewsWithIds.put(R.id.tv_serialNumber, 25);
        sViewsWithIds.put(R.id.tv_modifyDeviceName, 26);
        sViewsWithIds.put(R.id.qr_device_id, 27);
        sViewsWithIds.put(R.id.tvTravelServiceContent, 28);
        sViewsWithIds.put(R.id.terminalSystemSetting, 29);
        sViewsWithIds.put(R.id.tvRentalSpot, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.RelativeLayout mboundView15;
    @NonNull
    private final android.widget.RelativeLayout mboundView16;
    @NonNull
    private final android.widget.RelativeLayout mboundView17;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    // bit set of the bindings that still have to be executed
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills the 31-slot array that the private
     * constructor unpacks.
     */
    public SettingActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: slot 0 is the user object and slot 1 is
        // llHead, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[11]
            , (www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.RelativeLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tags removes the markers the layout carried for binding lookup, so each
        // bound view ends up with no tag of its own.
        this.fenEndNumber.setTag(null);
        this.fenEndSet.setTag(null);
        this.llRentalSpot.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (android.widget.RelativeLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.RelativeLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.RelativeLayout) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.travelTicketSetting.setTag(null);
        this.tvSite.setTag(null);
        // Tagging the root with this binding lets a later bind on the same view return this
        // instance instead of building a new one.
        setRootTag(root);
        // Without this first invalidation, no dirty bit would be set, and the first pass would
        // leave every view at its layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any pending bits with the single full-refresh bit
                // 0x100000. Because every mask in executeBindings contains that bit, all views are
                // rewritten on the next pass.
                mDirtyFlags = 0x100000L;
        }
        // The header keeps its own dirty state, so it must be invalidated separately for a full
        // refresh to reach it.
        llHead.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Work is pending if any bit of this binding is still set or if the header has pending
            // work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (llHead.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id, the same ids the setters pass to notifyPropertyChanged. An
     * unknown id returns false and stores nothing. A value of the wrong type throws
     * ClassCastException, and a null passed for a Boolean variable throws NullPointerException
     * when it is unboxed for the boolean setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (330 == variableId) {
            setMultiTenantName((String) variable);
        }
        else if (285 == variableId) {
            setShowAppLog((Boolean) variable);
        }
        else if (168 == variableId) {
            setShowAPN((Boolean) variable);
        }
        else if (288 == variableId) {
            setTerminalNumber((String) variable);
        }
        else if (326 == variableId) {
            setIsShowTravelVerify((Boolean) variable);
        }
        else if (332 == variableId) {
            setVisibleTerminal((Boolean) variable);
        }
        else if (322 == variableId) {
            setTitleName((String) variable);
        }
        else if (119 == variableId) {
            setSerialNumber((String) variable);
        }
        else if (231 == variableId) {
            setVisibleSys((Boolean) variable);
        }
        else if (75 == variableId) {
            setClientId((String) variable);
        }
        else if (19 == variableId) {
            setSitename((String) variable);
        }
        else if (366 == variableId) {
            setUser((UserLoginInfo) variable);
        }
        else if (255 == variableId) {
            setClientName((String) variable);
        }
        else if (174 == variableId) {
            setIsShowMultiTenant((Boolean) variable);
        }
        else if (198 == variableId) {
            setIsShowRentalSpot((Boolean) variable);
        }
        else if (239 == variableId) {
            setIpPort((String) variable);
        }
        else if (142 == variableId) {
            setWwwset((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMultiTenantName(@Nullable String MultiTenantName) {
        this.mMultiTenantName = MultiTenantName;
        // Every setter follows the same order: store the field, set its bit under the lock, notify
        // listeners, request a rebind. For example, setMultiTenantName sets bit 0x4, and
        // executeBindings writes the name into mboundView3 when it sees 0x4.
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(330);
        super.requestRebind();
    }
    @Override
    public void setShowAppLog(boolean ShowAppLog) {
        this.mShowAppLog = ShowAppLog;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }
    @Override
    public void setShowAPN(boolean ShowAPN) {
        this.mShowAPN = ShowAPN;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(168);
        super.requestRebind();
    }
    @Override
    public void setTerminalNumber(@Nullable String TerminalNumber) {
        this.mTerminalNumber = TerminalNumber;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(288);
        super.requestRebind();
    }
    @Override
    public void setIsShowTravelVerify(boolean IsShowTravelVerify) {
        this.mIsShowTravelVerify = IsShowTravelVerify;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(326);
        super.requestRebind();
    }
    @Override
    public void setVisibleTerminal(boolean VisibleTerminal) {
        this.mVisibleTerminal = VisibleTerminal;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(332);
        super.requestRebind();
    }
    @Override
    public void setTitleName(@Nullable String TitleName) {
        this.mTitleName = TitleName;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(322);
        super.requestRebind();
    }
    @Override
    public void setSerialNumber(@Nullable String SerialNumber) {
        this.mSerialNumber = SerialNumber;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(119);
        super.requestRebind();
    }
    @Override
    public void setVisibleSys(boolean VisibleSys) {
        this.mVisibleSys = VisibleSys;
    }
    @Override
    public void setClientId(@Nullable String ClientId) {
        this.mClientId = ClientId;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setSitename(@Nullable String Sitename) {
        this.mSitename = Sitename;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable UserLoginInfo User) {
        // Moves observation in local slot 0 to the new user object, so property changes on it
        // reach onChangeUser. Passing null stops observing the previous user.
        updateRegistration(0, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }
    @Override
    public void setClientName(@Nullable String ClientName) {
        this.mClientName = ClientName;
        synchronized(this) {
            mDirtyFlags |= 0x2000L;
        }
        notifyPropertyChanged(255);
        super.requestRebind();
    }
    @Override
    public void setIsShowMultiTenant(boolean IsShowMultiTenant) {
        this.mIsShowMultiTenant = IsShowMultiTenant;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(174);
        super.requestRebind();
    }
    @Override
    public void setIsShowRentalSpot(boolean IsShowRentalSpot) {
        this.mIsShowRentalSpot = IsShowRentalSpot;
        synchronized(this) {
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(198);
        super.requestRebind();
    }
    @Override
    public void setIpPort(@Nullable String IpPort) {
        this.mIpPort = IpPort;
        synchronized(this) {
            mDirtyFlags |= 0x10000L;
        }
        notifyPropertyChanged(239);
        super.requestRebind();
    }
    @Override
    public void setWwwset(boolean Wwwset) {
        this.mWwwset = Wwwset;
        synchronized(this) {
            mDirtyFlags |= 0x20000L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the header binding observes values under the same lifecycle owner as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        llHead.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the user and 1 is the header. Returning true tells the base class the
        // change marked something dirty and a rebind is needed; false ignores the notice.
        switch (localFieldId) {
            case 0 :
                return onChangeUser((UserLoginInfo) object, fieldId);
            case 1 :
                return onChangeLlHead((www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUser(UserLoginInfo User, int fieldId) {
        // fieldId 0 means the whole user object changed, so it sets the same bit as setUser. The
        // specific ids are narrower: 188 sets 0x40000, which only the user-name text (mask
        // 0x140001) tests, and 288 sets 0x80000, which only the user's terminal-number text (mask
        // 0x180001) tests.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlHead(www.pft.cc.smartterminal.databinding.TitleLabelIncludeBinding LlHead, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock. A setter called while views are being
        // updated therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read into locals once, so a whole pass works from one set of values even if a
        // setter runs meanwhile.
        java.lang.String multiTenantName = mMultiTenantName;
        java.lang.String terminalNumber = mTerminalNumber;
        int showAppLogViewVISIBLEGONE = 0;
        int terminalViewVISIBLEGONE = 0;
        int apnViewVISIBLEGONE = 0;
        int rentalViewVISIBLEGONE = 0;
        int travelVerifyViewVISIBLEGONE = 0;
        int multiTenantViewVISIBLEGONE = 0;
        int wwwsetViewVISIBLEGONE = 0;
        www.pft.cc.smartterminal.model.UserLoginInfo user = mUser;
        boolean showAppLog = mShowAppLog;
        boolean visibleTerminal = mVisibleTerminal;
        boolean showAPN = mShowAPN;
        boolean isShowRentalSpot = mIsShowRentalSpot;
        boolean isShowTravelVerify = mIsShowTravelVerify;
        java.lang.String sitename = mSitename;
        boolean wwwset = mWwwset;
        java.lang.String titleName = mTitleName;
        java.lang.String serialNumber = mSerialNumber;
        java.lang.String clientId = mClientId;
        boolean isShowMultiTenant = mIsShowMultiTenant;
        java.lang.String clientName = mClientName;
        java.lang.String ipPort = mIpPort;

        // For example, after setShowAppLog(false) the bits are 0x8, and 0x8 & 0x100008 is
        // non-zero. showAppLog becomes GONE here and is applied to mboundView17 further down. The
        // bits set inside the branch change only the local copy.
        if ((dirtyFlags & 0x100008L) != 0) {
            if((dirtyFlags & 0x100008L) != 0) {
                if(showAppLog) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            // VISIBLE shows the row; GONE removes it from layout instead of leaving blank space.
            showAppLogViewVISIBLEGONE = ((showAppLog) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            if((dirtyFlags & 0x100010L) != 0) {
                if(showAPN) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }
            apnViewVISIBLEGONE = ((showAPN) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            if((dirtyFlags & 0x100040L) != 0) {
                if(isShowTravelVerify) {
                        dirtyFlags |= 0x100000000L;
                }
                else {
                        dirtyFlags |= 0x80000000L;
                }
            }
            travelVerifyViewVISIBLEGONE = ((isShowTravelVerify) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            if((dirtyFlags & 0x100080L) != 0) {
                if(visibleTerminal) {
                        dirtyFlags |= 0x10000000L;
                }
                else {
                        dirtyFlags |= 0x8000000L;
                }
            }
            terminalViewVISIBLEGONE = ((visibleTerminal) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        java.lang.String terminalNumberJavaLangStringNullUserGetTerminalNumber = null;
        java.lang.String userUserName = null;

        // Values read from the user are only recomputed when the user was replaced (0x1), one of
        // its watched properties changed (0x40000 or 0x80000), or a full refresh is due. A null
        // user gives null texts.
        if ((dirtyFlags & 0x1C0001L) != 0) {

                if ((dirtyFlags & 0x180001L) != 0) {
                        // For example, a change notice for fieldId 288 sets only 0x80000. That bit
                        // matches 0x180001 but not 0x140001, so only the terminal number is read
                        // again and the user name is left alone.
                        terminalNumberJavaLangStringNullUserGetTerminalNumber = (user) == null ? null : user.getTerminalNumber();
                }
                if ((dirtyFlags & 0x140001L) != 0) {
                        userUserName = (user) == null ? null : user.getUserName();
                }
        }

        if ((dirtyFlags & 0x104000L) != 0) {
            if((dirtyFlags & 0x104000L) != 0) {
                if(isShowMultiTenant) {
                        dirtyFlags |= 0x400000000L;
                }
                else {
                        dirtyFlags |= 0x200000000L;
                }
            }
            // Controls mboundView2, the row that holds the multi-tenant name text.
            multiTenantViewVISIBLEGONE = ((isShowMultiTenant) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            if((dirtyFlags & 0x108000L) != 0) {
                if(isShowRentalSpot) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            rentalViewVISIBLEGONE = ((isShowRentalSpot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            if((dirtyFlags & 0x120000L) != 0) {
                if(wwwset) {
                        dirtyFlags |= 0x40000000L;
                }
                else {
                        dirtyFlags |= 0x20000000L;
                }
            }
            // wwwset drives the visibility of mboundView16.
            wwwsetViewVISIBLEGONE = ((wwwset) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x100020L) != 0) {
            // fenEndNumber shows the separately set terminalNumber variable, while mboundView4
            // further down shows the user object's terminal number. The two can differ.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.fenEndNumber, terminalNumber);
        }
        if ((dirtyFlags & 0x100080L) != 0) {
            // Each visibility below is applied only when its own bit or the full-refresh bit is
            // set, so unchanged rows are not touched.
            this.fenEndSet.setVisibility(terminalViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x108000L) != 0) {
            this.llRentalSpot.setVisibility(rentalViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100010L) != 0) {
            this.mboundView15.setVisibility(apnViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x120000L) != 0) {
            this.mboundView16.setVisibility(wwwsetViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100008L) != 0) {
            this.mboundView17.setVisibility(showAppLogViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x104000L) != 0) {
            this.mboundView2.setVisibility(multiTenantViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x100040L) != 0) {
            this.travelTicketSetting.setVisibility(travelVerifyViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0x140001L) != 0) {

            // Set from the user object, so it refreshes through setUser, a whole-object notice, or
            // the 188 property notice.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, userUserName);
        }
        if ((dirtyFlags & 0x100200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, serialNumber);
        }
        if ((dirtyFlags & 0x100004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, multiTenantName);
        }
        if ((dirtyFlags & 0x180001L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, terminalNumberJavaLangStringNullUserGetTerminalNumber);
        }
        if ((dirtyFlags & 0x110000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, ipPort);
        }
        if ((dirtyFlags & 0x101000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sitename);
        }
        if ((dirtyFlags & 0x102000L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, clientName);
        }
        if ((dirtyFlags & 0x100800L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, clientId);
        }
        if ((dirtyFlags & 0x100000L) != 0) {

            // This label is built from two string resources and no variable, so only the
            // full-refresh bit redraws it. It is set once after invalidateAll and not on later
            // partial passes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSite, this.tvSite.getResources().getString(R.string.input_site) + this.tvSite.getResources().getString(R.string.colon));
        }
        if ((dirtyFlags & 0x100100L) != 0) {

            // The title goes through the header's own setter, which marks the header dirty.
            // executeBindingsOn then runs the header's pending work in this same pass, so it must
            // come after this call.
            this.llHead.setTitleName(titleName);
        }
        executeBindingsOn(llHead);
    }
}
