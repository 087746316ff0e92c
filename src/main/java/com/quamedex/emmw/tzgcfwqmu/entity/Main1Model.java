/*
 * Carries a path and a name across Android Parcel boundaries; writeToParcel and the parcel
 * constructor must write and read the two strings in the same order.
 */
package com.quamedex.emmw.tzgcfwqmu.entity;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class Main1Model implements Parcelable {
    /**
     * Android locates the Creator through this static field named CREATOR; the null argument only
     * selects the marker constructor.
     */
    public static final CREATOR CREATOR = new CREATOR(null);


    private String path;
    private String name;

    /**
     * Reads path first, then name, mirroring writeToParcel; a null read becomes an empty string,
     * so neither field is null after unparceling.
     */
    public Main1Model(Parcel parcel) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        String s = parcel.readString();
        if (s == null) {
            s = "";
        }
        String s2 = parcel.readString();
        if (s2 == null) {
            s2 = "";
        }
        this.path = s;
        this.name = s2;
    }

    public Main1Model(String path, String name) {
        Intrinsics.checkNotNullParameter(path, "path");
        Intrinsics.checkNotNullParameter(name, "name");
        this.path = path;
        this.name = name;
    }

    @Override
    public int describeContents() {
        // 0 signals that no file descriptors are written into the parcel.
        return 0;
    }

    public final String getName() {
        return this.name;
    }

    public final String getPath() {
        return this.path;
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.name = str;
    }

    public final void setPath(String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.path = str;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "parcel");
        parcel.writeString(this.path);
        parcel.writeString(this.name);
    }

    public static final class CREATOR implements Parcelable.Creator<Main1Model> {
        private CREATOR() {
        }

        /**
         * Lets the outer class instantiate the creator even though the no-argument constructor is
         * private.
         */
        public CREATOR(DefaultConstructorMarker marker) {
            this();
        }

        @Override
        public Main1Model createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            return new Main1Model(parcel);
        }

        @Override
        public Main1Model[] newArray(int size) {
            return new Main1Model[size];
        }
    }
}
