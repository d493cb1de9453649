/*
 * Holds the details of one purchase as plain strings: player and server identity, the goods
 * bought, and store fields such as sku, order id, purchase token and date. Every field starts as
 * an empty string except reference, which stays null until setReference is called. Values go in
 * through setters and come out through getters or the multi-line dump toString_. Some getters also
 * write to the Android verbose log, so each read repeats a log line.
 */
package com.garvitia.android.model;

import android.util.Log;

public class Payment {

    private String userId = "";
    private String vendorId = "";

    /**
     * Has no initializer, unlike the other fields here, so getReference returns null on a new
     * Payment instead of an empty string; toString_ never prints it.
     */
    private String reference;

    private String gameOrderId = "";

    private String serverId = "";

    private String serverName = "";

    private String characterId = "";

    private String characterLevel = "";

    private String inGameName = "";

    private String goodsId = "";

    private String goodsName = "";

    /**
     * Stored and returned unchanged with no parsing; besides reference it is the only field that
     * toString_ does not print.
     */
    private String customParameters = "";

    private String sku = "";

    private String orderId = "";

    private String purchaseToken = "";

    private String purchaseDate = "";

    /**
     * The trailing underscore means this does not override Object.toString, so concatenating a
     * Payment into a string never calls it. Output is one "name = value" pair per line, with a
     * leading space from the second line on, e.g. "userId = u1\n vendorId = v1\n gameOrderId =
     * ...". purchaseToken is printed in full here, unlike in its getter's log line.
     */
    public String toString_(){
        return "userId = " + userId + "\n" +
                " vendorId = " + vendorId + "\n" +

                " gameOrderId = " + gameOrderId + "\n" +
                " serverId = " + serverId + "\n" +
                " serverName = " + serverName + "\n" +
                " characterId = " + characterId + "\n" +
                " characterLevel = " + characterLevel + "\n" +
                " inGameName = " + inGameName + "\n" +
                " goodsId = " + goodsId + "\n" +
                " goodsName = " + goodsName + "\n" +

                " sku = " + sku + "\n" +
                " orderId = " + orderId + "\n" +
                " purchaseToken = " + purchaseToken + "\n" +
                " purchaseDate = " + purchaseDate;
    }

    public String getReference() {
        return reference;
    }

    public void setReference(String reference) {
        this.reference = reference;
    }

    /**
     * The getters for vendorId, userId, goodsId, sku, orderId and purchaseDate write their value
     * at verbose level under tag "/b/".
     */
    public String getVendorId() {
        Log.v("/b/","Payment getVendorId " + vendorId);
        return vendorId;
    }

    /**
     * Setters store their argument with no check, so passing null makes the getter return null and
     * toString_ print "null" for that field.
     */
    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getUserId() {
        Log.v("/b/","Payment userId " + userId);
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getGameOrderId() {
        return gameOrderId;
    }

    public void setGameOrderId(String gameOrderId) {
        this.gameOrderId = gameOrderId;
    }

    public String getServerId() {
        return serverId;
    }

    public void setServerId(String serverId) {
        this.serverId = serverId;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getCharacterLevel() {
        return characterLevel;
    }

    public void setCharacterLevel(String characterLevel) {
        this.characterLevel = characterLevel;
    }

    public String getCharacterId() {
        return characterId;
    }

    public void setCharacterId(String characterId) {
        this.characterId = characterId;
    }

    public String getInGameName() {
        return inGameName;
    }

    public void setInGameName(String inGameName) {
        this.inGameName = inGameName;
    }

    public String getGoodsId() {
        Log.v("/b/","Payment goodsId " + goodsId);
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getCustomParameters() {
        return customParameters;
    }

    public void setCustomParameters(String customParameters) {
        this.customParameters = customParameters;
    }

    public String getSku() {
        Log.v("/b/","Payment sku " + sku);
        return sku;
    }

    public void setSku(String sku) {
        this.sku = sku;
    }

    public String getOrderId() {
        Log.v("/b/","Payment getOrderId " + orderId);
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPurchaseToken() {
        // the token itself is a credential and is kept out of the log
        Log.v("/b/","Payment getPurchaseToken");
        return purchaseToken;
    }

    public void setPurchaseToken(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public String getPurchaseDate() {
        Log.v("/b/","Payment purchaseDate " + purchaseDate);
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }
}
