/*
 * Checks that UrlApi builds each path from its public API_VERSION prefix at call time, except the
 * crash report path, which never carries it; the prefix is reset after each test.
 */
package id.fn.model;

import static org.junit.Assert.assertEquals;

import org.junit.After;
import org.junit.Test;

public class UrlApiTest {

    @After
    public void restore() {
        UrlApi.API_VERSION = "/2.5/idfn";
    }

    @Test
    public void pathsCarryTheVersionExceptCrashInfo() {
        assertEquals("/2.5/idfn/device/register", UrlApi.getRegisterDevice());
        assertEquals("/crash/info", UrlApi.getCrashInfo());
        UrlApi.API_VERSION = "/2.6/idfn";
        assertEquals("/2.6/idfn/ops/reward/load", UrlApi.getLoadbtlistreward());
        assertEquals("/crash/info", UrlApi.getCrashInfo());
    }
}
