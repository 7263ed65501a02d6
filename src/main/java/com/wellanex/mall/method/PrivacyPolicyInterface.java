/*
 * Two independent requests share one view: privacy policy and service protocol. Each has its own
 * params method and its own result callback. This view declares no log or toast method, so only
 * the two results travel back through this contract.
 */
package com.wellanex.mall.method;

import android.content.Context;

import com.model.bean.PrivacyPolicyData;
import com.model.bean.ServiceProtocolData;

import java.util.Map;

public interface PrivacyPolicyInterface {

    interface Presenter{

        void initPrivacyPolicyData();

        void initServiceProtocolData();

    }

    interface View{

        Context getContext();

        Map<String,Object> privacyPolicyParams();

        Map<String,Object> serviceProtocolParams();

        void initPrivacyPolicyData(PrivacyPolicyData privacyPolicy);

        void initServiceProtocolData(ServiceProtocolData serviceProtocol);

    }

}
