/*
 * Holds the recommended categories as a status, a message and a list of entries, each with an int
 * id, a name and a type id. The class only reads its fields.
 */
package com.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Response envelope of the recommended categories (getRecommendClassify).
 */
public class FeaturedCategoriesBean implements Serializable {

    private int status;
    private String msg;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int id;
        private String name;
        /**
         * Unlike id, this is text, so comparing it with a number needs a conversion by the caller.
         */
        private String typeId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getTypeId() {
            return typeId;
        }
    }
}
