/*
 * Models the personal-center API response: PersonCenterBean adds one DataBean payload to the
 * common ApiResponse fields. DataBean nests a UserLevelMemberRecordVoBean, which in turn holds a
 * list of EmpiricalRrulesBean entries. All three nested classes implement Parcelable, so the
 * profile can be passed between Android components. Each class's writeToParcel and its protected
 * Parcel constructor walk the fields in the same fixed order, and each CREATOR calls that
 * constructor. Parceling DataBean recurses into the record through writeParcelable, and the record
 * writes its rule list with writeList, so the whole profile tree is flattened and rebuilt in one
 * pass.
 */
package com.velvarel.jinzhuang.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.network.ApiResponse;

/**
 * 个人中心
 */
public class PersonCenterBean extends ApiResponse {

    /**
     * The whole payload of the response. It stays null until setData assigns it, so callers should
     * check it before reading any profile field.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Holds the member profile. It is the only parcelable level of the response, since the outer
     * PersonCenterBean does not implement Parcelable.
     */
    public static class DataBean implements Parcelable {

        /**
         * Int fields default to 0 when never set, so a 0 here cannot be told apart from a value
         * that was never filled in.
         */
        private int memberId;
        private String nickname;
        private String headImg;
        private String mobile;
        private int point;
        /**
         * BigDecimal keeps exact decimal digits, unlike the double fields in the nested record.
         * Parcel has no BigDecimal writer, so this field travels through writeSerializable.
         */
        private BigDecimal account;
        private int sex;
        private String birthday;
        private String job;
        private String entName;
        private String carNum;
        private int ticketCount;
        private int memberType;
        private int elecType;
        private String merchantName;
        private int applySubRecordStatus;
        private String entMobile;
        /**
         * Declared as a String, while the similar applyElecManyType is an int. Each is parceled
         * with the matching writeString or writeInt, so changing either type means changing both
         * parcel methods too.
         */
        private String applyElecManyStatus;
        private int applyElecManyType;
        private String memberTag;
        /**
         * The nested level record, which may be null. writeParcelable and readParcelable carry a
         * null reference through as null.
         */
        private UserLevelMemberRecordVoBean userLevelMemberRecordVo;
        private int soc;
        private int redPacketCount;

        /**
         * Builds an empty profile, with ints at 0 and references at null. The Parcel constructor
         * is protected, so outside the package and subclasses it is reached only through CREATOR.
         */
        public DataBean() {
        }


        /**
         * Returns 0 because no field holds a file descriptor, so the parcel needs no special
         * content flags.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * Writes the fields by position, with no names or tags: 23 values in all, memberId first
         * and redPacketCount last. Adding, removing or reordering a line here without the same
         * change in the Parcel constructor shifts every later read. The result is wrong values or
         * a read failure.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(this.memberId);
            dest.writeString(this.nickname);
            dest.writeString(this.headImg);
            dest.writeString(this.mobile);
            dest.writeInt(this.point);
            // BigDecimal is Serializable, so it is written through Java serialization. The
            // constructor casts readSerializable back to BigDecimal at the same position.
            dest.writeSerializable(this.account);
            dest.writeInt(this.sex);
            dest.writeString(this.birthday);
            dest.writeString(this.job);
            dest.writeString(this.entName);
            dest.writeString(this.carNum);
            dest.writeInt(this.ticketCount);
            dest.writeInt(this.memberType);
            dest.writeInt(this.elecType);
            dest.writeString(this.merchantName);
            dest.writeInt(this.applySubRecordStatus);
            dest.writeString(this.entMobile);
            dest.writeString(this.applyElecManyStatus);
            dest.writeInt(this.applyElecManyType);
            dest.writeString(this.memberTag);
            // Passes the caller's flags on to the nested record. writeParcelable also stores the
            // class name, so readParcelable can find the matching CREATOR.
            dest.writeParcelable(this.userLevelMemberRecordVo, flags);
            dest.writeInt(this.soc);
            dest.writeInt(this.redPacketCount);
        }


        /**
         * Reads in exactly the order writeToParcel writes, pairing readInt with writeInt and
         * readString with writeString. A mismatch in type at position n corrupts that value and
         * every value after it.
         */
        protected DataBean(Parcel in) {
            this.memberId = in.readInt();
            this.nickname = in.readString();
            this.headImg = in.readString();
            this.mobile = in.readString();
            this.point = in.readInt();
            // This cast matches the writeSerializable call at the same position in writeToParcel.
            this.account = (BigDecimal) in.readSerializable();
            this.sex = in.readInt();
            this.birthday = in.readString();
            this.job = in.readString();
            this.entName = in.readString();
            this.carNum = in.readString();
            this.ticketCount = in.readInt();
            this.memberType = in.readInt();
            this.elecType = in.readInt();
            this.merchantName = in.readString();
            this.applySubRecordStatus = in.readInt();
            this.entMobile = in.readString();
            this.applyElecManyStatus = in.readString();
            this.applyElecManyType = in.readInt();
            this.memberTag = in.readString();
            // Supplying the nested class's own loader lets the class name stored by
            // writeParcelable resolve to this app class.
            this.userLevelMemberRecordVo = in.readParcelable(UserLevelMemberRecordVoBean.class.getClassLoader());
            this.soc = in.readInt();
            this.redPacketCount = in.readInt();
        }

