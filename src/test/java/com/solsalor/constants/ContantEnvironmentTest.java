/*
 * Checks that Contant.setEnvironment assigns its static host fields per environment type. It also
 * checks that the backend system property overrides every host while each path suffix is kept.
 */
package com.solsalor.constants;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;

/** The hosts every backend call is built on: the environment, and the one setting. */
public class ContantEnvironmentTest {
    @After
    public void clearSetting() {
        // System properties are JVM-wide, so clearing after each test stops the override from
        // leaking into the next.
        System.clearProperty(Contant.BACKEND_PROPERTY);
    }

    @Test
    public void onlineUatAndTheDefaultBranchPickTheirHosts() {
        Contant.setEnvironment(Contant.Type.ONLINE);
        assertEquals("https://sc.medsite.example/", Contant.scBaseUrl);
        assertEquals(Contant.apiBaseUrl + "app/", Contant.appApiUrl);
        // Only ONLINE is shown here leaving testEnv false; UAT sets it true.
        assertFalse(Contant.testEnv);

        Contant.setEnvironment(Contant.Type.UAT);
        assertEquals("https://uat-sc.medsite.example/", Contant.scBaseUrl);
        assertTrue(Contant.testEnv);

        // TEST1 has no case of its own: the default branch gives the test1 hosts
        Contant.setEnvironment(Contant.Type.TEST1);
        assertEquals("https://test1-m.medsite.example/", Contant.mobileBaseUrl);
    }

    @Test
    public void theSettingPointsEveryHostAtOneBackendKeepingPaths() {
        // Set before setEnvironment so the override is in place when the hosts are assigned; the
        // test only compares prefixes.
        System.setProperty(Contant.BACKEND_PROPERTY, "http://127.0.0.1:9/");
        Contant.setEnvironment(Contant.Type.ONLINE);
        for (String host : new String[]{Contant.mobileBaseUrl, Contant.scBaseUrl, Contant.apiBaseUrl, Contant.appApiUrl,
                Contant.BASE_URL_SC, Contant.API_BASE_URL, Contant.rankingBaseUrl}) {
            assertTrue(host, host.startsWith("http://127.0.0.1:9/"));
        }
        // appApiUrl is still apiBaseUrl plus app/, so the override swaps hosts but not paths, and
        // testEnv still follows the environment type.
        assertEquals(Contant.apiBaseUrl + "app/", Contant.appApiUrl);
        assertFalse(Contant.testEnv);
    }
}
