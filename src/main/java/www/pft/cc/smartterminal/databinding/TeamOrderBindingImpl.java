/*
 * Shows one GroupOrderDetailInfo in thirteen TextViews inside a RelativeLayout root, with a
 * RecyclerView found by id. The info object is registered as observable local field 0, so its
 * change notifications and calls to the setter both set dirty bit 0x1, while invalidateAll sets
 * 0x2. executeBindings runs when either bit is set: it reads every getter, builds three combined
 * strings and writes all thirteen texts.
 */
package www.pft.cc.smartterminal.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import www.pft.cc.smartterminal.model.group.GroupOrderDetailInfo;

public class TeamOrderBindingImpl extends TeamOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts. Only the RecyclerView is looked up by id, into slot 14.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(www.pft.cc.smartterminal.R.id.rvGroupOrderList, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;
    /**
     * Starts at -1 until the constructor's invalidateAll sets it to 0x2. Bit 0x1 means the info
     * object was replaced or changed, and bit 0x2 means a full refresh.
     */
    private long mDirtyFlags = -1;

    public TeamOrderBindingImpl(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 slots are the root in 0, the text views in 1 to 13, and the RecyclerView in 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private TeamOrderBindingImpl(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which is the info object.
        super(bindingComponent, root, 1
            , (android.support.v7.widget.RecyclerView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Mask 0x3 in executeBindings covers this bit, so a full refresh rewrites every
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 253 is accepted; any other id returns false.
        if (253 == variableId) {
            setGroupOrderDetailInfo((GroupOrderDetailInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupOrderDetailInfo(@Nullable GroupOrderDetailInfo GroupOrderDetailInfo) {
        // Registering before the assignment moves observation from the old object to the new one,
        // or to none on null. Later notifications from the new object then reach onFieldChange as
        // slot 0.
        updateRegistration(0, GroupOrderDetailInfo);
        this.mGroupOrderDetailInfo = GroupOrderDetailInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(253);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGroupOrderDetailInfo((GroupOrderDetailInfo) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGroupOrderDetailInfo(GroupOrderDetailInfo GroupOrderDetailInfo, int fieldId) {
        // Only fieldId 0 marks the binding dirty. Any other field id returns false and causes no
        // rebind.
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
            // Takes the flags and clears them under one lock, so bits set during the pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GroupOrderDetailInfo groupOrderDetailInfo = mGroupOrderDetailInfo;
        // Every local starts as null, so a null info object leaves all thirteen texts set to null.
        java.lang.String stringVarGuideNameMGroupOrderDetailInfoGuideMobileMboundView4AndroidStringGuideMobile1 = null;
        java.lang.String stringVarOrderNameMGroupOrderDetailInfoContacttelMboundView3AndroidStringContacttel = null;
        java.lang.String groupOrderDetailInfoStay = null;
        java.lang.String groupOrderDetailInfoHotel = null;
        java.lang.String groupOrderDetailInfoGuideMobile = null;
        java.lang.String groupOrderDetailInfoCity = null;
        java.lang.String groupOrderDetailInfoContacttel = null;
        java.lang.String groupOrderDetailInfoStatus = null;
        java.lang.String groupOrderDetailInfoOrdername = null;
        java.lang.String groupOrderDetailInfoGuideName = null;
        java.lang.String groupOrderDetailInfoTotalMoney = null;
        java.lang.String groupOrderDetailInfoTnum = null;
        java.lang.String groupOrderDetailInfoPlaytime = null;
        java.lang.String groupOrderDetailInfoProvince = null;
        java.lang.String groupOrderDetailInfoFidName = null;
        java.lang.String groupOrderDetailInfoOrdernum = null;
        java.lang.String groupOrderDetailInfoOrdertime = null;
        java.lang.String groupOrderDetailInfoCounty = null;
        java.lang.String stringVarCountyMGroupOrderDetailInfoCountyMboundView5AndroidStringCounty1 = null;
        java.lang.String groupOrderDetailInfoPayStatus = null;

        // Either the info bit or the full-refresh bit triggers a fresh read of every getter.
        if ((dirtyFlags & 0x3L) != 0) {

                // When info is null the getters are skipped, but the three joins still run. Java
                // string concatenation turns null into "null", so the guide text becomes "null
                // null" and the region text "null null null". With guideName "Li" and guideMobile
                // null, the guide text reads "Li null".
                if (groupOrderDetailInfo != null) {
                    // read groupOrderDetailInfo.totalMoney
                    groupOrderDetailInfoTotalMoney = groupOrderDetailInfo.getTotalMoney();
                    // read groupOrderDetailInfo.status
                    groupOrderDetailInfoStatus = groupOrderDetailInfo.getStatus();
                    // read groupOrderDetailInfo.payStatus
                    groupOrderDetailInfoPayStatus = groupOrderDetailInfo.getPayStatus();
                    // read groupOrderDetailInfo.city
                    groupOrderDetailInfoCity = groupOrderDetailInfo.getCity();
                    // read groupOrderDetailInfo.contacttel
                    groupOrderDetailInfoContacttel = groupOrderDetailInfo.getContacttel();
                    // read groupOrderDetailInfo.guideName
                    groupOrderDetailInfoGuideName = groupOrderDetailInfo.getGuideName();
                    // read groupOrderDetailInfo.ordername
                    groupOrderDetailInfoOrdername = groupOrderDetailInfo.getOrdername();
                    // read groupOrderDetailInfo.tnum
                    groupOrderDetailInfoTnum = groupOrderDetailInfo.getTnum();
                    // read groupOrderDetailInfo.province
                    groupOrderDetailInfoProvince = groupOrderDetailInfo.getProvince();
                    // read groupOrderDetailInfo.county
                    groupOrderDetailInfoCounty = groupOrderDetailInfo.getCounty();
                    // read groupOrderDetailInfo.playtime
                    groupOrderDetailInfoPlaytime = groupOrderDetailInfo.getPlaytime();
                    // read groupOrderDetailInfo.guideMobile
                    groupOrderDetailInfoGuideMobile = groupOrderDetailInfo.getGuideMobile();
                    // read groupOrderDetailInfo.fidName
                    groupOrderDetailInfoFidName = groupOrderDetailInfo.getFidName();
                    // read groupOrderDetailInfo.hotel
                    groupOrderDetailInfoHotel = groupOrderDetailInfo.getHotel();
                    // read groupOrderDetailInfo.stay
                    groupOrderDetailInfoStay = groupOrderDetailInfo.getStay();
                    // read groupOrderDetailInfo.ordertime
                    groupOrderDetailInfoOrdertime = groupOrderDetailInfo.getOrdertime();
                    // read groupOrderDetailInfo.ordernum
                    groupOrderDetailInfoOrdernum = groupOrderDetailInfo.getOrdernum();
                }

                // read (guideName + " ") + (guideMobile)
                stringVarGuideNameMGroupOrderDetailInfoGuideMobileMboundView4AndroidStringGuideMobile1 = (groupOrderDetailInfoGuideName + " ") + (groupOrderDetailInfoGuideMobile);
                // read (ordername + " ") + (contacttel)
                stringVarOrderNameMGroupOrderDetailInfoContacttelMboundView3AndroidStringContacttel = (groupOrderDetailInfoOrdername + " ") + (groupOrderDetailInfoContacttel);
                // read (((province + " ") + (city)) + (" ")) + (county)
                stringVarCountyMGroupOrderDetailInfoCountyMboundView5AndroidStringCounty1 = (((groupOrderDetailInfoProvince + " ") + (groupOrderDetailInfoCity)) + (" ")) + (groupOrderDetailInfoCounty);
        }
        // Same condition as the read block, so the texts are written only from values read in this
        // pass. The three combined strings go to mboundView3, mboundView4 and mboundView5.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, groupOrderDetailInfoOrdernum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, groupOrderDetailInfoPlaytime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, groupOrderDetailInfoOrdertime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, groupOrderDetailInfoStay);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, groupOrderDetailInfoHotel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, groupOrderDetailInfoFidName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, stringVarOrderNameMGroupOrderDetailInfoContacttelMboundView3AndroidStringContacttel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, stringVarGuideNameMGroupOrderDetailInfoGuideMobileMboundView4AndroidStringGuideMobile1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, stringVarCountyMGroupOrderDetailInfoCountyMboundView5AndroidStringCounty1);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, groupOrderDetailInfoTotalMoney);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, groupOrderDetailInfoTnum);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, groupOrderDetailInfoStatus);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, groupOrderDetailInfoPayStatus);
        }
    }
}
