// Stand-in for the terminal SDK's network configuration record, passed to and from its network
// service as a Parcelable.
package com.quadarix.manager.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class NetworkContent implements Parcelable {
    public NetworkContent() {
    }

    protected NetworkContent(Parcel in) {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NetworkContent> CREATOR = new Creator<NetworkContent>() {
        @Override
        public NetworkContent createFromParcel(Parcel in) {
            return new NetworkContent(in);
        }

        @Override
        public NetworkContent[] newArray(int size) {
            return new NetworkContent[size];
        }
    };
}
