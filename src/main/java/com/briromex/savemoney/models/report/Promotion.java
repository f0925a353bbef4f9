/*
 * Describes a promotion by id and name and, optionally, a discount rule that turns a unit price
 * into an effective price per item. DiscountType stores a numeric type and two integer parameters.
 * The type picks one of five Formula strategies at construction or in setType, and
 * CalculatePricePerSet passes the current parameters to that strategy. Each formula computes with
 * BigDecimal from integer inputs, rounds any division to ten places half-up, then rounds up to
 * cents and strips trailing zeros before returning a double. All classes are Parcelable, and
 * formulas have no fields, so a parcel carries each one by class identity only.
 */
package com.briromex.savemoney.models.report;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Promotion implements Parcelable {
    private String id;
    private String name;
    /**
     * Not set by the public constructor, so it stays null until setDiscountType. The parcel code
     * writes and reads that null as well.
     */
    private DiscountType discountType;

    public Promotion(String id, String name) {
        this.id = id;
        this.name = name;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public DiscountType getDiscountType() {
        return discountType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDiscountType(DiscountType discountType) {
        this.discountType = discountType;
    }

    /**
     * Reads id, name, then discount type in the same order writeToParcel writes them.
     */
    protected Promotion(Parcel in) {
        id = in.readString();
        name = in.readString();
        discountType = in.readParcelable(DiscountType.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeParcelable(discountType, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Promotion> CREATOR = new Creator<Promotion>() {
        @Override
        public Promotion createFromParcel(Parcel in) {
            return new Promotion(in);
        }

        @Override
        public Promotion[] newArray(int size) {
            return new Promotion[size];
        }
    };

    /**
     * Returns only the name, so converting a Promotion to text shows its name, or null if none was
     * set.
     */
    @Override
    public String toString() {
        return name;
    }

    /**
     * A discount rule: type chooses the formula, and value1 and value2 are its two parameters,
     * whose meaning depends on the formula.
     */
    public static class DiscountType implements Parcelable {
        private int type;
        private int value1;
        private int value2;
        private Formula formula;

        /**
         * @param type   Selects the formula used for the price per set
         * @param value1 The first value in the formula
         * @param value2 The second value in the formula
         */
        public DiscountType(int type, int value1, int value2) {
            this.type = type;
            this.value1 = value1;
            this.value2 = value2;

            // The formula is chosen from type at construction and again whenever setType is called.
            formula = getFormula();
        }

        /**
         * Maps types 0 to 4 to a new formula instance. Any other type gives null, which
         * CalculatePricePerSet treats as no discount.
         */
        private Formula getFormula() {
            switch (type) {
                case 0:
                    return new OriginalPriceFormula();

                case 1:
                    return new BuySomeGetSomeFreeFormula();

                case 2:
                    return new BuySomeGetOneDiscountFormula();

                case 3:
                    return new BuySomeGetDiscountFormula();

                case 4:
                    return new SomeMoreDollarGetSomeExtraFormula();

                default:
                    return null;
            }
        }

        /**
         * With no formula the unit price comes back unchanged as a double. For example, type 9 and
         * price 100 give 100.0.
         */
        public double CalculatePricePerSet(int price) {
            if (formula != null)
                return formula.CalculatePricePerSet(price, value1, value2);
            else return price;
        }

        public int getType() {
            return type;
        }

        public int getValue1() {
            return value1;
        }

        public int getValue2() {
            return value2;
        }

        /**
         * Rebuilds the formula so it follows the new type. Assigning the field without this call
         * would keep the old strategy.
         */
        public void setType(int type) {
            this.type = type;
            formula = getFormula();
        }

        /**
         * No rebuild is needed here, because formulas hold no values and read value1 and value2
         * only when CalculatePricePerSet runs.
         */
        public void setValue1(int value1) {
            this.value1 = value1;
        }

        public void setValue2(int value2) {
            this.value2 = value2;
        }

        protected DiscountType(Parcel in) {
            type = in.readInt();
            value1 = in.readInt();
            value2 = in.readInt();
            // The formula is restored from the parcel rather than re-derived from type. A null
            // formula written for an unknown type comes back null.
            formula = in.readParcelable(Formula.class.getClassLoader());
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(type);
            dest.writeInt(value1);
            dest.writeInt(value2);
            dest.writeParcelable(formula, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<DiscountType> CREATOR = new Creator<DiscountType>() {
            @Override
            public DiscountType createFromParcel(Parcel in) {
                return new DiscountType(in);
            }

            @Override
            public DiscountType[] newArray(int size) {
                return new DiscountType[size];
            }
        };
    }

    /**
     * Strategy for a price per item. Each implementation reads its two parameters only from the
     * arguments, so one instance works for any values.
     */
    private interface Formula extends Parcelable {
        double CalculatePricePerSet(int price, int value1, int value2);
    }

    public static class OriginalPriceFormula implements Formula {
        private OriginalPriceFormula() {
        }

        @Override
        public double CalculatePricePerSet(int price, int value1, int value2) {
            // Type 0 ignores both parameters and returns the unit price.
            return price;
        }

        protected OriginalPriceFormula(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<OriginalPriceFormula> CREATOR = new Creator<OriginalPriceFormula>() {
            @Override
            public OriginalPriceFormula createFromParcel(Parcel in) {
                return new OriginalPriceFormula(in);
            }

            @Override
            public OriginalPriceFormula[] newArray(int size) {
                return new OriginalPriceFormula[size];
            }
        };
    }

    public static class BuySomeGetSomeFreeFormula implements Formula {
        private BuySomeGetSomeFreeFormula() {
        }

        /**
         * price_per = price / (1 + free / required)
         */
        @Override
        public double CalculatePricePerSet(int price, int required, int free) {
            // Going through Double.toString gives values such as 100.0 with scale 1. The closing
            // stripTrailingZeros removes that extra scale.
            BigDecimal PRICE = new BigDecimal(Double.toString(price));
            BigDecimal REQUIRED_PRODUCT_COUNT = new BigDecimal(Double.toString(required));
            BigDecimal FREE_PRODUCT_COUNT = new BigDecimal(Double.toString(free));

            BigDecimal total_price = PRICE.multiply(REQUIRED_PRODUCT_COUNT);
            BigDecimal sum_products = REQUIRED_PRODUCT_COUNT.add(FREE_PRODUCT_COUNT);

            // Rounding up at two places means any remainder beyond cents raises the result, so
            // 66.666… becomes 66.67 instead of 66.66.
            return total_price.divide(sum_products, 10, RoundingMode.HALF_UP)
                    .setScale(2, RoundingMode.UP)
                    .stripTrailingZeros()
                    .doubleValue();
        }

        protected BuySomeGetSomeFreeFormula(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BuySomeGetSomeFreeFormula> CREATOR = new Creator<BuySomeGetSomeFreeFormula>() {
            @Override
            public BuySomeGetSomeFreeFormula createFromParcel(Parcel in) {
                return new BuySomeGetSomeFreeFormula(in);
            }

            @Override
            public BuySomeGetSomeFreeFormula[] newArray(int size) {
                return new BuySomeGetSomeFreeFormula[size];
            }
        };
    }

    public static class BuySomeGetOneDiscountFormula implements Formula {
        private BuySomeGetOneDiscountFormula() {
        }

        /**
         * price_per = ((required - 1) + percent / 100) * price / required
         */
        @Override
        public double CalculatePricePerSet(int price, int required, int percent) {
            BigDecimal PRICE = new BigDecimal(Double.toString(price));
            BigDecimal REQUIRED_PRODUCT = new BigDecimal(Double.toString(required));
            BigDecimal PERCENTAGE = new BigDecimal(Double.toString(percent));

            // Every item but the last in the set is paid at full price; the last one is charged at
            // percent of the price.
            BigDecimal required_minus_one = REQUIRED_PRODUCT.subtract(new BigDecimal("1"));
            BigDecimal p_percentage = PERCENTAGE.divide(new BigDecimal("100"), 10, RoundingMode.HALF_UP);
            BigDecimal units_paid = required_minus_one.add(p_percentage);
            BigDecimal total_paid = units_paid.multiply(PRICE);

            return total_paid.divide(REQUIRED_PRODUCT, 10, RoundingMode.HALF_UP)
                    .setScale(2, RoundingMode.UP)
                    .stripTrailingZeros()
                    .doubleValue();
        }

        protected BuySomeGetOneDiscountFormula(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BuySomeGetOneDiscountFormula> CREATOR = new Creator<BuySomeGetOneDiscountFormula>() {
            @Override
            public BuySomeGetOneDiscountFormula createFromParcel(Parcel in) {
                return new BuySomeGetOneDiscountFormula(in);
            }

            @Override
            public BuySomeGetOneDiscountFormula[] newArray(int size) {
                return new BuySomeGetOneDiscountFormula[size];
            }
        };
    }

    public static class BuySomeGetDiscountFormula implements Formula {
        public BuySomeGetDiscountFormula() {
        }

        /**
         * price_per = price * (percentage / 100)
         */
        @Override
        public double CalculatePricePerSet(int price, int unused, int percentage) {
            BigDecimal PRICE = new BigDecimal(Double.toString(price));
            BigDecimal PERCENTAGE = new BigDecimal(Double.toString(percentage));

            // With whole-number percentages the division by 100 is exact, and scale 10 only fixes
            // the decimal places.
            BigDecimal p_percentage = PERCENTAGE.divide(new BigDecimal("100"), 10, RoundingMode.HALF_UP);
            BigDecimal discounted_price = PRICE.multiply(p_percentage);

            return discounted_price.setScale(2, RoundingMode.UP)
                    .stripTrailingZeros()
                    .doubleValue();
        }

        protected BuySomeGetDiscountFormula(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<BuySomeGetDiscountFormula> CREATOR = new Creator<BuySomeGetDiscountFormula>() {
            @Override
            public BuySomeGetDiscountFormula createFromParcel(Parcel in) {
                return new BuySomeGetDiscountFormula(in);
            }

            @Override
            public BuySomeGetDiscountFormula[] newArray(int size) {
                return new BuySomeGetDiscountFormula[size];
            }
        };
    }

    public static class SomeMoreDollarGetSomeExtraFormula implements Formula {
        public SomeMoreDollarGetSomeExtraFormula() {
        }

        /**
         * price_per = (price + moreDollars) / (1 + free)
         */
        @Override
        public double CalculatePricePerSet(int price, int moreDollars, int free) {
            BigDecimal PRICE = new BigDecimal(Double.toString(price));
            BigDecimal MORE_DOLLARS = new BigDecimal(Double.toString(moreDollars));
            BigDecimal FREE = new BigDecimal(Double.toString(free));

            BigDecimal price_with_more_dollars = PRICE.add(MORE_DOLLARS);
            // The divisor counts the bought item plus the extra ones; free equal to -1 makes it 0,
            // and the divide throws ArithmeticException.
            BigDecimal sum_free_and_one = new BigDecimal("1").add(FREE);
            BigDecimal price_per_set = price_with_more_dollars.divide(sum_free_and_one, 10, RoundingMode.HALF_UP);

            return price_per_set.setScale(2, RoundingMode.UP)
                    .stripTrailingZeros()
                    .doubleValue();
        }

        protected SomeMoreDollarGetSomeExtraFormula(Parcel in) {
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Creator<SomeMoreDollarGetSomeExtraFormula> CREATOR = new Creator<SomeMoreDollarGetSomeExtraFormula>() {
            @Override
            public SomeMoreDollarGetSomeExtraFormula createFromParcel(Parcel in) {
                return new SomeMoreDollarGetSomeExtraFormula(in);
            }

            @Override
            public SomeMoreDollarGetSomeExtraFormula[] newArray(int size) {
                return new SomeMoreDollarGetSomeExtraFormula[size];
            }
        };
    }
}
