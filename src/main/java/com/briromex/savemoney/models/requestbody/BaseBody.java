/*
 * Holds the device and app fields shared by request bodies and keeps one lazily created instance
 * through getInstance. Each subclass instance copies os, osVer, app, appVer and idfaAaid from that
 * instance when it is built, then reads userId from the "AppStatus" preferences. Fill the shared
 * instance with setters before building subclass bodies, because later changes to it do not reach
 * bodies that already exist. String getters turn null into "" but toString prints raw fields, so a
 * null shows as "null" there.
 */
package com.briromex.savemoney.models.requestbody;

import android.content.Context;
import android.content.SharedPreferences;

import com.briromex.savemoney.MyApplication;

public class BaseBody {
    private static BaseBody baseBody;

    private int os;
    private String osVer;
    private String app;
    private String appVer;
    private String idfaAaid;
    private String userId;

    /**
     * When getInstance builds the first instance, baseBody is still null, so the copy is skipped
     * and os stays 0 and the strings stay null; userId is always read from preferences rather than
     * copied.
     */
    protected BaseBody() {
        if (baseBody != null) {
            this.os = baseBody.os;
            this.osVer = baseBody.osVer;
            this.app = baseBody.app;
            this.appVer = baseBody.appVer;
            this.idfaAaid = baseBody.idfaAaid;
        }
        SharedPreferences statusPref = MyApplication.getInstance().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
        this.userId = statusPref.getString("login_user_id", null);
    }

    /**
     * Lazily creates the shared instance on first call and returns that same object on every later
     * call.
     */
    public static BaseBody getInstance() {
        if (baseBody == null) {
            baseBody = new BaseBody();
        }
        return baseBody;
    }

    public int getOs() {
        return os;
    }

    public String getOsVer() {
        return osVer == null ? "" : osVer;
    }

    public String getApp() {
        return app == null ? "" : app;
    }

    public String getAppVer() {
        return appVer == null ? "" : appVer;
    }

    public String getIdfaAaid() {
        return idfaAaid == null ? "" : idfaAaid;
    }

    /**
     * If userId is null or blank, re-reads the stored login id, which picks up a login made after
     * construction; it can still return null when nothing is stored, because unlike the other
     * getters it has no "" fallback.
     */
    public String getUserId() {
        if (userId == null || userId.trim().equals("")) {
            SharedPreferences statusPref = MyApplication.getInstance().getSharedPreferences("AppStatus", Context.MODE_PRIVATE);
            this.userId = statusPref.getString("login_user_id", null);
        }
        return userId;
    }

    public void setOs(int os) {
        this.os = os;
    }

    public void setOsVer(String osVer) {
        this.osVer = osVer;
    }

    public void setApp(String app) {
        this.app = app;
    }

    public void setAppVer(String appVer) {
        this.appVer = appVer;
    }

    public void setIdfaAaid(String idfaAaid) {
        this.idfaAaid = idfaAaid;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "os: " + os +
                "\nosVer: " + osVer +
                "\napp: " + app +
                "\nappVer: " + appVer +
                "\nidfaAaid: " + idfaAaid +
                "\nuserId: " + userId;
    }
}
