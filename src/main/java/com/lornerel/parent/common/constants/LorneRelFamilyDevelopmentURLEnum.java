/*
 * Pairs a display label with a base service URL for each of four non-production servers. getKey
 * returns the label and getUrl the base, which ends in a slash so that relative paths can be
 * appended.
 */
package com.lornerel.parent.common.constants;

public enum LorneRelFamilyDevelopmentURLEnum {
    TestServer1("Test Server 1", "https://services.test-env.example:7001/ApiServices.svc/"),
    TestServer2("Test Server 2", "https://services2.test-env.example:7001/ApiServices.svc/"),
    TestServer3("Test Server 3", "https://services3.test-env.example:7001/ApiServices.svc/"),
    /**
     * Unlike the three test entries, this URL names no port, so it uses the default HTTPS port.
     */
    StagingServer("Staging Server", "https://services.staging-env.example/ApiServices.svc/");

    private final String key;
    private final String url;

    LorneRelFamilyDevelopmentURLEnum(String key, String url) {
        this.key = key;
        this.url = url;
    }

    public String getKey() {
        return key;
    }

    public String getUrl() {
        return url;
    }
}
