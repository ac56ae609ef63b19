/*
 * Lazily created singleton that holds the login values as strings. Callers fetch the one instance
 * through getInstance and then read or write fields on it. The fields start empty rather than
 * null, so a getter called before login gets an empty value unless a setter has stored null.
 */
package com.selvitro.agency.ccapos.util;

/**
 * Values from the login reply: the menus and services the server enabled for this agent.
 */
public class AppConstants {
    private static AppConstants instance;

    private String enabledMenus = "";
    private String enabledServices = "";
    private String bankCaption = "";
    private String mKey = "";
    private String sKey = "";

    private AppConstants() {
    }

    /**
     * Synchronized so two threads calling it first cannot build two instances; the setters are not
     * synchronized.
     */
    public static synchronized AppConstants getInstance() {
        if (instance == null) {
            instance = new AppConstants();
        }
        return instance;
    }

    public String getEnabledMenus() {
        return enabledMenus;
    }

    public void setEnabledMenus(String enabledMenus) {
        this.enabledMenus = enabledMenus;
    }

    public String getEnabledServices() {
        return enabledServices;
    }

    public void setEnabledServices(String enabledServices) {
        this.enabledServices = enabledServices;
    }

    public void setBankCaption(String bankCaption) {
        this.bankCaption = bankCaption;
    }

    public void setmKey(String mKey) {
        this.mKey = mKey;
    }

    public void setsKey(String sKey) {
        this.sKey = sKey;
    }
}