        /**
         * The Parcelable contract requires this public static CREATOR field; the framework uses it
         * to rebuild instances. newArray lets it allocate typed arrays such as DataBean[size].
         */
        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel source) {
                return new DataBean(source);
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadImg() {
            return headImg;
        }

        public void setHeadImg(String headImg) {
            this.headImg = headImg;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        /**
         * Returns the stored reference itself. BigDecimal is immutable, so a caller holding it
         * cannot change this bean.
         */
        public BigDecimal getAccount() {
            return account;
        }

        public void setAccount(BigDecimal account) {
            this.account = account;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getEntName() {
            return entName;
        }

        public void setEntName(String entName) {
            this.entName = entName;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public int getTicketCount() {
            return ticketCount;
        }

        public void setTicketCount(int ticketCount) {
            this.ticketCount = ticketCount;
        }

        public int getMemberType() {
            return memberType;
        }

        public void setMemberType(int memberType) {
            this.memberType = memberType;
        }

        public int getElecType() {
            return elecType;
        }

        public void setElecType(int elecType) {
            this.elecType = elecType;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public int getApplySubRecordStatus() {
            return applySubRecordStatus;
        }

        public void setApplySubRecordStatus(int applySubRecordStatus) {
            this.applySubRecordStatus = applySubRecordStatus;
        }

        public String getEntMobile() {
            return entMobile;
        }

        public void setEntMobile(String entMobile) {
            this.entMobile = entMobile;
        }

        public String getApplyElecManyStatus() {
            return applyElecManyStatus;
        }

        public void setApplyElecManyStatus(String applyElecManyStatus) {
            this.applyElecManyStatus = applyElecManyStatus;
        }

        public int getApplyElecManyType() {
            return applyElecManyType;
        }

        public void setApplyElecManyType(int applyElecManyType) {
            this.applyElecManyType = applyElecManyType;
        }

        public String getMemberTag() {
            return memberTag;
        }

        public void setMemberTag(String memberTag) {
            this.memberTag = memberTag;
        }

        /**
         * Returns null when no level record was set or parceled.
         */
        public UserLevelMemberRecordVoBean getUserLevelMemberRecordVo() {
            return userLevelMemberRecordVo;
        }

        public void setUserLevelMemberRecordVo(UserLevelMemberRecordVoBean userLevelMemberRecordVo) {
            this.userLevelMemberRecordVo = userLevelMemberRecordVo;
        }

        public int getSoc() {
            return soc;
        }

        public void setSoc(int soc) {
            this.soc = soc;
        }

        public int getRedPacketCount() {
            return redPacketCount;
        }

        public void setRedPacketCount(int redPacketCount) {
            this.redPacketCount = redPacketCount;
        }

        /**
         * The membership level record nested in the profile. It is parceled by the same positional
         * rules, with its rule list carried as a generic list.
         */
        public static class UserLevelMemberRecordVoBean implements Parcelable {

            private int ulId;
            private String levelName;
            private int minValue;
            private int maxValue;
            private int empiricalValue;
            private String endTime;
            private int orderCount;
            private double discountAmount;
            private double discountPrice;
            private int memberAuthentication;
            private int vehicleAuthentication;
            /**
             * After unparceling, this is always a non-null ArrayList, because the Parcel
             * constructor creates it. A bean built by the no-arg constructor, or given null
             * through the setter, holds null here instead.
             */
            private List<EmpiricalRrulesBean> empiricalRrules;
            private int dailyLogin;

            public UserLevelMemberRecordVoBean() {
            }

            @Override
            public int describeContents() {
                return 0;
            }

            /**
             * Follows the same positional rules as DataBean.writeToParcel: 13 values, ulId first
             * and dailyLogin last. The Parcel constructor mirrors them one for one.
             */
            @Override
            public void writeToParcel(Parcel dest, int flags) {
                dest.writeInt(this.ulId);
                dest.writeString(this.levelName);
                dest.writeInt(this.minValue);
                dest.writeInt(this.maxValue);
                dest.writeInt(this.empiricalValue);
                dest.writeString(this.endTime);
                dest.writeInt(this.orderCount);
                dest.writeDouble(this.discountAmount);
                dest.writeDouble(this.discountPrice);
                dest.writeInt(this.memberAuthentication);
                dest.writeInt(this.vehicleAuthentication);
                // writeList writes the list size, then each element through writeValue. For a
                // Parcelable element, that stores its class name followed by its own writeToParcel
                // output.
                dest.writeList(this.empiricalRrules);
                dest.writeInt(this.dailyLogin);
            }


            /**
             * Reads the same 13 values, in write order.
             */
            protected UserLevelMemberRecordVoBean(Parcel in) {
                this.ulId = in.readInt();
                this.levelName = in.readString();
                this.minValue = in.readInt();
                this.maxValue = in.readInt();
                this.empiricalValue = in.readInt();
                this.endTime = in.readString();
                this.orderCount = in.readInt();
                this.discountAmount = in.readDouble();
                this.discountPrice = in.readDouble();
                this.memberAuthentication = in.readInt();
                this.vehicleAuthentication = in.readInt();
                // readList appends into a list the caller supplies rather than returning one, so
                // the list must exist first. For example, a two-rule list is written as size 2
                // plus two tagged entries. It is read back into this fresh ArrayList as two new
                // EmpiricalRrulesBean objects.
                this.empiricalRrules = new ArrayList<>();
                // EmpiricalRrulesBean's loader lets each element's stored class name resolve to
                // its CREATOR.
                in.readList(this.empiricalRrules, EmpiricalRrulesBean.class.getClassLoader());
                // dailyLogin is read only after the whole list, matching its write after
                // writeList. Moving it before the list on one side only would misread the list
                // size.
                this.dailyLogin = in.readInt();
            }

            public static final Creator<UserLevelMemberRecordVoBean> CREATOR = new Creator<UserLevelMemberRecordVoBean>() {
                @Override
                public UserLevelMemberRecordVoBean createFromParcel(Parcel source) {
                    return new UserLevelMemberRecordVoBean(source);
                }

                @Override
                public UserLevelMemberRecordVoBean[] newArray(int size) {
                    return new UserLevelMemberRecordVoBean[size];
                }
            };

            public int getUlId() {
                return ulId;
            }

            public void setUlId(int ulId) {
                this.ulId = ulId;
            }

            public String getLevelName() {
                return levelName;
            }

            public void setLevelName(String levelName) {
                this.levelName = levelName;
            }

            public int getMinValue() {
                return minValue;
            }

            public void setMinValue(int minValue) {
                this.minValue = minValue;
            }

            public int getMaxValue() {
                return maxValue;
            }

            public void setMaxValue(int maxValue) {
                this.maxValue = maxValue;
            }

            public int getEmpiricalValue() {
                return empiricalValue;
            }

            public void setEmpiricalValue(int empiricalValue) {
                this.empiricalValue = empiricalValue;
            }

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public int getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(int orderCount) {
                this.orderCount = orderCount;
            }

            public double getDiscountAmount() {
                return discountAmount;
            }

            public void setDiscountAmount(double discountAmount) {
                this.discountAmount = discountAmount;
            }

            public double getDiscountPrice() {
                return discountPrice;
            }

            public void setDiscountPrice(double discountPrice) {
                this.discountPrice = discountPrice;
            }

            public int getMemberAuthentication() {
                return memberAuthentication;
            }

            public void setMemberAuthentication(int memberAuthentication) {
                this.memberAuthentication = memberAuthentication;
            }

            public int getVehicleAuthentication() {
                return vehicleAuthentication;
            }

            public void setVehicleAuthentication(int vehicleAuthentication) {
                this.vehicleAuthentication = vehicleAuthentication;
            }

            /**
             * Returns the live list, so changes made through it show up in this bean and in the
             * next writeToParcel.
             */
            public List<EmpiricalRrulesBean> getEmpiricalRrules() {
                return empiricalRrules;
            }

            public void setEmpiricalRrules(List<EmpiricalRrulesBean> empiricalRrules) {
                this.empiricalRrules = empiricalRrules;
            }

            public int getDailyLogin() {
                return dailyLogin;
            }

            public void setDailyLogin(int dailyLogin) {
                this.dailyLogin = dailyLogin;
            }

            /**
             * One rule entry in the level record: four flat values, parceled in the order
             * ruleType, ruleName, ruleValue, isSuccess.
             */
            public static class EmpiricalRrulesBean implements Parcelable {

                private int ruleType;
                private String ruleName;
                private int ruleValue;
                /**
                 * Stored as an int, not a boolean, and parceled with writeInt. The code gives no
                 * meaning to particular values.
                 */
                private int isSuccess;

                public EmpiricalRrulesBean() {
                }

                @Override
                public int describeContents() {
                    return 0;
                }

                @Override
                public void writeToParcel(Parcel dest, int flags) {
                    dest.writeInt(this.ruleType);
                    dest.writeString(this.ruleName);
                    dest.writeInt(this.ruleValue);
                    dest.writeInt(this.isSuccess);
                }


                /**
                 * Reads the four values back in write order: int, string, int, int.
                 */
                protected EmpiricalRrulesBean(Parcel in) {
                    this.ruleType = in.readInt();
                    this.ruleName = in.readString();
                    this.ruleValue = in.readInt();
                    this.isSuccess = in.readInt();
                }

                /**
                 * Reached indirectly from the record's readList, through the class name stored for
                 * each element.
                 */
                public static final Creator<EmpiricalRrulesBean> CREATOR = new Creator<EmpiricalRrulesBean>() {
                    @Override
                    public EmpiricalRrulesBean createFromParcel(Parcel source) {
                        return new EmpiricalRrulesBean(source);
                    }

                    @Override
                    public EmpiricalRrulesBean[] newArray(int size) {
                        return new EmpiricalRrulesBean[size];
                    }
                };

                public int getRuleType() {
                    return ruleType;
                }

                public void setRuleType(int ruleType) {
                    this.ruleType = ruleType;
                }

                public String getRuleName() {
                    return ruleName;
                }

                public void setRuleName(String ruleName) {
                    this.ruleName = ruleName;
                }

                public int getRuleValue() {
                    return ruleValue;
                }

                public void setRuleValue(int ruleValue) {
                    this.ruleValue = ruleValue;
                }

                public int getIsSuccess() {
                    return isSuccess;
                }

                public void setIsSuccess(int isSuccess) {
                    this.isSuccess = isSuccess;
                }
            }

        }
    }
}
