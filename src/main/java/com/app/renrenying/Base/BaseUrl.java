/*
 * Holds the server endpoints and two preference key names used by the base classes. The fields are
 * static and not final, so code can reassign them at runtime.
 */
package com.app.renrenying.Base;

public  class BaseUrl {
    public static String BASEPATHDATASERVER = "https://android.appserver.example/API/dataService";
    public static String BASEPATHQUERYSERVER = "https://android.appserver.example/API/dataQuery";
    public static String BASEPATHdynamicFilePath = "https://file.appserver.example/";
    public static String ImageCodeURL="https://android.appserver.example/API/imageCode1";
    public static String WEBURL="https://android.appserver.example/" ;
    public static String H5DATAURL = "https://android.appserver.example/assets/js/data/pathDict.json";
    public static String FILE_DOWN_HEAD="https://file.appserver.example/downLoad/";
    public static String BASEPATHunionUploadFilePath = "https://bsp.appserver.example/uploadfile/";
    /**
     * Used as SharedPreferences key names for the session sid and pid, which clearAccount blanks.
     */
    public static String BASEPATHtokenSid = "RenRenYingTokenSid";
    public static String BASEPATHtokenPid  = "RenRenYingTokenPid";
}
