/*
 * Builds and caches one map of multipart form parts from the shared BaseBody fields: os, osVer,
 * app, appVer, idfaAaid and userId. The single instance fills the map in its constructor, and
 * getConfigBodyMap rebuilds it only when the map is null or empty. Once the map is filled it keeps
 * the values it captured, so later changes to BaseBody do not show up in it.
 */
package com.briromex.savemoney.models.requestbody;

import com.briromex.savemoney.utils.RequestBodyUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.RequestBody;

public class BasePartMap {

    private static BasePartMap basePartMap;
    private Map<String, RequestBody> requestBodyMap;

    private BasePartMap() {
        setRequestBodyMap();
    }

    public static BasePartMap getInstance() {
        if (basePartMap == null) {
            basePartMap = new BasePartMap();
        }
        return basePartMap;
    }

    /**
     * Converts each field to a RequestBody; os is turned into a string first, for example 1
     * becomes "1", and put overwrites any existing entry with the same key.
     */
    private void setRequestBodyMap() {
        BaseBody baseBody = BaseBody.getInstance();
        if (baseBody != null) {
            if (requestBodyMap == null) {
                requestBodyMap = new HashMap<>();
            }

            requestBodyMap.put("os", RequestBodyUtil.stringToRequestBody(String.valueOf(baseBody.getOs())));
            requestBodyMap.put("osVer", RequestBodyUtil.stringToRequestBody(baseBody.getOsVer()));
            requestBodyMap.put("app", RequestBodyUtil.stringToRequestBody(baseBody.getApp()));
            requestBodyMap.put("appVer", RequestBodyUtil.stringToRequestBody(baseBody.getAppVer()));
            requestBodyMap.put("idfaAaid", RequestBodyUtil.stringToRequestBody(baseBody.getIdfaAaid()));
            requestBodyMap.put("userId", RequestBodyUtil.stringToRequestBody(baseBody.getUserId()));
        }
    }

    /**
     * Returns the cached map itself, so changes a caller makes to it are seen by every later
     * caller.
     */
    public Map<String, RequestBody> getConfigBodyMap() {
        if (requestBodyMap == null || requestBodyMap.size() == 0) {
            setRequestBodyMap();
        }
        return requestBodyMap;
    }
}
