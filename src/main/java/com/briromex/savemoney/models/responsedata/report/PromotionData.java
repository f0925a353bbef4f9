/*
 * Describes a promotion by id and name plus a nested discount type made of three ints: a type and
 * two values that this code does not interpret. Ints that were never set read as 0.
 */
package com.briromex.savemoney.models.responsedata.report;

public class PromotionData {
    private String id;
    private String name;
    private DiscountTypeData discountType;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DiscountTypeData getDiscountType() {
        return discountType;
    }

    public static class DiscountTypeData {
        private int type;
        private int value1;
        private int value2;

        public int getType() {
            return type;
        }

        public int getValue1() {
            return value1;
        }

        public int getValue2() {
            return value2;
        }
    }
}
