/*
 * Logs in against the test server, then calls createRole, registerNewRole and selectRole. It
 * checks the JSON body each one sends, field by field. For creation this includes the shared sign,
 * id_device_register and sdk_key keys.
 */
package com.garvitia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.cocos2dx.lua.AppActivity;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import id.fn.controller.Common;
import support.Jobs;
import webapi.WebApiStandIn;

/**
 * J13: the game's role calls reach /ops/role/create and /ops/role/select with their keys.
 */
@RunWith(RobolectricTestRunner.class)
public class RoleTest {

    @Test
    public void createRegisterAndSelectRoleReachTheServer() throws Exception {
        WebApiStandIn server = Jobs.server();
        AppActivity game = Jobs.loggedIn();
        // The expected id_user for every body, taken from the logged-in session.
        String user = Common.getUserId(game);

        Garvitia.createRole(game, "s1", "r1", "Server One", "Hero");
        // Each request completes asynchronously, so each check polls for the body for up to 10000
        // ms.
        assertTrue(Jobs.await(() -> server.lastBody("/ops/role/create") != null, 10000));
        JSONObject q = server.lastBody("/ops/role/create");
        assertEquals(user, q.getString("id_user"));
        assertEquals("s1", q.getString("id_server"));
        assertEquals("r1", q.getString("role_id"));
        assertEquals("Server One", q.getString("server_name"));
        assertEquals("Hero", q.getString("ign"));
        assertTrue(q.has("sign") && q.has("id_device_register") && q.has("sdk_key"));

        // registerNewRole(role_name, level, role_id, server_id) has no server name to send.
        Garvitia.registerNewRole(game, "Mage", "7", "r2", "s2");
        // Both calls post to the same path, so the wait is on role_id r2 to tell the second body
        // from the first.
        assertTrue(Jobs.await(() -> "r2".equals(server.lastBody("/ops/role/create").optString("role_id")), 10000));
        q = server.lastBody("/ops/role/create");
        // Argument order differs from createRole: the server id comes last here, so s2 lands in
        // id_server and Mage in ign.
        assertEquals("s2", q.getString("id_server"));
        assertEquals("", q.getString("server_name"));
        assertEquals("Mage", q.getString("ign"));

        Garvitia.selectRole(game, "s1", "r1", "12", "Server One", "Hero", "3", "900");
        assertTrue(Jobs.await(() -> server.lastBody("/ops/role/select") != null, 10000));
        q = server.lastBody("/ops/role/select");
        assertEquals(user, q.getString("id_user"));
        assertEquals("s1", q.getString("id_server"));
        assertEquals("r1", q.getString("role_id"));
        assertEquals("12", q.getString("role_level"));
        assertEquals("Server One", q.getString("server_name"));
        assertEquals("Hero", q.getString("ign"));
        assertEquals("3", q.getString("role_vip"));
        assertEquals("900", q.getString("role_power"));
    }
}
