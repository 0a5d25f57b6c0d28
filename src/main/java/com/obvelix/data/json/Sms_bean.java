package com.obvelix.data.json;

/**
 * Reply to sendSms. On success message holds the verification code, which the client compares
 * with the typed one.
 */
public class Sms_bean extends CommonBean {
}
