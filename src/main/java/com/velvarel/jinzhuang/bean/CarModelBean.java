/*
 * Models one car brand for a two-level model picker: brand, then manufacturer, then car type.
 * Brands sort by letterSort through compareTo, so a sorted list groups brands under their index
 * letter. Types are reachable both through each ManufactorData and through the flat list. The
 * choose and showFirst flags are display state and are not part of any ordering.
 */
package com.velvarel.jinzhuang.bean;

import java.util.List;

/**
 * One car brand of carBrand/listBrandAndTypeForAll2: its manufacturers with their car types. The
 * list is sorted by the brand's first letter (letterSort) for the letter index; choose, showFirst
 * and list are set on the client for the two lists of the model picker.
 */
public class CarModelBean implements Comparable<CarModelBean> {

    private String brandName;
    private String brandImg;
    private String letterSort;
    /**
     * Grouped view: each manufacturer owns its own list of types.
     */
    private List<ManufactorData> platformCarManufactorList;
    /**
     * Flat view of TypeData, each type carrying its manufactor name, so one list can be shown
     * without walking the groups.
     */
    private List<TypeData> list;
    /**
     * Selection flag for the picker; false until a caller sets it.
     */
    private boolean choose;
    private boolean showFirst;

    public String getBrandName() {
        return brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getBrandImg() {
        return brandImg;
    }

    public void setBrandImg(String brandImg) {
        this.brandImg = brandImg;
    }

    public String getLetterSort() {
        return letterSort;
    }

    public void setLetterSort(String letterSort) {
        this.letterSort = letterSort;
    }

    public List<ManufactorData> getPlatformCarManufactorList() {
        return platformCarManufactorList;
    }

    public void setPlatformCarManufactorList(List<ManufactorData> platformCarManufactorList) {
        this.platformCarManufactorList = platformCarManufactorList;
    }

    public List<TypeData> getList() {
        return list;
    }

    public void setList(List<TypeData> list) {
        this.list = list;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }

    public boolean isShowFirst() {
        return showFirst;
    }

    public void setShowFirst(boolean showFirst) {
        this.showFirst = showFirst;
    }

    /**
     * Orders by letterSort only, as a case-sensitive String comparison, so "A" comes before "B"
     * and every uppercase letter comes before "a". Two brands under the same letter compare equal,
     * and a stable sort keeps their input order. The argument must not be null.
     */
    @Override
    public int compareTo(CarModelBean other) {
        // A null letterSort becomes "", so a brand without a letter sorts before all others: null
        // against "A" gives "" against "A", which is negative.
        String a = letterSort == null ? "" : letterSort;
        String b = other.letterSort == null ? "" : other.letterSort;
        return a.compareTo(b);
    }

    /**
     * Groups car types under one manufacturer name for the second picker column.
     */
    public static class ManufactorData {
        private String manufactor;
        private List<TypeData> platformCarTypeList;

        public String getManufactor() {
            return manufactor;
        }

        public void setManufactor(String manufactor) {
            this.manufactor = manufactor;
        }

        public List<TypeData> getPlatformCarTypeList() {
            return platformCarTypeList;
        }

        public void setPlatformCarTypeList(List<TypeData> platformCarTypeList) {
            this.platformCarTypeList = platformCarTypeList;
        }
    }

    /**
     * One car type. Its manufactor repeats the group name, so a type still carries that name when
     * it is taken out of the group.
     */
    public static class TypeData {
        private String typeName;
        private String manufactor;
        /**
         * Separate from the brand's own showFirst flag; each level keeps its own flag.
         */
        private boolean showFirst;

        public String getTypeName() {
            return typeName;
        }

        public void setTypeName(String typeName) {
            this.typeName = typeName;
        }

        public String getManufactor() {
            return manufactor;
        }

        public void setManufactor(String manufactor) {
            this.manufactor = manufactor;
        }

        public boolean isShowFirst() {
            return showFirst;
        }

        public void setShowFirst(boolean showFirst) {
            this.showFirst = showFirst;
        }
    }
}
