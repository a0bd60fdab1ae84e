/*
 * Binds the login screen layout to three variables (a version string, a SystemSetting and a
 * UserLoginInfo), copying their values into views and writing edits in the site-name field back
 * into the user. Each setter and each observed field change ORs a bit into mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits in one
 * step and touches only the views whose bits are set. The two observable variables sit in local
 * field slots 0 and 1, and onFieldChange routes each slot's change events to its own handler.
 */
package www.pft.cc.smartterminal.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {
    
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps 11 views that have ids but no binding expressions to slots 8 through 18 of the 19-slot
     * bindings array; slots 0 through 7 are the tagged, bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llTop, 8);
        sViewsWithIds.put(R.id.ivMultiTenant, 9);
        sViewsWithIds.put(R.id.llSiteName, 10);
        sViewsWithIds.put(R.id.llVerify, 11);
        sViewsWithIds.put(R.id.etVerify, 12);
        sViewsWithIds.put(R.id.ivVerify, 13);
        sViewsWithIds.put(R.id.ckRemember, 14);
        sViewsWithIds.put(R.id.btnLogin, 15);
        sViewsWithIds.put(R.id.ivDeviceQrCode, 16);
        sViewsWithIds.put(R.id.tvSystemSetting, 17);
        sViewsWithIds.put(R.id.tvIpc, 18);
    }
    // views
    @NonNull
    private final android.widget.EditText mboundView3;
    /**
     * The field for the second untagged bound view; executeBindings sets only its visibility.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    /**
     * Two-way half of the site-name binding: when the text in mboundView3 changes, it is copied
     * into the current user. mUser is read once into a local so the null check and the write see
     * the same object. With no user set, the edit is dropped.
     */
    private android.databinding.InverseBindingListener mboundView3androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of user.siteName
            //         is user.setSiteName((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // user
            www.pft.cc.smartterminal.model.UserLoginInfo user = mUser;
            // user != null
            boolean userJavaLangObjectNull = false;



            userJavaLangObjectNull = (user) != (null);
            if (userJavaLangObjectNull) {




                user.setSiteName(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Public entry used by the inflate and bind factories; mapBindings walks the root and fills an
     * array of 19 view slots.
     */
    public LoginActivityBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count: slot 0 observes the terminal settings and slot 1
        // observes the user. The rest passes the mapped views, by slot index, to the base class's
        // public fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[5]
            , (android.support.v7.widget.AppCompatCheckBox) bindings[14]
            , (www.pft.cc.smartterminal.view.layout.CombineEdit) bindings[2]
            , (www.pft.cc.smartterminal.view.layout.CombineEdit) bindings[1]
            , (android.widget.EditText) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.Button) bindings[6]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags on the bound views now that they have been located, leaving the
        // id-only views untouched.
        this.btnOfflinemode.setTag(null);
        this.etPwd.setTag(null);
        this.etUsername.setTag(null);
        this.llPopupLogin.setTag(null);
        this.mboundView3 = (android.widget.EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.online.setTag(null);
        this.tvVersion.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single full-refresh bit, so the first pass
        // writes every view and installs the text watcher.
        invalidateAll();
    }

    /**
     * Bit map: 0x1 settings object, 0x2 user object, 0x4 version, 0x8 settings field 22,
     * 0x10/0x20/0x40 user fields 188/250/54, and 0x80 full refresh. This method keeps only 0x80,
     * which every mask in executeBindings includes, so it implies all the others.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True while any bit is waiting for executeBindings; the check runs under the same lock the
     * setters use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for an unknown id so the caller can tell this binding does not hold that
     * variable. A value of the wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (35 == variableId) {
            setVersion((java.lang.String) variable);
        }
        else if (290 == variableId) {
            setTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) variable);
        }
        else if (366 == variableId) {
            setUser((www.pft.cc.smartterminal.model.UserLoginInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The version is a plain String with no registration, so it can only change through this
     * setter, which marks bit 0x4.
     */
    @Override
    public void setVersion(@Nullable java.lang.String Version) {
        this.mVersion = Version;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    @Override
    public void setTerminalSettingInfo(@Nullable www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo) {
        // Moves the slot-0 listener from the previous settings object to this one, so later field
        // changes arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, TerminalSettingInfo);
        this.mTerminalSettingInfo = TerminalSettingInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(290);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable www.pft.cc.smartterminal.model.UserLoginInfo User) {
        // Does the same for the user in slot 1. The inverse listener also reads mUser, so the
        // listener sees the new user as soon as this field is set.
        updateRegistration(1, User);
        this.mUser = User;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(366);
        super.requestRebind();
    }

    /**
     * Returning true tells the base class to schedule a rebind; unknown slots are ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTerminalSettingInfo((www.pft.cc.smartterminal.model.SystemSetting) object, fieldId);
            case 1 :
                return onChangeUser((www.pft.cc.smartterminal.model.UserLoginInfo) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 stands for "all properties", so it marks the whole object dirty (0x1). Field 22
     * marks only 0x8, which the visibility pass reads; other field ids are ignored.
     */
    private boolean onChangeTerminalSettingInfo(www.pft.cc.smartterminal.model.SystemSetting TerminalSettingInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each user field id gets its own bit, so one changed property refreshes only its view. For
     * example, field 250 sets 0x20, which only the password mask 0xa2 accepts.
     */
    private boolean onChangeUser(www.pft.cc.smartterminal.model.UserLoginInfo User, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 250) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are copied and zeroed atomically, so a change that arrives during this pass sets fresh
     * bits and causes another pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String version = mVersion;
        int terminalSettingInfoHidEnableOutoffVerMenuIsEnableOutoffVerMenuViewGONEViewVISIBLE = 0;
        boolean terminalSettingInfoHidEnableOutoffVerMenu = false;
        java.lang.String userPwd = null;
        www.pft.cc.smartterminal.model.UserLoginInfo user = mUser;
        www.pft.cc.smartterminal.model.SystemSetting terminalSettingInfo = mTerminalSettingInfo;
        int terminalSettingInfoEnableToOpenOffLineTypeViewGONEViewVISIBLE = 0;
        boolean terminalSettingInfoEnableToOpenOffLineType = false;
        java.lang.String userUserName = null;
        java.lang.String userSiteName = null;

        // With no settings object, both flags stay false, and the negation below makes the hid
        // flag true. All three visibility-bound views then become GONE. If enableOutoffVerMenu is
        // true, the hid flag is false and mboundView4 shows.
        if ((dirtyFlags & 0x89L) != 0) {



                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableOutoffVerMenu
                    terminalSettingInfoHidEnableOutoffVerMenu = terminalSettingInfo.isEnableOutoffVerMenu();
                }


                // read !terminalSettingInfo.enableOutoffVerMenu
                terminalSettingInfoHidEnableOutoffVerMenu = !(terminalSettingInfoHidEnableOutoffVerMenu);
            // The bits ORed here exist only in this local copy and are not written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x81L) != 0) {
                if(terminalSettingInfoHidEnableOutoffVerMenu) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read terminalSettingInfoHidEnableOutoffVerMenu ? View.GONE : View.VISIBLE
                terminalSettingInfoHidEnableOutoffVerMenuIsEnableOutoffVerMenuViewGONEViewVISIBLE = ((terminalSettingInfoHidEnableOutoffVerMenu) ? (android.view.View.GONE) : (android.view.View.VISIBLE));



                if (terminalSettingInfo != null) {
                    // read terminalSettingInfo.enableToOpenOffLineType
                    terminalSettingInfoEnableToOpenOffLineType = terminalSettingInfo.isEnableToOpenOffLineType();
                }


                // Offline-mode views show only when enableToOpenOffLineType is true; false or a
                // missing settings object gives GONE.
                if((dirtyFlags & 0x89L) != 0) {
                    if(!terminalSettingInfoEnableToOpenOffLineType) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                // read !terminalSettingInfoEnableToOpenOffLineType ? View.GONE : View.VISIBLE
                terminalSettingInfoEnableToOpenOffLineTypeViewGONEViewVISIBLE = ((!terminalSettingInfoEnableToOpenOffLineType) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0xf2 is the union of the three user masks below, so the user is not read unless one of
        // its bits is set.
        if ((dirtyFlags & 0xf2L) != 0) {


                // 0xc2 = full refresh, user object or field 54. With a null user, each string
                // stays null and is passed to the view as is.
                if ((dirtyFlags & 0xc2L) != 0) {

                        if (user != null) {
                            // read user.siteName
                            userSiteName = user.getSiteName();
                        }
                }
                if ((dirtyFlags & 0x92L) != 0) {

                        if (user != null) {
                            // read user.userName
                            userUserName = user.getUserName();
                        }
                }
                if ((dirtyFlags & 0xa2L) != 0) {

                        if (user != null) {
                            // read user.pwd
                            userPwd = user.getPwd();
                        }
                }
        }
        // A change to settings field 22 alone (0x8) passes this mask but not 0x81 below, so it
        // updates these two views and leaves mboundView4 as it was.
        if ((dirtyFlags & 0x89L) != 0) {
            this.btnOfflinemode.setVisibility(terminalSettingInfoEnableToOpenOffLineTypeViewGONEViewVISIBLE);
            this.online.setVisibility(terminalSettingInfoEnableToOpenOffLineTypeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            this.etPwd.setCombineEditText(userPwd);
        }
        if ((dirtyFlags & 0x92L) != 0) {
            this.etUsername.setCombineEditText(userUserName);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, userSiteName);
        }
        // The watcher is installed only on a full refresh; one installation lasts for the life of
        // the view.
        if ((dirtyFlags & 0x80L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView4.setVisibility(terminalSettingInfoHidEnableOutoffVerMenuIsEnableOutoffVerMenuViewGONEViewVISIBLE);
        }
        // 0x84 = full refresh or setVersion.
        if ((dirtyFlags & 0x84L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvVersion, version);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
