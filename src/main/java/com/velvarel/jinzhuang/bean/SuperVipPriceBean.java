/*
 * Models a response that carries two lists under one data object: benefit entries and purchasable
 * price options. Both entry types are inner (non-static) classes, so each instance is tied to an
 * enclosing SuperVipPriceBean and is built with an expression such as bean.new
 * TenantUgsSuperLevelPrices(). DataBean is a static nested class that only holds the two lists.
 * Every value is kept as a String, so callers must parse any amount, percentage or day count
 * themselves.
 */
package com.velvarel.jinzhuang.bean;

import java.io.Serializable;
import java.util.List;

import app.network.ApiResponse;

public class SuperVipPriceBean extends ApiResponse implements Serializable {

    /**
     * Stays null until setData is called, so getData can return null.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Because this class is non-static and Serializable, serializing an instance also serializes
     * the SuperVipPriceBean it is bound to, through the implicit outer reference.
     */
    public class TenantUgsLevelGains implements Serializable {

        /**
         * All four fields are plain strings with no validation or defaults; an unset field reads
         * as null.
         */
        private String gainTypeImg;
        private String levelGainDetails;
        private String levelGainIntroduction;
        private String levelGainTypeName;

        public String getGainTypeImg() {
            return gainTypeImg;
        }

        public String getLevelGainDetails() {
            return levelGainDetails;
        }

        public String getLevelGainIntroduction() {
            return levelGainIntroduction;
        }

        public String getLevelGainTypeName() {
            return levelGainTypeName;
        }

        public void setGainTypeImg(String gainTypeImg) {
            this.gainTypeImg = gainTypeImg;
        }

        public void setLevelGainDetails(String levelGainDetails) {
            this.levelGainDetails = levelGainDetails;
        }

        public void setLevelGainIntroduction(String levelGainIntroduction) {
            this.levelGainIntroduction = levelGainIntroduction;
        }

        public void setLevelGainTypeName(String levelGainTypeName) {
            this.levelGainTypeName = levelGainTypeName;
        }
    }

    /**
     * Like TenantUgsLevelGains, this is an inner class bound to an enclosing SuperVipPriceBean.
     * Numeric-looking values such as prices and discountPercent are kept as text, so sorting or
     * arithmetic needs a parse by the caller.
     */
    public class TenantUgsSuperLevelPrices implements Serializable {
        /**
         * The only field with an initializer and the only non-String one; it reads false until
         * setChoose(true) is called.
         */
        private boolean isChoose = false;

        private String cardExpireDay;
        private String dailyPurchasePrice;
        private String discountPercent;
        private String firstPurchasePrice;
        private String superCardImg;
        private String superCardType;
        private String superLevelPrice;
        private String superLevelPriceId;
        private String superTypeName;
        private String tenantCode;

        public String getCardExpireDay() {
            return cardExpireDay;
        }

        public String getDailyPurchasePrice() {
            return dailyPurchasePrice;
        }

        public String getDiscountPercent() {
            return discountPercent;
        }

        public String getFirstPurchasePrice() {
            return firstPurchasePrice;
        }

        public String getSuperCardImg() {
            return superCardImg;
        }

        public String getSuperCardType() {
            return superCardType;
        }

        public String getSuperLevelPrice() {
            return superLevelPrice;
        }

        public String getSuperLevelPriceId() {
            return superLevelPriceId;
        }

        public String getSuperTypeName() {
            return superTypeName;
        }

        public String getTenantCode() {
            return tenantCode;
        }

        /**
         * The getter keeps the field's name (isChoose) while the setter drops the prefix
         * (setChoose), so the pair does not follow the usual isX/setX naming.
         */
        public boolean isChoose() {
            return isChoose;
        }

        public void setCardExpireDay(String cardExpireDay) {
            this.cardExpireDay = cardExpireDay;
        }

        public void setChoose(boolean choose) {
            this.isChoose = choose;
        }

        public void setDailyPurchasePrice(String dailyPurchasePrice) {
            this.dailyPurchasePrice = dailyPurchasePrice;
        }

        public void setDiscountPercent(String discountPercent) {
            this.discountPercent = discountPercent;
        }

        public void setFirstPurchasePrice(String firstPurchasePrice) {
            this.firstPurchasePrice = firstPurchasePrice;
        }

        public void setSuperCardImg(String superCardImg) {
            this.superCardImg = superCardImg;
        }

        public void setSuperCardType(String superCardType) {
            this.superCardType = superCardType;
        }

        public void setSuperLevelPrice(String superLevelPrice) {
            this.superLevelPrice = superLevelPrice;
        }

        public void setSuperLevelPriceId(String superLevelPriceId) {
            this.superLevelPriceId = superLevelPriceId;
        }

        public void setSuperTypeName(String superTypeName) {
            this.superTypeName = superTypeName;
        }

        public void setTenantCode(String tenantCode) {
            this.tenantCode = tenantCode;
        }
    }

    /**
     * Static, so it can be created without a SuperVipPriceBean, though each list element is still
     * an inner-class instance with its own enclosing bean.
     */
    public static class DataBean implements Serializable {
        private List<TenantUgsLevelGains> tenantUgsLevelGains;
        private List<TenantUgsSuperLevelPrices> tenantUgsSuperLevelPrices;

        /**
         * Returns the stored list itself, not a copy, so changes made by a caller change this
         * bean; it is null until set.
         */
        public List<TenantUgsLevelGains> getTenantUgsLevelGains() {
            return tenantUgsLevelGains;
        }

        public List<TenantUgsSuperLevelPrices> getTenantUgsSuperLevelPrices() {
            return tenantUgsSuperLevelPrices;
        }

        public void setTenantUgsLevelGains(List<TenantUgsLevelGains> tenantUgsLevelGains) {
            this.tenantUgsLevelGains = tenantUgsLevelGains;
        }

        public void setTenantUgsSuperLevelPrices(List<TenantUgsSuperLevelPrices> tenantUgsSuperLevelPrices) {
            this.tenantUgsSuperLevelPrices = tenantUgsSuperLevelPrices;
        }
    }
}
