/*
 * Gender keyed by string codes, with MAN declared first as "1". getByType returns UN_KNOW ("0")
 * for null or unmatched codes. Because each code is unique, declaration order does not change the
 * lookup.
 */
package app.constant;

public enum Gender {
    MAN("1"),
    UN_KNOW("0"),
    WOMAN("2");

    private String type;

    Gender(String type) {
        this.type = type;
    }

    public static Gender getByType(String type) {
        Gender ret = Gender.UN_KNOW;
        for (Gender gender : Gender.values())
            if (gender.getType().equals(type)) {
                ret = gender;
                break;
            }

        return ret;
    }

    public String getType() {
        return type;
    }
}
