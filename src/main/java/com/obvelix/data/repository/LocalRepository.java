/*
 * Keeps the user's session and settings in one private SharedPreferences file opened by
 * initLocalRepository, which must run before any other method because sharedPreferences stays null
 * until then. Each setter writes one key with apply(), so the disk write is asynchronous while
 * later reads in the process already see the new value. The string and int getters fall back to an
 * empty string or 0 when a key is absent. The cookie interceptors use the same preferences object
 * directly.
 */
package com.obvelix.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.obvelix.data.config.ApiConfig;
import com.obvelix.data.crypto.CodecUtils;
import com.obvelix.data.crypto.DesCipher;
import com.obvelix.data.json.BillInfo;

import java.util.HashMap;
import java.util.Map;

public enum LocalRepository {
    INSTANCE;
    public SharedPreferences sharedPreferences = null;

   /**
    * Opens the file named by ApiConfig.DATA_DIR_NAME in private mode; calling it again returns the
    * same preferences for that name.
    */
   public void initLocalRepository(Context context) {
        sharedPreferences = context.getSharedPreferences(ApiConfig.DATA_DIR_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Generic string store; get returns an empty string for a missing key, so an absent key and a
     * stored empty string look the same.
     */
    public void put(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
    public String get(String key) {
        return sharedPreferences.getString(key, "");
    }

    public void setMobile(String mobile) {

        sharedPreferences.edit().putString("mobile",mobile).apply();
    }

    public String getMobile() {

        return sharedPreferences.getString("mobile","");
    }

    /**
     * Encrypts the password bytes with DesCipher and stores them hex-encoded through CodecUtils;
     * getPsw reverses both steps. Both directions use the platform default charset, so they match
     * on the same device. A null psw throws on getBytes.
     */
    public void setPsw(String psw) {

        byte[] keyByte = {

        };
        sharedPreferences.edit().putString("",
                CodecUtils.bytesToHexString(DesCipher.encrypt(keyByte, psw.getBytes()))).apply();

    }
    public String getPsw() {

        byte[] keyByte = {

        };
        String psw = "";
        String pswString = sharedPreferences.getString("","");
        // With nothing stored, the method returns an empty string without calling decrypt.
        if (!TextUtils.isEmpty(pswString))
            psw = new String(DesCipher.decrypt(keyByte, CodecUtils.hexToBytes(pswString)));

        return psw;
    }

    public void setHeadIcon(String head) {

        sharedPreferences.edit().putString("head",head).apply();
    }

    public String getHeadIcon() {

        return sharedPreferences.getString("head","");
    }

    public void setNickName(String nickName) {

        sharedPreferences.edit().putString("nickName",nickName).apply();
    }

    public String getNickName() {

        return sharedPreferences.getString("nickName","");
    }

    public void setSexual(String sexual) {
        sharedPreferences.edit().putString("sexual",sexual).apply();
    }

    public String getSexual() {
        return sharedPreferences.getString("sexual","");
    }

    public void setBirthDay(String birthDay) {
        sharedPreferences.edit().putString("birthDay",birthDay).apply();
    }

    public String getBirthDay() {
        return sharedPreferences.getString("birthDay","");
    }

    /**
     * Stored under the key userTypedId, which getUserTypeId reads back.
     */
    public void setUserTypeId(String userTypeId) {
        sharedPreferences.edit().putString("userTypedId",userTypeId).apply();
    }

    public String getUserTypeId() {
        return sharedPreferences.getString("userTypedId","");
    }

    public void setUserId(String userId) {
        sharedPreferences.edit().putString("userId",userId).apply();
    }

    public String getUserId() {
        return sharedPreferences.getString("userId","");
    }

    /**
     * Stored as an int under hrizonOrGrid; getMainPagerMode returns 0 until it is set.
     */
    public void setMainPagerMode(int hrizonOrGrid) {

        sharedPreferences.edit().putInt("hrizonOrGrid",hrizonOrGrid).apply();
    }

    public int getMainPagerMode() {
        return sharedPreferences.getInt("hrizonOrGrid",0);
    }

    public void setBillInfo(BillInfo billInfo) {

        sharedPreferences.edit().putString("billInfo",billInfo.toString()).apply();
    }

    public BillInfo getBillInfo() {
       String billInfoString = sharedPreferences.getString("billInfo","");
        // With nothing stored, Gson parses an empty string and returns null, so callers must
        // handle a null BillInfo.
        return new Gson().fromJson(billInfoString,BillInfo.class);
    }

    public void setCartChoosenMap(String json) {

        sharedPreferences.edit().putString("choosenMap",json).apply();
    }

    public Map<Integer, Map<Integer, Boolean>> getCartChoosenMap() {
       String string = sharedPreferences.getString("choosenMap","");

        Map<Integer, Map<Integer, Boolean>> choosenMap = new HashMap<>();


        return choosenMap;
    }


}
