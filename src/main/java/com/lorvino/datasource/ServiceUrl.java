package com.lorvino.datasource;

import app.config.UrlProvider;

//@formatter:off
public enum ServiceUrl implements UrlProvider {
    // @formatter:off
    USER {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/user/";
        }
    },
    SMS {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/sms/";
        }
    },
    OTC {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/otc/";
        }
    },
    KLINE {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/quote/";
        }
    },
    SECURITY {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/security/";
        }
    },
    OPTIONAL {
        @Override
        public String getBaseUrl() {
            return baseUrl + "/optional/";
        }
    },
    BANNER{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/banner/";
        }
    },
    NEWS{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/news/";
        }
    },
    UPLOAD{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/client/";
        }
    },
    ASSET{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/coin/";
        }
    },
    OPEN{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/open/";
        }
    },
    WALLET{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/wallet/";
        }
    },

    HOST{
        @Override
        public String getBaseUrl() {
            return "https://www.trade-portal.example/app/" + "app/";
        }
    },
    FS{
        @Override
        public String getBaseUrl() {
            String host = "http://quote-api.example:8000/oxapi2";
            return host + "/quote/";
        }
    },
    ORDER{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/order/";
        }
    },
    RECHARGE{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/";
        }
    },
    NOTICE{
        @Override
        public String getBaseUrl() {
            return baseUrl + "/announce/";
        }
    }
    ;

    /**
     * 是否使用测试环境
     */
    public static boolean useTestEnv = false;
    public static volatile String prodHost = "https://api.exchange.example";
    public static String testHost = "http://203.0.113.10";
    private static String testActivityHost = "http://t.activity.sandbox.example";
    private static String prodActivityHost = "https://activity.global-exchange.example";
    private static String invitationRulesPath = "/service/invitation/rules";
    private static String redpacketPath = "/service/redpacket";
    public static String invitationRulesUrl,invitationRecordsUrl;
    private static String invitationRecordsPath = "/service/invitation/records";
    private static String candyPath = "/service/candy";
    private static String fixedDepositPath = "/service/deposit/fixed";
    private static String tutorialPath = "/tutorial/index.html";
    private static String financeQuery = "?to=finance";
    private static String systemIdentBasicQuery = "?to=system-identification-basic";
    private static String systemIdentAdvancedQuery = "?to=system-identification-advanced";

    public static String localProxyUrl;
    public static String activityHost;
    public static String tutorialUrl;
    public static String financeUrl;
    public static volatile String baseUrl;
    public static String advancedIdentificationUrl;
    public static String currentHost;
    public static String appDomain = "";
    public static String activityZipUrl = "";
    public static String activityInfoUrl = "";



    public static void configure(boolean useTest, int port) {
        useTestEnv = useTest;
        buildUrls(port);
    }

    private static void buildUrls(int port) {
            // -Dservice.host=http://127.0.0.1:<port> points the API, socket, activity and H5 hosts at the stand-in server
            String host = System.getProperty("service.host");
            currentHost = host != null ? host : useTestEnv ? testHost : prodHost;
            baseUrl = currentHost + "/trade-portal";
            localProxyUrl = "http://127.0.0.1:" + port;
            activityHost = host != null ? host : useTestEnv ? testActivityHost : prodActivityHost;
            invitationRulesUrl = localProxyUrl + invitationRulesPath;
            String redPackerUrl = localProxyUrl + redpacketPath;
            invitationRecordsUrl = localProxyUrl + invitationRecordsPath;
            String invitationCandyUrl = localProxyUrl + candyPath ;
            String invitationRegisterUrl = localProxyUrl + "/race/reg.html";
            String fixedDepositUrl = localProxyUrl + fixedDepositPath ;
            tutorialUrl = activityHost + tutorialPath;
            financeUrl = localProxyUrl + financeQuery;
            String identificationBasicUrl = localProxyUrl + systemIdentBasicQuery;
            advancedIdentificationUrl = localProxyUrl + systemIdentAdvancedQuery;
            appDomain = host != null ? host : useTestEnv ? "https://testapp.global-exchange.example" : "https://app.global-exchange.example";
            activityZipUrl = appDomain + "/activity/activity.zip";
            activityInfoUrl = appDomain + "/activity/activity.info";
    }

}
