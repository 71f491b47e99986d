/*
 * Int codes 0 and 1 for the two kinds commented below. getByType compares with == and returns RULE
 * for any other value, so 2 reads as RULE.
 */
package app.constant;

public enum RuleType {

    /**
     * 规则
     */
    RULE(0),

    /**
     * 服务条款
     */
    SERVICE(1);

    private int type;

    RuleType(int type) {
        this.type = type;
    }

    public static RuleType getByType(int type) {
        RuleType ret = RuleType.RULE;
        for (RuleType ruleType : RuleType.values())
            if (ruleType.getType() == type) {
                ret = ruleType;
                break;
            }

        return ret;
    }

    public int getType() {
        return type;
    }
}
