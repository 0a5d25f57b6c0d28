/*
 * Stand-in for the Alipay SDK (2015 API, served by no registry). Billing stand-in: no Alipay is
 * reached and nothing is paid. pay answers at once in Alipay's result form with status 6001
 * (user cancelled); no Alipay account is found on the device.
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo) {
        return "resultStatus={6001};memo={用户中途取消};result={}";
    }

    public boolean checkAccountIfExist() {
        return false;
    }

    public String getVersion() {
        return "stand-in";
    }
}
