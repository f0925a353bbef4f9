package com.briromex.savemoney.models.report.pricereport;

public class PriceReportInfo {

    /**
     * A channel choice of the report screen; the spinner shows its name through toString.
     */
    public static class Channel {
        private String id;
        private String name;

        public Channel(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
