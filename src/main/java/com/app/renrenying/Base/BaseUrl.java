package com.app.renrenying.Base;

public  class BaseUrl {
    public static String BASEPATHDATASERVER = "http://android.appserver.example/API/dataService";
    public static String BASEPATHQUERYSERVER = "http://android.appserver.example/API/dataQuery";
    public static String BASEPATHdynamicFilePath = "http://file.appserver.example/";
    public static String ImageCodeURL="http://android.appserver.example/API/imageCode1";
    public static String WEBURL="http://android.appserver.example/" ;
    public static String H5DATAURL = "http://android.appserver.example/assets/js/data/pathDict.json";
    public static String FILE_DOWN_HEAD="http://file.appserver.example/downLoad/";
    public static String BASEPATHunionUploadFilePath = "http://bsp.appserver.example/uploadfile/";
    public static String BASEPATHtokenSid = "RenRenYingTokenSid";
    public static String BASEPATHtokenPid  = "RenRenYingTokenPid";
}
