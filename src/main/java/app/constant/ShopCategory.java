/*
 * Shop categories whose codes are Chinese text rather than numbers. getByType finds the constant
 * whose text equals the argument exactly, and returns FOOD for null or unmatched text.
 */
package app.constant;

public enum ShopCategory {
    FOOD ("美食"),
    TOILET ("洗手间"),
    HOTEL ("酒店"),
    STORE ("便利店"),
    SUPERMARKET ("商场"),
    BANK ("银行");

    private String type;

    ShopCategory(String type) {
        this.type = type;
    }

    public static ShopCategory getByType(String type) {
        ShopCategory ret = ShopCategory.FOOD;
        for (ShopCategory shopCategory : ShopCategory.values())
            if (shopCategory.getType().equals(type)) {
                ret = shopCategory;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
