// Stand-in for the eID service's card holder record.
package com.dralero.nt.eid;

import android.os.Parcel;
import android.os.Parcelable;

public class IdInfo implements Parcelable {
    public String name;
    public String idnum;

    public IdInfo() {
    }

    protected IdInfo(Parcel in) {
        name = in.readString();
        idnum = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(idnum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<IdInfo> CREATOR = new Creator<IdInfo>() {
        @Override
        public IdInfo createFromParcel(Parcel in) {
            return new IdInfo(in);
        }

        @Override
        public IdInfo[] newArray(int size) {
            return new IdInfo[size];
        }
    };
}
