/*
 * Holds a user-profile response and makes it passable between Android components as a Parcelable.
 * writeToParcel writes an int presence flag and then, only when data is set, twelve Data strings
 * in a fixed order; the protected constructor, reached through CREATOR, reads them back the same
 * way. Data is a non-static inner class that is not Parcelable itself, so its fields travel only
 * through these two methods.
 */
package com.velvarel.jinzhuang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import app.network.ApiResponse;

public class UserInfoBean extends ApiResponse implements Parcelable {

    /**
     * Null means writeToParcel sends only the flag 0.
     */
    private Data data;

    /**
     * Leaves data null; setData must be called before getData returns anything.
     */
    public UserInfoBean() {
    }


    /**
     * Rebuilds from a Parcel by reading a presence flag and then each Data field, matching the
     * writes in writeToParcel. Any added field must be written and read in the same order in both.
     */
    protected UserInfoBean(Parcel in) {
        // A flag of 0 skips every read, which matches the early return in writeToParcel; any
        // non-zero flag is treated as present.
        if (in.readInt() != 0) {
            // Data is an inner class, so this new instance is bound to the UserInfoBean being
            // built.
            data = new Data();
            data.alias = in.readString();
            data.carNum = in.readString();
            data.chargeDetails = in.readString();
            data.headImg = in.readString();
            data.tenantCode = in.readString();
            data.memberType = in.readString();
            data.memberId = in.readString();
            data.lastSystemMsgView = in.readString();
            data.lastAdminMsgView = in.readString();
            data.mobile = in.readString();
            data.nickname = in.readString();
            data.token = in.readString();
        }
    }

    /**
     * Android finds this public static field named CREATOR when unparcelling; createFromParcel
     * hands the parcel straight to the protected constructor.
     */
    public static final Creator<UserInfoBean> CREATOR = new Creator<UserInfoBean>() {
        @Override
        public UserInfoBean createFromParcel(Parcel in) {
            return new UserInfoBean(in);
        }

        @Override
        public UserInfoBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null.
            return new UserInfoBean[size];
        }
    };

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    @Override
    public int describeContents() {
        // Returns 0, declaring no special contents such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writing only the flag keeps the parcel to a single int, and the constructor reads
        // exactly that.
        if (data == null) {
            dest.writeInt(0);
            return;
        }
        // For example, a Data with only token set writes 1, eleven null strings and then the
        // token; readString gives back null for each null, so the same eleven fields come out
        // null.
        dest.writeInt(1);
        dest.writeString(data.alias);
        dest.writeString(data.carNum);
        dest.writeString(data.chargeDetails);
        dest.writeString(data.headImg);
        dest.writeString(data.tenantCode);
        dest.writeString(data.memberType);
        dest.writeString(data.memberId);
        dest.writeString(data.lastSystemMsgView);
        dest.writeString(data.lastAdminMsgView);
        dest.writeString(data.mobile);
        dest.writeString(data.nickname);
        dest.writeString(data.token);
    }

    /**
     * Outside this class, instances are made with bean.new Data(). The fields are declared among
     * the accessors, but only the write and read order in writeToParcel and the constructor
     * decides parcel layout.
     */
    public class Data {

        private String alias;
        private String carNum;
        private String chargeDetails;

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        private String headImg;

        public String getChargeDetails() {
            return chargeDetails;
        }

        public void setChargeDetails(String chargeDetails) {
            this.chargeDetails = chargeDetails;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }

        public String getMemberType() {
            return memberType;
        }

        public void setMemberType(String memberType) {
            this.memberType = memberType;
        }

        public String getMemberId() {
            return memberId;
        }

        public void setMemberId(String memberId) {
            this.memberId = memberId;
        }

        public String getLastSystemMsgView() {
            return lastSystemMsgView;
        }

        public void setLastSystemMsgView(String lastSystemMsgView) {
            this.lastSystemMsgView = lastSystemMsgView;
        }

        public String getLastAdminMsgView() {
            return lastAdminMsgView;
        }

        public void setLastAdminMsgView(String lastAdminMsgView) {
            this.lastAdminMsgView = lastAdminMsgView;
        }

        private String tenantCode;
        private String memberType;
        private String memberId;
        private String lastSystemMsgView;
        private String lastAdminMsgView;
        private String mobile;
        private String nickname;
        private String token;

        public String getAlias() {
            return alias;
        }

        public void setAlias(String alias) {
            this.alias = alias;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }


        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }
}
