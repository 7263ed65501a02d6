/*
 * MVP contract for an address form: the view gives a Context, toast and log output and a parameter
 * map, and the presenter works on the form widgets passed to it directly. All members sit in two
 * nested interfaces, view and presenter, with no state of their own.
 */
package com.wellanex.Interface;

import android.content.Context;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Map;

public interface AddressAddInterface {

    interface view{

        Context getContext();

        void initViews();

        void initDatas();

        void showToast(String tips);

        Map<String, Object> editParams();

        void toNextPage();

        void showLog(String tips);

    }

    interface presenter{

        void initCityData();

        void selectCity(TextView cityView);

        void selectDefault(ImageView defaultView);

        /**
         * Builds a string-keyed request map from four string values.
         */
        Map<String, Object> saveParams(String defau, String address, String name, String phone);

        void saveInfo(EditText nameview, EditText phoneview, TextView cityview, EditText addressview);

        void editAddress();

    }

}
