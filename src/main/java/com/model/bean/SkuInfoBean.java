/*
 * Carries the add-to-cart dialog's opening data: the default SKU's image, price and stock, then a
 * list of spec groups, each with a group id, a name and its selectable rows. The setters on image,
 * price and count let the shown SKU values be replaced in place, while the spec list stays as
 * parsed.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the old add-to-cart dialog (openAddCart): the default SKU's image, price and
 * stock, and the specs to choose from. The dialogs also keep their own DataBean for the current
 * selection.
 */
public class SkuInfoBean implements Serializable {

    private int status;
    private String msg;
    private DataBean data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String image;
        /**
         * In cents.
         */
        private int price;
        private int count;
        /**
         * Null when the reply has no specs. Groups keep the order in which they arrived.
         */
        private List<SpecificationsBean> specifications;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public int getPrice() {
            return price;
        }

        public void setPrice(int price) {
            this.price = price;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public List<SpecificationsBean> getSpecifications() {
            return specifications;
        }

        public static class SpecificationsBean {

            /**
             * Identifies the spec group. Each SpecRowBean in specRow carries its own id for a
             * single option.
             */
            private int attributeOneId;
            private String specName;
            private List<SpecRowBean> specRow;

            public int getAttributeOneId() {
                return attributeOneId;
            }

            public String getSpecName() {
                return specName;
            }

            public List<SpecRowBean> getSpecRow() {
                return specRow;
            }

            public static class SpecRowBean {

                private int id;
                private String name;

                public int getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }
            }
        }
    }
}
