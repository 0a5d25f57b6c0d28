/*
 * Static, process-wide holders for Rx observables of the login, registration, sms, findPsw, main
 * page and bill responses, plus an Integer-to-Integer codeMap. Each field starts as null and is
 * public and non-final, so any caller may replace it, and readers must check for null before
 * subscribing.
 */
package com.obvelix.data.repository;

import com.obvelix.data.json.BillBean;
import com.obvelix.data.json.FindPswBean;
import com.obvelix.data.json.LoginBean;
import com.obvelix.data.json.MainPagerBean;
import com.obvelix.data.json.RegistBean;
import com.obvelix.data.json.Sms_bean;

import java.util.List;
import java.util.Map;

import rx.Observable;

public class ResponseCache {
    public static Observable<LoginBean> loginResult = null;
    public static Observable<RegistBean> registResult = null;
    public static Observable<Sms_bean> smsResult = null;
    public static Observable<FindPswBean> findPswResult = null;
    public static Observable<List<MainPagerBean>> mainPagerResult = null;
    public static Observable<BillBean> billResult = null;

    public static Map<Integer,Integer> codeMap = null;

}
