/*
 * Privacy policy and service protocol contract using the PrivacyPolicyData and ServiceProtocolData
 * types. Each presenter call reads its own params map and gets its own callback.
 */
package com.wellanex.mall.method;

import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;

import java.util.Map;

public interface WarmIndicationInterface {

    interface Presenter{

        void initWarmIndicationPrivacyData();

        void initWarmIndicationServiceProtocolData();

    }

    interface View{

        Map<String,Object> warmIndicationPrivacyParams();

        Map<String,Object> serviceProtocolParams();

        void initWarmIndicationPrivacyData(PrivacyPolicyData privacyPolicy);

        void initWarmIndicationServiceProtocolData(ServiceProtocolData serviceProtocol);

        /**
         * Unlike PrivacyPolicyInterface, this view has log and toast methods but no getContext.
         */
        void showLog(String msg);

        void showToast(String msg);

    }

}
